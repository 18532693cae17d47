/*
 * Turns a map of named sub-expressions into a JSON object. Each entry is resolved in the given
 * scope and context and stored under its key. An entry that the JSON object rejects is logged and
 * left out instead of stopping the evaluation. Keys are interned through StringPool when the node
 * is built. Equality and hashing depend only on the entry map, and toString lists entries in the
 * HashMap's iteration order.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class DictValue extends Expression {

  /**
   * Filled with a copy of the constructor's map, so later changes to the caller's map do not reach
   * this node.
   */
  private Map<String, Expression> entries;

  /**
   * These four chars feed decodeString, which passes them in the order key0, key2, key1, key3.
   */
  private static char key0 = '\u101a';
  private static char key1 = '\u5084';
  private static char key2 = '\u6988';
  private static char key3 = '\u8a0e';

  public DictValue(final Map<String, Expression> entries, final SourceLocation location) {
    super(location);
    this.entries = new HashMap<String, Expression>();
    for (String key : entries.keySet()) {
      this.entries.put(StringPool.intern(key), entries.get(key));
    }
  }

  @Override public Value evaluate(final Scope scope, final Context2 context) {
    JSONObject result = new JSONObject();
    Iterator<String> it = entries.keySet().iterator();
    while (it.hasNext()) {
      String key = it.next();
      Expression entry = entries.get(key);
      // The entry is resolved rather than evaluated, so an entry that yields another expression is
      // followed to its final value.
      Value value = entry.resolve(scope, context);
      try {
        result.put(key, value.getValue());
      } catch (JSONException e) {
        TraceLogger.logError(context.getTag(), decodeString("\u1f94\u5711\u3a52\u63f9\u2a3f\ue311\ua221\ub58f\ub50f\uca8c"
                + "\ua221\ub58f\u8fe9\u412a\u6787\ud645\ubc21\u194c\u458f\u355f"
                + "\u6787\ud645\u1fb7\u5e4c\u79ac\uae18\uba98\ub9c8\ud30e\ud1c4"
                + "\u7be0\u6d7c\u5782\ua1de\u3db3\u1c18\u0bc8\u426e").intern() + describe(), e);
      }
    }
    // With no entries this is an empty JSON object.
    return new Value(result);
  }

  @Override public String toString() {
    StringBuilder result = new StringBuilder();
    result.append(decodeString("~\u07f3").intern());
    // Puts the separator only between entries, never before the first one.
    boolean first = true;
    for (Iterator<String> it = entries.keySet().iterator(); it.hasNext(); ) {
      String key = it.next();
      if (!first) {
        result.append(decodeString("\uee35\uea54#\u6957").intern());
      }
      result.append(decodeString("\ud843\uf40c").intern());
      result.append(key);
      result.append(decodeString("\ud91f\u9c62\u9859\u2282").intern());
      // Renders the value through the sub-expression's own toString.
      result.append(entries.get(key));
      first = false;
    }
    result.append(decodeString("\u36d4\u09a9").intern());
    return result.toString();
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o != null && getClass() == o.getClass()) {
      DictValue dictValue = (DictValue) o;
      return entries != null ? entries.equals(dictValue.entries) : dictValue.entries == null;
    }
    return false;
  }

  @Override public int hashCode() {
    return entries != null ? entries.hashCode() : 0;
  }

  // Deciphers the text two chars at a time; the first deciphered char holds the length.
  private static String decodeString(String text) {
    char[] cipher = text != null ? text.toCharArray() : (char[]) null;
    // The text must have an even length, because each step reads cipher[p + 1]; null text fails at
    // cipher.length.
    char[] deciphered = new char[cipher.length];
    char[] buffer = new char[2];
    for (int p = 0; p < cipher.length; p += 2) {
      buffer[0] = cipher[p];
      buffer[1] = cipher[p + 1];
      XteaCipher.decipher(buffer, key0, key2, key1, key3);
      deciphered[p + 0] = buffer[0];
      deciphered[p + 1] = buffer[1];
    }
    // The result starts at index 1, so len must be at most length - 1; for example, a 4-char input
    // can give at most 3 chars.
    int len = deciphered[0];
    return new String(deciphered, 1, len);
  }
}
