/*
 * Holds interned text that names a class. Evaluating strips a suffix built by decodeText through
 * UrlUtils.removeSuffix, and then asks the context's resolver to load a class by the remaining
 * name. The loaded class is returned wrapped in a Value. toString returns the raw text, and
 * equality and hashing use only that text.
 */
package com.dralatec.traceback.ads;

public final class TextValue extends Expression {

  private String value;

  /**
   * These three static keys are XORed into every char that decodeText produces.
   */
  private static char charKey = 10392;
  private static long longKey = 0;
  private static int intKey = 0;

  public TextValue(final String value, final SourceLocation span) {
    super(span);
    this.value = StringPool.intern(value);
  }

  @Override public Value evaluate(final Scope scope, final Context2 context) {
    AbstractBridge resolver = context.getResolver();
    // The suffix is rebuilt on every evaluate call rather than cached.
    String suffix = decodeText(0, "\ua0c3\u2bc3\u052e\u0a7a\ue095\u7122", "\u7a7d\u45dc\ua950\u8875", '\ucb14',
        "\000\000\000\000");
    String name = UrlUtils.removeSuffix(value, suffix.intern());
    // The Class is wrapped as returned by the resolver, without a further check.
    Class resolved = resolver.loadClassAlt(name);
    return new Value(resolved);
  }

  @Override public String toString() {
    return value;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TextValue t = (TextValue) o;
    String s = value;
    return s != null ? s.equals(t.value) : t.value == null;
  }

  @Override public int hashCode() {
    if (value == null) {
      return 0;
    }
    return value.hashCode();
  }

  private static String decodeText(
    int seed,
    String cipher,
    String keyA,
    char keyAMask,
    String keyB
  ) {
    char[] keyBChars = keyB != null ? keyB.toCharArray() : (char[]) null;
    char[] keyAChars = keyA != null ? keyA.toCharArray() : (char[]) null;
    char[] text = cipher != null ? cipher.toCharArray() : (char[]) null;
    // The mixing works on copies, and keyA must hold at least four chars because the masking loop
    // indexes it modulo 4.
    char[] keyAState = keyAChars.clone();
    char[] keyBState = keyBChars.clone();
    // Before any mixing, the mask changes keyA's first char and the seed is added to keyB's third
    // char.
    keyAState[0] ^= keyAMask;
    keyBState[2] += (char) seed;
    int length = text.length;
    char[] result = new char[length];
    for (int r = 0; r < length; r++) {
      // Both key states are advanced for every position before masking it.
      CharMixer.mixBlock(keyAState, keyBState, r);
      // The key char used rotates with r: r = 0 uses index 3, r = 1 uses index 0, and r = 2 uses
      // index 1. The output has the same length as the input.
      result[r] = (char) (int) (text[r] ^ keyAState[(r + 3) % 4] ^ longKey ^ intKey ^ charKey);
    }
    return new String(result);
  }
}
