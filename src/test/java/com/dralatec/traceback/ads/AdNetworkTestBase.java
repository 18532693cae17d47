package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dralatec.traceback.Advertising.AdType;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.DralatecAdsCustomData;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Through TracebackCore: the SDK finds the network's stand-in, loads its connector from the backend stand-in and
 * starts it; the test shows and closes an ad as the app does. {@link #heard} also gets the app's own SDK listener
 * calls.
 */
public abstract class AdNetworkTestBase extends SdkTestBase {
    private final List<String> statuses = Collections.synchronizedList(new ArrayList<String>());
    private final List<JSONObject> customDataAsked = Collections.synchronizedList(new ArrayList<JSONObject>());

    /** Starts the SDK with an AdListener and custom data, and waits until the network's connector has started. */
    protected void startSdk(final String network) throws Exception {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "3.2.1";
        TracebackCore sdk = TracebackCore.getInstance();
        listenForAds();
        sdk.setAdsCustomData(new DralatecAdsCustomData() {
            @Override
            public JSONObject getImpressionCustomData(String provider, AdType adType, JSONObject adData) {
                customDataAsked.add(adData);
                return new JSONObject();
            }
        });
        sdk.setConnectorStatusListener(new ConnectorStatusListener() {
            @Override
            public void onStatusReceived(String connector, String status, String message) {
                statuses.add(connector + " " + status + " " + message);
            }
        });
        start("app-key-1", config());
        assertTrue(waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return backend.getConnectorRequests().contains("connectors." + network) && statuses.toString().contains(network);
            }
        }));
    }

    /**
     * Waits for the ad's events at the backend and checks them: displayed (with the network SDK's version and the ad's
     * key), clicked when the network tells clicks, closed; the ad data handed once to the custom data provider.
     */
    protected void assertReported(String network, String sdkVersion, String key, Object value, boolean clicked)
            throws Exception {
        assertTrue(waitForEvent("ad_closed"));
        JSONObject shown = backend.getEvents("ad_displayed").get(0).getJSONObject("data");
        assertEquals(network, shown.getString("advertiser"));
        assertEquals(AdType.INTERSTITIAL.getValue(), shown.getInt("ad_type"));
        assertEquals(app.getPackageName(), shown.getString("package_name"));
        assertEquals("3.2.1", shown.getString("app_version"));
        assertEquals(sdkVersion, shown.getString("sdk_version"));
        assertEquals(value, shown.get(key));
        assertEquals(1, backend.getEvents("ad_will_show").size());
        assertEquals(clicked ? 1 : 0, backend.getEvents("ad_creative_did_receive_navigation_request").size());
        assertEquals(1, customDataAsked.size());
        assertEquals(value, customDataAsked.get(0).get(key));
        assertEquals(Arrays.asList("displayed " + network + " INTERSTITIAL", "closed " + network + " INTERSTITIAL"),
                traceback());
    }

    /** @return what Traceback's AdListener heard */
    private List<String> traceback() {
        List<String> list = new ArrayList<String>();
        for (String s : heard) {
            if (s.startsWith("displayed ") || s.startsWith("closed ")) {
                list.add(s);
            }
        }
        return list;
    }

    /** @return an app listener of that interface that records the methods called (and an AerServEvent argument) */
    protected <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                heard.add(method.getName() + (args != null && args[0] instanceof Enum ? " " + args[0] : ""));
                return method.getReturnType() == boolean.class ? false : null;
            }
        }));
    }

    /** @return what the app's own SDK listener heard */
    protected List<String> app() {
        List<String> list = new ArrayList<String>(heard);
        list.removeAll(traceback());
        return list;
    }
}
