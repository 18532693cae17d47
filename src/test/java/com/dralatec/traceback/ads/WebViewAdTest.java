package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.ads.AdActivity;

import org.json.JSONObject;
import org.junit.Test;

public class WebViewAdTest extends WebViewTestBase {

    @Test
    public void adPageGetsTheScriptAndWhatItTellsReachesTheConnector() throws Exception {
        openAd();
        assertEquals(JS, shadowOf(web).getLastEvaluatedJavascript());
        assertTrue(appProgress.contains(100));
        assertTrue(shadowOf(web).getWebChromeClient().onJsAlert(web, "https://ads.example/ad.html", "hi", null));

        post("script", new JSONObject().put("event", "ad_expanded").put("step", 2));
        shadowOf(web).getWebViewClient().onLoadResource(web, "https://ads.example/pixel.png");

        assertEquals(2, sent("ad_expanded").getInt("step"));
        JSONObject load = sent("ad_did_download");
        assertEquals("https://ads.example/pixel.png", load.getString("url"));
        assertEquals("https://ads.example/ad.html", load.getString("originalUrl"));
        assertEquals(AdActivity.class.getName(), sent("ad_creative_is_ready").getString("adClass"));
        assertTrue(sent("ad_did_load_successfully").has("classes"));
    }
}
