/*
 * Wraps a LocalEvent. Its onEvent defers the wrapped event's onEvent by posting a PostedEventTask
 * to the agent's connector handler, instead of calling it inline.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEvent;

import org.json.JSONObject;

final class PostingLocalEvent extends LocalEvent {
    PostingLocalEvent(ConnectorAdsBase connectorAdsBase, LocalEvent localEvent) {
        this.owner = connectorAdsBase;
        this.event = localEvent;
    }

    @Override
    final public void onEvent(JSONObject jsonObject, Object... objects) {
        // Copied before posting, so the wrapped event already has this wrapper's receiver when the
        // deferred call runs.
        event.setBroadcastReceiver(this.getBroadcastReceiver());
        owner.getAgent().getConnectorHandler().post(new PostedEventTask(this, jsonObject, objects));
    }

    private ConnectorAdsBase owner;

    /**
     * Package-visible so PostedEventTask can reach the wrapped event.
     */
    final LocalEvent event;
}
