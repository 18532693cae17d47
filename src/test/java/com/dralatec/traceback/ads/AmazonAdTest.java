package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.InterstitialAd;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AmazonAdTest extends AdNetworkTestBase {

    @Test
    public void interstitialIsReportedAndTheAppsListenerStillHears() throws Exception {
        startSdk("amazonads");
        InterstitialAd ad = new InterstitialAd(app);
        ad.setListener(recorder(AdListener.class));
        ad.loadAd();
        ad.showAd();
        Robolectric.buildActivity(AdActivity.class).setup().pause().stop().destroy();
        assertReported("amazonads", "5.9.0", "ad_type", 1, false);
        assertEquals(Arrays.asList("onAdLoaded", "onAdDismissed"), app());
    }
}
