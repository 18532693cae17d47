package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONObject;

/**
 * Hands a stored event to the observers of EventListener.
 */
final class ObserverNotifier extends SafeRunnable {
    private final List<EventObserver> observers;
    private final JSONObject event;

    ObserverNotifier(EventListener owner, List<EventObserver> observers, JSONObject event) {
        this.observers = observers;
        this.event = event;
    }

    @Override
    public void safeRun() {
        for (EventObserver observer : observers) {
            observer.onEventReceived(event);
        }
    }
}
