/*
 * Stand-in for the LifeStreet SDK's interstitial slot (com.lifestreet.android.lsmsdk.InterstitialSlot). It keeps the
 * listener set on it and calls it as the real SDK does: loadAd() -> onReceiveInterstitialAd; show() starts the SDK's
 * InterstitialAdActivity, which holds this slot; once that activity is shown (its first onResume) ->
 * onPresentInterstitialScreen; click() -> onClickInterstitialAd; close() finishes the activity ->
 * onDismissInterstitialScreen. click() and close() are stand-in helpers (the user's tap and close button). Under
 * Robolectric: show(), then Robolectric.buildActivity(InterstitialAdActivity.class).setup().
 */
package com.lifestreet.android.lsmsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;

public final class InterstitialSlot {
    private final InterstitialAdapter<InterstitialSlot> adapter = new InterstitialAdapter<InterstitialSlot>();
    private final Context context;
    private final String slotTag;
    private SlotListener listener;
    private Activity activity;

    public InterstitialSlot(Context context, String slotTag) {
        this.context = context;
        this.slotTag = slotTag;
    }

    public String getSlotTag() {
        return slotTag;
    }

    public SlotListener getListener() {
        return listener;
    }

    public void setListener(SlotListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onReceiveInterstitialAd(adapter, this);
        }
    }

    public void show() {
        InterstitialAdActivity.pendingSlot = this;
        context.startActivity(new Intent(context, InterstitialAdActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The slot's activity is shown (called by InterstitialAdActivity). */
    public void onShown(Activity activity) {
        this.activity = activity;
        if (listener != null) {
            listener.onPresentInterstitialScreen(adapter, this);
        }
    }

    public void click() {
        if (listener != null) {
            listener.onClickInterstitialAd(adapter, this);
        }
    }

    public void close() {
        if (activity != null) {
            activity.finish();
            activity = null;
        }
        if (listener != null) {
            listener.onDismissInterstitialScreen(adapter, this);
        }
    }
}
