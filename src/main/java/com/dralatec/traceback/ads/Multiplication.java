package com.dralatec.traceback.ads;

public final class Multiplication extends NumericOperation {
  private static int counter;
  private static char key = '\u0001';
  private static int state = 1;
  private static char table[] = {'*'};

  public Multiplication(Expression left, Expression right, SourceLocation location) {
    super(left, right, location);
  }

  @Override
  public final Number apply(Number left, Number right) {
    if (!(left instanceof Double)) {
      int next = counter + 71;
      state = next % 128;
      if ((next % 2 == 0 ? 50 : 96) != 50) {
        if (right instanceof Double) {
          return left.doubleValue() * right.doubleValue();
        }
      }
      else {
        boolean rightIsDouble = right instanceof Double;
        try {
          int unused = 69 / 0;
        } catch (Throwable throwable) {
          throw throwable;
        }
        if (rightIsDouble) {
          return left.doubleValue() * right.doubleValue();
        }
      }
      if (!(left instanceof Long)) {
        int inner = counter + 67;
        state = inner % 128;
        int innerParity = inner % 2;
        if ((right instanceof Long ? 82 : 42) == 42) {
          return left.intValue() * right.intValue();
        }
      }
      return left.longValue() * right.longValue();
    }
    return left.doubleValue() * right.doubleValue();
  }

  @Override
  public final String getLabel() {
    int next = counter + 63;
    state = next % 128;
    String label = ((next % 2 == 0 ? 0 : 1) != 1 ? decode("\u009a", (byte) 36, 0) : decode("\u009a", (byte) 112, 1)).intern();
    int after = state + 63;
    counter = after % 128;
    int parity = after % 2;
    return label;
  }

  // Decodes an obfuscated string constant by pairs of chars over a square table.
  private static String decode (String obfuscated, byte rawMagic, int paired) {
    char encoded[] = null;
    if ((obfuscated != null ? 0 : 1) == 0) {
      int next = counter + 73;
      state = next % 128;
      if (next % 2 == 0) {
        encoded = obfuscated.toCharArray();
        try {
          int unused = 35 / 0;
        } catch (Throwable throwable) {
          throw throwable;
        }
      }
      else {
        encoded = obfuscated.toCharArray();
      }
    }
    char encodedTable[] = table;
    char keyLocal = key;
    char decoded[] = new char[paired];
    if ((paired % 2 != 0 ? 95 : 71) == 95) {
      paired--;
      decoded[paired] = (char) (encoded[paired] - rawMagic);
      int next = state + 85;
      counter = next % 128;
      int parity = next % 2;
    }
    if ((paired > 1 ? 1 : 0) == 1) {
      for (int i = 0; i < paired; i = i + 2) {
        if (encoded[i] == encoded[i + 1]) {
          int next = counter + 23;
          state = next % 128;
          int parity = next % 2;
          decoded[i] = (char) (encoded[i] - rawMagic);
          decoded[i + 1] = (char) (encoded[i + 1] - rawMagic);
        }
        else {
          int el0x = IntMath.divide(encoded[i], keyLocal);
          int el0y = IntMath.remainder(encoded[i], keyLocal);
          int el1x = IntMath.divide(encoded[i + 1], keyLocal);
          int el1y = IntMath.remainder(encoded[i + 1], keyLocal);
          if (el0y == el1y) {
            int next = counter + 95;
            state = next % 128;
            int parity = next % 2;
            el0x = IntMath.wrapIndex(el0x, keyLocal);
            el1x = IntMath.wrapIndex(el1x, keyLocal);
            el0x = IntMath.linearIndex(el0x, el0y, keyLocal);
            el1x = IntMath.linearIndex(el1x, el1y, keyLocal);
            decoded[i] = encodedTable[el0x];
            decoded[i + 1] = encodedTable[el1x];
          }
          else {
            if (el0x == el1x) {
              el0y = IntMath.wrapIndex(el0y, keyLocal);
              el1y = IntMath.wrapIndex(el1y, keyLocal);
              el0x = IntMath.linearIndex(el0x, el0y, keyLocal);
              el1x = IntMath.linearIndex(el1x, el1y, keyLocal);
              decoded[i] = encodedTable[el0x];
              decoded[i + 1] = encodedTable[el1x];
            }
            else {
              el0x = IntMath.linearIndex(el0x, el1y, keyLocal);
              el1x = IntMath.linearIndex(el1x, el0y, keyLocal);
              decoded[i] = encodedTable[el0x];
              decoded[i + 1] = encodedTable[el1x];
            }
          }
        }
      }
    }
    return (String.valueOf(decoded));
  }
}
