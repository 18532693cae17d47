/*
 * Copies, merges, trims and queries org.json objects and arrays, and turns them into Java lists
 * and maps. deepCopy and copyJson copy by serialising to text and parsing it again, and mergeJson
 * writes one object's keys into another. truncateStrings walks nested objects and arrays through
 * truncateValue and truncateArray, shortening long strings in place. mapToList and mapValues run
 * the element loops, and an ItemReader or ValueReader decides what each slot yields. Key names,
 * log text and the truncation suffix are stored enciphered, and decodeString turns each one back
 * into text at every use.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility helpers for manipulating JsonObjects...
 */
final public class JsonUtils {

    private static int oddState = 1;
    /**
     * The four cipherKey chars form the key that decodeString passes to XteaCipher.decipher in the
     * order cipherKey0 to cipherKey3, so changing any one of them changes every decoded string.
     */
    private static char cipherKey2 = '\u464b';
    private static char cipherKey0 = '\ubf34';
    private static char cipherKey3 = '\u9325';
    private static char cipherKey1 = '\u6cbc';
    private static int evenState;

    /**
     * Pulls one element out of an array by index; mapToList drops any null it returns, so
     * returning null is how an implementation skips an element.
     */
    public interface ItemReader<T> {
        T readItem(JSONArray array, int index);
    }

    /**
     * Pulls one value out of an object by key; mapValues stores whatever comes back, null
     * included.
     */
    public interface ValueReader<T> {
        T readValue(JSONObject object, String key);
    }

