package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dralatec.traceback.UidReadyCallback;

import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;

/** Identity: user id change, extra user ids (once each), the advertising id's fallback, country and consent. */
public class IdentityTest extends SdkTestBase {

    @Test
    public void userIdExtraIdsCountryConsentAndAdvertisingId() throws Exception {
        final String[] uid = new String[1];
        start("app-key-1", config());
        assertTrue(waitForEvent("sdk_init"));

        TracebackCore sdk = TracebackCore.getInstance();
        sdk.overrideCountryCode("FR");
        sdk.setUserConsent(true);
        sdk.changeUserId("user-2");
        sdk.addExtraUserId("extra-1");
        sdk.addExtraUserId("extra-1");
        sdk.getGAIDWithFallbackAsync(app, new UidReadyCallback() {
            @Override
            public void onUidReady(String id) {
                uid[0] = id;
            }
        });
        assertTrue(waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return backend.getEvents("sdk_init").size() == 2 && !backend.getEvents("extra_user_id").isEmpty()
                        && uid[0] != null;
            }
        }));

        JSONObject init = backend.getEvents("sdk_init").get(1);
        assertEquals("user-1", init.getJSONObject("data").getString("prevUserId"));
        assertEquals("user-2", init.getString("user_id"));
        assertEquals("FR", init.getString("country"));
        assertTrue(init.getBoolean("consent"));
        assertEquals(1, backend.getEvents("extra_user_id").size());
        assertEquals("extra-1", backend.getEvents("extra_user_id").get(0).getJSONObject("data").getString("extraUserId"));
        assertEquals("unknown_device_id", uid[0]);
    }
}
