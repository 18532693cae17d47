/*
 * Implements the not-equal comparison: holds is true for a non-zero comparison result, and
 * equalsFallback reports objects as different when they are not the same reference. getLabel picks
 * one of two encoded strings by parity and decodes it with a key shuffle followed by a rolling
 * four-char XOR.
 */
package com.dralatec.traceback.ads;

public final class Inequality extends ComparisonOperation {
  private static int state = 1;
  private static int counter;
  private static long key = -5281347852557423655L;

  public Inequality(Expression left, Expression right, SourceLocation location) {
    super(left, right, location);
  }

  @Override
  final boolean holds(int comparison) {
    int next = counter + 79;
    state = next % 128;
    int parity = next % 2;
    // A non-zero comparison means the operands differ, so holds answers true; zero gives false.
    if ((comparison != 0 ? 66 : 65) != 65) {
      int inner = state + 13;
      counter = inner % 128;
      int innerParity = inner % 2;
      int last = state + 123;
      counter = last % 128;
      if ((last % 2 != 0 ? 76 : 38) != 76) {
        return true;
      }
      try {
        int unused = 19 / 0;
        return true;
      } catch (Throwable throwable) {
        throw throwable;
      }
    }
    return (false);
  }

  @Override
  final boolean equalsFallback(Object left, Object right) {
    int next = state + 107;
    counter = next % 128;
    if ((next % 2 != 0 ? 1 : 0) != 0) {
      int different;
      try {
        int unused = 75 / 0;
        different = left != right ? 1 : 0;
      } catch (Throwable throwable) {
        throw throwable;
      }
      if (different != 1) {
        return false;
      }
    }
    else if (left == right) {
      return false;
    }
    int last = state + 57;
    counter = last % 128;
    int parity = last % 2;
    return (true);
  }

  @Override
  public final String getLabel() {
    int next = counter + 27;
    state = next % 128;
    String tmp;
    if ((next % 2 == 0 ? 75 : 90) != 75) {
      tmp = decode("\u3d6d\u3d4c\ua540\u4ea4\u1b69\ub9a1").intern();
    }
    else {
      tmp = decode("\u6664\u6645\u9073\u7b97\u28ac\u1810").intern();
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable throwable) {
        throw throwable;
      }
    }
    return tmp;
  }

  // Decodes an obfuscated string constant.
  private static String decode (String obfuscated) {
    char buf[] = null;
    if (obfuscated != null) {
      int next = counter + 59;
      state = next % 128;
      int parity = next % 2;
      buf = obfuscated.toCharArray();
    }
    // After CharShuffler.shuffle reorders the chars with key, its first four chars serve as a
    // rolling key and are dropped from the result.
    buf = CharShuffler.shuffle(key, buf);
    for (int i = 4; (i < buf.length ? 64 : 4) == 64; i++) {
      // Char i is XORed with char i % 4 and with (i - 4) times key, keeping the low 16 bits, so n
      // input chars yield n - 4 output chars.
      buf[i] = (char) (int) (buf[i] ^ buf[i % 4] ^ (i - 4) * key);
      int step = counter + 13;
      state = step % 128;
    }
    return (new String(buf, 4, buf.length - 4));
  }
}
