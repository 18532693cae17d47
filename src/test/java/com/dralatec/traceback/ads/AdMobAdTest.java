package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AdMobAdTest extends AdNetworkTestBase {

    @Test
    public void interstitialIsReportedAndTheAppsListenerStillHears() throws Exception {
        startSdk("admob");
        InterstitialAd ad = new InterstitialAd(app);
        ad.setAdUnitId("unit-7");
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                heard.add("opened");
            }

            @Override
            public void onAdClicked() {
                heard.add("clicked");
            }

            @Override
            public void onAdClosed() {
                heard.add("closed");
            }
        });
        ad.loadAd(new AdRequest());
        ad.show();
        Robolectric.buildActivity(AdActivity.class).setup();
        ad.click();
        ad.close();
        assertReported("admob", "17.2.10", "ad_unit_id", "unit-7", true);
        assertEquals(Arrays.asList("opened", "clicked", "closed"), app());
    }
}
