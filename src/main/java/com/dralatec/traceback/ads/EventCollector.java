package com.dralatec.traceback.ads;

import java.util.Set;

/**
 * Starts a session (the app came to the foreground, or the SDK started in it): keeps the installed applications,
 * so that the session's end can tell which were installed meanwhile.
 */
final class EventCollector implements DispatchTask.Step {
    private final EventListener owner;

    EventCollector(EventListener owner) {
        this.owner = owner;
    }

    @Override
    public void run(Set<String> packages) {
        owner.installedApps = packages;
    }
}
