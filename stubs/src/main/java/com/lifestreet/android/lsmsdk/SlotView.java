/*
 * Stand-in for the LifeStreet SDK's banner slot (com.lifestreet.android.lsmsdk.SlotView). It keeps the listener set on
 * it and calls it as the real SDK does: loadAd() -> onReceiveAd (the banner is shown); click() -> onClick,
 * onPresentScreen (the landing page opens); close() -> onDismissScreen. click() and close() are stand-in helpers.
 */
package com.lifestreet.android.lsmsdk;

import android.content.Context;
import android.widget.FrameLayout;

public final class SlotView extends FrameLayout {
    private final BannerAdapter<SlotView> adapter = new BannerAdapter<SlotView>();
    private SlotListener listener;

    public SlotView(Context context) {
        super(context);
    }

    public SlotListener getListener() {
        return listener;
    }

    public void setListener(SlotListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onReceiveAd(adapter, this);
        }
    }

    public void click() {
        if (listener != null) {
            listener.onClick(adapter, this);
            listener.onPresentScreen(adapter, this);
        }
    }

    public void close() {
        if (listener != null) {
            listener.onDismissScreen(adapter, this);
        }
    }
}
