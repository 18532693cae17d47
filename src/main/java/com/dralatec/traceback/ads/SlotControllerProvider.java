package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotController;
import com.dralatec.traceback.IAgent;

public final class SlotControllerProvider
  implements NetworkAdapter
{
  private static int stepIndex = 1;
  private static int xorKey = 148;
  private static int tempIndex;
  
  private static String decodeChars(int rotation, String encoded, int base, int length, boolean reverse)
  {
    Object source = encoded;
    int i = tempIndex + 11;
    stepIndex = i % 128;
    if (i % 2 == 0) {}
    if (encoded != null)
    {
      source = encoded.toCharArray();
      i = tempIndex + 59;
      stepIndex = i % 128;
      if (i % 2 == 0) {}
    }
    char[] chars = (char[])source;
    char[] decoded = new char[length];
    int n = 0;
    while (n < length)
    {
      decoded[n] = (char)(chars[n] + base);
      decoded[n] -= xorKey;
      n++;
      i = tempIndex + 15;
      stepIndex = i % 128;
      if (i % 2 != 0) {}
    }
    if ((rotation > 0 ? 84 : 95) == 84)
    {
      char[] copy = new char[length];
      System.arraycopy(decoded, 0, copy, 0, length);
      int split = length - rotation;
      System.arraycopy(copy, 0, decoded, split, rotation);
      System.arraycopy(copy, rotation, decoded, 0, split);
      i = tempIndex + 107;
      stepIndex = i % 128;
      if (i % 2 != 0) {}
    }
    char[] result;
    if ((reverse ? 18 : 34) != 34)
    {
      result = new char[length];
      for (int k = 0; (k < length ? 0 : 1) != 1; k++) {
        result[k] = decoded[length - k - 1];
      }
    }
    else
    {
      result = decoded;
    }
    return new String(result);
  }
  
  @Override
  public final Class getSdkClass()
  {
    int i = stepIndex + 125;
    tempIndex = i % 128;
    int parity = i % 2;
    Class<SlotController> sdkClass;
    if ((parity != 0 ? 1 : 0) != 1)
    {
      sdkClass = SlotController.class;
    }
    else
    {
      sdkClass = SlotController.class;
      int trapLength = ((Object[])null).length;
    }
    i = stepIndex + 57;
    tempIndex = i % 128;
    if ((i % 2 != 0 ? 1 : 0) != 0)
    {
      ((SlotControllerProvider)null).superHashCode();
      return sdkClass;
    }
    return sdkClass;
  }
  
  @Override
  public final SignatureBuilder.DefaultSignatureBuilder getCredentials()
  {
    SignatureBuilder.DefaultSignatureBuilder credentials = new SignatureBuilder.DefaultSignatureBuilder(decodeChars(19, "\ufffc\u0009\u000b\n\ufffc\ufffd\u0000\u0003\uffc5\n\u0009\u0006\u000b\ufffa\ufffc\u0005\u0005\u0006\ufffa\u000b\ufffc", 253, 21, true).intern(), decodeChars(2, "\uffff\u0001\u0002", 195, 3, false).intern());
    int i = tempIndex + 15;
    stepIndex = i % 128;
    if ((i % 2 == 0 ? 91 : 9) != 91) {
      return credentials;
    }
    int trap = 56 / 0;
    return credentials;
  }
  
  @Override
  public final String getSdkName()
  {
    int i = tempIndex + 69;
    stepIndex = i % 128;
    if (i % 2 == 0) {}
    String name = decodeChars(35, "\u000f\r\u0000\u0000\u000f\uffc9\ufffc\u0009\uffff\r\n\u0004\uffff\uffc9\u0007\u000e\u0008\u000e\uffff\u0006\uffc9\uffee\u0007\n\u000f\uffde\n\u0009\u000f\r\n\u0007\u0007\u0000\r\ufffe\n\u0008\uffc9\u0007\u0004\u0001\u0000\u000e",
      249, 44, false).intern();
    i = tempIndex + 61;
    stepIndex = i % 128;
    if ((i % 2 == 0 ? 1 : 0) != 1) {
      return name;
    }
    int trap = 90 / 0;
    return name;
  }
  
  @Override
  public final AbstractBridge createBridge(IAgent agent)
  {
    LifeStreetBridge bridge = new LifeStreetBridge(decodeChars(7, "\u0007\u0009\u0008\ufffa\ufffb\ufffe\u0001\u0009\ufffa\ufffa", 255, 10, true).intern(), agent);
    int i = stepIndex + 71;
    tempIndex = i % 128;
    if (i % 2 != 0) {}
    return bridge;
  }
  
  @Override
  public final String getTag()
  {
    int i = stepIndex + 81;
    tempIndex = i % 128;
    int rotation;
    int base;
    int length;
    if ((i % 2 != 0 ? 91 : 48) != 91)
    {
      rotation = 7;
      base = 255;
      length = 10;
    }
    else
    {
      rotation = 23;
      base = 28815;
      length = 71;
    }
    return decodeChars(rotation, "\u0007\u0009\u0008\ufffa\ufffb\ufffe\u0001\u0009\ufffa\ufffa", base, length, true).intern();
  }
  
  private int superHashCode()
  {
    return super.hashCode();
  }
}
