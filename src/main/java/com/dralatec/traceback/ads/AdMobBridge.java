package com.dralatec.traceback.ads;

import android.content.Context;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.Correlator;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.SoomlaBridge;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.CustomRenderedAd;
import com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAdViewHolder;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdAssetNames;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes Google Mobile Ads classes and calls to the bridge, looked up by encoded keys.
 */
public final class AdMobBridge extends AbstractBridge {

    private static char[] encodedChars;
    private static long seed;

    static {
        try {
            char[] chars = new char[1867];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1867);
            encodedChars = chars;
            seed = 7784377851812627999L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public AdMobBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    final Class loadClassInternal(String name) {

        // Activities
        if (name.equals(decode('\0', 0, 10).intern())
                || name.equals(decode('\0', 10, 37).intern())) {
            return AdActivity.class;
        }

        // Listener
        if (name.equals(decode('\0', 47, 10).intern())) {
            return AdListener.class;
        }

        // Loader
        if (name.equals(decode('\uf721', 57, 8).intern())) {
            return AdLoader.class;
        }

        // Request
        if (name.equals(decode('\u474e', 65, 9).intern())) {
            return AdRequest.class;
        }

        // Ad Size
        if (name.equals(decode('\u9a1d', 74, 6).intern())) {
            return AdSize.class;
        }

        // Ads
        if (name.equals(decode('\0', 80, 6).intern())
                || name.equals(decode('\u7e3e', 86, 33).intern())) {
            return AdView.class;
        }

        // Dralatec
        if (name.equals(decode('\0', 119, 10).intern())) {
            return SoomlaBridge.ﻛ();
        }

        // Correlator
        if (name.equals(decode('\uab92', 129, 10).intern())) {
            return Correlator.class;
        }

        // Interstitial
        if (name.equals(decode('\u427e', 139, 14).intern())) {
            return InterstitialAd.class;
        }

        if (name.equals(decode('\u5893', 153, 9).intern())) {
            return MobileAds.class;
        }

        if (name.equals(decode('\0', 162, 19).intern())) {
            return NativeExpressAdView.class;
        }

        if (name.equals(decode('\u6d2f', 181, 15).intern())) {
            return VideoController.class;
        }

        if (name.equals(decode('\0', 196, 12).intern())) {
            return VideoOptions.class;
        }

        if (name.equals(decode('\0', 208, 15).intern())) {
            return RewardedVideoAd.class;
        }

        if (name.equals(decode('\0', 223, 23).intern())) {
            return RewardedVideoAdListener.class;
        }

        if (name.equals(decode('\uac26', 246, 10).intern())) {
            return RewardItem.class;
        }

        if (name.equals(decode('\0', 256, 13).intern())) {
            return AdChoicesView.class;
        }

        if (name.equals(decode('\0', 269, 9).intern())) {
            return MediaView.class;
        }

        if (name.equals(decode('\0', 278, 8).intern())) {
            return NativeAd.class;
        }

        if (name.equals(decode('\udd2d', 286, 15).intern())) {
            return NativeAdOptions.class;
        }

        if (name.equals(decode('\uf050', 301, 12).intern())) {
            return NativeAdView.class;
        }

        if (name.equals(decode('\0', 313, 18).intern())) {
            return NativeAdViewHolder.class;
        }

        if (name.equals(decode('\uf4ec', 331, 18).intern())) {
            return NativeAppInstallAd.class;
        }

        if (name.equals(decode('\0', 349, 22).intern())
                || name.equals(decode('\0', 371, 57).intern())) {
            return NativeAppInstallAdView.class;
        }

        if (name.equals(decode('\u93b1', 428, 15).intern())) {
            return NativeContentAd.class;
        }

        if (name.equals(decode('\0', 443, 19).intern())
                || name.equals(decode('\0', 462, 54).intern())) {
            return NativeContentAdView.class;
        }

        if (name.equals(decode('\0', 516, 22).intern())) {
            return NativeCustomTemplateAd.class;
        }

        if (name.equals(decode('\0', 538, 31).intern())) {
            return OnPublisherAdViewLoadedListener.class;
        }

        if (name.equals(decode('\u0536', 569, 22).intern())) {
            return PublisherAdViewOptions.class;
        }

        if (name.equals(decode('\0', 591, 15).intern())) {
            return UnifiedNativeAd.class;
        }

        if (name.equals(decode('\0', 606, 25).intern())) {
            return UnifiedNativeAdAssetNames.class;
        }

        if (name.equals(decode('\0', 631, 19).intern())
                || name.equals(decode('\0', 650, 54).intern())) {
            return UnifiedNativeAdView.class;
        }

        if (name.equals(decode('\0', 704, 16).intern())) {
            return AppEventListener.class;
        }

        if (name.equals(decode('\ua964', 720, 16).intern())) {
            return CustomRenderedAd.class;
        }

        if (name.equals(decode('\u57a2', 736, 32).intern())) {
            return OnCustomRenderedAdLoadedListener.class;
        }

        if (name.equals(decode('\0', 768, 18).intern())) {
            return PublisherAdRequest.class;
        }

        if (name.equals(decode('\ua850', 786, 15).intern())
                || name.equals(decode('\u8793', 801, 54).intern())) {
            return PublisherAdView.class;
        }

        if (name.equals(decode('\0', 855, 23).intern())) {
            return PublisherInterstitialAd.class;
        }

        if (name.equals(decode('\ue6c4', 878, 12).intern())) {
            return AdListenerProxy.class;
        }

        if (name.equals(decode('\0', 890, 23).intern())) {
            return RewardedAdListenerProxy.class;
        }

        return null;

    }

    @Override
    final Map<String, Function> getFunctions(){

        final Map<String, Function> functions = new HashMap<>();

        final AdMobBridge self = this;

        functions.put(decode('\0', 913, 26).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( MobileAds.getRewardedVideoAdInstance(getArg(args, 0, Context.class)) );
            }
        });

