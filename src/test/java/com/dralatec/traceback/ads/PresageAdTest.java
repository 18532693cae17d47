package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import io.presage.common.AdConfig;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.ui.InterstitialActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PresageAdTest extends AdNetworkTestBase {

    @Test
    public void interstitialIsReportedAndTheAppsCallbackStillHears() throws Exception {
        startSdk("ogury");
        PresageInterstitial ad = new PresageInterstitial(app, new AdConfig("unit-1"));
        ad.setInterstitialCallback(recorder(PresageInterstitialCallback.class));
        ad.load();
        ad.show();
        Robolectric.buildActivity(InterstitialActivity.class).setup();
        ad.close();
        assertReported("ogury", "3.0.21", "ad_type", 1, false);
        assertEquals(Arrays.asList("onAdAvailable", "onAdLoaded", "onAdDisplayed", "onAdClosed"), app());
    }
}
