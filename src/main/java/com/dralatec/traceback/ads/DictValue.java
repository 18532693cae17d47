package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class DictValue extends Expression {

  private Map<String, Expression> entries;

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

  @Override public Value evaluate(final Scope scope, final Context context) {
    JSONObject result = new JSONObject();
    Iterator<String> it = entries.keySet().iterator();
    while (it.hasNext()) {
      String key = it.next();
      Expression entry = entries.get(key);
      Value value = entry.resolve(scope, context);
      try {
        result.put(key, value.getValue());
      } catch (JSONException e) {
        TraceLogger.logError(context.getTag(), decodeString("").intern() + describe(), e);
      }
    }
    return new Value(result);
  }

  @Override public String toString() {
    StringBuilder result = new StringBuilder();
    result.append(decodeString("").intern());
    boolean first = true;
    for (Iterator<String> it = entries.keySet().iterator(); it.hasNext(); ) {
      String key = it.next();
      if (!first) {
        result.append(decodeString("").intern());
      }
      result.append(decodeString("").intern());
      result.append(key);
      result.append(decodeString("").intern());
      result.append(entries.get(key));
      first = false;
    }
    result.append(decodeString("").intern());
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
    char[] deciphered = new char[cipher.length];
    char[] buffer = new char[2];
    for (int p = 0; p < cipher.length; p += 2) {
      buffer[0] = cipher[p];
      buffer[1] = cipher[p + 1];
      XteaCipher.decipher(buffer, key0, key2, key1, key3);
      deciphered[p + 0] = buffer[0];
      deciphered[p + 1] = buffer[1];
    }
    int len = deciphered[0];
    return new String(deciphered, 1, len);
  }
}
