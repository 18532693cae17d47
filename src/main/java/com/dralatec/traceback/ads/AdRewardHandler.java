/*
 * Builds a one-entry JSON object that maps a key to the reward id, and passes it to the listener's
 * sendEvent under an event name. The key, the event name and the log texts are all produced at run
 * time by decodeString. A JSONException raised inside the try is logged, not rethrown, so callers
 * never see it.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps a single value in a JSON object and passes it to the listener.
 */
public final class AdRewardHandler {

    public static void sendEvent(String rewardId, EventListener listener) {
        // Prepare the ad reward info
        JSONObject adReward = new JSONObject();
        try {
            adReward.put(decodeString("\u3a51\uec5c\ua2b2\u78ef\u3f5e\uf59c\u8bdb\u4e2c\u0485\udac3\u910b\u5777").intern(), rewardId);
            listener.sendEvent(decodeString("\u1c07\uca0a\uee1e\u8209\ua606\u5a2a\u7e1d\u122c\u3623\u2a32\uce5c\ue27a\u8655\uba57").intern(), adReward);
        } catch (JSONException e) {
            Logger.logError(decodeString("\u5e23\u880a\u6a4a\ucc53\uae81\u00b0\ue2db\u44ef\u2714\u991b\u7b57\udd87\ubfa8\u11c3\uf3e7\u5217").intern(), decodeString("\u2b19\ufd37\u803b\u574a\u7a60\u0170\ud49a\ufbe7\u8ed4\u55e6\u78b2\u0c08\ud321\ue643\u8d52\u503f\u678c\u0aa9\ud1cf\ue493\u8bf9\u5f1d\u623a\u0925\udc51\ue339\ub697\u5db8\u60b1\u37cf\udaa6\uee06\ub52c").intern(), e);
        }
    }

    // XOR string encryption
    private static long xorKey = 43866945602967144L;
    /**
     * The first char is a per-string key and is dropped from the result: output char i-1 is input
     * char i XORed with i*key and with xorKey, and the cast to char keeps only the low 16 bits. A
     * one-char input gives an empty string. An empty input throws ArrayIndexOutOfBoundsException
     * at index 0.
     */
    private static String decodeString(String toDecode) {
        char[] toDecodeArray = toDecode.toCharArray();
        char key = toDecodeArray[0];
        char[] retChars = new char[toDecodeArray.length - 1];
        for(int i = 1; i < toDecodeArray.length; i++)
            retChars[i - 1] = (char) (toDecodeArray[i] ^ i * key ^ xorKey);
        return new String(retChars);
    }
}
