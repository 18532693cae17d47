/*
 * Stand-in for the Amazon Mobile Ads SDK's interstitial (com.amazon.device.ads.InterstitialAd). It keeps the listener
 * set on it and calls it as the real SDK does: loadAd() -> onAdLoaded; showAd() starts AdActivity, whose lifecycle
 * goes to this ad's AdActivity.AdActivityAdapter; when that activity is destroyed (the user closed the ad) the
 * listener gets onAdDismissed. Under Robolectric: showAd(), then Robolectric.buildActivity(AdActivity.class).setup()
 * shows it and destroy() on that controller closes it.
 */
package com.amazon.device.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

public final class InterstitialAd implements Ad {
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    @Override
    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean loadAd() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this, new AdProperties(AdProperties.AdType.INTERSTITIAL));
        }
        return true;
    }

    public boolean showAd() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        AdActivity.pendingAdapter = new AdActivity.AdActivityAdapter() {
            public void setActivity(Activity activity) {
            }

            public void preOnCreate() {
            }

            public void onCreate() {
            }

            public void onPause() {
            }

            public void onResume() {
            }

            public void onWindowFocusChanged() {
            }

            public void onStop() {
            }

            public void onDestroy() {
                if (listener != null) {
                    listener.onAdDismissed(InterstitialAd.this);
                }
            }

            public void onConfigurationChanged(Configuration configuration) {
            }

            public boolean onBackPressed() {
                return false;
            }
        };
        context.startActivity(new Intent(context, AdActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }
}
