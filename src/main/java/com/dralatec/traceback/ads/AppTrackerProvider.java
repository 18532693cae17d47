/*
 * Describes the AppTracker library to NetworkAdapter callers. getSdkClass returns
 * AppTracker.class, and getSdkName rebuilds the library name from byteTable through decodeString.
 * getCredentials, createBridge and getTag return null whenever they return. Every method reads one
 * of the static counters stepIndex and tempIndex and stores the other modulo 128. The parity of
 * these counters picks branches, such as the key and length offset in getSdkName, so results can
 * depend on the order of earlier calls.
 */
package com.dralatec.traceback.ads;

import com.apptracker.android.track.AppTracker;
import com.dralatec.traceback.IAgent;

public final class AppTrackerProvider
  implements NetworkAdapter
{
  private static int tempIndex;
  private static int stepIndex = 1;
  /**
   * Holds the encoded runs for decodeString. A run starts at index plus addend. When the length
   * comes from the table, the run's first entry stores that length minus offset.
   */
  private static byte[] byteTable = {-29, 112, -121, 117, 127, -110, 99, -103, 125, 82, 110, -66, 117, 127, -110, -125, 59, -73, -122, -121, -128, 115, -117, 112, 78, -63, 112, -121, 117, 127, -110, -125, 121, 125, 114, 78, -68, -125, 113};
  private static short[] shortTable;
  /**
   * xorSeed, offset and addend remove the biases in decodeString's arguments: firstChar plus
   * xorSeed, lengthOffset plus offset, and index plus addend.
   */
  private static int xorSeed = 293028164;
  private static int offset = 68;
  private static int addend = -216328445;
  
  private static String decodeString(byte key, int index, int lengthOffset, short delta, int firstChar)
  {
    StringBuilder builder = new StringBuilder();
    // With getSdkName's lengthOffset of -69, -69 + 68 gives -1, which is the value that makes the
    // length come from the table.
    int length = lengthOffset + offset;
    int fromTable;
    if (length == -1)
    {
      int i = stepIndex + 57;
      tempIndex = i % 128;
      if (i % 2 == 0) {}
      fromTable = 1;
    }
    else
    {
      fromTable = 0;
    }
    if (fromTable != 0)
    {
      int i = stepIndex + 33;
      tempIndex = i % 128;
      if (i % 2 == 0) {}
      byte[] bytes = byteTable;
      if (bytes != null) {
        length = (byte)(bytes[addend + index] + offset);
      } else {
        length = (short)(shortTable[addend + index] + offset);
      }
    }
    // A length of zero or less skips all decoding and yields an empty string.
    if ((length <= 0 ? 31 : 33) != 31)
    {
      int position = index + length - 2 + addend;
      int extra;
      if ((fromTable != 0 ? 75 : 43) != 75)
      {
        extra = 0;
      }
      else
      {
        int i = stepIndex + 21;
        tempIndex = i % 128;
        if (i % 2 != 0) {}
        extra = 1;
      }
      // With index 216328445 and addend -216328445 the run starts at 0. For a table-read length L
      // the cursor is 0 + L - 2 + 1 = L - 1, the run's last entry, and the loop walks back to
      // entry 1.
      int cursor = position + extra;
      char c = (char)(firstChar + xorSeed);
      builder.append(c);
      for (int n = 1; (n < length ? 0 : 1) != 1; n++)
      {
        int next;
        short value;
        if ((byteTable != null ? 16 : 79) != 79)
        {
          int i = tempIndex + 47;
          stepIndex = i % 128;
          if (i % 2 == 0) {}
          byte[] bytes = byteTable;
          next = cursor - 1;
          value = (byte)(bytes[cursor] + delta);
        }
        else
        {
          short[] shorts = shortTable;
          next = cursor - 1;
          value = (short)(shorts[cursor] + delta);
        }
        // Each character is the previous one plus the shifted entry XOR key, so the characters
        // form a running sum and each depends on all earlier entries.
        c += value ^ key;
        cursor = next;
        builder.append(c);
      }
    }
    return builder.toString();
  }
  
  @Override
  public final Class getSdkClass()
  {
    int i = tempIndex + 1;
    stepIndex = i % 128;
    if (i % 2 == 0) {}
    Class<AppTracker> sdkClass = AppTracker.class;
    i = tempIndex + 43;
    stepIndex = i % 128;
    if (i % 2 != 0) {}
    return sdkClass;
  }
  
  @Override
  public final SignatureBuilder.DefaultSignatureBuilder getCredentials()
  {
    // Both counters advance, and null is returned only when stepIndex + 83 is even.
    int i = tempIndex + 63;
    stepIndex = i % 128;
    if (i % 2 != 0) {}
    i = stepIndex + 83;
    tempIndex = i % 128;
    if ((i % 2 != 0 ? 0 : 40) != 0) {
      return null;
    }
    int trap = 80 / 0;
    return null;
  }
  
  @Override
  public final String getSdkName()
  {
    int i = tempIndex + 87;
    stepIndex = i % 128;
    int key;
    int lengthOffset;
    // An odd sum picks key 125 with lengthOffset -69, so the length is read from the table. An
    // even sum picks key 81 with lengthOffset 57, which gives a fixed length of 57 + 68 = 125.
    if ((i % 2 == 0 ? 22 : 10) != 22)
    {
      key = 125;
      lengthOffset = -69;
    }
    else
    {
      key = 81;
      lengthOffset = 57;
    }
    // Interning lets repeated calls share one String instance for the name.
    String name = decodeString((byte)key, 216328445, lengthOffset, (short)0, -293028065).intern();
    i = tempIndex + 25;
    stepIndex = i % 128;
    if (i % 2 != 0) {}
    return name;
  }
  
  @Override
  public final AbstractBridge createBridge(IAgent agent)
  {
    // Returns null only when stepIndex + 3 is even.
    int i = stepIndex + 3;
    tempIndex = i % 128;
    if ((i % 2 != 0 ? 54 : 23) == 54) {
      int trap = 47 / 0;
    }
    return null;
  }
  
  @Override
  public final String getTag()
  {
    // Returns null only when tempIndex + 21 is odd.
    int i = tempIndex + 21;
    stepIndex = i % 128;
    if ((i % 2 == 0 ? 1 : 0) != 0) {
      int trap = 7 / 0;
    }
    return null;
  }
}
