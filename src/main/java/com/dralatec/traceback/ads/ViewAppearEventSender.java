package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * The handler of the deprecated setupViewListeners: sends the recipe's ad event when an ad view appears.
 */
final class ViewAppearEventSender extends ViewEventListener {
    private ConnectorAdsBase owner;
    private String eventId;

    ViewAppearEventSender(ConnectorAdsBase owner, String eventId) {
        this.owner = owner;
        this.eventId = eventId;
    }

    @Override
    public final void onViewAttachedToWindow(JSONObject json, View view, Activity activity) {
        owner.sendEvent(eventId, null);
    }
}
