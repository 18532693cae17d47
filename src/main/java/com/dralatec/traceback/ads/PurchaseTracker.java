package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps purchase details in a JSON object and passes them to the listener.
 */
public final class PurchaseTracker {

    public static void sendPurchase(String goodName, double price, String currency,
                                    AdConfig2 listener) {
        // Prepare the item info
        JSONObject item = new JSONObject();
        try {
            item.put(decodeString(1, "", 126, 4, false).intern(), goodName);
            item.put(decodeString(3, "", 125, 5, false).intern(), price);
            item.put(decodeString(4, "", 130, 4, true).intern(), currency);
            listener.onEvent(decodeString(3, "", 124, 13, false).intern(),
                    item);
        } catch (JSONException e) {
            TraceLogger2.logError(decodeString(6, "", 116, 15, false).intern(),
                    decodeString(15, "", 111, 23, true).intern(), e);
        }
    }

    // Caeser-box string encryption
    private static int shift = 19;
    private static String decodeString(int blocksize, String toDecode, int offset, int padding, boolean reverse) {
        char[] toDecodeArray = toDecode.toCharArray();
        char[] decodedChars = new char[padding];
        for(int i = 0; i < padding; i++)
            decodedChars[i] = (char) (((int)toDecodeArray[i] + offset) - shift);
        if(blocksize > 0) {
            char[] tempArray = new char[padding];
            System.arraycopy(decodedChars, 0, tempArray, 0, padding);
            System.arraycopy(tempArray, 0, decodedChars, padding - blocksize, blocksize);
            System.arraycopy(tempArray, blocksize, decodedChars, 0, padding - blocksize);
        }
        if(reverse) {
            char[] reverseChars = new char[padding];
            for(int i = 0; i < padding; i++)
                reverseChars[i] = decodedChars[padding - i - 1];
            decodedChars = reverseChars;
        }
        return new String(decodedChars);
    }
}
