package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LifeStreetAdTest extends AdNetworkTestBase {

    @Test
    public void interstitialIsReportedAndTheAppsListenerStillHears() throws Exception {
        startSdk("lifestreet");
        InterstitialSlot slot = new InterstitialSlot(app, "slot-3");
        slot.setListener(recorder(SlotListener.class));
        slot.loadAd();
        slot.show();
        Robolectric.buildActivity(InterstitialAdActivity.class).setup();
        slot.click();
        slot.close();
        assertReported("lifestreet", "4.5.3", "slot_tag", "slot-3", true);
        assertEquals(Arrays.asList("onReceiveInterstitialAd", "onPresentInterstitialScreen", "onClickInterstitialAd",
                "onDismissInterstitialScreen"), app());
    }
}
