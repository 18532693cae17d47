package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Test;

/** Events are kept while the backend is down, uploaded once it answers 2xx, then deleted. */
public class EventUploadTest extends SdkTestBase {

    private int stored() {
        return TracebackCore.getEventListener(TracebackCore.getInstance()).store.mStore.countQuery("event_*");
    }

    @Test
    public void eventsWaitForTheBackendThenAreUploadedAndDeleted() throws Exception {
        start("app-key-1", config());
        assertTrue(waitForEvent("sdk_init"));

        backend.setDown(true);
        TracebackCore.getInstance().addTags(Arrays.asList("offline"));
        assertTrue(waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return stored() > 0;
            }
        }));
        assertTrue(backend.getEvents("tags_added").isEmpty());

        backend.setDown(false);
        assertTrue(waitForEvent("tags_added"));
        assertTrue(waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return stored() == 0;
            }
        }));
        assertEquals("offline", backend.getEvents("tags_added").get(0).getJSONObject("data").getJSONArray("tags").get(0));
    }

}
