/*
 * Subtracts the right number from the left at the widest kind present, Double over Long over
 * Integer. getLabel chooses one of two encoded strings by parity and decodes it as Inequality
 * does: a key shuffle, then a rolling XOR with the four leading chars. The static counter and
 * state fields are shared by all three methods.
 */
package com.dralatec.traceback.ads;

public final class Subtraction extends NumericOperation {
  private static long key = 1503428969861340804L;
  private static int counter = 1;
  private static int state;

  public Subtraction(Expression left, Expression right, SourceLocation location) {
    super(left, right, location);
  }

  @Override
  public final Number apply(Number left, Number right) {
    int next = counter + 111;
    state = next % 128;
    int parity = next % 2;
    if (!(left instanceof Double)) {
      int inner = counter + 87;
      state = inner % 128;
      int innerParity = inner % 2;
      boolean rightIsDouble = right instanceof Double;
      // A Double on either side skips to the double subtraction at the end.
      if ((rightIsDouble ? 1 : 0) == 0) {
        // Integer arithmetic applies only when neither side is a Long, and it wraps:
        // Integer.MIN_VALUE - 1 gives Integer.MAX_VALUE.
        if ((left instanceof Long ? 1 : 0) != 1 && !(right instanceof Long)) {
          Integer result = left.intValue() - right.intValue();
          int last = state + 55;
          counter = last % 128;
          if (last % 2 == 0) {
            try {
              ((Subtraction) null).superHashCode();
              return result;
            } catch (Throwable throwable) {
              throw throwable;
            }
          }
          return result;
        }
        // A Long on either side widens both sides, so 3L - 1 gives the Long 2.
        Long result = left.longValue() - right.longValue();
        int last = counter + 99;
        state = last % 128;
        int lastParity = last % 2;
        return result;
      }
    }
    // For example, 5 - 2.5 gives 2.5.
    return left.doubleValue() - right.doubleValue();
  }

  @Override
  public final String getLabel() {
    int next = state + 101;
    counter = next % 128;
    String tmp;
    if ((next % 2 == 0 ? 21 : 13) != 21) {
      tmp = decode("\u3dc6\u3deb\u98b7\u8c52\u2263").intern();
    }
    else {
      tmp = decode("\u5f98\u5fb5\u9b9a\u7a5b\ua12f").intern();
      try {
        int unused = 65 / 0;
      } catch (Throwable throwable) {
        throw throwable;
      }
    }
    return tmp;
  }

  // Decodes an obfuscated string constant.
  private static String decode (String obfuscated) {
    char buf[] = null;
    int next = counter + 83;
    state = next % 128;
    int parity = next % 2;
    if (parity != 0) {
      int ifMethodResultNotNull;
      try {
        int unused = 82 / 0;
        ifMethodResultNotNull = (obfuscated != null ? 24 : 70);
      }
      catch (Throwable throwable) {throw throwable;}
      if (ifMethodResultNotNull == 24) {
        buf = obfuscated.toCharArray();
      }
    }
    else if ((obfuscated != null ? 1 : 0) == 1) {
      buf = obfuscated.toCharArray();
    }
    // The shuffled array's first four chars act as the rolling key and are cut from the output.
    buf = CharShuffler.shuffle(key, buf);
    int after = state + 95;
    counter = after % 128;
    int afterParity = after % 2;
    for (int i = 4; i < buf.length; i++) {
      // The char cast keeps the low 16 bits of the long XOR.
      buf[i] = (char) (int) (buf[i] ^ buf[i % 4] ^ (i - 4) * key);
    }
    return (new String(buf, 4, buf.length - 4));
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
