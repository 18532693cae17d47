package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** An HTTP 403 to the config request shuts the SDK down. */
public class ConfigForbiddenTest extends SdkTestBase {

    @Test
    public void forbiddenConfigShutsDown() throws Exception {
        backend.answerConfigWith(403);
        start("app-key-1", config());

        assertTrue(waitForShutdown());
        assertEquals(0, configuredCount);
    }
}
