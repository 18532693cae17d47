/*
 * Base class for expression nodes that carry an optional SourceLocation, with each subclass
 * supplying evaluate. resolve keeps evaluating while the result holds another Expression, so a
 * node can hand back a further node to run in the same scope and context. join and describe build
 * text for subclasses' toString output and error messages. Their fixed pieces come from decode,
 * which unpacks int arrays and runs them through BlockCipher with a copy of one shared key table.
 */
package com.dralatec.traceback.ads;

public abstract class Expression {

  /**
   * May be null; then getLine returns -1 and describe returns an empty string.
   */
  private SourceLocation location;

  /**
   * Cloned on each decode call so that processBlock works on a fresh copy and never alters this
   * shared table.
   */
  private static int[] key = {-1451967306, 224749794, 2009477284, 553721715, -600345770, 2133387359, 2078099387,
      1514290899, -1038513768, -1384561995, 497531545, -570331323, 1117928348, 1448358495, -128324743, 1746520161,
      2088068923, 395683561};

  public Expression(final SourceLocation location) {
    this.location = location;
  }

  // Keeps evaluating while the result is itself another expression.
  public final Value resolve(final Scope scope, final Context2 context) {
    Expression current = this;
    for (;;) {
      Value next = current.evaluate(scope, context);
      // This loop is the only exit: it ends when evaluate returns null or a value whose content is
      // not an Expression.
      if (next == null || !(next.getValue() instanceof Expression)) {
        return next;
      }
      current = (Expression) next.getValue();
    }
  }

  public abstract Value evaluate(final Scope scope, final Context2 context);

  static String join(Object[] values) {
    StringBuilder b = new StringBuilder();
    boolean first = true;
    for (Object o : values) {
      if (!first) {
        // Adds a separator before every item except the first.
        b.append(decode(new int[] {1049389392, 1783178786}, 2).intern());
      }
      if (o instanceof String) {
        // String items are wrapped on both sides by the same fragment, while other items,
        // including null, go through String.valueOf.
        b.append(decode(new int[] {-1177699329, 1885859093}, 1).intern());
        b.append(o);
        b.append(decode(new int[] {-1177699329, 1885859093}, 1).intern());
      } else {
        b.append(o);
      }
      first = false;
    }
    return b.toString();
  }

  public final int getLine() {
    if (location != null) {
      return location.getLine();
    } else {
      return -1;
    }
  }

  public final String describe() {
    if (location == null) {
      return "";
    }
    // Six ints unpack to twelve chars, of which the first eleven are kept before the location
    // text.
    return decode(new int[] {-1767731685, 1113719977, 1054346349, -511508945, -1617392448, 1216968949}, 11).intern()
        + location;
  }

  // Each pair of ints is unpacked into four chars and deciphered as one block.
  private static String decode(int[] data, int length) {
    char[] block = new char[4];
    // Each int gives two chars, so data must have an even length, and length must not exceed twice
    // that length.
    char[] chars = new char[data.length << 1];
    int[] keySchedule = key.clone();
    for (int p = 0; p < data.length; p += 2) {
      // The high 16 bits become the first char and the low 16 bits the second, because the char
      // cast truncates.
      block[0] = (char) (data[p] >> 16);
      block[1] = (char) (data[p]);
      block[2] = (char) (data[p + 1] >> 16);
      block[3] = (char) (data[p + 1]);
      BlockCipher.processBlock(block, keySchedule, false);
      // k doubles p because each int gives two chars; for example, p = 2 writes chars 4 to 7.
      int k = p << 1;
      chars[k] = block[0];
      chars[k + 1] = block[1];
      chars[k + 2] = block[2];
      chars[k + 3] = block[3];
    }
    return new String(chars, 0, length);
  }
}
