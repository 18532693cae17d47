package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;

final class ConnectorLoadCallback implements LoadCallback {

    ConnectorLoadCallback(AdManager2 manager, Context context, AbstractBridge connectorFactory,
                 String position, String valueType, NetworkAdapter adapter) {
        this.owner = manager;
        this.context = context;
        this.session = connectorFactory;
        this.primaryId = position;
        this.secondaryId = valueType;
        this.adapter = adapter;
    }

    private AdManager2 owner;
    private AbstractBridge session;
    private String secondaryId;
    private String primaryId;
    private Context context;
    private NetworkAdapter adapter;

    @Override
    public void onLoaded(String json) throws JSONException {
        AdConnector connector = AdManager2.access$8200(owner, context, json, session);
        AdManager2.access$8300(owner, context, primaryId, secondaryId, adapter, connector, false,
                session);
    }
}
