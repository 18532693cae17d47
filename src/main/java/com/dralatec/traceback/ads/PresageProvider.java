package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;

public final class PresageProvider
  implements NetworkAdapter
{
  private static long xorKey = -7553021331719539661L;
  private static int stepIndex = 1;
  private static int tempIndex;
  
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
  public final KeyPair getCredentials()
  {
    KeyPair credentials = new KeyPair(decodeText("").intern(), decodeText("").intern());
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
    if ((i % 2 == 0 ? 65 : 53) != 53)
    {
      name = decodeText("").intern();
      ((PresageProvider)null).superHashCode();
    }
    else
    {
      name = decodeText("").intern();
    }
    return name;
  }
  
  @Override
  public final AdapterTask createBridge(IAgent agent)
  {
    PresageAdapter adapter = new PresageAdapter(decodeText("").intern(), agent);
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
    if ((i % 2 != 0 ? 1 : 0) != 1)
    {
      tag = decodeText("").intern();
    }
    else
    {
      tag = decodeText("").intern();
      int trap = 75 / 0;
    }
    return tag;
  }
  
  private int superHashCode()
  {
    return super.hashCode();
  }
}
