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
  public final KeyPair getCredentials()
  {
    KeyPair credentials = new KeyPair(decodeChars(19, "", 253, 21, true).intern(), decodeChars(2, "", 195, 3, false).intern());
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
    String name = decodeChars(35, "",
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
  public final AdapterTask createBridge(IAgent agent)
  {
    LifeStreetBridge bridge = new LifeStreetBridge(decodeChars(7, "", 255, 10, true).intern(), agent);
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
    return decodeChars(rotation, "", base, length, true).intern();
  }
  
  private int superHashCode()
  {
    return super.hashCode();
  }
}
