/*
 * Builds, once at class load, a fixed ordered map from network key strings to the adapters that
 * can detect each network's SDK, then answers queries against it. Keys are produced by decode from
 * slices of a character table that initTables must fill first, which is why the static block calls
 * it before any put. getNames lists every key, while hasProvider and getProviders filter a key's
 * adapters through isAvailable, which checks whether the adapter's SDK class can be resolved. A
 * key mapped to null acts like an unknown key for both queries: no providers and false.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All state and methods are static; callers use the class through getNames, hasProvider and
 * getProviders, which read providers only after the static block has assigned it.
 */
final class ClassRegistry {
  // Network key -> adapters that detect its SDK; null means the key has no adapters.
  private static Map<String, List<? extends NetworkAdapter>> providers;
  /**
   * Multiplier for decode: character i is XORed with i times this value cast down to char, so only
   * the low 16 bits of the product, and so of this value, affect the output.
   */
  private static long xorKey;
  /**
   * Holds every key end to end; each put below reads its own slice, and each offset equals the
   * previous offset plus size, e.g. offset 8 with size 8 covers entries 8 through 15, and the next
   * slice starts at 16.
   */
  private static char[] encodedChars;

  static {
    // Must run before the first decode call, because decode reads encodedChars and xorKey, which
    // only initTables assigns.
    initTables();
    // LinkedHashMap keeps insertion order, so getNames returns keys in the order they are put
    // below.
    final Map<String, List<? extends NetworkAdapter>> tmp = new LinkedHashMap<>();
    // Each entry's key comes from decode(seed, offset, size), and intern returns the pooled
    // instance of that string; a seed of '\0' makes the XOR with the seed a no-op.
    tmp.put(decode('\0', 0, 8).intern(),
        Arrays.asList(
            new AdColonyAdapter()
        )
    );
    // A null value still lists the key in getNames, but hasProvider returns false and getProviders
    // returns an empty list for it.
    tmp.put(decode('\u6fdd', 8, 8).intern(),
            null
    );
    tmp.put(decode('\ubd54', 16, 5).intern(),
        Arrays.asList(
            new MobileAdsProvider()
        )
    );
    tmp.put(decode('\0', 21, 7).intern(),
        Arrays.asList(
            new AerServProvider()
        )
    );
    tmp.put(decode('\0', 28, 9).intern(),
        Arrays.asList(
            new AmazonProvider()
        )
    );
    // With several adapters under one key, the network counts as present if any one of them
    // resolves its SDK, and getProviders returns each one that does, in this order.
    tmp.put(decode('\0', 37, 8).intern(),
        Arrays.asList(
            new Tracker2.AppLovinSdkDescriptor(),
            new Tracker2.AppLovinSdkProvider()
        )
    );
    tmp.put(decode('\0', 45, 7).intern(),
        null
    );
    tmp.put(decode('\0', 52, 8).intern(),
        null
    );
    tmp.put(decode('\ub5b1', 60, 9).intern(),
        Arrays.asList(
            new PangleProvider()
        )
    );
    tmp.put(decode('\u74d9', 69, 10).intern(),
        Arrays.asList(
            new ChartboostProvider()
        )
    );
    tmp.put(decode('\udc9e', 79, 10).intern(),
            null
    );
    tmp.put(decode('\u820f', 89, 12).intern(),
        null
    );
    tmp.put(decode('\ucce3', 101, 11).intern(),
        null
    );
    tmp.put(decode('\u8ce8', 112, 8).intern(),
        Arrays.asList(
            new FacebookAdapter()
        )
    );
    tmp.put(decode('\0', 120, 6).intern(),
        Arrays.asList(
            new FlurryAdapter()
        )
    );
    tmp.put(decode('\u7048', 126, 5).intern(),
        Arrays.asList(
            new FyberAdapter2()
        )
    );
    tmp.put(decode('\u77a2', 131, 4).intern(),
        Arrays.asList(
            new FuseAdapter()
        )
    );
    tmp.put(decode('\0', 135, 6).intern(),
        Arrays.asList(
            new HeyzapSpec()
        )
    );
    tmp.put(decode('\0', 141, 6).intern(),
        Arrays.asList(
            new ProviderSet.OfferProvider(),
            new ProviderSet.PlacementProvider()
        )
    );
    tmp.put(decode('\0', 147, 6).intern(),
        Arrays.asList(
            new InMobiAdapter()
        )
    );
    tmp.put(decode('\u6e43', 153, 11).intern(),
        Arrays.asList(
            new InneractiveAdapters.LegacyInneractiveAdapter(),
            new InneractiveAdapters.InneractiveAdapter()
        )
    );
    tmp.put(decode('\0', 164, 10).intern(),
        Arrays.asList(
            new IronSourceSpec()
        )
    );
    tmp.put(decode('\ua145', 174, 4).intern(),
            null
    );
    tmp.put(decode('\u5fff', 178, 8).intern(),
        Arrays.asList(
            new AppTrackerProvider()
        )
    );
    tmp.put(decode('\ud328', 186, 10).intern(),
        Arrays.asList(
            new SlotControllerProvider()
        )
    );
    tmp.put(decode('\uc26c', 196, 4).intern(),
        Arrays.asList(
            new MaioSpec()
        )
    );
    tmp.put(decode('\u3fd5', 200, 6).intern(),
            null
    );
    tmp.put(decode('\u08d9', 206, 9).intern(),
        Arrays.asList(
            new MediaBrixSpec()
        )
    );
    tmp.put(decode('\ud2c5', 215, 10).intern(),
        Arrays.asList(
            new MMSDKProvider()
        )
    );
    tmp.put(decode('\uebf3', 225, 9).intern(),
        Arrays.asList(
            new SdkPresenceAdapter()
        )
    );
    tmp.put(decode('\0', 234, 7).intern(),
            null
    );
    tmp.put(decode('\u1396', 241, 6).intern(),
        Arrays.asList(
            new MobFoxProvider()
        )
    );
    tmp.put(decode('\0', 247, 10).intern(),
            null
    );
    tmp.put(decode('\0', 257, 8).intern(),
            null
    );
    tmp.put(decode('\u0aba', 265, 5).intern(),
        Arrays.asList(
            new SdkClassAdapter()
        )
    );
    tmp.put(decode('\0', 270, 7).intern(),
            null
    );
    tmp.put(decode('\0', 277, 5).intern(),
        Arrays.asList(
            new PresageProvider()
        )
    );
    tmp.put(decode('\u6057', 282, 5).intern(),
        Arrays.asList(
            new OpenXAdapterProvider()
        )
    );
    tmp.put(decode('\0', 287, 9).intern(),
            null
    );
    tmp.put(decode('\u97ba', 296, 9).intern(),
            null
    );
    tmp.put(decode('\0', 305, 6).intern(),
            null
    );
    tmp.put(decode('\u313c', 311, 7).intern(),
        Arrays.asList(
            new AdManagerLookup()
        )
    );
    tmp.put(decode('\u1a35', 318, 6).intern(),
        Arrays.asList(
            new ClassLookups.ValuesLookup(),
            new ClassLookups.SdkLookup()
        )
    );
    tmp.put(decode('\uc4da', 324, 8).intern(),
        null
    );
    tmp.put(decode('\0', 332, 6).intern(),
        Arrays.asList(
            new TapjoyLookup()
        )
    );
    tmp.put(decode('\u0fea', 338, 8).intern(),
        null
    );
    tmp.put(decode('\0', 346, 8).intern(),
        Arrays.asList(
            new UnityBindings.ActivityBinding(),
            new UnityBindings.ServicesBinding(),
            new UnityBindings.AdsBinding()
        )
    );
    tmp.put(decode('\0', 354, 6).intern(),
        Arrays.asList(
            new AdapterProviders.VunglePubProvider(),
            new AdapterProviders.VungleNetworkProvider(),
            new AdapterProviders.VungleApiProvider()
        )
    );
    tmp.put(decode('\u651b', 360, 5).intern(),
            null
    );
    tmp.put(decode('\0', 365, 6).intern(),
            null
    );
    tmp.put(decode('\u6db0', 371, 8).intern(),
            Arrays.asList(
                    new CTServiceProvider()
            )
    );
    tmp.put(decode('\0', 379, 7).intern(),
            Arrays.asList(
                    new YouAppiProvider()
            )
    );
    tmp.put(decode('\uec9a', 386, 7).intern(),
            null
    );

    // The wrapper makes the map reject put and remove, so the set of keys and lists can't change
    // after class load.
    providers = Collections.unmodifiableMap(tmp);
  }

