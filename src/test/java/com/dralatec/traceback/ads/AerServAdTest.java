package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.view.ASInterstitialActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AerServAdTest extends AdNetworkTestBase {

    @Test
    public void interstitialIsReportedAndTheAppsListenerStillHears() throws Exception {
        startSdk("aerserv");
        AerServInterstitial ad = new AerServInterstitial(new AerServConfig(app, "plc-9")
                .setEventListener(recorder(AerServEventListener.class)));
        ad.show();
        Robolectric.buildActivity(ASInterstitialActivity.class).setup();
        ad.click();
        ad.close();
        assertReported("aerserv", "3.1.1", "placement", "plc-9", true);
        assertEquals(Arrays.asList("onAerServEvent AD_LOADED", "onAerServEvent AD_IMPRESSION", "onAerServEvent AD_CLICKED",
                "onAerServEvent AD_DISMISSED"), app());
    }
}
