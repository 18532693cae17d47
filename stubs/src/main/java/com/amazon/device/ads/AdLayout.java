/*
 * Stand-in for the Amazon Mobile Ads SDK's banner view (com.amazon.device.ads.AdLayout). It keeps the listener set on
 * it and calls it as the real SDK does: loadAd() -> onAdLoaded (the banner is shown); click() -> onAdExpanded (the
 * tapped rich-media banner expands); close() -> onAdCollapsed. click() and close() are stand-in helpers.
 */
package com.amazon.device.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdLayout extends FrameLayout implements Ad {
    private AdListener listener;

    public AdLayout(Context context) {
        super(context);
    }

    @Override
    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean loadAd() {
        if (listener != null) {
            listener.onAdLoaded(this, new AdProperties(AdProperties.AdType.IMAGE_BANNER));
        }
        return true;
    }

    public void click() {
        if (listener != null) {
            listener.onAdExpanded(this);
        }
    }

    public void close() {
        if (listener != null) {
            listener.onAdCollapsed(this);
        }
    }
}
