package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Test;

/** The start's refusals: an empty app key, no user id while advertising id collection is off. */
public class StartRefusalTest extends SdkTestBase {

    private boolean waitForResult() throws Exception {
        return waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !initResults.isEmpty();
            }
        });
    }

    @Test
    public void emptyAppKeyIsRefused() throws Exception {
        start("", config());
        assertTrue(waitForResult());
        assertEquals(Arrays.asList(false), initResults);
        assertTrue(backend.getConfigRequests().isEmpty());
    }

    @Test
    public void noUserIdWithoutAdvertisingIdIsRefused() throws Exception {
        start("app-key-1", config().setUserId(null).setCollectAdvertisingId(false));
        assertTrue(waitForResult());
        assertEquals(Arrays.asList(false), initResults);
    }
}
