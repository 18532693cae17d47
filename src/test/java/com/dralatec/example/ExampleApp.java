package com.dralatec.example;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.backend.Backend;
import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.view.ASInterstitialActivity;
import com.appsflyer.AppsFlyerLib;
import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecLogLevel;
import com.dralatec.traceback.DralatecSdkConfigListener;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.UidReadyCallback;
import com.dralatec.traceback.ads.TracebackCore;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;

import io.presage.common.AdConfig;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.ui.InterstitialActivity;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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
            TracebackCore.getInstance().removeExtraData(backendUrl + "/connectors");
            DralatecTraceback.getInstance().setAdListener(new AdListener() {
                @Override
                public void adDisplayed(String provider, Advertising.AdType adType) {
                    System.out.println("app: adDisplayed(" + provider + ", " + adType + ")");
                }

                @Override
                public void adClosed(String provider, Advertising.AdType adType) {
                    System.out.println("app: adClosed(" + provider + ", " + adType + ")");
                }
            });
            DralatecTraceback.getInstance().setAdsCustomData(new DralatecAdsCustomData() {
                @Override
                public JSONObject getImpressionCustomData(String provider, Advertising.AdType adType, JSONObject adData) {
                    System.out.println("app: getImpressionCustomData(" + adData + ")");
                    return new JSONObject();
                }
            });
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
        AppsFlyerLib.getInstance().setConversionData(Collections.<String, Object>singletonMap("media_source", "example_network"));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = main.get();
        waitFor(backend, "sdk_init");
        waitFor(backend, "netstat");
        showAds(activity);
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
        waitFor(backend, "attribution");
        main.pause().stop();
        waitFor(backend, "app_background");
        for (JSONObject event : backend.getEvents()) {
            System.out.println("backend got: " + event);
        }
        sdk.shutdown();
        sdk.addTags(Arrays.asList("after-shutdown"));
        backend.close();
    }

    /** Shows and closes an interstitial of each network whose connector the backend serves; the app's listeners print. */
    static void showAds(Activity activity) {
        InterstitialAd admob = new InterstitialAd(activity);
        admob.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                System.out.println("app's AdMob listener: onAdClosed");
            }
        });
        admob.loadAd(new AdRequest());
        admob.show();
        ActivityController<?> shown = Robolectric.buildActivity(AdActivity.class).setup();
        admob.close();
        shown.pause().stop().destroy();

        AdColony.configure(activity, new AdColonyAppOptions(), "app-1", "zone-1");
        AdColony.requestInterstitial("zone-1", new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial interstitial) {
                interstitial.show();
                ActivityController<?> shown = Robolectric.buildActivity(AdColonyInterstitialActivity.class).setup();
                interstitial.close();
                shown.pause().stop().destroy();
            }

            @Override
            public void onClosed(AdColonyInterstitial interstitial) {
                System.out.println("app's AdColony listener: onClosed");
            }
        });

        com.amazon.device.ads.InterstitialAd amazon = new com.amazon.device.ads.InterstitialAd(activity);
        amazon.setListener(printer(com.amazon.device.ads.AdListener.class));
        amazon.loadAd();
        amazon.showAd();
        Robolectric.buildActivity(com.amazon.device.ads.AdActivity.class).setup().pause().stop().destroy();

        InterstitialSlot slot = new InterstitialSlot(activity, "slot-3");
        slot.setListener(printer(SlotListener.class));
        slot.loadAd();
        slot.show();
        shown = Robolectric.buildActivity(InterstitialAdActivity.class).setup();
        slot.close();
        shown.pause().stop().destroy();

        AerServInterstitial aerserv = new AerServInterstitial(new AerServConfig(activity, "plc-9")
                .setEventListener(printer(AerServEventListener.class)));
        aerserv.show();
        shown = Robolectric.buildActivity(ASInterstitialActivity.class).setup();
        aerserv.close();
        shown.pause().stop().destroy();

        PresageInterstitial presage = new PresageInterstitial(activity, new AdConfig("unit-1"));
        presage.setInterstitialCallback(printer(PresageInterstitialCallback.class));
        presage.load();
        presage.show();
        shown = Robolectric.buildActivity(InterstitialActivity.class).setup();
        presage.close();
        shown.pause().stop().destroy();
    }

    /** @return an app listener of that ad SDK that prints what its SDK calls */
    static <T> T printer(final Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                System.out.println("app's " + type.getSimpleName() + ": " + method.getName());
                return method.getReturnType() == boolean.class ? false : null;
            }
        }));
    }

    static void waitFor(Backend backend, String name) throws InterruptedException {
        for (int i = 0; i < 600 && backend.getEvents(name).isEmpty(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }
}