    /**
     * Because copyJson rebuilds the copy from serialised text, later changes to nested objects or
     * arrays of the copy do not reach source. A null source yields an empty object.
     */
    public static JSONObject deepCopy(JSONObject source) {
        int i = evenState + 23;
        oddState = i % 128;
        int i1 = i % 2;
        JSONObject copy = copyJson(source, false);
        int i2 = evenState + 13;
        oddState = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return copy;
        }
        try {
            int i3 = 12 / 0;
            return copy;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Serialising and reparsing leaves no nested instance shared with source. A null source, or
     * text that fails to parse, gives a fresh empty object rather than null. With stripKey true,
     * StringTable2.strippedKey is removed from the copy only, and source keeps it.
     */
    public static JSONObject copyJson(JSONObject source, boolean stripKey) {
        int i = oddState + 63;
        evenState = i % 128;
        int i1 = i % 2;
        if (i1 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        if (source == null) {
            return new JSONObject();
        }
        try {
            JSONObject copy = new JSONObject(source.toString());
            if (stripKey) {
                int i2 = oddState + 1;
                evenState = i2 % 128;
                int i3 = i2 % 2;
                copy.remove(StringTable2.strippedKey);
                int i4 = oddState + 103;
                evenState = i4 % 128;
                int i5 = i4 % 2;
            }
            return copy;
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * Delegates to mergeJson, which writes src's entries into dest and returns dest.
     */
    public static JSONObject mergeInto(JSONObject dest, JSONObject src) {
        int i = oddState + 1;
        evenState = i % 128;
        return (i % 2 != 0 ? 0 : 1) != 1 ? mergeJson(dest, src, true) : mergeJson(dest, src, false);
    }

    /**
     * Writes each key of src into dest, overwriting any value dest already holds for it, and
     * returns the same dest. Values are put as the same instances, so a nested object or array
     * ends up shared by both objects. Example: dest {a:1,b:2} with src {b:3,c:4} becomes
     * {a:1,b:3,c:4}. A null src leaves dest as it was, and dest must be non-null whenever src has
     * keys.
     */
    public static JSONObject mergeJson(JSONObject dest, JSONObject src, boolean stripKey) {
        int i = evenState + 1;
        oddState = i % 128;
        int i1 = i % 2;
        if (src != null) {
            int i2 = evenState + 125;
            oddState = i2 % 128;
            int i3 = i2 % 2;
            Iterator<String> keys = src.keys();
            if (i3 == 0) {
                try {
                    ((JsonUtils) null).super$hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            while (keys.hasNext()) {
                String next = keys.next();
                try {
                    // A JSONException on one key is logged and the loop moves on, so one bad value
                    // does not stop the rest of the merge.
                    dest.put(next, src.get(next));
                } catch (JSONException e) {
                    Logger.logErrorIfEnabled(decodeString("\u2cfa\u0624\u1de1\ua506\u4b66\u709e\u0f1b\u4686\uabe2\ufb54").intern(), decodeString("\ub65e\u4772\ud4ca\u5ad1\uda32\u1018\u9ad4\u41dc\u537a\uf4c2\u946c\ub2fa\u68fb\ufea9\u4054\u20c7\u946c\ub2fa\u13be\ud83b\u0a15\u1554\u110e\uf17f\uc53b\u1e7c\u3172\uae70\u7031\u4b9a\uec42\u5436\u7ea8\uf012\u0ef4\u6b7f\ud8bf\ub8f7").intern(), e);
                }
            }
            // The key is removed after the copy, so it goes even if dest held it before the merge.
            if (stripKey) {
                int i4 = evenState + 59;
                oddState = i4 % 128;
                int i5 = i4 % 2;
                dest.remove(StringTable2.strippedKey);
            }
        }
        int i6 = evenState + 13;
        oddState = i6 % 128;
        if (i6 % 2 == 0) {
            try {
                ((JsonUtils) null).super$hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return dest;
    }

    /**
     * RawItemReader returns array.opt(index) unchanged, so the list holds the array's own values
     * in order; a JSON null element is JSONObject.NULL rather than Java null, and it is kept. The
     * cast to List<T> is unchecked, so a wrong T only shows when an element is read.
     */
    public static <T> List<T> toList(JSONArray array) {
        List list = mapToList(array, new RawItemReader());
        int i = oddState + 59;
        evenState = i % 128;
        if ((i % 2 != 0 ? 22 : 9) != 22) {
            return list;
        }
        try {
            int length = ((Object[]) null).length;
            return list;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * A null array gives null, while an empty array gives an empty list. Items keep array order,
     * and any null from the reader is left out, so the result can be shorter than the array.
     */
    public static <T> List<T> mapToList(JSONArray array, ItemReader<T> reader) {
        if (array != null) {
            List<T> arrayList = new ArrayList<>();
            for (int index = 0; index < array.length(); index++) {
                int i1 = oddState + 29;
                evenState = i1 % 128;
                T item = reader.readItem(array, index);
                if (i1 % 2 != 0) {
                    try {
                        int i2 = 70 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                if (item == null) {
                    continue;
                }
                int i3 = oddState + 3;
                evenState = i3 % 128;
                int i4 = i3 % 2;
                arrayList.add(item);
            }
            int i5 = evenState + 29;
            oddState = i5 % 128;
            if (i5 % 2 == 0) {
                try {
                    ((JsonUtils) null).super$hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return arrayList;
        }
        int i = oddState + 111;
        evenState = i % 128;
        if ((i % 2 != 0 ? 23 : 21) != 21) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    public static List<String> getStringList(JSONObject object, String key, List<String> defaultList) {
        // optJSONArray gives null both for a missing key and for a value that is not an array, and
        // either case returns defaultList. object must be non-null.
        JSONArray array = object.optJSONArray(key);
        if (array == null) {
            int i = oddState + 29;
            evenState = i % 128;
            if (i % 2 != 0) {
                try {
                    int i1 = 29 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return defaultList;
        }
        if (array == null) {
            int i = oddState + 97;
            evenState = i % 128;
            if (i % 2 != 0) {
                try {
                    int i1 = 66 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }
        List list = mapToList(array, new RawItemReader());
        int i = evenState + 45;
        oddState = i % 128;
        int i1 = i % 2;
        return list;
    }

    /**
     * Shortens every string longer than maxLength at any depth, in place: nested objects come back
     * here through truncateValue, and arrays go through truncateArray. maxLength must not be
     * negative, or substring throws. Example: with maxLength 3, "abcdef" becomes "abc" plus the
     * decoded suffix, while "abc" and numbers stay as they are.
     */
    public static void truncateStrings(JSONObject jsonObject, int maxLength) {
        try {
            // names() builds a separate array of the keys, so putting or removing keys below does
            // not disturb the loop; for an empty object it is null.
            JSONArray names = jsonObject.names();
            if (names == null) {
                return;
            }
            for (int index = 0; index < names.length(); index++) {
                int i = evenState + 77;
                oddState = i % 128;
                int i1 = i % 2;
                String key = names.optString(index);
                String truncated = truncateValue(jsonObject.opt(key), maxLength);
                if (i1 == 0) {
                    try {
                        int i2 = 73 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // truncateValue gives null for nested containers, which were already handled in
                // place, and for numbers, booleans and other values, which stay as they are.
                if (truncated == null) {
                    continue;
                }
                // An empty result removes the key
                String value = null;
                if (!truncated.equals("")) {
                    value = truncated;
                } else {
                    int i3 = oddState + 35;
                    evenState = i3 % 128;
                    if (i3 % 2 != 0) {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                // In org.json, put with a null value removes the key; any other value replaces the
                // old string.
                jsonObject.put(key, value);
            }
        } catch (JSONException e) {
            // A JSONException from any depth, including truncateArray, ends the walk here, so keys
            // after the failing one are left untouched.
            Logger.logErrorIfEnabled(decodeString("\u2cfa\u0624\u1de1\ua506\u4b66\u709e\u0f1b\u4686\uabe2\ufb54").intern(), decodeString("\u0a80\u3bbe\ud4ca\u5ad1\uda32\u1018\u110e\uf17f\u2da4\ub5ba\u2c84\u3f7e\u7061\ued96\u565c\ucc01\u659d\ua7d8\u565c\ucc01\ub9fb\u5b30\uaacf\u8534\u4154\u17b9\u91bb\u9a8c\ub371\u89fa\u659d\ua7d8\u565c\ucc01\u4042\u7c3f\u6992\uf2ae\u91bb\u9a8c\u1d95\u1166\uc79c\ucc25\u9695\u0496").intern(), e);
        }
    }

    /**
     * Array slots are never removed, so an empty string is written back as it is; a null from
     * truncateValue leaves the slot alone. JSONException goes to the caller.
     */
    private static void truncateArray(JSONArray array, int maxLength) throws JSONException {
        int i = evenState + 33;
        oddState = i % 128;
        int i1 = i % 2;
        for (int index = 0; index < array.length(); index++) {
            String truncated = truncateValue(array.opt(index), maxLength);
            if (truncated != null) {
                array.put(index, truncated);
            }
        }
        int i2 = evenState + 63;
        oddState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Only a string yields a non-null result: the string itself if it fits, or else its first
     * maxLength chars plus the suffix, which makes the result longer than maxLength. Example: with
     * maxLength 5, a 6-char string gives 5 chars and then the suffix.
     */
    private static String truncateValue(Object obj, int maxLength) throws JSONException {
        if (obj instanceof JSONObject) {
            truncateStrings((JSONObject) obj, maxLength);
        } else if (obj instanceof JSONArray) {
            truncateArray((JSONArray) obj, maxLength);
        } else if (obj instanceof String) {
            int i = oddState + 95;
            evenState = i % 128;
            int i1 = i % 2;
            String str = (String) obj;
            if (str.length() > maxLength) {
                StringBuilder sb = new StringBuilder();
                sb.append(str.substring(0, maxLength));
                sb.append(decodeString("\u61f8\u6d1d\u5715\ua656").intern());
                return sb.toString();
            }
            int i2 = evenState + 43;
            oddState = i2 % 128;
            if (i2 % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return str;
        }
        return null;
    }

    /**
     * Each key maps to optString(key, null) through mapValues; a null object gives null.
     */
    public static Map<String, String> toStringMap(JSONObject object) {
        Map<String, String> map = mapValues(object, new ValueReader<String>() {
            @Override
            public final String readValue(JSONObject object, String key) {
                return object.optString(key, null);
            }
        });
        int i = oddState + 69;
        evenState = i % 128;
        int i1 = i % 2;
        return map;
    }

    /**
     * Maps every key of object to what valueReader returns for it, null values included, in a
     * HashMap that does not keep key order. A null object gives null rather than an empty map.
     */
    public static <T> Map<String, T> mapValues(JSONObject object, ValueReader<T> valueReader) {
        int i = evenState + 33;
        oddState = i % 128;
        int i1 = i % 2;
        if (object != null) {
            Map<String, T> hashMap = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                int i2 = oddState + 21;
                evenState = i2 % 128;
                int i3 = i2 % 2;
                String next = keys.next();
                hashMap.put(next, valueReader.readValue(object, next));
            }
            int i4 = oddState + 117;
            evenState = i4 % 128;
            if ((i4 % 2 != 0 ? 1 : 0) != 1) {
                return hashMap;
            }
            try {
                int length = ((Object[]) null).length;
                return hashMap;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    /**
     * firstLong picks the form. A value of 0 or more stores the four arguments under four decoded
     * keys, while a negative value stores -1 under all four and ignores the other arguments.
     * Example: (2, 5, 0, 9) stores 2, 5, 0 and 9, and (2, 5, -3, 9) stores -1 four times.
     */
    public static JSONObject createRecord(int firstInt, int secondInt, long firstLong, long secondLong) {
        JSONObject record = new JSONObject();
        if (firstLong > -1L) {
            int i = evenState + 75;
            oddState = i % 128;
            int i1 = i % 2;
            try {
                record.put(decodeString("\u8b13\ue6f5").intern(), firstInt);
                record.put(decodeString("\uab7b\u93c2").intern(), secondInt);
                record.put(decodeString("\uf3f3\ucd9e\ufe4b\ufbb5").intern(), firstLong);
                record.put(decodeString("\ubde5\ue2a9\u9695\u0496").intern(), secondLong);
            } catch (JSONException e) {
                // When a put fails, the error is logged and the record comes back holding whatever
                // was put before the failure.
                Logger.logErrorIfEnabled(decodeString("\u2cfa\u0624\u1de1\ua506\u4b66\u709e\u0f1b\u4686\uabe2\ufb54").intern(), decodeString("\ua712\u90ee\ud4ca\u5ad1\uda32\u1018\uffcd\u314c\u110c\u5064\uf663\u0b0d\u110e\uf17f\uc53b\u1e7c\u8cd3\u8c8c\uc79c\ucc25\u479b\uf23a\ucfe0\u0327").intern(), e);
                return record;
            }
            int i2 = evenState + 105;
            oddState = i2 % 128;
            int i3 = i2 % 2;
            return record;
        }
        try {
            record.put(decodeString("\u8b13\ue6f5").intern(), -1);
            record.put(decodeString("\uab7b\u93c2").intern(), -1);
            record.put(decodeString("\uf3f3\ucd9e\ufe4b\ufbb5").intern(), -1);
            record.put(decodeString("\ubde5\ue2a9\u9695\u0496").intern(), -1);
        } catch (JSONException e2) {
            Logger.logErrorIfEnabled(decodeString("\u2cfa\u0624\u1de1\ua506\u4b66\u709e\u0f1b\u4686\uabe2\ufb54").intern(), decodeString("\ua712\u90ee\ud4ca\u5ad1\uda32\u1018\uffcd\u314c\u110c\u5064\uf663\u0b0d\u110e\uf17f\uc53b\u1e7c\u8cd3\u8c8c\uc79c\ucc25\u479b\uf23a\ucfe0\u0327").intern(), e2);
        }
        return record;
    }

    /**
     * Returns true at the first pattern that matches the whole of value, because String.matches
     * anchors at both ends: "abc" matches "a.*" but not "b". A null value, a null array or no
     * match gives false. A pattern that does not compile throws PatternSyntaxException to the
     * caller.
     */
    public static boolean matchesAny(String value, JSONArray regexes) {
        int i = evenState + 123;
        oddState = i % 128;
        if (i % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        if (value == null) {
            return false;
        }
        int i1 = evenState + 117;
        oddState = i1 % 128;
        int i2 = i1 % 2;
        if (regexes != null) {
            for (int index = 0; index < regexes.length(); index++) {
                int i3 = oddState + 85;
                evenState = i3 % 128;
                boolean matches = value.matches(regexes.optString(index));
                if (i3 % 2 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                if (matches) {
                    return true;
                }
                int i4 = evenState + 63;
                oddState = i4 % 128;
                int i5 = i4 % 2;
            }
            return false;
        }
        return false;
    }

    /**
     * Checks keys in array order and returns the first one object has, so earlier entries win.
     * Example: keys ["x","y"] against {y:1,x:2} gives "x". A null object, null keys or no hit
     * gives null.
     */
    public static String firstPresentKey(JSONObject object, JSONArray keys) {
        if (object != null) {
            int i = oddState + 59;
            evenState = i % 128;
            if (i % 2 != 0) {
                try {
                    int i1 = 77 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            if (keys == null) {
                return null;
            }
            for (int index = 0; index < keys.length(); index++) {
                int i2 = evenState + 29;
                oddState = i2 % 128;
                int i3 = i2 % 2;
                String key = keys.optString(index);
                if (object.has(key)) {
                    int i4 = oddState + 109;
                    evenState = i4 % 128;
                    if (i4 % 2 != 0) {
                        try {
                            ((JsonUtils) null).super$hashCode();
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return key;
                }
            }
        }
        return null;
    }

    /**
     * Deciphers the given chars two at a time; the first deciphered char holds the length of the result.
     */
    private static String decodeString(String encoded) {
        // encoded must be non-null and have an even number of chars, since the loop reads them in
        // pairs and an odd count runs past the end.
        Object source = encoded;
        int i = evenState + 45;
        oddState = i % 128;
        int i1 = i % 2;
        if (encoded != null) {
            int i2 = oddState + 87;
            evenState = i2 % 128;
            source = encoded.toCharArray();
            if (i2 % 2 != 0) {
                try {
                    ((JsonUtils) null).super$hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        char[] chars = (char[]) source;
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        int i3 = oddState + 71;
        evenState = i3 % 128;
        int i4 = i3 % 2;
        for (int index = 0; index < chars.length; index += 2) {
            pair[0] = chars[index];
            int nextIndex = index + 1;
            pair[1] = chars[nextIndex];
            // Each pair is deciphered together in place and then written back to the same two
            // positions.
            XteaCipher.decipher(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
            decoded[index] = pair[0];
            decoded[nextIndex] = pair[1];
        }
        // The first decoded char is a count, not text, so the result starts at index 1 and the
        // count must fit in the chars that follow, or the String constructor throws. Example: ten
        // encoded chars leave room for at most nine result chars.
        char length = decoded[0];
        return new String(decoded, 1, length);
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
