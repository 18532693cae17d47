package com.dralatec.traceback.ads;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** An HTTP 403 to an event batch runs the forbidden actions: the SDK shuts down. */
public class UploadForbiddenTest extends SdkTestBase {

    @Test
    public void forbiddenUploadShutsDown() throws Exception {
        backend.answerEventsWith(403);
        start("app-key-1", config());
        assertTrue(waitForShutdown());
    }
}
