package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.appsflyer.AppsFlyerProperties;
import com.tenjin.android.TenjinSDK;

import java.time.Duration;

import net.singular.sdk.Singular;

import org.json.JSONObject;
import org.junit.Test;

public class AttributionRetryTest extends AttributionTestBase {

    @Test
    public void anSdkThatDoesNotAnswerIsAskedAgainThenGivenUp() throws Exception {
        TenjinSDK.getInstance(app, "TENJIN_KEY");
        backend.setTenjinAttribution(new JSONObject().put("ad_network", "net_t"));
        // the reporters start after this, and the main looper's clock moves on while the start is awaited
        long started = SystemClock.uptimeMillis();
        startWithAttribution();
        // Tenjin doesn't answer: asked 3 times, 15 s apart, then the backend is asked instead
        idleUntil(started, 29);
        assertTrue(attributions("tenjin").isEmpty());
        assertTrue(waitUntil(() -> !attributions("tenjin").isEmpty()));
        assertEquals("net_t", attribution("tenjin").getString("ad_network"));

        // Singular is initialized after its first retry: it is asked again every 5 s
        Singular.setAttributionData(new JSONObject().put("network", "net_s"));
        assertEquals("net_s", attribution("singular").getString("network"));

        // AppsFlyer sends no conversion data: its referrer is read every 5 s, 20 times
        idleUntil(started, 97);
        AppsFlyerProperties.getInstance().setReferrer("af_tranid=t1&pid=net_b&c=summer");
        JSONObject params = attribution("af");
        assertEquals("t1", params.getString("af_tranid"));
        assertEquals("net_b", params.getString("media_source"));
        assertEquals("summer", params.getString("campaign"));
        assertEquals("Non-organic", params.getString("af_status"));

        // at the next start it is read 20 times again, then no more
        AppsFlyerProperties.getInstance().setReferrer(null);
        TrackerFactory.create(app, TracebackCore.getEventListener(TracebackCore.getInstance())).start(app);
        idleUntil(SystemClock.uptimeMillis(), 103);
        AppsFlyerProperties.getInstance().setReferrer("af_tranid=t2&pid=net_c");
        assertFalse(waitUntil(() -> attributions("af").size() > 1, 100));
    }

    /** Runs the main looper until that many seconds after the time given (fake time). */
    private void idleUntil(long from, int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(from + seconds * 1000L - SystemClock.uptimeMillis()));
    }
}
