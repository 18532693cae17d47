package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;

public class ReferrerAttributionTest extends AttributionTestBase {

    @Test
    public void sendsTheInstallReferrerOfTheBroadcast() throws Exception {
        startWithAttribution();
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=google&utm_medium=cpc"));

        JSONObject params = attribution("referrer");
        assertEquals("utm_source=google&utm_medium=cpc", params.getString("referrer"));
        assertEquals("google", params.getString("utm_source"));
        assertEquals("cpc", params.getString("utm_medium"));
    }
}
