package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;

/** App events: tags (at most 50 characters each) and purchases reach the backend. */
public class AppEventsTest extends SdkTestBase {

    @Test
    public void tagsAndPurchasesAreSent() throws Exception {
        start("app-key-1", config());
        assertTrue(waitForEvent("sdk_init"));

        char[] tooLong = new char[51];
        Arrays.fill(tooLong, 'x');
        TracebackCore sdk = TracebackCore.getInstance();
        sdk.addTags(Arrays.asList("vip", new String(tooLong)));
        sdk.removeTags(Arrays.asList("beta"));
        sdk.onInAppPurchaseCompleted("coins_100", 0.99, "USD");
        assertTrue(waitForEvent("iap_purchased"));
        assertTrue(waitForEvent("tags_removed"));

        assertEquals("[\"vip\"]", backend.getEvents("tags_added").get(0).getJSONObject("data").getJSONArray("tags").toString());
        assertEquals("[\"beta\"]", backend.getEvents("tags_removed").get(0).getJSONObject("data").getJSONArray("tags").toString());
        JSONObject purchase = backend.getEvents("iap_purchased").get(0).getJSONObject("data");
        assertEquals("coins_100", purchase.getString("item"));
        assertEquals(0.99, purchase.getDouble("price"), 0);
        assertEquals("USD", purchase.getString("curr"));
    }
}