        functions.put(decode('\ub176', 939, 26).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((RewardedVideoAd) getArg(args, 0, RewardedVideoAd.class)).getAdMetadata() );
            }
        });

        functions.put(decode('\0', 965, 26).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((RewardedVideoAd) getArg(args, 0, RewardedVideoAd.class)).getRewardedVideoAdListener() );
            }
        });
        functions.put(decode('\0', 991, 26).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                ((RewardedVideoAd) getArg(args, 0, RewardedVideoAd.class)).setRewardedVideoAdListener(
                        getArg(args, 1, RewardedVideoAdListener.class)
                );
                return null;
            }
        });
        functions.put(decode('\u75dd', 1017, 29).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( self.new RewardedAdListenerProxy(getArg(args, 0, RewardedVideoAdListener.class), context) );
            }
        });
        // RewardItem methods
        functions.put(decode('\u932f', 1046, 17).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((RewardItem) getArg(args, 0, RewardItem.class)).getType() );
            }
        });
        functions.put(decode('\0', 1063, 19).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((RewardItem) getArg(args, 0, RewardItem.class)).getAmount() );
            }
        });

        // AdView methods
        functions.put(decode('\u2857', 1082, 24).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((AdView) getArg(args, 0, AdView.class)).getVideoController() );
            }
        });
        functions.put(decode('\0', 1106, 15).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((AdView) getArg(args, 0, AdView.class)).getAdSize() );
            }
        });
        functions.put(decode('\0', 1121, 17).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((AdView) getArg(args, 0, AdView.class)).getAdUnitId() );
            }
        });
        functions.put(decode('\0', 1138, 19).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((AdView) getArg(args, 0, AdView.class)).getAdListener() );
            }
        });
        functions.put(decode('\u7f5a', 1157, 19).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                ((AdView) getArg(args, 0, AdView.class)).setAdListener(getArg(args, 1, AdListener.class));
                return null;
            }
        });
        functions.put(decode('\0', 1176, 24).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( self.new AdListenerProxy(getArg(args, 0, AdListener.class), context) );
            }
        });

        functions.put(decode('\0', 1200, 33).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((PublisherAdView) getArg(args, 0, PublisherAdView.class)).getVideoController() );
            }
        });
        functions.put(decode('\0', 1233, 24).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((PublisherAdView) getArg(args, 0, PublisherAdView.class)).getAdSize() );
            }
        });
        functions.put(decode('\0', 1257, 26).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((PublisherAdView) getArg(args, 0, PublisherAdView.class)).getAdUnitId() );
            }
        });

        functions.put(decode('\0', 1283, 28).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((PublisherAdView) getArg(args, 0, PublisherAdView.class)).getAdListener() );
            }
        });
        functions.put(decode('\0', 1311, 28).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                ((PublisherAdView) getArg(args, 0, PublisherAdView.class)).setAdListener(getArg(args, 1, AdListener.class));
                return null;
            }
        });

        // NativeAppInstallAdView methods
        functions.put(decode('\ud0e9', 1339, 26).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((NativeAppInstallAdView) getArg(args, 0, NativeAppInstallAdView.class)).getCallToActionView() );
            }
        });
        functions.put(decode('\ufc3e', 1365, 18).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((NativeAppInstallAdView) getArg(args, 0, NativeAppInstallAdView.class)).getBodyView() );
            }
        });

        functions.put(decode('\0', 1383, 22).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((NativeAppInstallAdView) getArg(args, 0, NativeAppInstallAdView.class)).getHeadlineView() );
            }
        });
        functions.put(decode('\uaadd', 1405, 18).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((NativeAppInstallAdView) getArg(args, 0, NativeAppInstallAdView.class)).getIconView() );
            }
        });
        functions.put(decode('\0', 1423, 19).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((NativeAppInstallAdView) getArg(args, 0, NativeAppInstallAdView.class)).getImageView() );
            }
        });
        functions.put(decode('\0', 1442, 19).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return (((NativeAppInstallAdView) getArg(args, 0, NativeAppInstallAdView.class)).getMediaView());
            }
        });
        functions.put(decode('\0', 1461, 19).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((NativeAppInstallAdView) getArg(args, 0, NativeAppInstallAdView.class)).getPriceView()
                );
            }
        });
        functions.put(decode('\0', 1480, 19).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((NativeAppInstallAdView) getArg(args, 0, NativeAppInstallAdView.class)).getStoreView() );
            }
        });
        functions.put(decode('\0', 1499, 24).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((NativeAppInstallAdView) getArg(args, 0, NativeAppInstallAdView.class)).getStarRatingView() );
            }
        });

        // NativeContentAdView methods
        functions.put(decode('\0', 1523, 25).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((NativeContentAdView) getArg(args, 0, NativeContentAdView.class)).getCallToActionView() );
            }
        });
        functions.put(decode('\0', 1548, 17).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((NativeContentAdView) getArg(args, 0, NativeContentAdView.class)).getBodyView() );
            }
        });

        functions.put(decode('\u1c3e', 1565, 21).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((NativeContentAdView) getArg(args, 0, NativeContentAdView.class)).getHeadlineView() );
            }
        });
        functions.put(decode('\ua9be', 1586, 17).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((NativeContentAdView) getArg(args, 0, NativeContentAdView.class)).getLogoView() );
            }
        });
        functions.put(decode('\u6e2e', 1603, 18).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((NativeContentAdView) getArg(args, 0, NativeContentAdView.class)).getImageView() );
            }
        });
        functions.put(decode('\0', 1621, 23).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((NativeContentAdView) getArg(args, 0, NativeContentAdView.class)).getAdvertiserView() );
            }
        });
        functions.put(decode('\ua77b', 1644, 18).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return (((NativeContentAdView) getArg(args, 0, NativeContentAdView.class)).getMediaView());
            }
        });

        // UnifiedNativeAdView methods
        functions.put(decode('\0', 1662, 25).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((UnifiedNativeAdView) getArg(args, 0, UnifiedNativeAdView.class)).getCallToActionView() );
            }
        });
        functions.put(decode('\ub1d1', 1687, 17).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((UnifiedNativeAdView) getArg(args, 0, UnifiedNativeAdView.class)).getBodyView() );
            }
        });

        functions.put(decode('\uad1a', 1704, 21).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((UnifiedNativeAdView) getArg(args, 0, UnifiedNativeAdView.class)).getHeadlineView() );
            }
        });
        functions.put(decode('\uda8d', 1725, 17).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((UnifiedNativeAdView) getArg(args, 0, UnifiedNativeAdView.class)).getIconView() );
            }
        });
        functions.put(decode('\u70c6', 1742, 18).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((UnifiedNativeAdView) getArg(args, 0, UnifiedNativeAdView.class)).getImageView() );
            }
        });
        functions.put(decode('\0', 1760, 18).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return (((UnifiedNativeAdView) getArg(args, 0, UnifiedNativeAdView.class)).getMediaView());
            }
        });
        functions.put(decode('\0', 1778, 18).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((UnifiedNativeAdView) getArg(args, 0, UnifiedNativeAdView.class)).getPriceView()
                );
            }
        });
        functions.put(decode('\u0721', 1796, 18).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((UnifiedNativeAdView) getArg(args, 0, UnifiedNativeAdView.class)).getStoreView() );
            }
        });
        functions.put(decode('\0', 1814, 23).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((UnifiedNativeAdView) getArg(args, 0, UnifiedNativeAdView.class)).getStarRatingView() );
            }
        });
        functions.put(decode('\uba0e', 1837, 23).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, CallContext context) {
                return ( ((UnifiedNativeAdView) getArg(args, 0, UnifiedNativeAdView.class)).getAdvertiserView() );
            }
        });

        return functions;
    }

    @Override
    public final String loadName() {
        return decode('\u190d', 1860, 7).intern();
    }

    // Each char of the encoded table is XOR-ed with its position times the seed and with the key.
    private static String decode(char key, int offset, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedChars[offset + i] ^ i * seed ^ key);
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class AdListenerProxy extends AdListener implements ValueSource {

        private static int charShift = 130;

        private AdListener delegate;
        private CallContext request;

        public AdListenerProxy(AdListener delegate, CallContext context) {
            super();
            this.delegate = delegate;
            request = context;
        }

        @Override
        public void onAdClosed() {
            dispatch(this, request, decodeShifted(21,
                    "",
                    227, 21, true).intern());
            if (delegate != null) {
                delegate.onAdClosed();
            }
        }

        @Override
        public void onAdFailedToLoad(int i) {
            dispatch(this, request, decodeShifted(25,
                    "",
                    226, 27, false).intern(), i);
            if (delegate != null)
                delegate.onAdFailedToLoad(i);
        }

        @Override
        public void onAdLeftApplication() {
            dispatch(this, request, decodeShifted(12,
                    "",
                    229, 30, true).intern());
            if (delegate != null) {
                delegate.onAdLeftApplication();
            }
        }

        @Override
        public void onAdOpened() {
            dispatch(this, request, decodeShifted(9,
                    "",
                    227, 21, true).intern());
            if (delegate != null) {
                delegate.onAdOpened();
            }
        }

        @Override
        public void onAdLoaded() {
            dispatch(this, request, decodeShifted(18,
                    "",
                    226, 21, false).intern());
            if (delegate != null) {
                delegate.onAdLoaded();
            }
        }

        @Override
        public final Object getValue() {
            return delegate;
        }

        // Shifts each char, rotates the result left by the given count and optionally reverses it.
        private static String decodeShifted(int rotation, String source, int offset, int length, boolean reverse) {
            char[] chars = source != null ? source.toCharArray() : null;
            char[] shifted = new char[length];
            for (int i = 0; i < length; i++) {
                shifted[i] = (char) (chars[i] + offset);
                shifted[i] -= charShift;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, shifted, tail, rotation);
                System.arraycopy(copy, rotation, shifted, 0, tail);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = shifted[length - i - 1];
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }
    }

    class RewardedAdListenerProxy implements RewardedVideoAdListener, ValueSource {

        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int charBase = 914848468;
        private static int lengthDelta = 26;
        private static int indexBase = -1397083452;

        private RewardedVideoAdListener delegate;
        private CallContext request;

        public RewardedAdListenerProxy(RewardedVideoAdListener delegate, CallContext context) {

            this.delegate = delegate;
            request = context;
        }

        @Override
        public void onRewardedVideoAdLoaded() {
            dispatch(this, request, decodeDelta((byte) 0, 1397083452, 21, (short) 0, -914848386).intern());
            if (delegate != null) {
                delegate.onRewardedVideoAdLoaded();
            }
        }

        @Override
        public void onRewardedVideoAdOpened() {

            dispatch(this, request, decodeDelta((byte) 0, 1397083498, 21, (short) 0, -914848386).intern());
            if (delegate != null) {
                delegate.onRewardedVideoAdOpened();
            }
        }

        @Override
        public void onRewardedVideoStarted() {
            dispatch(this, request, decodeDelta((byte) 0, 1397083544, 20, (short) 0, -914848386).intern());
            if (delegate != null) {
                delegate.onRewardedVideoStarted();
            }
        }

        @Override
        public void onRewardedVideoAdClosed() {
            dispatch(this, request, decodeDelta((byte) 0, 1397083589, 21, (short) 0, -914848386).intern());
            if (delegate != null) {
                delegate.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void onRewarded(RewardItem rewardItem) {
            dispatch(this, request, decodeDelta((byte) 0, 1397083635, 8, (short) 0, -914848386).intern(), rewardItem);
            if (delegate != null) {
                delegate.onRewarded(rewardItem);
            }
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            dispatch(this, request, decodeDelta((byte) 0, 1397083668, 30, (short) 0, -914848386).intern());
            if (delegate != null) {
                delegate.onRewardedVideoAdLeftApplication();
            }
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {
            dispatch(this, request, decodeDelta((byte) 0, 1397083723, 27, (short) 0, -914848386).intern());
            if (delegate != null) {
                delegate.onRewardedVideoAdFailedToLoad(i);
            }
        }

        @Override
        public void onRewardedVideoCompleted() {
            dispatch(this, request, decodeDelta((byte) 0, 1397083775, 22, (short) 0, -914848386).intern());
            if (delegate != null) {
                delegate.onRewardedVideoCompleted();
            }

        }

        @Override
        public final Object getValue() {
            return delegate;
        }

        // Builds the string from a start char, adding table deltas read backwards from the given offset.
        private static String decodeDelta(byte mask, int offset, int length, short adjust, int base) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthDelta;
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    count = (byte) (bytes[indexBase + offset] + lengthDelta);
                } else {
                    count = (short) (shortTable[indexBase + offset] + lengthDelta);
                }
            }
            if (count > 0) {
                int index = offset + count - 2 + indexBase + (lengthFromTable ? 1 : 0);
                char c = (char) (base + charBase);
                builder.append(c);
                for (int i = 1; i < count; i++) {
                    short step;
                    if (byteTable != null) {
                        step = (byte) (byteTable[index] + adjust);
                    } else {
                        step = (short) (shortTable[index] + adjust);
                    }
                    index--;
                    c += step ^ mask;
                    builder.append(c);
                }
            }
            return builder.toString();
        }

    }
}