  /**
   * Returns a fresh copy of all keys, including those mapped to null, so callers may modify it
   * without touching the registry.
   */
  static List<String> getNames() {
    return new ArrayList<>(providers.keySet());
  }

  static boolean hasProvider(final String name) {
    // An unknown name and a key mapped to null both give null here, so both fall through to false
    // without probing anything.
    final List<? extends NetworkAdapter> providersList = providers.get(name);
    if (providersList != null) {
      for (final NetworkAdapter provider : providersList) {
        // Stops at the first adapter whose SDK resolves, so later adapters in the list are not
        // probed.
        if (isAvailable(provider)) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Collects, in registration order, every adapter under name whose SDK resolves; it returns a new
   * mutable list, empty for unknown names, null entries, or when no SDK resolves.
   */
  static List<NetworkAdapter> getProviders(final String name) {
    final List<NetworkAdapter> result = new ArrayList<>();
    if (providers.get(name) == null) {
      return result;
    }
    // Each call probes again; availability is not cached, so results follow whatever classes are
    // resolvable at call time.
    for (final NetworkAdapter provider : providers.get(name)) {
      if (!isAvailable(provider)) {
        continue;
      }

      result.add(provider);
    }

    return result;
  }

  private static boolean isAvailable(final NetworkAdapter provider) {
    try {
      // When Prode.useDirectClassReferences() is false the SDK class is looked up by the name
      // getSdkName returns; otherwise getSdkClass is called and any failure there counts as
      // absence.
      if (!Prode.useDirectClassReferences()) {
        Class.forName(provider.getSdkName());
      } else {
        provider.getSdkClass();
      }
    } catch (Throwable ignored) {
      return false;
    }
    return true;
  }

  // Decodes a slice of the encoded table into a network key.
  private static String decode(final char seed, final int offset, final int size) {
    // Output char i is encodedChars[offset + i] XOR the low 16 bits of i*xorKey XOR seed; offset +
    // size must stay within encodedChars, otherwise ArrayIndexOutOfBoundsException is thrown.
    char[] target = new char[size];
    // The char index is widened to long when multiplied by xorKey; sizes passed from the static
    // block range from 4 to 12, far below the char range.
    for(char cur = (char)0; cur < size; cur = (char)(cur + 1)) {
      target[cur] = (char)(encodedChars[offset + cur] ^ cur*xorKey ^ seed);
    }
    return new String(target);
  }

  /**
   * Assigns the decode inputs; it is package-private, so a later call simply reassigns the same
   * table and multiplier.
   */
  static void initTables() {
    encodedChars = new char[]{'a', '\uf92c', '\uf2f3', '\uebb7', '\ue54c', '\ude07', '\ud7de', '\ud081', '\u6fbc', '\u96f1', '\u9d24', '\u846b', '\u8a9e', '\ub1c0', '\ub80f', '\ubf40', '\ubd35', '\u4478', '\u4fa9', '\u56e3', '\u5816', 'a', '\uf92d', '\uf2e2', '\uebab', '\ue545', '\ude1a', '\ud7c6', 'a', '\uf925', '\uf2f1', '\ueba2', '\ue54f', '\ude06', '\ud7d1', '\ud09c', '\uca33', 'a', '\uf938', '\uf2e0', '\uebb4', '\ue54f', '\ude1e', '\ud7d9', '\ud096', 'a', '\uf938', '\uf2e0', '\uebb6', '\ue545', '\ude10', '\ud7c4', 'a', '\uf938', '\uf2e0', '\uebb7', '\ue544', '\ude0d', '\ud7d1', '\ud094', '\ub5d3', '\u4c80', '\u4755', '\u5e0c', '\u50f5', '\u6bb8', '\u626f', '\u652a', '\u7f94', '\u74ba', '\u8df9', '\u8628', '\u9f73', '\u918d', '\uaad3', '\ua306', '\ua44e', '\ubeea', '\ub725', '\udcfd', '\u25b9', '\u2e60', '\u3730', '\u39db', '\u0284', '\u0b5d', '\u0c07', '\u16b0', '\u1f62', '\u826c', '\u7b35', '\u70f0', '\u69a4', '\u675c', '\u5c0e', '\u55d1', '\u5284', '\u483b', '\u41e6', '\u3eb3', '\u347b', '\ucc87', '\u35c4', '\u3e06', '\u2759', '\u29af', '\u12ee', '\u1b30', '\u1c77', '\u06ca', '\u0f08', '\u7058', '\u8c8e', '\u75c1', '\u7e1b', '\u6755', '\u69aa', '\u52ef', '\u5b37', '\u5c7b', 'f', '\uf924', '\uf2e5', '\uebaa', '\ue552', '\ude11', '\u702e', '\u8979', '\u82ba', '\u9bf5', '\u951a', '\u77c4', '\u8e9f', '\u8541', '\u9c1f', 'h', '\uf92d', '\uf2e9', '\ueba2', '\ue541', '\ude18', 'h', '\uf931', '\uf2e0', '\uebaa', '\ue54d', '\ude10', 'i', '\uf926', '\uf2fd', '\uebb7', '\ue542', '\ude01', '\u6e2a', '\u9765', '\u9cbd', '\u85fe', '\u8b11', '\ub04a', '\ub990', '\ubecf', '\ua46a', '\uadbd', '\ud2f6', 'i', '\uf93a', '\uf2ff', '\uebb6', '\ue553', '\ude07', '\ud7c5', '\ud08a', '\uca23', '\uc3ed', '\ua12e', '\u5864', '\u53bc', '\u4aed', '\u5f93', '\ua6d2', '\uad0e', '\ub443', '\ubabd', '\u81f8', '\u8823', '\u8f73', '\ud344', '\u2a09', '\u21de', '\u3895', '\u367b', '\u0d34', '\u04ea', '\u03b5', '\u190d', '\u10d4', '\uc201', '\u3b45', '\u3095', '\u29db', '\u3fb8', '\uc6fc', '\ucd31', '\ud462', '\uda98', '\ue1c4', '\u08b4', '\uf1f4', '\ufa2d', '\ue368', '\ued98', '\ud6d3', '\udf1b', '\ud848', '\uc2e1', '\ud2a8', '\u2be4', '\u2039', '\u3971', '\u3780', '\u0cc3', '\u051b', '\u0254', '\u18e4', '\u1121', '\ueb9e', '\u12d2', '\u190d', '_', '\u0eb6', '\u35fc', '\u3c31', '\u3b6a', '\u21df', 'm', '\uf927', '\uf2f2', '\uebbb', '\ue54c', '\ude01', '\ud7c8', '\u13fb', '\ueab1', '\ue164', '\uf828', '\uf6d9', '\ucd86', 'm', '\uf927', '\uf2f2', '\uebb1', '\ue54c', '\ude0d', '\ud7d3', '\ud097', '\uca32', '\uc3ed', 'm', '\uf927', '\uf2f2', '\uebae', '\ue549', '\ude1b', '\ud7c4', '\ud099', '\u0ad7', '\uf39d', '\uf85a', '\ue117', '\ueff8', 'n', '\uf929', '\uf2e4', '\uebb1', '\ue556', '\ude0d', '\ud7c8', 'o', '\uf92f', '\uf2e5', '\uebaa', '\ue559', '\u6038', '\u996f', '\u92a2', '\u8be1', '\u850f', 'p', '\uf92d', '\uf2e2', '\uebab', '\ue54f', '\ude06', '\ud7d1', '\ud094', '\uca39', '\u97ca', '\u6e87', '\u6548', '\u7c0c', '\u72fb', '\u49a6', '\u4063', '\u4734', '\u5d9f', 'r', '\uf92d', '\uf2e6', '\uebb5', '\ue54f', '\ude0a', '\u314e', '\uc801', '\uc3ce', '\uda8d', '\ud47f', '\uef3b', '\ue6e2', '\u1a46', '\ue310', '\ue8c4', '\uf18c', '\uff61', '\uc432', '\uc4a9', '\u3de6', '\u362b', '\u2f70', '\u218e', '\u1ad3', '\u131a', '\u1452', 't', '\uf929', '\uf2e0', '\uebb2', '\ue54f', '\ude11', '\u0f9e', '\uf6d0', '\ufd13', '\ue453', '\ueaa6', '\ud1f2', '\ud83b', '\udf6b', 'u', '\uf926', '\uf2f9', '\uebac', '\ue559', '\ude09', '\ud7d4', '\ud08b', 'v', '\uf93d', '\uf2fe', '\uebbf', '\ue54c', '\ude0d', '\u6562', '\u9c32', '\u97e3', '\u8eac', '\u8054', 'y', '\uf929', '\uf2fe', '\uebbc', '\ue545', '\ude10', '\u6dc9', '\u949d', '\u9f41', '\u8600', '\u88fd', '\ub3b7', '\uba62', '\ubd21', 'y', '\uf927', '\uf2e5', '\uebb9', '\ue550', '\ude18', '\ud7d9', '\uece0', '\u15b7', '\u1e67', '\u0723', '\u09d4', '\u3286', '\u3b4b'};
    xorKey = 7418162471304689992L;
  }
}
