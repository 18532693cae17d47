package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** The start and the remote config, through TracebackCore as the app calls it. */
public class StartTest extends SdkTestBase {

    @Test
    public void startsFetchesConfigAndSendsTheInitEvent() throws Exception {
        backend.setConfigValue("dis", new JSONArray(Collections.singletonList("tags_removed")));
        start("app-key-1", config());

        assertTrue(waitForEvent("sdk_init"));
        assertEquals(Arrays.asList(true), initResults);
        assertEquals(1, configuredCount);
        assertEquals("app-key-1", backend.getConfigRequests().get(0).getString("app_key"));
        JSONObject init = backend.getEvents("sdk_init").get(0);
        assertEquals("app-key-1", init.getJSONObject("data").getString("appKey"));
        assertEquals("user-1", init.getString("user_id"));
        assertEquals(0, backend.getRejectedCount());

        // the config's disabled events are not sent
        TracebackCore.getInstance().removeTags(Arrays.asList("vip"));
        TracebackCore.getInstance().addTags(Arrays.asList("vip"));
        assertTrue(waitForEvent("tags_added"));
        assertTrue(backend.getEvents("tags_removed").isEmpty());
        assertFalse(TracebackCore.getInstance().isShutDown());
    }
}
