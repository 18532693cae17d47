/*
 * Describes the MMSDK library to NetworkAdapter callers. The name, the credentials, the tag and
 * the bridge identifier are each rebuilt on every call from embedded literals by decodeText, and
 * no result is cached. createBridge and getTag decode the same literal, so the MMSDKTask carries
 * the tag value. Every method reads one of the static counters stepIndex and tempIndex and stores
 * the other modulo 128, and their parity chooses branches.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.MMSDK;
import com.dralatec.traceback.IAgent;

public final class MMSDKProvider
  implements NetworkAdapter
{
  /**
   * Seeds CharShuffler.shuffle and, multiplied by the position, masks each decoded character.
   */
  private static long xorKey = -952659058043640490L;
  private static int stepIndex = 1;
  private static int tempIndex;
  
  /**
   * Passes the literal's chars with xorKey through CharShuffler.shuffle, then uses the first four
   * results as a key. Each later character is XORed with the key char at n % 4 and with the low 16
   * bits of (n - 4) * xorKey, since the (char)(int) cast keeps only those bits. The key chars are
   * dropped, so a literal of length k yields k - 4 characters.
   */
  private static String decodeText(String encoded)
  {
    Object source = encoded;
    int i = stepIndex + 125;
    tempIndex = i % 128;
    if (i % 2 == 0) {}
    if ((encoded != null ? 1 : 0) != 0)
    {
      int j = stepIndex + 101;
      tempIndex = j % 128;
      if ((j % 2 != 0 ? 95 : 34) != 34)
      {
        source = encoded.toCharArray();
        ((MMSDKProvider)null).superHashCode();
      }
      else
      {
        source = encoded.toCharArray();
      }
    }
    char[] chars = (char[])source;
    char[] decoded = CharShuffler.shuffle(xorKey, chars);
    int k = stepIndex + 119;
    tempIndex = k % 128;
    if (k % 2 != 0) {}
    for (int n = 4; n < decoded.length; n++) {
      // For n = 6 the mask is decoded[2] ^ (char)(2 * xorKey). For n = 4 the product is 0, so only
      // decoded[0] applies.
      decoded[n] = (char)(int)(decoded[n] ^ decoded[n % 4] ^ (n - 4) * xorKey);
    }
    return new String(decoded, 4, decoded.length - 4);
  }
  
  @Override
  public final Class getSdkClass()
  {
    // MMSDK.class is returned only when tempIndex + 37 is odd and stepIndex + 29 is even.
    int i = tempIndex + 37;
    stepIndex = i % 128;
    Class<MMSDK> sdkClass;
    if ((i % 2 == 0 ? 4 : 65) != 65)
    {
      sdkClass = MMSDK.class;
      int trap = 50 / 0;
    }
    else
    {
      sdkClass = MMSDK.class;
    }
    i = stepIndex + 29;
    tempIndex = i % 128;
    if ((i % 2 != 0 ? 7 : 77) != 7) {
      return sdkClass;
    }
    int trap = 36 / 0;
    return sdkClass;
  }
  
  @Override
  public final SignatureBuilder.DefaultSignatureBuilder getCredentials()
  {
    // The two decoded parts go to DefaultSignatureBuilder in this order, and both literals are
    // decoded again on each call.
    SignatureBuilder.DefaultSignatureBuilder credentials = new SignatureBuilder.DefaultSignatureBuilder(decodeText("\u07b7\u07d4\ub710\u9229\u0af9\u403b\u5455\u2439\u92e9\u0ddd\uea89\u5160\u2d16\ue765\u7f8b\uce8a\uc7b5\u5222!\u643a\u52da\ucdc8\uaa9c\u9156\ued00").intern(), decodeText("\u7e87\u7eb6\u5462\u711a\u0fc2\u455e\u4e08").intern());
    int i = stepIndex + 103;
    tempIndex = i % 128;
    if ((i % 2 != 0 ? 0 : 1) != 1)
    {
      int trapLength = ((Object[])null).length;
      return credentials;
    }
    return credentials;
  }
  
  @Override
  public final String getSdkName()
  {
    int i = stepIndex + 97;
    tempIndex = i % 128;
    if (i % 2 == 0) {}
    String name = decodeText("\ua0bd\ua0de\u0931\u2c08\u5b79\u11b8\ucabf\uba93\u35eb\ub3f6\ubb11\ucf89\u8a0b\u5959\u2e4b\u5064\u60b7\uec03\u51a0\ufad0\uf5da\u73ee\ufb14\u0ff3\u4a2b\u1972\u6e4e\u9041\u2085").intern();
    i = tempIndex + 57;
    stepIndex = i % 128;
    if ((i % 2 == 0 ? 45 : 38) != 38)
    {
      int trapLength = ((Object[])null).length;
      return name;
    }
    return name;
  }
  
  @Override
  public final AbstractBridge createBridge(IAgent agent)
  {
    // Uses the same literal as getTag, so the task's identifier equals the provider tag.
    MMSDKTask task = new MMSDKTask(decodeText("\u58f7\u589a\u50da\u75e5\uc746\u8d86\u1e38\u6e56\ucda7\uea1a\u272c\u1b0b\u724b\u00b0").intern(), agent);
    int i = stepIndex + 89;
    tempIndex = i % 128;
    if (i % 2 == 0) {}
    return task;
  }
  
  @Override
  public final String getTag()
  {
    // The tag is returned only when both tempIndex + 49 and tempIndex + 109 are odd.
    int i = tempIndex + 49;
    stepIndex = i % 128;
    String tag;
    if ((i % 2 == 0 ? 0 : 1) != 0)
    {
      tag = decodeText("\u58f7\u589a\u50da\u75e5\uc746\u8d86\u1e38\u6e56\ucda7\uea1a\u272c\u1b0b\u724b\u00b0").intern();
    }
    else
    {
      tag = decodeText("\u58f7\u589a\u50da\u75e5\uc746\u8d86\u1e38\u6e56\ucda7\uea1a\u272c\u1b0b\u724b\u00b0").intern();
      int trap = 12 / 0;
    }
    i = tempIndex + 109;
    stepIndex = i % 128;
    if ((i % 2 == 0 ? 84 : 29) != 84) {
      return tag;
    }
    ((MMSDKProvider)null).superHashCode();
    return tag;
  }
  
  /**
   * Returns Object's identity hash through super.
   */
  private int superHashCode()
  {
    return super.hashCode();
  }
}
