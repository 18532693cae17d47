/*
 * Describes the MobFox library to NetworkAdapter callers. getSdkClass returns MobFoxReport.class,
 * and getSdkName decodes all 35 entries of charTable through decodeWithKey. getCredentials,
 * createBridge and getTag only advance the counters and return null. Every method reads one of the
 * static counters stepIndex and tempIndex and stores the other modulo 128, so their values follow
 * the order of earlier calls.
 */
package com.dralatec.traceback.ads;

import com.mobfox.sdk.logging.MobFoxReport;
import com.dralatec.traceback.IAgent;

public final class MobFoxProvider
  implements NetworkAdapter
{
  private static int stepIndex = 1;
  private static int tempIndex;
  /**
   * Holds the encoded characters for decodeWithKey, and getSdkName reads the whole table from
   * offset 0.
   */
  private static char[] charTable = {'c', '\ufc2e', '\uf8ef', '\uf4ed', '\uf169', '\ued2a', '\ue9e4', '\ue5a1', '\ue267', '\ude31', '\udaa4', '\ud6b8', '\ud368', '\ucf26', '\ucba0', '\uc7a3', '\uc47f', '\uc036', '\ubcf5', '\ub8ba', '\ub57a', '\ub132', '\uadb8', '\ua99a', '\ua677', '\ua23b', '\u9edc', '\u9ab4', '\u9764', '\u930f', '\u8ffb', '\u8baf', '\u884f', '\u8413', '\u80d6'};
  private static long xorKey = -5509529247242257343L;
  
  /**
   * Output char n is charTable[offset + n] XORed with key and with the low 16 bits of n * xorKey.
   * At n = 0 the product is 0, so only key applies. offset + length must stay within the 35 table
   * entries.
   */
  private static String decodeWithKey(char key, int offset, int length)
  {
    int i = tempIndex + 29;
    stepIndex = i % 128;
    char[] chars;
    int n;
    if ((i % 2 == 0 ? 26 : 0) != 26)
    {
      chars = new char[length];
      n = 0;
    }
    else
    {
      chars = new char[length];
      n = 1;
    }
    for (; (n < length ? 1 : 0) != 0; n++) {
      chars[n] = (char)(int)(charTable[offset + n] ^ n * xorKey ^ key);
    }
    String text = new String(chars);
    i = stepIndex + 75;
    tempIndex = i % 128;
    if (i % 2 != 0) {}
    return text;
  }
  
  @Override
  public final Class getSdkClass()
  {
    int i = tempIndex + 29;
    stepIndex = i % 128;
    if (i % 2 == 0) {}
    // MobFoxReport.class is returned only when tempIndex + 103 is odd.
    Class<MobFoxReport> sdkClass = MobFoxReport.class;
    i = tempIndex + 103;
    stepIndex = i % 128;
    if ((i % 2 == 0 ? 24 : 55) != 55)
    {
      int trap = 41 / 0;
      return sdkClass;
    }
    return sdkClass;
  }
  
  @Override
  public final SignatureBuilder.DefaultSignatureBuilder getCredentials()
  {
    int i = stepIndex + 85;
    tempIndex = i % 128;
    if (i % 2 != 0) {}
    i = stepIndex + 79;
    tempIndex = i % 128;
    if (i % 2 == 0) {}
    return null;
  }
  
  @Override
  public final String getSdkName()
  {
    int i = stepIndex + 45;
    tempIndex = i % 128;
    if (i % 2 == 0) {}
    // Key '\0' makes the XOR with key a no-op, so each char depends only on its table entry and on
    // n * xorKey.
    String name = decodeWithKey('\0', 0, 35).intern();
    i = tempIndex + 67;
    stepIndex = i % 128;
    if (i % 2 != 0) {}
    return name;
  }
  
  @Override
  public final AbstractBridge createBridge(IAgent agent)
  {
    int i = stepIndex + 95;
    tempIndex = i % 128;
    if (i % 2 == 0) {}
    i = stepIndex + 47;
    tempIndex = i % 128;
    if (i % 2 == 0) {}
    return null;
  }
  
  @Override
  public final String getTag()
  {
    int i = tempIndex + 89;
    stepIndex = i % 128;
    if (i % 2 != 0) {}
    i = tempIndex + 97;
    stepIndex = i % 128;
    if (i % 2 == 0) {}
    return null;
  }
}
