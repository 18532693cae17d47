/*
 * Deferred task that replays a PostingLocalEvent's call on the wrapped event, with the same JSON
 * object and argument array.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class PostedEventTask extends SafeRunnable {
    PostedEventTask(PostingLocalEvent outer, JSONObject jsonObject, Object[] objects) {
        this.outer = outer;
        this.object = jsonObject;
        // The varargs array is stored as given, not copied, so changes to it before the task runs
        // are seen by the wrapped event.
        this.args = objects;
    }

    @Override
    final public void safeRun() {
        outer.event.onEvent(object, args);
    }

    private PostingLocalEvent outer;

    private JSONObject object;

    private Object[] args;
}
