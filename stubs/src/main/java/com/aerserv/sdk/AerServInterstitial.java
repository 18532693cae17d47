/*
 * Stand-in for the AerServ SDK's interstitial (com.aerserv.sdk.AerServInterstitial). Like the real one it keeps its
 * config, registers the config's listener with AerServEventListenerLocator (under the placement id) and tells every
 * event to the listener registered there: creating it -> AD_LOADED; show() starts ASInterstitialActivity, which holds
 * this ad; once that activity is shown (its first onResume) -> AD_IMPRESSION; click() -> AD_CLICKED; close()
 * finishes the activity -> AD_DISMISSED. click() and close() are stand-in helpers (the user's tap and close button).
 * Under Robolectric: show(), then Robolectric.buildActivity(ASInterstitialActivity.class).setup().
 */
package com.aerserv.sdk;

import android.app.Activity;
import android.content.Intent;

import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.aerserv.sdk.view.ASInterstitialActivity;

public final class AerServInterstitial {
    private final AerServConfig config;
    private final String plc;
    private Activity activity;

    public AerServInterstitial(AerServConfig config) {
        this.config = config;
        plc = config.getPlc();
        AerServEventListenerLocator.register(plc, config.getEventListener());
        AerServEventListenerLocator.fireEvent(plc, AerServEvent.AD_LOADED);
    }

    public void show() {
        ASInterstitialActivity.pendingAd = this;
        config.getContext().startActivity(new Intent(config.getContext(), ASInterstitialActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The ad's activity is shown (called by ASInterstitialActivity). */
    public void onShown(Activity activity) {
        this.activity = activity;
        AerServEventListenerLocator.fireEvent(plc, AerServEvent.AD_IMPRESSION);
    }

    public void click() {
        AerServEventListenerLocator.fireEvent(plc, AerServEvent.AD_CLICKED);
    }

    public void close() {
        if (activity != null) {
            activity.finish();
            activity = null;
        }
        AerServEventListenerLocator.fireEvent(plc, AerServEvent.AD_DISMISSED);
    }
}
