package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps a single value in a JSON object and passes it to the listener.
 */
public final class AdRewardHandler {

    public static void sendEvent(String rewardId, AdConfig2 listener) {
        // Prepare the ad reward info
        JSONObject adReward = new JSONObject();
        try {
            adReward.put(decodeString("").intern(), rewardId);
            listener.onEvent(decodeString("").intern(), adReward);
        } catch (JSONException e) {
            TraceLogger2.logError(decodeString("").intern(), decodeString("").intern(), e);
        }
    }

    // XOR string encryption
    private static long xorKey = 43866945602967144L;
    private static String decodeString(String toDecode) {
        char[] toDecodeArray = toDecode.toCharArray();
        char key = toDecodeArray[0];
        char[] retChars = new char[toDecodeArray.length - 1];
        for(int i = 1; i < toDecodeArray.length; i++)
            retChars[i - 1] = (char) (toDecodeArray[i] ^ i * key ^ xorKey);
        return new String(retChars);
    }
}
