package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;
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
 * Kochava's tracker (found by the ReferenceTracer: AllFieldsSource lists the fields, UpdateListenerFilter /
 * ListenerFilter match the listener of the newer / older releases), so each attribution update is reported
 * (UpdateTask); reads the attribution at once (RequestTask) and, while Kochava has none, every 5 s, at most 20 times
 * (RetryTask). Sent as the "kochava" attribution with Kochava's device id.
 */
final class AttributionTracker implements AttributionReporter {
    private static final List<String> KOCHAVA_CLASSES = Collections.singletonList("com.kochava");

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FieldHelper fieldHelper = new FieldHelper();
    private final ReferenceTracer tracer = new ReferenceTracer();
    private int retryCount;

    @Override
    public void reportAttribution(Context context, EventSink eventSink) {
        handler.post(new RequestTask(this, eventSink));
    }

    void requestAttribution(EventSink eventSink) {
        try {
            Field field = fieldHelper.findFieldByParams(Tracker.class, Tracker.class, 0, true, 0, 0, false, 0);
            field.setAccessible(true);
            Object tracker = field.get(null);
            if (tracker == null) {
                return;
            }
            TraceNode<Object> node = tracer.trace(tracker, new UpdateListenerFilter(this), new AllFieldsSource(this), KOCHAVA_CLASSES, 4, false);
            if (node == null) {
                node = tracer.trace(tracker, new ListenerFilter(this), new AllFieldsSource(this), KOCHAVA_CLASSES, 4, false);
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
            handler.postDelayed(new RetryTask(this, eventSink), 5000L);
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
            handler.post(new UpdateTask(AttributionTracker.this, eventSink));
            if (listener instanceof AttributionUpdateListener) {
                ((AttributionUpdateListener) listener).onAttributionUpdated(attribution);
            } else if (listener instanceof AttributionListener) {
                ((AttributionListener) listener).onAttributionUpdated(attribution);
            }
        }
    }

    static final class RequestTask extends SafeRunnable {

        private AttributionTracker owner;
        private EventSink info;
        RequestTask(AttributionTracker owner,  EventSink info){
            this.owner = owner;

            this.info = info;
        }

        @Override
        public final void safeRun() {
            this.owner.requestAttribution(info);
        }
    }

    static final class AllFieldsSource implements FieldSource {

        private AttributionTracker owner;
        AllFieldsSource(AttributionTracker owner){
            this.owner = owner;
        }

        @Override
        public final Field[] getFields(Object target) {
            return FieldHelper.getAllFields(target.getClass(), true, 0xffffffff, null);
        }

    }

    static final class UpdateTask extends SafeRunnable {
        private AttributionTracker owner;
        private EventSink info;
        UpdateTask(AttributionTracker owner,  EventSink info){
            this.owner = owner;

            this.info = info;
        }

        @Override
        public final void safeRun() {
            this.owner.getAttribution(info);
        }
    }

    static final class RetryTask extends SafeRunnable {

        private AttributionTracker owner;
        private EventSink info;
        RetryTask(AttributionTracker owner,  EventSink info){
            this.owner = owner;
            this.info = info;
        }

        @Override
        public final void safeRun() {
            this.owner.getAttribution(info);

        }
    }

    static final class ListenerFilter implements NodeFilter {

        private AttributionTracker owner;
        ListenerFilter(AttributionTracker owner){
            this.owner = owner;

        }

        @Override
        public final boolean accept(TraceNode field) {
            return AttributionListener.class.isAssignableFrom(field.getField().getType());
        }

    }

    static final class UpdateListenerFilter implements NodeFilter {

        private AttributionTracker owner;
        UpdateListenerFilter(AttributionTracker owner){
            this.owner = owner;

        }
        @Override
        public final boolean accept(TraceNode field) {
            return AttributionUpdateListener.class.isAssignableFrom(field.getField().getType());
        }

    }
}
