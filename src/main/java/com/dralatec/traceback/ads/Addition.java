/*
 * Evaluates an addition node: both operands are resolved, and if either value is a String the
 * result is their concatenation, otherwise the numbers are added at the widest kind present,
 * Double over Long over Integer. getLabel builds the node's label through decode from the
 * constants it passes and the static fields. The static counter and state fields are shared by
 * every instance and by all three methods. Most steps set one of them to the other plus a
 * constant, modulo 128, and the parity of that sum chooses between branches.
 */
package com.dralatec.traceback.ads;

public final class Addition extends LabeledBinaryNode {
  private static int counter;
  private static int state = 1;
  private static int salt;
  private static char mask;
  private static long seed = -6352077813277957983L;

  public Addition(Expression left, Expression right, SourceLocation location) {
    super(left, right, location);
  }

  @Override
  public final Value evaluate(Scope local, Context2 context) {
    Value lo = getLeft().resolve(local, context);
    Value ro = getRight().resolve(local, context);
    // The ternary yields 95 only when the left value is a String, so the numeric path runs only
    // when neither side holds a String; "a" + 1 therefore gives "a1".
    if ((!(lo.getValue() instanceof String) ? 50 : 95) != 95 && !(ro.getValue() instanceof String)) {
      Number left = lo.toNumber();
      Number right = ro.toNumber();
      // Leaving this block falls back to floating-point addition.
      numeric: {
        // A left operand that is not a Double stays in this block, and either parity branch leaves
        // it when the right operand is a Double.
        if (!(left instanceof Double)) {
          int next = counter + 23;
          state = next % 128;
          int parity = next % 2;
          if ((parity == 0 ? 1 : 0) != 0) {
            boolean rightIsDouble = right instanceof Double;
            try {
              int length = ((Object[]) null).length;
            } catch (Throwable throwable) {
              throw throwable;
            }
            if (rightIsDouble) {
              break numeric;
            }
          }
          else if (right instanceof Double) {
            break numeric;
          }
          // Integer addition is used only when neither side is a Long, and it wraps:
          // Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE. A Long on either side widens both sides
          // through longValue.
          if (!(left instanceof Long)) {
            int inner = counter + 39;
            state = inner % 128;
            int innerParity = inner % 2;
            if (!(right instanceof Long)) {
              return new Value(left.intValue() + right.intValue());
            }
          }
          return new Value(left.longValue() + right.longValue());
        }
      }
      // Reached when either operand is a Double, so 1 + 2.5 gives 3.5.
      return (new Value(left.doubleValue() + right.doubleValue()));
    }
    // The raw values are appended left then right, with no separator.
    return new Value(new StringBuilder().append(lo.getValue()).append(ro.getValue()).toString());
  }

  @Override
  public final String getLabel() {
    int next = counter + 31;
    state = next % 128;
    int parity = next % 2;
    // Interning the decoded text means repeated calls hand back the same String instance.
    String s = decode(1471764933, "\ua2df", "\u1c59\u9eaa\ub4dc\uc255", '\u89fa', "\0\0\0\0").intern();
    int after = state + 65;
    counter = after % 128;
    if ((after % 2 != 0 ? 95 : 55) != 55) {
      try {
        int unused = 16 / 0;
        return (s);
      } catch (Throwable throwable) {
        throw throwable;
      }
    }
    return (s);
  }

  // Decodes an obfuscated string constant.
  private static String decode (int hiddenKey, String plain, String loss, char complexKey, String cipher) {
    char nuSrc[] = null;
    int next = counter + 97;
    state = next % 128;
    int parity = next % 2;
    convert: {
      if ((parity == 0 ? 0 : 1) != 0) {
        if (cipher == null) {
          break convert;
        }
      }
      else {
        try {
          int unused = 45 / 0;
        } catch (Throwable throwable) {
          throw throwable;
        }
        if (cipher == null) {
          break convert;
        }
      }
      int inner = state + 27;
      counter = inner % 128;
      if (inner % 2 != 0) {
        nuSrc = cipher.toCharArray();
        try {
          int length = ((Object[]) null).length;
        } catch (Throwable throwable) {
          throw throwable;
        }
      }
      else {
        nuSrc = cipher.toCharArray();
      }
    }
    // plain only fixes the output length, loss seeds the working key array brute, and cipher seeds
    // prose.
    char nuRef[] = (loss != null ? loss.toCharArray() : null);
    char toReference[] = (plain != null ? plain.toCharArray() : null);
    char brute[] = (char[])nuRef.clone();
    char prose[] = (char[])nuSrc.clone();
    // The first key char is XORed with complexKey and the third cipher char is shifted by
    // hiddenKey before any mixing.
    brute[0] = (char) (complexKey ^ brute[0]);
    prose[2] += (char) hiddenKey;
    int length = toReference.length;
    char gold[] = new char[length];
    int i = 0;
    // For each position, CharMixer.mixBlock first updates brute and prose, then the plain char is
    // combined with a brute char. The parity of counter plus 9 picks the combination and how far i
    // advances.
    while (i < length) {
      int step = counter + 9;
      state = step % 128;
      if (step % 2 == 0) {
        CharMixer.mixBlock(brute, prose, i);
        gold[i] = (char) (int) (((toReference[i] ^ brute[(i << 3) + 3]) & seed) * salt | mask);
        i += 72;
        continue;
      }
      CharMixer.mixBlock(brute, prose, i);
      gold[i] = (char) (int) (toReference[i] ^ brute[(i + 3) % 4] ^ seed ^ salt ^ mask);
      i++;
    }
    return new String(gold);
  }
}
