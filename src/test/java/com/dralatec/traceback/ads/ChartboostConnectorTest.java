package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;

/**
 * With Chartboost: its served connector swaps the app's delegate for the bridge's proxy; an interstitial shown
 * and closed reaches the app's AdListener and the backend, and still the app's delegate.
 */
public class ChartboostConnectorTest extends AdNetworkTestBase {

    @Test
    public void shownInterstitialReachesTheAppAndTheBackend() throws Exception {
        Chartboost.setDelegate(new ChartboostDelegate() {
            @Override
            public void didDisplayInterstitial(String location) {
                heard.add("delegate displayed " + location);
            }

            @Override
            public void didCloseInterstitial(String location) {
                heard.add("delegate closed " + location);
            }
        });
        startSdk("chartboost");
        assertTrue(waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Chartboost.getDelegate() instanceof ChartboostAdapter.TBChartboostDelegate;
            }
        }));

        Chartboost.showInterstitial("home");
        Chartboost.closeImpression();
        assertTrue(waitForEvent("ad_closed"));

        JSONObject shown = backend.getEvents("ad_displayed").get(0).getJSONObject("data");
        assertEquals("chartboost", shown.getString("advertiser"));
        assertEquals("home", shown.getString("location"));
        assertEquals(1, backend.getEvents("ad_will_show").size());
        List<String> sorted = new ArrayList<String>(heard);
        Collections.sort(sorted);
        assertEquals(Arrays.asList("closed chartboost INTERSTITIAL", "delegate closed home", "delegate displayed home",
                "displayed chartboost INTERSTITIAL"), sorted);
    }
}
