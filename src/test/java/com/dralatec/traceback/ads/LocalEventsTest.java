package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dralatec.traceback.LocalEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's local (in-process) events: the objects sent with one are let go once its receivers have them. */
@RunWith(RobolectricTestRunner.class)
public class LocalEventsTest {

    @Test
    public void aReceiverThatWentAwayKeepsNoObjectStashed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final List<Object> received = new ArrayList<Object>();
        LocalEvent stays = new LocalEvent() {
            @Override
            public void onEvent(JSONObject data, Object... args) {
                received.add(args[0]);
            }
        };
        LocalEvent goes = new LocalEvent() {
            @Override
            public void onEvent(JSONObject data, Object... args) {
            }
        };
        LocalEventBroadcaster.registerEvent(app, "ad_shown", stays);
        LocalEventBroadcaster.registerEvent(app, "ad_shown", goes);
        LocalEventBroadcaster.unregisterEvent(app, goes);
        LocalEventBroadcaster.sendEvent(app, "ad_shown", new JSONObject(), "the ad");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("the ad"), received);
        Field stashed = LocalEventBroadcaster.class.getDeclaredField("pendingObjects");
        stashed.setAccessible(true);
        assertTrue(((Map) stashed.get(null)).isEmpty());
    }
}
