/*
 * Describes the Presage library to NetworkAdapter callers. getSdkClass returns Presage.class, and
 * the name, the credentials, the tag and the adapter identifier are rebuilt on each call from
 * embedded literals by decodeText. createBridge and getTag decode the same literal, so the
 * PresageAdapter carries the tag value. Every method reads one of the static counters stepIndex
 * and tempIndex and stores the other modulo 128, and their parity chooses branches.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;

public final class PresageProvider
  implements NetworkAdapter
{
  /**
   * Seeds CharShuffler.shuffle and, scaled by the position, masks each decoded character.
   */
  private static long xorKey = -7553021331719539661L;
  private static int stepIndex = 1;
  private static int tempIndex;
  
  /**
   * Passes the literal's chars with xorKey through CharShuffler.shuffle and uses the first four
   * results as a key. Each later character is XORed with the key char at i % 4 and with the low 16
   * bits of (i - 4) * xorKey. The key chars are dropped, so a literal of 9 chars yields 5.
   */
  private static String decodeText(String encoded)
  {
    Object source = encoded;
    if ((encoded != null ? 74 : 27) == 74)
    {
      source = encoded.toCharArray();
      int i = tempIndex + 79;
      stepIndex = i % 128;
      if (i % 2 == 0) {}
    }
    char[] chars = (char[])source;
    char[] decoded = CharShuffler.shuffle(xorKey, chars);
    for (int i = 4; (i < decoded.length ? 91 : 1) == 91; i++)
    {
      int step = tempIndex + 73;
      stepIndex = step % 128;
      if (step % 2 != 0) {}
      // At i = 4 the product is 0 and only decoded[0] masks the character. At i = 7 the mask is
      // decoded[3] ^ (char)(3 * xorKey).
      decoded[i] = (char)(int)(decoded[i] ^ decoded[i % 4] ^ (i - 4) * xorKey);
    }
    return new String(decoded, 4, decoded.length - 4);
  }
  
  @Override
  public final Class getSdkClass()
  {
    int i = tempIndex + 45;
    stepIndex = i % 128;
    Class<Presage> sdkClass;
    // Presage.class is returned only when tempIndex + 45 is odd.
    if ((i % 2 == 0 ? 32 : 78) != 78)
    {
      sdkClass = Presage.class;
      int trapLength = ((Object[])null).length;
    }
    else
    {
      sdkClass = Presage.class;
    }
    i = tempIndex + 49;
    stepIndex = i % 128;
    if (i % 2 != 0) {}
    return sdkClass;
  }
  
  @Override
  public final SignatureBuilder.DefaultSignatureBuilder getCredentials()
  {
    // The two decoded parts go to DefaultSignatureBuilder in this order, and both literals are
    // decoded again on each call.
    SignatureBuilder.DefaultSignatureBuilder credentials = new SignatureBuilder.DefaultSignatureBuilder(decodeText("\u75b3\u2bfa\u75d0\u9fa6\u660d\u6980\u0e05\u7577\ua51a\uaf66\u5f4b\u848a\ud459\u7e42\u6fdd\ud7de\u07b0\u0d18\ubcb5\ue704").intern(), decodeText("\u5fd1\u10b1\u5fe0\ua4ac\u82f3\u9138\ueaa5").intern());
    int i = tempIndex + 121;
    stepIndex = i % 128;
    if (i % 2 != 0) {}
    return credentials;
  }
  
  @Override
  public final String getSdkName()
  {
    int i = tempIndex + 31;
    stepIndex = i % 128;
    String name;
    // Both branches decode the same literal, so the name itself does not depend on parity.
    if ((i % 2 == 0 ? 65 : 53) != 53)
    {
      name = decodeText("\u3c2e\u3524\u3c47\u8178\ua36d\u5bc9\ucb25\u4720\uec90\ub1be\u9a2c\ub6cd\u9dd1\u608a\uaabd\ue5a8\u4e38\u13d6\u79d4\ud555\u7f79\uc222").intern();
      ((PresageProvider)null).superHashCode();
    }
    else
    {
      name = decodeText("\u3c2e\u3524\u3c47\u8178\ua36d\u5bc9\ucb25\u4720\uec90\ub1be\u9a2c\ub6cd\u9dd1\u608a\uaabd\ue5a8\u4e38\u13d6\u79d4\ud555\u7f79\uc222").intern();
    }
    return name;
  }
  
  @Override
  public final AbstractBridge createBridge(IAgent agent)
  {
    // Uses the same literal as getTag, so the adapter's identifier equals the provider tag.
    PresageAdapter adapter = new PresageAdapter(decodeText("\u24e4\u74b8\u248b\uc0ec\u4f1f\ua365\u270c\ubf8e\uf451").intern(), agent);
    int i = tempIndex + 21;
    stepIndex = i % 128;
    if ((i % 2 == 0 ? 64 : 2) != 64) {
      return adapter;
    }
    ((PresageProvider)null).superHashCode();
    return adapter;
  }
  
  @Override
  public final String getTag()
  {
    int i = stepIndex + 3;
    tempIndex = i % 128;
    String tag;
    // The tag is returned only when stepIndex + 3 is even.
    if ((i % 2 != 0 ? 1 : 0) != 1)
    {
      tag = decodeText("\u24e4\u74b8\u248b\uc0ec\u4f1f\ua365\u270c\ubf8e\uf451").intern();
    }
    else
    {
      tag = decodeText("\u24e4\u74b8\u248b\uc0ec\u4f1f\ua365\u270c\ubf8e\uf451").intern();
      int trap = 75 / 0;
    }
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
