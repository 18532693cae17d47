package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Through a started SDK: an ad activity's lifecycle, the ad view in its window and the last touch reach
 * a connector script; the activity's start and stop send the foreground and background events.
 */
public class AppHooksTest extends ScriptTestBase {
    public static class AdView extends FrameLayout {
        public AdView(android.content.Context context) {
            super(context);
        }
    }

    public static class AdActivity extends Activity {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            FrameLayout root = new FrameLayout(this);
            root.addView(new AdView(this));
            setContentView(root);
        }
    }

    @Test
    public void scriptsHearTheAdActivityItsViewAndTouches() throws Exception {
        start("app-key-1", config());
        assertTrue(waitForEvent("sdk_init"));
        JSONObject functions = new JSONObject().put("onStart", "bridge.listen(); context.watchActivities([\""
                + AdActivity.class.getName() + "\"]); context.setupViewAdsHandler({\"classes\": [\"" + AdView.class.getName()
                + "\"]}, context.createViewAdHandler(false), context.createViewAdHandler(true));");
        JSONArray events = new JSONArray().put(handler("start", "onStart", false, false));
        for (String event : Arrays.asList("ActivityLifecycle.onActivityCreated", "ActivityLifecycle.onActivityResumed",
                "ActivityLifecycle.onActivityPaused", "ActivityLifecycle.onActivityStopped",
                "ViewEventListener.onViewAttachedToWindow", "ViewEventListener.onViewDetachedFromWindow")) {
            String name = event.substring(event.indexOf('.') + 3);
            functions.put(name, new JSONObject().put("params", new JSONArray(name.startsWith("View") ? "[\"r\", \"x\"]" : "[\"x\"]"))
                    .put("code", "bridge.result(\"" + name + " \" + x.getClass().getSimpleName());"));
            events.put(handler(event, name, true, false));
        }
        startConnector(new JSONObject().put("main", new JSONObject().put("functions", functions).put("events", events)));

        ActivityController<AdActivity> ad = Robolectric.buildActivity(AdActivity.class).setup();
        assertTrue(waitForEvent("app_foreground"));
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 12f, 34f, 0);
        ad.get().getWindow().getDecorView().dispatchTouchEvent(touch);
        assertEquals(Arrays.asList(12, 34), eval("t = com.dralatec.traceback.ads.TouchTracker.class.getInstance()"
                + ".getLastTouch(); return [t.getLevel(), t.getSize()];"));
        ad.pause().stop().destroy();
        assertTrue(waitForEvent("app_background"));

        assertEquals(Arrays.asList("ActivityCreated AdActivity", "ActivityResumed AdActivity",
                "ViewAttachedToWindow AdView", "ActivityPaused AdActivity", "ActivityStopped AdActivity",
                "ViewDetachedFromWindow AdView"), results);
        assertEquals(AdActivity.class.getName(), backend.getEvents("app_foreground").get(0).getJSONObject("data")
                .getString("activity"));
        assertEquals(AdActivity.class.getName(), backend.getEvents("app_background").get(0).getJSONObject("data")
                .getString("activity"));
    }
}
