/*
 * Turns ad lifecycle callbacks into JSON events and forwards each one to the matching
 * AdEventHandler method. The four track methods differ only in which handler method they call.
 * Each builds its event through buildAdEvent. buildAdEvent starts from a copy of the item
 * definition with its internal entry removed, then merges in an ID, the advertiser, a source tag,
 * the ad type and a flag.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds ad events from an advertiser, an ad type and an item definition and passes them to an {@link AdEventHandler}.
 */
public final class AdEventTracker {

    /**
     * Receives every event. It is set once in the constructor, so a null handler makes the first
     * track call throw NullPointerException.
     */
    private final AdEventHandler sink;

    public AdEventTracker(AdEventHandler osink) {
        sink = osink;
    }

    public final void trackAdDisplayed(String advertiser, Advertising.AdType adType, JSONObject itemDef) {
        sink.onAdShown(buildAdEvent(advertiser, adType, itemDef));
    }

    public final void trackAdClick(String advertiser, Advertising.AdType adType, JSONObject itemDef) {
        sink.onAdClicked(buildAdEvent(advertiser, adType, itemDef));
    }

    public final void trackVideoCompleted(String advertiser, Advertising.AdType adType, JSONObject itemDef) {
        sink.onVideoCompleted(buildAdEvent(advertiser, adType, itemDef));
    }

    public final void trackAdClosed(String advertiser, Advertising.AdType adType, JSONObject itemDef) {
        sink.onAdClosed(buildAdEvent(advertiser, adType, itemDef));
    }

    private static JSONObject buildAdEvent(final String advertiser, final Advertising.AdType adType, final JSONObject itemDef) {
        JSONObject event = new JSONObject();
        try {
            // The item's own ID is preferred. A null itemDef or an empty ID falls back to a hex
            // hash of advertiser concatenated with adType, so every ID-less item sharing one
            // advertiser and type gets the same key.
            String itemKey = itemDef != null ? itemDef.optString(Extras.ID_KEY) : null;
            if (TextUtils.isEmpty(itemKey)) {
                itemKey = Integer.toHexString((advertiser + adType).hashCode());
            }
            event.put(Extras.ID_KEY, itemKey);
            event.put(Extras.ADVERTISER_KEY, advertiser);
            event.put(Extras.SOURCE_KEY, decodeText("\u4411\ufe3b\u3219\u7608").intern());
            event.put(Extras.AD_TYPE_KEY, adType.getValue());
            // Adds a boolean flag, always true, under a key decoded at runtime.
            event.put(decodeText("\u6d2b\ud70d\u607c\ufda4\u0e92\u9bfd\u3525").intern(), true);
        }
        catch (JSONException e) {
            // A failed put still yields a result: the partly filled event is merged just as on the
            // normal path.
            final JSONObject out = JsonUtils.copyJson(itemDef, true);
            out.remove(Extras.INTERNAL_KEY);
            JsonUtils.mergeInto(out, event);
            return out;
        }
        // The event fields are merged into the copied item definition, so item fields and event
        // fields end up in one object.
        final JSONObject out = JsonUtils.copyJson(itemDef, true);
        out.remove(Extras.INTERNAL_KEY);
        JsonUtils.mergeInto(out, event);
        return out;
    }

    private static long xorKey = -5314692876025742773L;

    /**
     * Each output char is the input char at position i XORed with (char)(i * k) and then with
     * xorKey. The cast back to char keeps only the low 16 bits. A one-char input gives an empty
     * string.
     */
    private static String decodeText(final String str) {
        final char[] cstr = (str == null ? null : str.toCharArray());
        // the first character is the key, the rest is the encoded text
        final char k = cstr[0];
        final char[] out = new char[cstr.length-1];
        for (int i = 1; i < cstr.length; i++) {
            out[i-1] = (char)(cstr[i] ^ (char)(i * k) ^ xorKey);
        }
        return new String(out);
    }
}
