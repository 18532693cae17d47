package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dralatec.traceback.Advertising.AdType;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;

/** Manual ad events: each reaches the backend once; bad input is refused; the app's AdListener hears them. */
public class AdEventsTest extends SdkTestBase {

    @Test
    public void adEventsAreSentAndBadInputRefused() throws Exception {
        TracebackCore sdk = TracebackCore.getInstance();
        listenForAds();
        start("app-key-1", config());
        assertTrue(waitForEvent("sdk_init"));

        sdk.onAdDisplayed("", AdType.INTERSTITIAL, null);
        sdk.onAdDisplayed("Net", AdType.UNKNOWN, null);
        sdk.onAdDisplayed("Net", AdType.INTERSTITIAL, new JSONObject().put("id", "ad-7").put("placement", "menu"));
        sdk.onAdClicked("Net", AdType.INTERSTITIAL, null);
        sdk.onVideoCompleted("Net", AdType.REWARDED_VIDEO, null);
        sdk.onAdClosed("Net", AdType.INTERSTITIAL, null);
        sdk.onCrossPromotionAdDisplayed(null, AdType.INTERSTITIAL, "com.example.other");
        assertTrue(waitForEvent("ad_started"));
        assertTrue(waitForEvent("ad_closed"));

        JSONObject shown = backend.getEvents("ad_displayed").get(0).getJSONObject("data");
        assertEquals("ad-7", shown.getString("id"));
        assertEquals("Net", shown.getString("advertiser"));
        assertEquals("menu", shown.getString("placement"));
        assertEquals(AdType.INTERSTITIAL.getValue(), shown.getInt("ad_type"));
        assertEquals(2, backend.getEvents("ad_displayed").size());
        assertEquals(1, backend.getEvents("ad_clicked").size());
        assertEquals(1, backend.getEvents("ad_video_completed").size());
        assertEquals("com.example.other", backend.getEvents("ad_started").get(0).getJSONObject("data").getString("advertiser_id"));
        assertEquals(Arrays.asList("displayed Net INTERSTITIAL", "closed Net INTERSTITIAL", "displayed cross_promotion INTERSTITIAL"), heard);
    }
}
