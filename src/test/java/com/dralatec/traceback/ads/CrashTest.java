package com.dralatec.traceback.ads;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;

/** An uncaught exception becomes an error event, and the app's previous handler still runs. */
public class CrashTest extends SdkTestBase {

    @Test
    public void uncaughtExceptionIsReportedAndPassedOn() throws Exception {
        final Throwable[] passedOn = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                passedOn[0] = e;
            }
        });
        start("app-key-1", config());
        assertTrue(waitForEvent("sdk_init"));

        IllegalStateException crash = new IllegalStateException("boom");
        Thread thread = new Thread(() -> {
            throw crash;
        });
        thread.start();
        thread.join();

        assertSame(crash, passedOn[0]);
        assertTrue(waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                for (JSONObject error : backend.getEvents("sdk_error")) {
                    if ("Uncaught exception".equals(error.getJSONObject("data").getString("message"))) {
                        return error.getJSONObject("data").getJSONObject("error").getString("message").equals("boom");
                    }
                }
                return false;
            }
        }));
    }
}
