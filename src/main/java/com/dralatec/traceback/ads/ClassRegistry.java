package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ClassRegistry {
  // Network key -> adapters that detect its SDK; null means the key has no adapters.
  private static Map<String, List<? extends NetworkAdapter>> providers;
  private static long xorKey;
  private static char[] encodedChars;

  static {
    initTables();
    final Map<String, List<? extends NetworkAdapter>> tmp = new LinkedHashMap<>();
    tmp.put(decode('\0', 0, 8).intern(),
        Arrays.asList(
            new AdColonyAdapter()
        )
    );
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

    providers = Collections.unmodifiableMap(tmp);
  }

  static List<String> getNames() {
    return new ArrayList<>(providers.keySet());
  }

  static boolean hasProvider(final String name) {
    final List<? extends NetworkAdapter> providersList = providers.get(name);
    if (providersList != null) {
      for (final NetworkAdapter provider : providersList) {
        if (isAvailable(provider)) {
          return true;
        }
      }
    }

    return false;
  }

  static List<NetworkAdapter> getProviders(final String name) {
    final List<NetworkAdapter> result = new ArrayList<>();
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
    char[] target = new char[size];
    for(char cur = (char)0; cur < size; cur = (char)(cur + 1)) {
      target[cur] = (char)(encodedChars[offset + cur] ^ cur*xorKey ^ seed);
    }
    return new String(target);
  }

  static void initTables() {
    encodedChars = new char[]{};
    xorKey = 7418162471304689992L;
  }
}
