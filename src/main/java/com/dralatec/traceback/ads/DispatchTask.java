package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Set;

/**
 * Hands the installed applications read by PackageInfoHelper to a step of the session (EventCollector at its start,
 * SessionFlusher at its end), one step at a time.
 */
final class DispatchTask extends SafeRunnable {
    interface Step {
        void run(Set<String> packages) throws Exception;
    }

    private final EventListener owner;
    private final Step step;
    Set<String> packages;

    DispatchTask(EventListener owner, Step step) {
        this.owner = owner;
        this.step = step;
    }

    @Override
    public void safeRun() throws Exception {
        synchronized (owner) {
            step.run(packages);
        }
    }
}
