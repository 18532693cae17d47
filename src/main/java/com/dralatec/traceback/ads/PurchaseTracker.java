package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps purchase details in a JSON object and passes them to the listener.
 */
public final class PurchaseTracker {

    public static void sendPurchase(String goodName, double price, String currency,
                                    EventListener listener) {
        // Prepare the item info
        JSONObject item = new JSONObject();
        try {
            item.put(decodeString(1, "\u0002\ufffe\u0009\ufffa", 126, 4, false).intern(), goodName);
            item.put(decodeString(3, "\uffff\ufff9\ufffb\u0006\u0008", 125, 5, false).intern(), price);
            item.put(decodeString(4, "\u0003\u0003\u0006\ufff4", 130, 4, true).intern(), currency);
            listener.sendEvent(decodeString(3, "\n\ufffc\ufffb\u0000\ufff8\u0007\ufff6\u0007\u000c\u0009\ufffa\uffff\ufff8", 124, 13, false).intern(),
                    item);
        } catch (JSONException e) {
            Logger.logError(decodeString(6, "\u0011\u0000\u0002\n\u0004\u0011\uffef\u0014\u0011\u0002\u0007\u0000\u0012\u0004\ufff3", 116, 15, false).intern(),
                    decodeString(15, "\uffc4\u0008\u0012\u0009\u0017\uffc4\u0013\u0018\uffc4\u0008\u0009\u0010\r\u0005\uffea\u0009\u0017\u0005\u000c\u0007\u0016\u0019\u0014", 111, 23, true).intern(), e);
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
