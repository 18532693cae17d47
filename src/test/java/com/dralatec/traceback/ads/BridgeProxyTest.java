package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Every proxy that a bridge builds for a script (createTB<Listener>) fires "<Interface>.<method>" with [proxy,
 * the callback's arguments] to the script's callback, then calls the app's listener, for each callback.
 */
public class BridgeProxyTest {
    private final List<String> fired = new ArrayList<String>();
    private final List<List<Object>> firedArgs = new ArrayList<List<Object>>();
    private final List<String> forwarded = new ArrayList<String>();
    private final JsCallback callback = new JsCallback() {
        @Override
        public void dispatch(String name, List<Object> args) {
            fired.add(name);
            firedArgs.add(args);
        }
    };

    @Test
    public void eachProxyFiresEveryCallbackAndForwardsIt() throws Exception {
        AbstractBridge admob = new AdMobBridge("admob", null);
        check(admob, "createTBAdViewAdListener", new com.google.android.gms.ads.AdListener() {
            @Override public void onAdClosed() { rec(); }
            @Override public void onAdFailedToLoad(int code) { rec(); }
            @Override public void onAdLeftApplication() { rec(); }
            @Override public void onAdOpened() { rec(); }
            @Override public void onAdLoaded() { rec(); }
            @Override public void onAdClicked() { rec(); }
            @Override public void onAdImpression() { rec(); }
        }, com.google.android.gms.ads.AdListener.class, "AdListener");
        check(admob, "createTBRewardedVideoListener", com.google.android.gms.ads.reward.RewardedVideoAdListener.class);
        AbstractBridge adcolony = new AdColonyBridge("adcolony", null);
        check(adcolony, "createTBListener", new com.adcolony.sdk.AdColonyInterstitialListener() {
            @Override public void onRequestFilled(com.adcolony.sdk.AdColonyInterstitial ad) { rec(); }
            @Override public void onRequestNotFilled(com.adcolony.sdk.AdColonyZone zone) { rec(); }
            @Override public void onOpened(com.adcolony.sdk.AdColonyInterstitial ad) { rec(); }
            @Override public void onClosed(com.adcolony.sdk.AdColonyInterstitial ad) { rec(); }
            @Override public void onIAPEvent(com.adcolony.sdk.AdColonyInterstitial ad, String id, int type) { rec(); }
            @Override public void onExpiring(com.adcolony.sdk.AdColonyInterstitial ad) { rec(); }
            @Override public void onLeftApplication(com.adcolony.sdk.AdColonyInterstitial ad) { rec(); }
            @Override public void onClicked(com.adcolony.sdk.AdColonyInterstitial ad) { rec(); }
            @Override public void onAudioStopped(com.adcolony.sdk.AdColonyInterstitial ad) { rec(); }
            @Override public void onAudioStarted(com.adcolony.sdk.AdColonyInterstitial ad) { rec(); }
        }, com.adcolony.sdk.AdColonyInterstitialListener.class, "AdColonyInterstitialListener");
        check(adcolony, "createTBRewardListener", com.adcolony.sdk.AdColonyRewardListener.class);
        AbstractBridge amazon = new AmazonAdBridge("amazonads", null);
        check(amazon, "createTBAdListener", recorder(com.amazon.device.ads.AdListener.class),
                com.amazon.device.ads.AdListener.class, "AmazonAdsAdListener");
        check(amazon, "createTBAdActivityAdapter", com.amazon.device.ads.AdActivity.AdActivityAdapter.class);
        AbstractBridge lifestreet = new LifeStreetBridge("lifestreet", null);
        check(lifestreet, "createTBSlotListener", com.lifestreet.android.lsmsdk.SlotListener.class);
        check(lifestreet, "createTBInterstitialAdapterListener", com.lifestreet.android.lsmsdk.InterstitialAdapterListener.class);
        check(lifestreet, "createTBMRAIDViewListener", com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener.class);
        check(lifestreet, "createTBVASTVideoViewControllerListener",
                com.lifestreet.android.lsmsdk.vast.VASTVideoViewController.VASTVideoViewControllerListener.class);
        AbstractBridge aerserv = new AerServAdapter("aerserv", null);
        check(aerserv, "createTBAerServEventListener", com.aerserv.sdk.AerServEventListener.class);
        check(aerserv, "createTBVastPlayerListener", com.aerserv.sdk.view.vastplayer.VastPlayerListener.class);
        check(aerserv, "createTBVpaidPlayerListener", com.aerserv.sdk.view.vastplayer.VpaidPlayerListener.class);
        check(aerserv, "createTBCompanionAdListener", com.aerserv.sdk.view.vastplayer.CompanionAdListener.class);
        check(aerserv, "createTBPlayPauseListener", com.aerserv.sdk.controller.listener.PlayPauseListener.class);
        AbstractBridge presage = new PresageAdapter("ogury", null);
        check(presage, "createInterstitialCallback", io.presage.interstitial.PresageInterstitialCallback.class);
        check(presage, "createOptinVideoCallback", io.presage.interstitial.optinvideo.PresageOptinVideoCallback.class);
    }

    private void check(AbstractBridge bridge, String key, Class<?> type) throws Exception {
        check(bridge, key, recorder(type), type, type.getSimpleName());
    }

    private void check(AbstractBridge bridge, String key, Object appListener, Class<?> type, String prefix)
            throws Exception {
        Object proxy = bridge.invoke(key, Collections.singletonList(appListener), callback, null);
        for (Method method : type.getDeclaredMethods()) {
            if (!Modifier.isPublic(method.getModifiers()) || Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            fired.clear();
            firedArgs.clear();
            forwarded.clear();
            Object[] args = new Object[method.getParameterTypes().length];
            for (int i = 0; i < args.length; i++) {
                Class<?> p = method.getParameterTypes()[i];
                args[i] = p == int.class ? (Object) 3 : p == boolean.class ? (Object) true : null;
            }
            method.invoke(proxy, args);
            assertEquals(Collections.singletonList(prefix + "." + method.getName()), fired);
            assertSame(proxy, firedArgs.get(0).get(0));
            assertEquals(prefix + "." + method.getName(), Arrays.asList(args), firedArgs.get(0).subList(1, firedArgs.get(0).size()));
            assertEquals(Collections.singletonList(method.getName()), forwarded);
        }
    }

    private Object recorder(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                forwarded.add(method.getName());
                return method.getReturnType() == boolean.class ? false : null;
            }
        });
    }

    private void rec() {
        forwarded.add(new Throwable().getStackTrace()[1].getMethodName());
    }
}
