package com.dralatec.example;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.backend.Backend;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecLogLevel;
import com.dralatec.traceback.DralatecSdkConfigListener;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.UidReadyCallback;
import com.dralatec.traceback.ads.TracebackCore;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The example: an app that starts Traceback against the backend stand-in and prints what the SDK called back and
 * what the backend received. Run it with the README's start command; it is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleApp {

    /** The app's activity: it starts the SDK as an app would. */
    public static class MainActivity extends Activity {
        static String backendUrl;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            TracebackCore.getInstance().addExtraData(backendUrl);
            DralatecTraceback.getInstance().initialize(this, "example-app-key", new DralatecConfig.Builder()
                    .setUserId("example-user")
                    .setLogLevel(DralatecLogLevel.DEBUG)
                    .setInitListener(new DralatecInitListener() {
                        @Override
                        public void onInitFinished(boolean success) {
                            System.out.println("app: onInitFinished(" + success + ")");
                        }
                    })
                    .setSdkConfigListener(new DralatecSdkConfigListener() {
                        @Override
                        public void onSdkConfigured() {
                            System.out.println("app: onSdkConfigured");
                        }
                    })
                    .build());
        }
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Backend backend = Backend.start();
        MainActivity.backendUrl = backend.getBaseUrl();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(backend, "sdk_init");
        DralatecTraceback sdk = DralatecTraceback.getInstance();
        sdk.changeUserId("example-user-2");
        sdk.addExtraUserId("example-extra-id");
        sdk.addExtraUserId("example-extra-id");
        sdk.addTags(Arrays.asList("vip", "beta"));
        sdk.removeTags(Arrays.asList("beta"));
        sdk.onInAppPurchaseCompleted("coins_100", 0.99, "USD");
        sdk.onAdDisplayed("ExampleNetwork", Advertising.AdType.INTERSTITIAL, null);
        sdk.onAdClosed("ExampleNetwork", Advertising.AdType.INTERSTITIAL, null);
        sdk.onCrossPromotionAdClicked("promo-1", Advertising.AdType.REWARDED_VIDEO, "com.example.other");
        sdk.onAdDisplayed("", Advertising.AdType.INTERSTITIAL, null);
        sdk.onAdDisplayed("ExampleNetwork", Advertising.AdType.UNKNOWN, null);
        sdk.getGAIDWithFallbackAsync(activity, new UidReadyCallback() {
            @Override
            public void onUidReady(String uid) {
                System.out.println("app: onUidReady(" + uid + ")");
            }
        });
        waitFor(backend, "ad_clicked");
        waitFor(backend, "extra_user_id");
        for (JSONObject event : backend.getEvents()) {
            System.out.println("backend got: " + event);
        }
        sdk.shutdown();
        sdk.addTags(Arrays.asList("after-shutdown"));
        backend.close();
    }

    static void waitFor(Backend backend, String name) throws InterruptedException {
        for (int i = 0; i < 600 && backend.getEvents(name).isEmpty(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }
}
