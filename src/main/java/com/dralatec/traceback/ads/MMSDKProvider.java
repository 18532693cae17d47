package com.dralatec.traceback.ads;

import com.millennialmedia.MMSDK;
import com.dralatec.traceback.IAgent;

public final class MMSDKProvider
  implements NetworkAdapter
{
  private static long xorKey = -952659058043640490L;
  private static int stepIndex = 1;
  private static int tempIndex;
  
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
      decoded[n] = (char)(int)(decoded[n] ^ decoded[n % 4] ^ (n - 4) * xorKey);
    }
    return new String(decoded, 4, decoded.length - 4);
  }
  
  @Override
  public final Class getSdkClass()
  {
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
  public final KeyPair getCredentials()
  {
    KeyPair credentials = new KeyPair(decodeText("").intern(), decodeText("").intern());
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
    String name = decodeText("").intern();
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
  public final AdapterTask createBridge(IAgent agent)
  {
    MMSDKTask task = new MMSDKTask(decodeText("").intern(), agent);
    int i = stepIndex + 89;
    tempIndex = i % 128;
    if (i % 2 == 0) {}
    return task;
  }
  
  @Override
  public final String getTag()
  {
    int i = tempIndex + 49;
    stepIndex = i % 128;
    String tag;
    if ((i % 2 == 0 ? 0 : 1) != 0)
    {
      tag = decodeText("").intern();
    }
    else
    {
      tag = decodeText("").intern();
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
  
  private int superHashCode()
  {
    return super.hashCode();
  }
}
