/* Stand-in for the AerServ SDK's listener registry (com.aerserv.sdk.controller.listener.AerServEventListenerLocator):
   the ads tell their events to the listener registered under their placement id (AerServConfig.getPlc()). */
package com.aerserv.sdk.controller.listener;

import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class AerServEventListenerLocator {
    private static final Map<String, AerServEventListener> listeners = new HashMap<String, AerServEventListener>();

    public static synchronized void register(String id, AerServEventListener listener) {
        listeners.put(id, listener);
    }

    public static synchronized AerServEventListener getEventListener(String id) {
        return listeners.get(id);
    }

    public static void fireEvent(String id, AerServEvent event, Object... args) {
        AerServEventListener listener = getEventListener(id);
        if (listener != null) {
            listener.onAerServEvent(event, new ArrayList<Object>(Arrays.asList(args)));
        }
    }
}
