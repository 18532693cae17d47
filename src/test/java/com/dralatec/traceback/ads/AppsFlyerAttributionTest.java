package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

public class AppsFlyerAttributionTest extends AttributionTestBase {

    @Test
    public void sendsTheConversionDataAndStillCallsTheAppsListener() throws Exception {
        final List<Map<String, Object>> appGot = new ArrayList<Map<String, Object>>();
        AppsFlyerLib.getInstance().registerConversionListener(app, new AppsFlyerConversionListener() {
            public void onConversionDataSuccess(Map<String, Object> data) { appGot.add(data); }
            public void onConversionDataFail(String error) { }
            public void onInstallConversionDataLoaded(Map<String, String> data) { }
            public void onInstallConversionFailure(String error) { }
            public void onAppOpenAttribution(Map<String, String> data) { }
            public void onAttributionFailure(String error) { }
        });
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("media_source", "net_a");
        data.put("is_first_launch", true);
        AppsFlyerLib.getInstance().setConversionData(data);
        startWithAttribution();

        JSONObject params = attribution("af");
        assertEquals("net_a", params.getString("media_source"));
        assertEquals("true", params.getString("is_first_launch"));
        assertEquals(AppsFlyerLib.getInstance().getAppsFlyerUID(app), attributions("af").get(0).getString("uid"));
        assertEquals(2, appGot.size());
    }
}
