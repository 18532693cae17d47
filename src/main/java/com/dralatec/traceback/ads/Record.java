/*
 * Pairs a JSON payload with a string id and a flagged value. The one-argument constructor gives
 * each record a random UUID as its id. toJson writes the payload and the id into a new JSONObject,
 * under two keys decoded from the class's character table. The getters return the stored fields as
 * they are.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a JSON payload together with an identifier.
 */
public final class Record {
    /**
     * Counters that the methods and decodeString step and reduce modulo 128.
     */
    private static int currentIndex = 1;
    private static int previousIndex;
    private static long xorKey = 6440792280938022031L;
    /**
     * Table for decodeString. toJson reads entries 0 to 7 and 8 to 11, which covers all twelve.
     */
    private static char[] cipherChars = {'p', '\u84e0', '\u096d', '\u8dd9', '\u127e', '\u96a4', '\u1b3e', '\u9f90', 'u', '\u84fa', '\u0977', '\u8dc9'};

    private String id;
    private JSONObject data;
    private boolean flagged;

    Record(JSONObject data) {
        // New records get flagged set to false and a freshly generated UUID string as their id.
        this(data, false, UUID.randomUUID().toString());
    }

    Record(JSONObject data, boolean flagged, String id) {
        // The arguments are stored as given and data is not copied here, so later changes to that
        // JSONObject show up in getData and toJson.
        this.data = data;
        this.flagged = flagged;
        this.id = id;
    }

    /**
     * This method creates a {@link JSONObject} from this
     * instance.
     *
     * @return The {@link JSONObject} created from {@code this}
     */
    public final JSONObject toJson() throws JSONException {
        // Each call builds a fresh object. With org.json, putting a null value removes the key, so
        // a record with null data yields only the id entry.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(decodeString('\0', 0, 8).intern(), this.data);
        jsonObject.put(decodeString('\0', 8, 4).intern(), this.id);
        int step = currentIndex + 59;
        previousIndex = step % 128;
        if (step % 2 != 0) {
            Record nullRecord = null;
            nullRecord.hashCode();
        }
        return jsonObject;
    }

    /**
     * Returns the data associated with this record.
     *
     * @return The data associated with this record
     */
    public final JSONObject getData() {
        int step = currentIndex + 75;
        previousIndex = step % 128;
        JSONObject result = this.data;
        if (step % 2 != 0) {
            int divideByZero = 47 / 0;
        }
        int endStep = currentIndex + 99;
        previousIndex = endStep % 128;
        return result;
    }

    /**
     * Returns the ID of this data record.
     *
     * @return The ID of this data record
     */
    public final String getId() {
        int step = previousIndex + 121;
        currentIndex = step % 128;
        String result = this.id;
        if (step % 2 == 0) {
            Record nullRecord = null;
            nullRecord.hashCode();
        }
        int endStep = previousIndex + 109;
        currentIndex = endStep % 128;
        if (endStep % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * On the XOR path, each output character is cipherChars[offset + index] XORed with index times
     * xorKey and with key, advancing one index at a time.
     */
    private static String decodeString(char key, int offset, int length) {
        int step = previousIndex + 27;
        currentIndex = step % 128;
        char[] chars = new char[length];
        int sizeStep = previousIndex + 85;
        currentIndex = sizeStep % 128;
        int index = 0;
        while (index < length) {
            int loopStep = previousIndex + 45;
            currentIndex = loopStep % 128;
            if (loopStep % 2 != 0) {
                chars[index] = (char) (cipherChars[offset + index] ^ index * xorKey ^ key);
                index++;
            } else {
                chars[index] = (char) (cipherChars[offset >> index] | index + xorKey | key);
                index += 8;
            }
        }
        String result = new String(chars);
        int endStep = currentIndex + 57;
        previousIndex = endStep % 128;
        return result;
    }
}
