package com.dralatec.traceback.ads;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** Attribution: starts the SDK with attribution on and reads the "attribution" events of one source. */
public abstract class AttributionTestBase extends SdkTestBase {

    protected void startWithAttribution() throws Exception {
        start("app-key-1", config().setSendAttributionData(true));
        assertTrue(waitForEvent("sdk_init"));
    }

    /** @return the data of the "attribution" events that the source sent */
    protected List<JSONObject> attributions(String source) throws Exception {
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject event : backend.getEvents("attribution")) {
            if (source.equals(event.getJSONObject("data").getString("source"))) {
                found.add(event.getJSONObject("data"));
            }
        }
        return found;
    }

    /** Waits for the source's first attribution event; @return its params */
    protected JSONObject attribution(final String source) throws Exception {
        assertTrue(waitUntil(() -> !attributions(source).isEmpty()));
        return attributions(source).get(0).getJSONObject("params");
    }
}
