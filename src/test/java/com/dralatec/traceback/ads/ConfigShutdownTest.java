package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONObject;
import org.junit.Test;

/** A config rule that matches the app's version shuts the SDK down. */
public class ConfigShutdownTest extends SdkTestBase {

    @Test
    public void ruleMatchingTheAppVersionShutsDown() throws Exception {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.1.0";
        backend.setConfigValue("rul", new JSONObject("{\"cutoff\": {\"mode\": \"above\", \"values\": \"2.0\"}}"));
        start("app-key-1", config());

        assertTrue(waitForShutdown());
        assertEquals(1, configuredCount);
    }
}
