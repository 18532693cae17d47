package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import com.kochava.base.Tracker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class KochavaAttributionTest extends AttributionTestBase {

    @Test
    public void sendsKochavasAttributionAndItsUpdates() throws Exception {
        final List<String> appGot = new ArrayList<String>();
        Tracker.configure(new Tracker.Configuration(app).setAttributionUpdateListener(appGot::add));
        Tracker.setAttribution("{\"network\":\"net_k\"}");
        startWithAttribution();
        assertEquals("net_k", attribution("kochava").getString("network"));
        assertEquals(Tracker.getDeviceId(), attributions("kochava").get(0).getString("uid"));

        Tracker.setAttribution("{\"network\":\"net_k2\"}");
        waitUntil(() -> attributions("kochava").size() == 2);
        assertEquals("net_k2", attributions("kochava").get(1).getJSONObject("params").getString("network"));
        assertEquals(2, appGot.size());
    }
}
