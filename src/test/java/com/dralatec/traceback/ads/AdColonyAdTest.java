package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AdColonyAdTest extends AdNetworkTestBase {
    private AdColonyInterstitial ad;

    @Test
    public void interstitialIsReportedAndTheAppsListenerStillHears() throws Exception {
        startSdk("adcolony");
        AdColony.configure(app, new AdColonyAppOptions(), "app-1", "zone-1");
        AdColony.requestInterstitial("zone-1", new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial interstitial) {
                ad = interstitial;
            }

            @Override
            public void onOpened(AdColonyInterstitial interstitial) {
                heard.add("opened");
            }

            @Override
            public void onClicked(AdColonyInterstitial interstitial) {
                heard.add("clicked");
            }

            @Override
            public void onClosed(AdColonyInterstitial interstitial) {
                heard.add("closed");
            }
        });
        ad.show();
        Robolectric.buildActivity(AdColonyInterstitialActivity.class).setup();
        ad.click();
        ad.close();
        assertReported("adcolony", "3.3.11", "zone_id", "zone-1", true);
        assertEquals(Arrays.asList("opened", "clicked", "closed"), app());
    }
}
