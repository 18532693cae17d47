package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds events for ad objects and passes them to an {@link AdEventHandler}.
 */
public final class ObjectEventTracker {

    private final AdEventHandler sink;

    public ObjectEventTracker(AdEventHandler osink) {
        sink = osink;
    }

    public final void trackObjectEvent(Object adObject, Advertising.AdType adType, String advertiserKey) {
        sink.onAdShown(buildObjectJson(adObject, adType));
        sink.onAdStarted(buildEventJson(adObject, adType, advertiserKey));
    }

    public final void trackObjectError(Object adObject, Advertising.AdType adType, String advertiserKey) {
        sink.onAdImpression(buildEventJson(adObject, adType, advertiserKey));
    }

    public final void trackObjectFailure(Object adObject, Advertising.AdType adType, String advertiserKey) {
        sink.onAdClosed(buildEventJson(adObject, adType, advertiserKey));
    }

    private static JSONObject buildObjectJson(final Object adObject, final Advertising.AdType adType) {
        JSONObject json = new JSONObject();
        try {
            json.put(Extras.ID_KEY, Integer.toHexString(adObject.hashCode()));
            json.put(Extras.AD_TYPE_KEY, adType != null ? adType.getValue() : null);
            json.put(Extras.ADVERTISER_KEY, decodeText("").intern());
        } catch (JSONException e) {
            Logger.logError(decodeText("").intern(), decodeText("").intern(), e);
        }
        return json;
    }

    private static JSONObject buildEventJson(final Object adObject, final Advertising.AdType adType, final String advertiserKey) {
        JSONObject json = buildObjectJson(adObject, adType);
        try {
            json.put(Extras.ADVERTISER_ID_KEY, advertiserKey);
            json.put(Extras.ADVERTISER_ID_TYPE_KEY, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
        } catch (JSONException e) {
            Logger.logError(decodeText("").intern(), decodeText("").intern(), e);
        }
        return json;
    }

    private static char p1 = '\uae26';
    private static char p2 = '\u6a6e';
    private static char p3 = '\ub7fd';
    private static char p4 = '\u390f';

    private static String decodeText(String str) {
        char[] cstr = (str == null ? null : str.toCharArray());
        char[] out = new char[cstr.length];
        char[] intermediate = new char[2];

        for (int i = 0; i < cstr.length; i += 2) {
            {
                intermediate[0] = cstr[i];
                intermediate[1] = cstr[i + 1];
                XteaCipher.decipher(intermediate, p3, p2, p1, p4);
                out[i] = intermediate[0];
                out[i+1] = intermediate[1];
            }
        }
        // the first decoded character holds the length of the text
        int length = out[0];
        return new String(out, 1, length);
    }
}
