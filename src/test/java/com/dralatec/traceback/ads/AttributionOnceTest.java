package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import net.singular.sdk.Singular;

import org.json.JSONObject;
import org.junit.Test;

public class AttributionOnceTest extends AttributionTestBase {

    @Test
    public void anAttributionIsSentOnceAcrossStarts() throws Exception {
        Singular.setAttributionData(new JSONObject().put("network", "net_1"));
        startWithAttribution();
        assertEquals("net_1", attribution("singular").getString("network"));

        startReportersAgain();
        assertFalse(waitUntil(() -> attributions("singular").size() > 1, 100));

        Singular.setAttributionData(new JSONObject().put("network", "net_2"));
        startReportersAgain();
        waitUntil(() -> attributions("singular").size() > 1);
        assertEquals("net_2", attributions("singular").get(1).getJSONObject("params").getString("network"));
    }

    /** As the next launch's StartupRunnable does. */
    private void startReportersAgain() {
        TrackerFactory.create(app, TracebackCore.getEventListener(TracebackCore.getInstance())).start(app);
    }
}
