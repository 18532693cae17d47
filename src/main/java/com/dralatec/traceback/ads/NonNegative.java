/*
 * Implements a greater-or-equal comparison: holds accepts a comparison result of zero or above and
 * rejects a negative one. getLabel decodes its text by treating the first char of the encoded
 * string as a per-string key for the rest.
 */
package com.dralatec.traceback.ads;

public final class NonNegative extends CipherBase {
  private static int counter;
  private static long key = 6759194886475254560L;
  private static int state = 1;

  public NonNegative(Expression left, Expression right, SourceLocation location) {
    super(left, right, location);
  }

  @Override
  final boolean holds(int comparison) {
    // Negative results give false, and zero or positive results give true; for example, -1 yields
    // false and 0 yields true.
    int next = counter + 71;
    state = next % 128;
    if ((next % 2 == 0 ? 12 : 30) != 30) {
      int negative;
      try {
        ((NonNegative) null).superHashCode();
        negative = comparison >= 0 ? 0 : 1;
      } catch (Throwable throwable) {
        throw throwable;
      }
      if (negative != 0) {
        return false;
      }
    } else if (comparison < 0) {
      return false;
    }
    int last = counter + 59;
    state = last % 128;
    if (last % 2 == 0) {
      try {
        int length = ((Object[]) null).length;
        return true;
      } catch (Throwable throwable) {
        throw throwable;
      }
    }
    return true;
  }

  @Override
  public final String getLabel() {
    int next = counter + 89;
    state = next % 128;
    int parity = next % 2;
    String label = decode("\u62c4\ue9da\u4e95").intern();
    int after = counter + 101;
    state = after % 128;
    if ((after % 2 == 0 ? 1 : 60) != 1) {
      return label;
    }
    try {
      int length = ((Object[]) null).length;
      return label;
    } catch (Throwable throwable) {
      throw throwable;
    }
  }

  // Decodes an obfuscated string constant; the first char is the key.
  private static String decode (String obfuscated) {
    char buf[] = null;
    int next = counter + 15;
    state = next % 128;
    if ((next % 2 == 0 ? 0 : 1) != 0) {
      if (obfuscated != null) {
        buf = obfuscated.toCharArray();
      }
    }
    else {
      int ifMethodResultNotNull;
      try {
        int unused = 74 / 0;
        ifMethodResultNotNull = (obfuscated != null ? 16 : 49);
      }
      catch (Throwable throwable) { throw throwable; }
      if (ifMethodResultNotNull != 49) {
        buf = obfuscated.toCharArray();
      }
    }
    // An n-char input gives n - 1 chars, and an empty input fails at buf[0].
    char keyChar = buf[0];
    char temp[] = new char[buf.length - 1];
    for (int i = 1; (i < buf.length ? 1 : 0) == 1; i++) {
      int step = counter + 79;
      state = step % 128;
      int stepParity = step % 2;
      // Char i is XORed with i times keyChar and with key, keeping the low 16 bits, and is stored
      // at i - 1.
      temp[i - 1] = (char) (int) (buf[i] ^ i * keyChar ^ key);
    }
    return new String(temp);
  }

  /**
   * Calls the inherited hashCode directly.
   */
  private int superHashCode() {
    return super.hashCode();
  }
}
