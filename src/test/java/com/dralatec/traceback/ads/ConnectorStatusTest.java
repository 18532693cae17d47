package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dralatec.traceback.ConnectorStatusListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;

/** The networks present are found, their connectors loaded and started; the status reaches the app and the backend. */
public class ConnectorStatusTest extends SdkTestBase {

    @Test
    public void networksAreDetectedAndTheirConnectorsStartedFailedOrSkipped() throws Exception {
        final Map<String, String> heard = new HashMap<String, String>();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "3.2.1";
        backend.setConfigValue("rul", new JSONObject("{\"chartboost\": {\"mode\": \"above\", \"values\": \"3.0\"}}"));
        TracebackCore.getInstance().setConnectorStatusListener(new ConnectorStatusListener() {
            @Override
            public void onStatusReceived(String network, String status, String error) {
                heard.put(network, status);
            }
        });
        start("app-key-1", config());

        assertTrue(waitForEvent("netstat"));
        JSONObject networks = backend.getEvents("netstat").get(0).getJSONObject("data").getJSONObject("networks");
        assertEquals("started", networks.getJSONObject("admob").getString("status"));
        assertEquals("1.0", networks.getJSONObject("admob").getString("connector"));
        assertEquals("failed", networks.getJSONObject("facebook").getString("status"));
        assertEquals("skipped", networks.getJSONObject("chartboost").getString("status"));
        assertFalse(networks.has("kiip"));
        assertFalse(backend.getEvents("netstat").get(0).getJSONObject("data").has("truncated"));
        assertTrue(backend.getConnectorRequests().contains("connectors.admob"));
        assertTrue(waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "started".equals(heard.get("admob")) && "failed".equals(heard.get("facebook"));
            }
        }));
    }
}
