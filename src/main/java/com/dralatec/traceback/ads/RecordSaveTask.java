/*
 * Decides whether the entries for a key get loaded. If AppInfo's rule check passes for the key and
 * the manager's version name, it posts connector loading with the source id and entries. Otherwise
 * it stores a status built by skipDisabled under that key.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONObject;

final class RecordSaveTask extends SafeRunnable {

    RecordSaveTask(AdManager2 manager, String key, Context context, String latestVersion, List entries) {
        this.store = manager;
        this.key = key;
        this.context = context;
        this.sourceId = latestVersion;
        this.entries = entries;
    }

    private AdManager2 store;
    private List entries;
    private String sourceId;
    private String key;
    private Context context;

    @Override
    public void safeRun() throws Exception {
        if (AppInfo.getInstance().passesRule(key, AdManager2.getVersionName(store))) {
            AdManager2.postLoadConnectors(store, context, sourceId, key, entries);
        } else {
            // A new status object is filled by skipDisabled and then stored, and the entries are
            // not loaded for this key.
            JSONObject data = new JSONObject();
            AdManager2.skipDisabled(store, key, data);
            AdManager2.getStatuses(store).put(key, data);
        }
    }
}
