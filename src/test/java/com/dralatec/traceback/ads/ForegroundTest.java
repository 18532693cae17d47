package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;

import com.unity3d.player.UnityPlayerProxyActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowAppTask;

/**
 * The foreground and background events with two activities; Unity's launcher activity does not count;
 * in background, the app's tasks going from the recent apps.
 */
public class ForegroundTest extends SdkTestBase {
    public static class First extends Activity {
    }

    public static class Second extends Activity {
    }

    /** Waits until the backend has this many foreground and background events; @return them in order */
    private List<String> transitions(final int count) throws Exception {
        final List<String> seen = new ArrayList<String>();
        assertTrue(waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                seen.clear();
                for (JSONObject event : backend.getEvents()) {
                    if (event.getString("name").startsWith("app_")) {
                        seen.add(event.getString("name") + " " + event.getJSONObject("data").getString("activity")
                                .replaceAll(".*[.$]", ""));
                    }
                }
                return seen.size() >= count;
            }
        }));
        return seen;
    }

    @Test
    public void onlyTheFirstStartAndTheLastStopChangeTheAppState() throws Exception {
        start("app-key-1", config());
        assertTrue(waitForEvent("sdk_init"));

        ActivityController<UnityPlayerProxyActivity> proxy = Robolectric.buildActivity(UnityPlayerProxyActivity.class)
                .setup();
        ActivityController<First> first = Robolectric.buildActivity(First.class).setup();
        proxy.pause().stop().destroy();
        transitions(1);
        ActivityController<Second> second = Robolectric.buildActivity(Second.class).setup();
        first.pause().stop();
        second.pause().stop();
        transitions(2);
        second.restart().resume();
        transitions(3);
        ShadowActivityManager tasks = shadowOf(app.getSystemService(ActivityManager.class));
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf(task).setTaskInfo(new ActivityManager.RecentTaskInfo());
        tasks.setAppTasks(Arrays.asList(task));
        second.pause().stop();
        assertEquals(Arrays.asList("app_foreground First", "app_background Second", "app_foreground Second",
                "app_background Second"), transitions(4));

        // in background the app's tasks are still watched: the user clears it from the recent apps
        tasks.setAppTasks(new ArrayList<ActivityManager.AppTask>());
        assertTrue(waitForEvent("is_cleared", 20));
    }
}
