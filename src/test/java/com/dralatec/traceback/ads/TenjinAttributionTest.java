package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import com.tenjin.android.TenjinSDK;

import java.util.Collections;

import org.junit.Test;

public class TenjinAttributionTest extends AttributionTestBase {

    @Test
    public void sendsTenjinsAttributionInfo() throws Exception {
        TenjinSDK.getInstance(app, "TENJIN_KEY").setAttributionInfo(Collections.singletonMap("ad_network", "net_t"));
        startWithAttribution();

        assertEquals("net_t", attribution("tenjin").getString("ad_network"));
        assertEquals(DeviceInfo.getDeviceId(app), attributions("tenjin").get(0).getString("uid"));
    }
}
