/*
 * Evaluates a logical OR node: the left operand's boolean is resolved first, and the right one is
 * resolved only when the left is false. getLabel obtains its text from decode, which copies a
 * slice of the static table and can reshape it in four ordered stages: flag-driven doubling,
 * rotation, reversal and subtraction. The static counter and state fields are shared by both
 * methods.
 */
package com.dralatec.traceback.ads;

public final class Disjunction extends LabeledBinaryNode {
  private static int state = 1;
  private static int counter;
  private static char[] table = {'>', '|'};

  public Disjunction(Expression left, Expression right, SourceLocation location) {
    super(left, right, location);
  }

  @Override
  public final Value evaluate(Scope local, Context2 context) {
    boolean either;
    // The && short-circuits, so when the left side is true the right expression is never resolved.
    // The 83/69 ternary makes either false only when both sides are false.
    if (!getLeft().resolve(local, context).toBoolean() && (getRight().resolve(local, context).toBoolean() ? 83 : 69) != 83) {
      either = false;
    }
    else {
      either = true;
      int next = counter + 13;
      state = next % 128;
    }
    Boolean result = either;
    return (new Value(result));
  }

  @Override
  public final String getLabel() {
    int next = state + 77;
    counter = next % 128;
    int parity = next % 2;
    // Requests the first two table chars, with no reversal or rotation.
    String label = decode(new int[]{0, 2, 0, 0}, false, "\0\0").intern();
    int after = counter + 1;
    state = after % 128;
    if ((after % 2 == 0 ? 0 : 1) != 1) {
      try {
        int unused = 70 / 0;
        return label;
      } catch (Throwable throwable) {
        throw throwable;
      }
    }
    return label;
  }

  // Decodes an obfuscated string constant from the table slice described by params.
  private static String decode (int[] params, boolean reverse, String flags) {
    try {
      byte input[] = null;
      int next = counter + 101;
      state = next % 128;
      int parity = next % 2;
      if ((flags != null ? 2 : 3) == 2) {
        int inner = state + 43;
        counter = inner % 128;
        int innerParity = inner % 2;
        // ISO-8859-1 maps each char to exactly one byte, so flags must have at least as many chars
        // as the slice.
        input = flags.getBytes("ISO-8859-1");
      }
      // params holds, in order: the start offset in table, the count copied, a value subtracted
      // from each char, and a rotation count.
      int offset = params[0];
      int idx = params[1];
      int length = params[2];
      int roundsNum = params[3];
      char src[] = table;
      char dst[] = new char[idx];
      System.arraycopy(src, offset, dst, 0, idx);
      char buff[];
      // With flags, each char becomes twice the source char, plus 1 when its flag byte is 1, minus
      // the previous output char. Source chars 10 and 20 with flags 0,0 give 20, then 40 - 20 =
      // 20.
      if ((input != null ? 58 : 81) != 81) {
        buff = new char[idx];
        char mx = '\0';
        for (int i = 0; i < idx; i++) {
          if (input[i] == 1) {
            int step = state + 95;
            counter = step % 128;
            int stepParity = step % 2;
            buff[i] = (char) ((dst[i] << 1) + 1 - mx);
          }
          else {
            buff[i] = (char) ((dst[i] << 1) - mx);
          }
          mx = buff[i];
        }
      }
      else {
        buff = dst;
      }
      // A positive rounds count rotates the chars left by that count. In the even-parity path,
      // five chars with two rounds turn abcde into cdeab.
      if (roundsNum > 0) {
        int step = state + 23;
        counter = step % 128;
        char rotated[];
        int remaining;
        if (step % 2 != 0) {
          rotated = new char[idx];
          System.arraycopy(buff, 0, rotated, 1, idx);
          System.arraycopy(rotated, 0, buff, idx >> roundsNum, roundsNum);
          remaining = idx % roundsNum;
        }
        else {
          rotated = new char[idx];
          System.arraycopy(buff, 0, rotated, 0, idx);
          remaining = idx - roundsNum;
          System.arraycopy(rotated, 0, buff, remaining, roundsNum);
        }
        System.arraycopy(rotated, roundsNum, buff, 0, remaining);
        int after = counter + 79;
        state = after % 128;
        int afterParity = after % 2;
      }
      char result[];
      if ((reverse ? 1 : 0) != 0) {
        result = new char[idx];
        int i = 0;
        while (i < idx) {
          int step = counter + 123;
          state = step % 128;
          if (step % 2 == 0) {
            result[i] = buff[(idx - i) >>> 0];
            i += 54;
            continue;
          }
          result[i] = buff[idx - i - 1];
          i++;
        }
      }
      else {
        result = buff;
      }
      // A positive third parameter is subtracted from every output char.
      if (length > 0) {
        int i = 0;
        while (i < idx) {
          result[i] -= params[2];
          i++;
          int step = counter + 11;
          state = step % 128;
        }
      }
      return (new String(result));
    } catch (Throwable throwable) {
      // Checked exceptions such as the one getBytes declares leave this method unwrapped.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * The cast to T is erased, so the original object is rethrown while the compiler sees only the
   * unchecked T. The RuntimeException return type lets callers write throw sneakyThrow(...).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
