package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Each command that a page posts does what it says; a message without a command is logged and dropped. */
public class WebViewCommandsTest extends WebViewTestBase {

    @Test
    public void eachCommandIsCarriedOut() throws Exception {
        openAd();
        page.postMessage("script{\"event\":\"ad_expanded\"}");
        web.evaluateJavascript("other();", null);
        post("inject", new JSONObject());
        assertEquals(JS, shadowOf(web).getLastEvaluatedJavascript());

        post("window", new JSONObject().put("event", "ad_visible"));
        post("record", new JSONObject().put("event", "ad_impression").put("ad_type", 1).put("placement", "menu")
                .put("ts", 1).put("_meta", new JSONObject().put("seq", 3)));
        post("report", new JSONObject().put("source", "ad-page").put("reason", "boom").put("digest", "e-1")
                .put("frames", "at ad.js:1"));

        assertTrue(sent("ad_visible").getBoolean("vis"));
        JSONObject shown = sent("ad_displayed");
        assertEquals("menu", shown.getString("placement"));
        assertFalse(shown.has("ts") || shown.has("_meta") || shown.has("event"));
        assertTrue(waitUntil(() -> pageError() != null));
        assertEquals("boom", pageError().getString("message"));
        assertEquals("e-1", pageError().getString("id"));
        assertEquals("at ad.js:1", pageError().getJSONObject("error").getString("stack"));
        assertTrue(backend.getEvents("ad_expanded").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("Traceback/WebViewAdsBridge").get(0).msg.startsWith("Malformed message"));
    }

    private JSONObject pageError() throws Exception {
        for (JSONObject event : backend.getEvents("sdk_error")) {
            if ("ad-page".equals(event.getJSONObject("data").optString("tag"))) {
                return event.getJSONObject("data");
            }
        }
        return null;
    }
}
