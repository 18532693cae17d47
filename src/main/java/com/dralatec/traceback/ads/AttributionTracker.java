package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kochava.base.AttributionListener;
import com.kochava.base.AttributionUpdateListener;
import com.kochava.base.Tracker;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kochava's reporter. When the app configured Kochava, puts a ChangeSpy in place of the attribution listener in
 * Kochava's tracker (found by the ReferenceTracer: AttributionTracker$2 lists the fields, $7 / $6 match the
 * listener of the newer / older releases), so each attribution update is reported ($3); reads the attribution at
 * once ($1) and, while Kochava has none, every 5 s, at most 20 times ($5). Sent as the "kochava" attribution with
 * Kochava's device id.
 */
final class AttributionTracker implements AttributionReporter {
    private static final List<String> KOCHAVA_CLASSES = Collections.singletonList("com.kochava");

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FieldHelper fieldHelper = new FieldHelper();
    private final ReferenceTracer tracer = new ReferenceTracer();
    private int retryCount;

    @Override
    public void reportAttribution(Context context, EventSink eventSink) {
        handler.post(new AttributionTracker$1(this, eventSink));
    }

    void requestAttribution(EventSink eventSink) {
        try {
            Field field = fieldHelper.findFieldByParams(Tracker.class, Tracker.class, 0, true, 0, 0, false, 0);
            field.setAccessible(true);
            Object tracker = field.get(null);
            if (tracker == null) {
                return;
            }
            TraceNode<Object> node = tracer.trace(tracker, new AttributionTracker$7(this), new AttributionTracker$2(this), KOCHAVA_CLASSES, 4, false);
            if (node == null) {
                node = tracer.trace(tracker, new AttributionTracker$6(this), new AttributionTracker$2(this), KOCHAVA_CLASSES, 4, false);
            }
            if (node != null && !(node.getValue() instanceof ChangeSpy)) {
                node.getField().set(node.getHolder(), new ChangeSpy(node.getValue(), eventSink));
            }
        } catch (Throwable t) {
            ErrorReporter.reportError("KochavaReporting", "Failed to hook Kochava's listener", "kochava", t);
        }
        getAttribution(eventSink);
    }

    void getAttribution(EventSink eventSink) {
        try {
            JSONObject attribution = new JSONObject(Tracker.getAttribution());
            if (attribution.length() > 0) {
                eventSink.send("kochava", JsonUtils.toStringMap(attribution), Tracker.getDeviceId());
                return;
            }
        } catch (JSONException e) {
            // no attribution yet
        }
        if (retryCount++ < 20) {
            handler.postDelayed(new AttributionTracker$5(this, eventSink), 5000L);
        }
    }

    /** Kochava's attribution listener while the reporter runs: reports each update, then calls the app's listener. */
    final class ChangeSpy implements AttributionListener, AttributionUpdateListener {
        private final Object listener;
        private final EventSink eventSink;

        ChangeSpy(Object listener, EventSink eventSink) {
            this.listener = listener;
            this.eventSink = eventSink;
        }

        @Override
        public void onAttributionUpdated(String attribution) {
            handler.post(new AttributionTracker$3(AttributionTracker.this, eventSink));
            if (listener instanceof AttributionUpdateListener) {
                ((AttributionUpdateListener) listener).onAttributionUpdated(attribution);
            } else if (listener instanceof AttributionListener) {
                ((AttributionListener) listener).onAttributionUpdated(attribution);
            }
        }
    }
}
