/*
 * Reports ad objects to an AdEventHandler as JSON keyed by the object's identity hash.
 * trackObjectEvent sends two events in order: a shown event holding only the ID, the type and a
 * fixed advertiser value, then a started event that also holds the caller's advertiser key and its
 * ID type. Click and close send only the fuller form. buildEventJson adds fields on top of
 * buildObjectJson's result. JSON failures are logged rather than thrown, so callers always get an
 * object back, possibly partly filled.
 */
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
        // Shown is reported before started. Each call builds its own object, so the handler never
        // gets the same instance twice.
        sink.onAdShown(buildObjectJson(adObject, adType));
        sink.onAdStarted(buildEventJson(adObject, adType, advertiserKey));
    }

    public final void trackObjectClicked(Object adObject, Advertising.AdType adType, String advertiserKey) {
        sink.onAdClicked(buildEventJson(adObject, adType, advertiserKey));
    }

    public final void trackObjectClosed(Object adObject, Advertising.AdType adType, String advertiserKey) {
        sink.onAdClosed(buildEventJson(adObject, adType, advertiserKey));
    }

    private static JSONObject buildObjectJson(final Object adObject, final Advertising.AdType adType) {
        JSONObject json = new JSONObject();
        try {
            // The ID is the hashCode in hex, for example 255 becomes "ff". A null object or type
            // stores null, which JSONObject.put treats as removing the key, so that field is
            // simply absent.
            json.put(Extras.ID_KEY, adObject != null ? Integer.toHexString(adObject.hashCode()) : null);
            json.put(Extras.AD_TYPE_KEY, adType != null ? adType.getValue() : null);
            // This advertiser value is a constant decoded at runtime. buildEventJson keeps it and
            // adds the caller's key under a separate field.
            json.put(Extras.ADVERTISER_KEY, decodeText("\ub6a4\u5239\u8171\u59aa\u98e7\u1bc9\ubd4c\u4d15\u8171\u59aa\ue695\uf7fc\ube1a\u6567\udbb8\ubc79").intern());
        } catch (JSONException e) {
            // After logging, the object is still returned with whatever fields were put before the
            // failure.
            Logger.logError(decodeText("\ue048\ue776\ud132\u6bfc\ub9cd\ucd45\u5791\uf3e1\u815b\u1f47\uc544\u6712\u16c9\ub2dd\u868e\ub9f9\u4046\uce0b\u8ac5\u9b7a").intern(), decodeText("\u66f6\u776c\ud98d\u4c06\u2453\u2f1b\u2618\uc94d\ue02d\u9c15\u2a6d\ueca9\u1836\u06b2\u0eb9\u250e\ua847\udaed\ua208\u3e3d\udb88\ub17e\u8171\u59aa\u98e7\u1bc9\u0f63\u473a\u8171\u59aa\ue695\uf7fc\ube1a\u6567\udbb8\ubc79\uaae5\u1e0e\u815b\u1f47\uc544\u6712").intern(), e);
        }
        return json;
    }

    private static JSONObject buildEventJson(final Object adObject, final Advertising.AdType adType, final String advertiserKey) {
        JSONObject json = buildObjectJson(adObject, adType);
        try {
            // A null advertiserKey leaves this field absent, but the ID type is still recorded as
            // a package name.
            json.put(Extras.ADVERTISER_ID_KEY, advertiserKey);
            json.put(Extras.ADVERTISER_ID_TYPE_KEY, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
        } catch (JSONException e) {
            Logger.logError(decodeText("\ue048\ue776\ud132\u6bfc\ub9cd\ucd45\u5791\uf3e1\u815b\u1f47\uc544\u6712\u16c9\ub2dd\u868e\ub9f9\u4046\uce0b\u8ac5\u9b7a").intern(), decodeText("\u2412\u7fdd\ud98d\u4c06\u2453\u2f1b\u2618\uc94d\ue02d\u9c15\uc5d6\u6a53\uc4b1\u3b6b\ua847\udaed\ua208\u3e3d\uc5d6\u6a53\ue51a\ucc97\u53db\ufb06\ube1a\u6567\u303b\uaf42\u4ca2\ua217\ue02d\u9c15\ua847\udaed\ua208\u3e3d\udb88\ub17e\u8171\u59aa\u98e7\u1bc9\u0f63\u473a\u8171\u59aa\ue695\uf7fc\ube1a\u6567\udbb8\ubc79\uaae5\u1e0e\u815b\u1f47\uc544\u6712").intern(), e);
        }
        return json;
    }

    /**
     * These four chars form the key passed to XteaCipher.decipher, in the order p3, p2, p1, p4.
     */
    private static char p1 = '\uae26';
    private static char p2 = '\u6a6e';
    private static char p3 = '\ub7fd';
    private static char p4 = '\u390f';

    /**
     * Decrypts two chars at a time, so the input length must be even. An odd length throws
     * ArrayIndexOutOfBoundsException at i + 1. The first decoded char gives the text length, and
     * the text is read from the chars after it, so that length can be at most the input length
     * minus one; for example, an 8-char input holds at most 7 chars.
     */
    private static String decodeText(String str) {
        char[] cstr = (str == null ? null : str.toCharArray());
        char[] out = new char[cstr.length];
        char[] intermediate = new char[2];

        for (int i = 0; i < cstr.length; i += 2) {
            {
                intermediate[0] = cstr[i];
                intermediate[1] = cstr[i + 1];
                // decipher changes the two-char block in place, which is why the result is read
                // back from intermediate.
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
