/*
 * Holds an ordered array of sub-expressions and evaluates it into a List of their resolved values,
 * in the same order. toString wraps the join output in two decoded fragments. Equality and hashing
 * compare the arrays element by element.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListValue extends Expression {

  private Expression[] items;

  private static long key = 7975576729784240087L;

  public ListValue(final List<Expression> items, final SourceLocation location) {
    super(location);
    // Copied into an array sized to the list, so later changes to the caller's list do not affect
    // this node.
    this.items = new Expression[items.size()];
    items.toArray(this.items);
  }

  @Override public Value evaluate(final Scope scope, final Context2 context) {
    List<Object> result = new ArrayList<Object>();
    Expression[] expressions = items;
    int length = expressions.length;
    for (int index = 0; index < length; index++) {
      Expression e = expressions[index];
      // Each item is resolved fully, so the list holds final values rather than expressions.
      Value r = e.resolve(scope, context);
      result.add(r.getValue());
    }
    return new Value(result);
  }

  @Override public String toString() {
    return decodeString("\u4c1d\u0b91").intern() + join(items) + decodeString("\u91e3\ud669").intern();
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ListValue l = (ListValue) o;
    // True only when both arrays have the same length and equal items in the same order.
    return Arrays.equals(items, l.items);
  }

  @Override public int hashCode() {
    return Arrays.hashCode(items);
  }

  // The first char seeds the XOR mask applied to every following char.
  private static String decodeString(String text) {
    char[] cipher = text.toCharArray();
    // The first char is only the seed, so the output is one char shorter; for example, a 3-char
    // input gives 2 chars.
    char seed = cipher[0];
    char[] deciphered = new char[cipher.length - 1];
    for (int p = 1; p < cipher.length; p++) {
      // Multiplication binds first, so each char is XORed with p * seed and with key, and the char
      // cast keeps only the low 16 bits.
      deciphered[p - 1] = (char) (int) (cipher[p] ^ p * seed ^ key);
    }
    return new String(deciphered);
  }
}
