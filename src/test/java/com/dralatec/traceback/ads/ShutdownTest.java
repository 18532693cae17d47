package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Shutdown: later calls are refused. */
public class ShutdownTest extends SdkTestBase {

    @Test
    public void shutdownRefusesLaterCalls() throws Exception {
        start("app-key-1", config());
        assertTrue(waitForEvent("sdk_init"));

        TracebackCore.getInstance().shutdown();
        assertTrue(TracebackCore.getInstance().isShutDown());
        TracebackCore.getInstance().addTags(Arrays.asList("late"));
        TracebackCore.getInstance().changeUserId("user-2");
        start("app-key-1", config());

        assertFalse(waitForEvent("tags_added", 40));
        assertEquals(1, backend.getEvents("sdk_init").size());
        assertEquals(Arrays.asList(true, false), initResults);
    }
}
