package com.dralatec.traceback.ads;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Set;
import java.util.TreeSet;

/**
 * Ends a session (the app went to the background, or the user changed): sends the applications installed since its
 * start, if any, then starts counting again from now.
 */
final class SessionFlusher implements DispatchTask.Step {
    static final String EVENT = "apps_installed";
    static final String PACKAGES = "packages";

    private final EventListener owner;

    SessionFlusher(EventListener owner) {
        this.owner = owner;
    }

    @Override
    public void run(Set<String> packages) throws Exception {
        Set<String> installed = new TreeSet<>(packages);
        if (owner.installedApps != null) {
            installed.removeAll(owner.installedApps);
            if (!installed.isEmpty()) {
                owner.sendEvent(EVENT, new JSONObject().put(PACKAGES, new JSONArray(installed)));
            }
        }
        owner.installedApps = packages;
    }
}
