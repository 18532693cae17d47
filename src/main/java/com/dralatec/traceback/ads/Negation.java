/*
 * Evaluates logical NOT by inverting the operand's boolean. toString prints a decoded prefix
 * followed by the operand's own text.
 */
package com.dralatec.traceback.ads;

public final class Negation extends Expression {
  private static int counter;
  private static int state = 1;
  private static char[] table = {'\udfce'};
  private static long key = -6323045170571716052L;
  private Expression operand;

  public Negation(Expression operand, SourceLocation location) {
    super(location);
    this.operand = operand;
  }

  @Override
  public final Value evaluate(Scope local, Context2 context) {
    return (new Value(!operand.resolve(local, context).toBoolean()));
  }

  @Override
  public final String toString() {
    String r = new StringBuilder().append(decode('\udfef', 0, 1).intern()).append(this.operand).toString();
    int next = counter + 55;
    state = next % 128;
    int parity = next % 2;
    return (r);
  }

  // Decodes an obfuscated string constant from the table.
  private static String decode (char keyLoc, int idx, int length) {
    int next = state + 45;
    counter = next % 128;
    int parity = next % 2;
    char dst[] = new char[length];
    int i = 0;
    while ((i < length ? 74 : 55) != 55) {
      // Each output char is table[idx + i] XOR keyLoc XOR i times key, keeping the low 16 bits. At
      // i = 0 the key term is zero, so only keyLoc applies.
      dst[i] = (char) (int) (table[idx + i] ^ i * key ^ keyLoc);
      i++;
      int step = state + 93;
      counter = step % 128;
      int stepParity = step % 2;
    }
    return (new String(dst));
  }
}
