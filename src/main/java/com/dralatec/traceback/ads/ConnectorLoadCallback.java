/*
 * Turns a successful load into connector preparation: onLoaded builds a connector from the
 * received JSON with AdManager2.createConnector, then passes it to AdManager2.postPrepareConnector
 * along with the network, label and adapter captured at construction.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;

final class ConnectorLoadCallback implements LoadCallback {

    ConnectorLoadCallback(AdManager2 manager, Context context, AbstractBridge bridge,
                 String network, String label, NetworkAdapter adapter) {
        this.owner = manager;
        this.context = context;
        this.bridge = bridge;
        this.network = network;
        this.label = label;
        this.adapter = adapter;
    }

    private AdManager2 owner;
    private AbstractBridge bridge;
    private String label;
    private String network;
    private Context context;
    private NetworkAdapter adapter;

    @Override
    public void onLoaded(String json) throws JSONException {
        AdConnector connector = AdManager2.createConnector(owner, context, json, bridge);
        AdManager2.postPrepareConnector(owner, context, network, label, adapter, connector, false,
                bridge);
    }
}
