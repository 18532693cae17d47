package com.dralatec.traceback.ads;

import android.view.View;

import com.lifestreet.android.lsmsdk.AdType;
import com.lifestreet.android.lsmsdk.BannerAdapter;
import com.lifestreet.android.lsmsdk.IntegrationType;
import com.lifestreet.android.lsmsdk.InterstitialAdapter;
import com.lifestreet.android.lsmsdk.InterstitialAdapterController;
import com.lifestreet.android.lsmsdk.InterstitialAdapterListener;
import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotContext;
import com.lifestreet.android.lsmsdk.SlotController;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.SlotResponse;
import com.lifestreet.android.lsmsdk.SlotType;
import com.lifestreet.android.lsmsdk.SlotView;
import com.lifestreet.android.lsmsdk.VideoPlayerActivity;
import com.lifestreet.android.lsmsdk.ads.AbstractAdActivity;
import com.lifestreet.android.lsmsdk.ads.AdListener;
import com.lifestreet.android.lsmsdk.ads.AdView;
import com.lifestreet.android.lsmsdk.ads.AdWebView;
import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;
import com.lifestreet.android.lsmsdk.commons.StringUtils;
import com.lifestreet.android.lsmsdk.commons.Utils;
import com.lifestreet.android.lsmsdk.exceptions.AdapterException;
import com.lifestreet.android.lsmsdk.mraid.MRAIDController;
import com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity;
import com.lifestreet.android.lsmsdk.mraid.MRAIDView;
import com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener;
import com.lifestreet.android.lsmsdk.mraid.MRAIDWebView;
import com.lifestreet.android.lsmsdk.vast.VASTVideoViewController;
import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LifeStreetBridge extends AbstractBridge {
    private static char[] encodedStrings;
    private static long stringKey;

    static {
        try {
            char[] cs = new char[1479];
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(cs, 0, 1479);
            encodedStrings = cs;
            stringKey = 4481282628412281009L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public LifeStreetBridge(String moduleName, IAgent agent) {
        super(moduleName, agent);
    }

    @Override
    public final String loadName() {
        return getAgent().getFirstString(SlotController.class, unscramble('\u730b', 0, 16).intern());
    }

    // Maps an obfuscated class name to the LifeStreet SDK class or proxy class it stands for.
    @Override
    @SuppressWarnings("rawtypes")
    final Class loadClassInternal(String str) {
        int index = -1;
        switch (str.hashCode()) {
            case -2091081886:
                if (str.equals(unscramble('\u0e27', 578, 61).intern())) {
                    index = 26;
                }
                break;
            case -1988973374:
                if (str.equals(unscramble('\u5d1d', 941, 19).intern())) {
                    index = 40;
                }
                break;
            case -1815178558:
                if (str.equals(unscramble('\0', 708, 12).intern())) {
                    index = 30;
                }
                break;
            case -1597683118:
                if (str.equals(unscramble('\0', 553, 25).intern())) {
                    index = 25;
                }
                break;
            case -1571318934:
                if (str.equals(unscramble('\0', 423, 16).intern())) {
                    index = 17;
                }
                break;
            case -1246480821:
                if (str.equals(unscramble('\ud0d9', 86, 19).intern())) {
                    index = 2;
                }
                break;
            case -1244359940:
                if (str.equals(unscramble('\u4bce', 330, 38).intern())) {
                    index = 12;
                }
                break;
            case -1106933518:
                if (str.equals(unscramble('\0', 439, 12).intern())) {
                    index = 18;
                }
                break;
            case -1021894024:
                if (str.equals(unscramble('\u4dd2', 368, 8).intern())) {
                    index = 13;
                }
                break;
            case -1021850141:
                if (str.equals(unscramble('\0', 322, 8).intern())) {
                    index = 11;
                }
                break;
            case -963432161:
                if (str.equals(unscramble('\0', 823, 43).intern())) {
                    index = 35;
                }
                break;
            case -844922724:
                if (str.equals(unscramble('\uf527', 654, 9).intern())) {
                    index = 28;
                }
                break;
            case -839731829:
                if (str.equals(unscramble('\u5b12', 34, 52).intern())) {
                    index = 1;
                }
                break;
            case -834087372:
                if (str.equals(unscramble('\0', 16, 18).intern())) {
                    index = 0;
                }
                break;
            case -809080567:
                if (str.equals(unscramble('\0', 960, 29).intern())) {
                    index = 41;
                }
                break;
            case -626900046:
                if (str.equals(unscramble('\u1221', 720, 48).intern())) {
                    index = 31;
                }
                break;
            case -524969048:
                if (str.equals(unscramble('\0', 866, 18).intern())) {
                    index = 36;
                }
                break;
            case -523611553:
                if (str.equals(unscramble('\uc94a', 501, 29).intern())) {
                    index = 22;
                }
                break;
            case -444924330:
                if (str.equals(unscramble('\0', 814, 9).intern())) {
                    index = 34;
                }
                break;
            case -371084400:
                if (str.equals(unscramble('\u4801', 232, 23).intern())) {
                    index = 6;
                }
                break;
            case 82059409:
                if (str.equals(unscramble('\0', 306, 5).intern())) {
                    index = 9;
                }
                break;
            case 148294400:
                if (str.equals(unscramble('\0', 311, 11).intern())) {
                    index = 10;
                }
                break;
            case 219434084:
                if (str.equals(unscramble('\0', 275, 31).intern())) {
                    index = 8;
                }
                break;
            case 649032291:
                if (str.equals(unscramble('\0', 404, 19).intern())) {
                    index = 16;
                }
                break;
            case 732661815:
                if (str.equals(unscramble('\0', 474, 27).intern())) {
                    index = 21;
                }
                break;
            case 794130622:
                if (str.equals(unscramble('\0', 154, 22).intern())) {
                    index = 4;
                }
                break;
            case 806364942:
                if (str.equals(unscramble('\0', 389, 15).intern())) {
                    index = 15;
                }
                break;
            case 934279740:
                if (str.equals(unscramble('\ueb05', 255, 20).intern())) {
                    index = 7;
                }
                break;
            case 970310243:
                if (str.equals(unscramble('\0', 376, 13).intern())) {
                    index = 14;
                }
                break;
            case 1151799386:
                if (str.equals(unscramble('\ue32f', 884, 14).intern())) {
                    index = 37;
                }
                break;
            case 1165508119:
                if (str.equals(unscramble('\u1406', 898, 10).intern())) {
                    index = 38;
                }
                break;
            case 1250301011:
                if (str.equals(unscramble('\uebca', 639, 15).intern())) {
                    index = 27;
                }
                break;
            case 1288040881:
                if (str.equals(unscramble('\ud5aa', 463, 11).intern())) {
                    index = 20;
                }
                break;
            case 1363789663:
                if (str.equals(unscramble('\0', 774, 40).intern())) {
                    index = 33;
                }
                break;
            case 1486052960:
                if (str.equals(unscramble('\0', 989, 14).intern())) {
                    index = 42;
                }
                break;
            case 1501550719:
                if (str.equals(unscramble('\0', 451, 12).intern())) {
                    index = 19;
                }
                break;
            case 1609452912:
                if (str.equals(unscramble('\u42ba', 536, 17).intern())) {
                    index = 24;
                }
                break;
            case 1764160940:
                if (str.equals(unscramble('\0', 663, 45).intern())) {
                    index = 29;
                }
                break;
            case 1779660690:
                if (str.equals(unscramble('\u6219', 105, 49).intern())) {
                    index = 3;
                }
                break;
            case 1951298614:
                if (str.equals(unscramble('\0', 908, 33).intern())) {
                    index = 39;
                }
                break;
            case 1955869213:
                if (str.equals(unscramble('\0', 530, 6).intern())) {
                    index = 23;
                }
                break;
            case 1955913096:
                if (str.equals(unscramble('\u1976', 768, 6).intern())) {
                    index = 32;
                }
                break;
            case 2109854869:
                if (str.equals(unscramble('\u9274', 176, 56).intern())) {
                    index = 5;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
            case 1:
                return AbstractAdActivity.class;
            case 2:
            case 3:
                return VideoPlayerActivity.class;
            case 4:
            case 5:
                return InterstitialAdActivity.class;
            case 6:
                return VASTVideoViewController.class;
            case 7:
                return VASTAdRepresentation.class;
            case 8:
                return VASTVideoViewController.VASTVideoViewControllerListener.class;
            case 9:
                return Utils.class;
            case 10:
                return StringUtils.class;
            case 11:
            case 12:
                return SlotView.class;
            case 13:
                return SlotType.class;
            case 14:
                return BannerAdapter.class;
            case 15:
                return IntegrationType.class;
            case 16:
                return InterstitialAdapter.class;
            case 17:
                return InterstitialSlot.class;
            case 18:
                return SlotListener.class;
            case 19:
                return SlotResponse.class;
            case 20:
                return SlotContext.class;
            case 21:
                return InterstitialAdapterListener.class;
            case 22:
                return InterstitialAdapterController.class;
            case 23:
                return AdType.class;
            case 24:
                return MRAIDViewListener.class;
            case 25:
            case 26:
                return MRAIDInterstitialActivity.class;
            case 27:
                return MRAIDController.class;
            case 28:
            case 29:
                return MRAIDView.class;
            case 30:
            case 31:
                return MRAIDWebView.class;
            case 32:
            case 33:
                return AdView.class;
            case 34:
            case 35:
                return AdWebView.class;
            case 36:
                return MRAIDController.MRAIDPlacementType.class;
            case 37:
                return SlotController.class;
            case 38:
                return AdListener.class;
            case 39:
                return VastListenerProxy.class;
            case 40:
                return MraidListenerProxy.class;
            case 41:
                return InterstitialListenerProxy.class;
            case 42:
                return SlotListenerProxy.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Function> getFunctions() {
        Map<String, Function> hashMap = new HashMap<>();
        hashMap.put(unscramble('\0', 1003, 15).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return ((VASTAdRepresentation) list.get(0)).getClickThrough();
            }
        });
        hashMap.put(unscramble('\0', 1018, 19).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return Utils.decompress((byte[]) list.get(0));
            }
        });
        hashMap.put(unscramble('\ua85f', 1037, 18).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return StringUtils.containsIgnoreCase((String) list.get(0), (String) list.get(1));
            }
        });
        hashMap.put(unscramble('\0', 1055, 15).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return toSlotType((String) list.get(0));
            }
        });
        hashMap.put(unscramble('\u5660', 1070, 22).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return toIntegrationType((String) list.get(0));
            }
        });
        hashMap.put(unscramble('\ua928', 1092, 22).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return ((InterstitialSlot) list.get(0)).getSlotTag();
            }
        });
        hashMap.put(unscramble('\0', 1114, 13).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return toAdType((String) list.get(0));
            }
        });
        hashMap.put(unscramble('\0', 1127, 19).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return ((MRAIDController) list.get(0)).isInterstitial();
            }
        });
        hashMap.put(unscramble('\0', 1146, 31).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return ((MRAIDController) list.get(0)).getPlacementType();
            }
        });
        hashMap.put(unscramble('\0', 1177, 21).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return toPlacementType((String) list.get(0));
            }
        });
        hashMap.put(unscramble('\u1413', 1198, 17).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return ((AdView) list.get(0)).getListener();
            }
        });
        hashMap.put(unscramble('\0', 1215, 17).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                ((AdView) list.get(0)).setListener((AdListener) list.get(1));
                return null;
            }
        });
        hashMap.put(unscramble('\0', 1232, 18).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return ((SlotContext) list.get(0)).getSlotType();
            }
        });
        hashMap.put(unscramble('\u0b23', 1250, 17).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return ((SlotContext) list.get(0)).getSlotUrl();
            }
        });
        hashMap.put(unscramble('\u8d9e', 1267, 17).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return ((SlotContext) list.get(0)).getSlotTag();
            }
        });
        hashMap.put(unscramble('\u2169', 1284, 25).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return ((SlotContext) list.get(0)).getSlotQueryParams();
            }
        });
        hashMap.put(unscramble('\u0f57', 1309, 39).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return new VastListenerProxy((VASTVideoViewController.VASTVideoViewControllerListener) list.get(0), callback);
            }
        });
        hashMap.put(unscramble('\u3e7d', 1348, 25).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return new MraidListenerProxy((MRAIDViewListener) list.get(0), callback);
            }
        });
        hashMap.put(unscramble('\0', 1373, 35).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return new InterstitialListenerProxy((InterstitialAdapterListener) list.get(0), callback);
            }
        });
        hashMap.put(unscramble('\uc649', 1408, 20).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return new SlotListenerProxy((SlotListener) list.get(0), callback);
            }
        });
        return hashMap;
    }

    private static SlotType toSlotType(String name) {
        switch (name.hashCode()) {
            case -1986416409:
                if (name.equals(unscramble('\0', 1428, 6).intern())) {
                    return SlotType.NORMAL;
                }
                break;
            case -1372958932:
                if (name.equals(unscramble('\0', 1434, 12).intern())) {
                    return SlotType.INTERSTITIAL;
                }
                break;
            default:
                break;
        }
        return null;
    }

    private static IntegrationType toIntegrationType(String name) {
        switch (name.hashCode()) {
            case 62131165:
                if (name.equals(unscramble('\0', 1446, 5).intern())) {
                    return IntegrationType.ADMOB;
                }
                break;
            case 2016710633:
                if (name.equals(unscramble('\u4b3d', 1451, 6).intern())) {
                    return IntegrationType.DIRECT;
                }
                break;
            default:
                break;
        }
        return null;
    }

    private static AdType toAdType(String name) {
        switch (name.hashCode()) {
            case 1951953708:
                if (name.equals(unscramble('\0', 1457, 6).intern())) {
                    return AdType.BANNER;
                }
                break;
            case -1372958932:
                if (name.equals(unscramble('\0', 1434, 12).intern())) {
                    return AdType.INTERSTITIAL;
                }
                break;
            case 81665115:
                if (name.equals(unscramble('\0', 1463, 5).intern())) {
                    return AdType.VIDEO;
                }
                break;
            case 62628790:
                if (name.equals(unscramble('\uf51a', 1468, 5).intern())) {
                    return AdType.AUDIO;
                }
                break;
            default:
                break;
        }
        return null;
    }

    private static MRAIDController.MRAIDPlacementType toPlacementType(String name) {
        switch (name.hashCode()) {
            case -2130667879:
                if (name.equals(unscramble('\0', 1473, 6).intern())) {
                    return MRAIDController.MRAIDPlacementType.INLINE;
                }
                break;
            case -524969048:
                if (name.equals(unscramble('\0', 866, 18).intern())) {
                    return MRAIDController.MRAIDPlacementType.MRAIDPlacementType;
                }
                break;
            case -1372958932:
                if (name.equals(unscramble('\0', 1434, 12).intern())) {
                    return MRAIDController.MRAIDPlacementType.INTERSTITIAL;
                }
                break;
            default:
                break;
        }
        return null;
    }

    // Decodes a string from the packed character table.
    private static String unscramble(char key, int offset, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedStrings[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class SlotListenerProxy implements SlotListener, ValueSource {
        private static char[] encodedStrings;
        private static long stringKey;

        static {
            try {
                char[] cs = new char[553];
                ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(cs, 0, 553);
                encodedStrings = cs;
                stringKey = 6567778887435533065L;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private LifeStreetBridge outer = LifeStreetBridge.this;
        private SlotListener listener;
        private JsCallback context;

        SlotListenerProxy(SlotListener slotListener, JsCallback callback) {
            this.listener = slotListener;
            this.context = callback;
        }

        @Override
        public void onFailedToLoadSlotView(SlotView slotView) {
            this.outer.dispatch(this, this.context, unscramble('\0', 0, 35).intern(), slotView);
            if (this.listener != null) {
                this.listener.onFailedToLoadSlotView(slotView);
            }
        }

        @Override
        public void onReceiveAd(BannerAdapter<?> bannerAdapter, View view) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble('\ud3bf', 35, 24).intern();
            Object[] objArr = new Object[2];
            objArr[0] = bannerAdapter;
            objArr[1] = view;
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                this.listener.onReceiveAd(bannerAdapter, view);
            }
        }

        @Override
        public void onFailedToReceiveAd(BannerAdapter<?> bannerAdapter, View view) {
            this.outer.dispatch(this, this.context, unscramble('\ubbb1', 59, 32).intern(), bannerAdapter, view);
            if (this.listener != null) {
                try {
                    this.listener.onFailedToReceiveAd(bannerAdapter, view);
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onPresentScreen(BannerAdapter<?> bannerAdapter, View view) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble('\0', 91, 28).intern();
            Object[] objArr = new Object[2];
            objArr[0] = bannerAdapter;
            objArr[1] = view;
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                this.listener.onPresentScreen(bannerAdapter, view);
            }
        }

        @Override
        public void onDismissScreen(BannerAdapter<?> bannerAdapter, View view) {
            this.outer.dispatch(this, this.context, unscramble('\u9287', 119, 28).intern(), bannerAdapter, view);
            if (this.listener != null) {
                try {
                    this.listener.onDismissScreen(bannerAdapter, view);
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onLeaveApplication(BannerAdapter<?> bannerAdapter, View view) {
            this.outer.dispatch(this, this.context, unscramble('\0', 147, 31).intern(), bannerAdapter, view);
            if (this.listener != null) {
                this.listener.onLeaveApplication(bannerAdapter, view);
            }
        }

        @Override
        public void onClick(BannerAdapter<?> bannerAdapter, View view) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble('\u48d3', 178, 20).intern();
            Object[] objArr = new Object[2];
            objArr[0] = bannerAdapter;
            objArr[1] = view;
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                this.listener.onClick(bannerAdapter, view);
            }
        }

        @Override
        public void onClose(BannerAdapter<?> bannerAdapter, View view) {
            this.outer.dispatch(this, this.context, unscramble('\uecc7', 198, 20).intern(), bannerAdapter, view);
            if (this.listener != null) {
                this.listener.onClose(bannerAdapter, view);
            }
        }

        @Override
        public void onDestroyCustomEventBannerAdapter(BannerAdapter<?> bannerAdapter, String str) {
            this.outer.dispatch(this, this.context, unscramble('\u721b', 218, 46).intern(), bannerAdapter, str);
            if (this.listener == null) {
                return;
            }
            try {
                this.listener.onDestroyCustomEventBannerAdapter(bannerAdapter, str);
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onReceiveInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object obj) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble('\u53da', 264, 36).intern();
            Object[] objArr = new Object[2];
            objArr[0] = interstitialAdapter;
            objArr[1] = obj;
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                this.listener.onReceiveInterstitialAd(interstitialAdapter, obj);
            }
        }

        @Override
        public void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object obj) {
            this.outer.dispatch(this, this.context, unscramble('\0', 300, 44).intern(), interstitialAdapter, obj);
            if (this.listener != null) {
                this.listener.onFailedToReceiveInterstitialAd(interstitialAdapter, obj);
            }
        }

        @Override
        public void onPresentInterstitialScreen(InterstitialAdapter<?> interstitialAdapter, Object obj) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble('\0', 344, 40).intern();
            Object[] objArr = new Object[2];
            objArr[0] = interstitialAdapter;
            objArr[1] = obj;
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                this.listener.onPresentInterstitialScreen(interstitialAdapter, obj);
            }
        }

        @Override
        public void onDismissInterstitialScreen(InterstitialAdapter<?> interstitialAdapter, Object obj) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble('\u9ade', 384, 40).intern();
            Object[] objArr = new Object[2];
            objArr[0] = interstitialAdapter;
            objArr[1] = obj;
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                try {
                    this.listener.onDismissInterstitialScreen(interstitialAdapter, obj);
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onLeaveApplicationInterstitial(InterstitialAdapter<?> interstitialAdapter, Object obj) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble('\0', 424, 43).intern();
            Object[] objArr = new Object[2];
            objArr[0] = interstitialAdapter;
            objArr[1] = obj;
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                this.listener.onLeaveApplicationInterstitial(interstitialAdapter, obj);
            }
        }

        @Override
        public void onClickInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object obj) {
            this.outer.dispatch(this, this.context, unscramble('\0', 467, 34).intern(), interstitialAdapter, obj);
            if (this.listener != null) {
                this.listener.onClickInterstitialAd(interstitialAdapter, obj);
            }
        }

        @Override
        public void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> interstitialAdapter, String str) {
            this.outer.dispatch(this, this.context, unscramble('\u1c88', 501, 52).intern(), interstitialAdapter, str);
            if (this.listener != null) {
                try {
                    this.listener.onDestroyCustomEventInterstitialAdapter(interstitialAdapter, str);
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final Object getValue() {
            return this.listener;
        }

        // Decodes a string from this proxy's packed character table.
        private static String unscramble(char key, int offset, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (encodedStrings[offset + i] ^ i * stringKey ^ key);
            }
            return new String(chars);
        }
    }

    class InterstitialListenerProxy implements InterstitialAdapterListener, ValueSource {
        private static char keyChar = '\u928a';
        private static int keyInt;
        private static long keyLong;
        private LifeStreetBridge outer = LifeStreetBridge.this;
        private InterstitialAdapterListener listener;
        private JsCallback context;

        InterstitialListenerProxy(InterstitialAdapterListener listener, JsCallback callback) {
            this.listener = listener;
            this.context = callback;
        }

        @Override
        public void onReceiveInterstitialAd(Object obj) {
            this.outer.dispatch(this, this.context, unscramble(1659634542, "", "", '\0', "").intern(), obj);
            if (this.listener != null) {
                this.listener.onReceiveInterstitialAd(obj);
            }
        }

        @Override
        public void onFailedToReceiveInterstitialAd(Object obj) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            Object[] objArr = new Object[1];
            objArr[0] = obj;
            bridge.dispatch(this, callback, unscramble(245058324, "", "", '\0', "").intern(), objArr);
            if (this.listener != null) {
                this.listener.onFailedToReceiveInterstitialAd(obj);
            }
        }

        @Override
        public void onPresentInterstitialScreen(Object obj) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            Object[] objArr = new Object[1];
            objArr[0] = obj;
            bridge.dispatch(this, callback, unscramble(-100552749, "", "", '\ud106', "").intern(), objArr);
            if (this.listener != null) {
                this.listener.onPresentInterstitialScreen(obj);
            }
        }

        @Override
        public void onDismissInterstitialScreen(Object obj) {
            this.outer.dispatch(this, this.context, unscramble(-760059588, "", "", '\u5f9f', "").intern(), obj);
            if (this.listener != null) {
                try {
                    this.listener.onDismissInterstitialScreen(obj);
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onLeaveApplicationInterstitial(Object obj) {
            this.outer.dispatch(this, this.context, unscramble(0, "", "", '\u26e2', "").intern(), obj);
            if (this.listener != null) {
                this.listener.onLeaveApplicationInterstitial(obj);
            }
        }

        @Override
        public void onClickInterstitialAd(Object obj) {
            this.outer.dispatch(this, this.context, unscramble(-908306542, "", "", '\0', "").intern(), obj);
            if (this.listener != null) {
                this.listener.onClickInterstitialAd(obj);
            }
        }

        @Override
        public void onReceiveCustomMethod(String str, String str2) throws AdapterException {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble(-1063547272, "", "", '\0', "").intern();
            Object[] objArr = new Object[2];
            objArr[0] = str;
            objArr[1] = str2;
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                try {
                    this.listener.onReceiveCustomMethod(str, str2);
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onDestroyCustomEventAdapter(String str) {
            this.outer.dispatch(this, this.context, unscramble(1612790359, "", "", '\u0ce0', "").intern(), str);
            if (this.listener != null) {
                this.listener.onDestroyCustomEventAdapter(str);
            }
        }

        @Override
        public final Object getValue() {
            return this.listener;
        }

        // Decodes a string by running a mixing key over the encoded characters.
        private static String unscramble(int i, String str, String str2, char c, String str3) {
            char[] data = str != null ? str.toCharArray() : null;
            char[] keySource = str2 != null ? str2.toCharArray() : null;
            char[] stateSource = str3 != null ? str3.toCharArray() : null;
            char[] key = keySource.clone();
            char[] state = stateSource.clone();
            key[0] = (char) (c ^ key[0]);
            state[2] += (char) i;
            int length = data.length;
            char[] result = new char[length];
            for (int j = 0; j < length; j++) {
                CharMixer.mixBlock(key, state, j);
                result[j] = (char) (data[j] ^ key[(j + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            }
            return new String(result);
        }
    }

    class MraidListenerProxy implements MRAIDViewListener, ValueSource {
        private static char[] encodedStrings = {};
        private static long stringKey = 7160166219925141889L;
        private LifeStreetBridge outer = LifeStreetBridge.this;
        private MRAIDViewListener listener;
        private JsCallback context;

        MraidListenerProxy(MRAIDViewListener listener, JsCallback callback) {
            this.listener = listener;
            this.context = callback;
        }

        @Override
        public void onReceiveAd(MRAIDView view) {
            this.outer.dispatch(this, this.context, unscramble('\0', 0, 29).intern(), view);
            if (this.listener != null) {
                this.listener.onReceiveAd(view);
            }
        }

        @Override
        public void onFailedToReceiveAd(MRAIDView view) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble('\0', 29, 37).intern();
            Object[] objArr = new Object[1];
            objArr[0] = view;
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                this.listener.onFailedToReceiveAd(view);
            }
        }

        @Override
        public void onLeaveApplication(MRAIDView view) {
            this.outer.dispatch(this, this.context, unscramble('\ueb72', 66, 36).intern(), view);
            if (this.listener != null) {
                this.listener.onLeaveApplication(view);
            }
        }

        @Override
        public void onClick(MRAIDView view) {
            this.outer.dispatch(this, this.context, unscramble('\u43bb', 102, 25).intern(), view);
            if (this.listener != null) {
                this.listener.onClick(view);
            }
        }

        @Override
        public void onExpand(MRAIDView view) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble('\u6dc5', 127, 26).intern();
            Object[] objArr = new Object[1];
            objArr[0] = view;
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                this.listener.onExpand(view);
            }
        }

        @Override
        public void onClose(MRAIDView view) {
            this.outer.dispatch(this, this.context, unscramble('\0', 153, 25).intern(), view);
            if (this.listener != null) {
                this.listener.onClose(view);
            }
        }

        @Override
        public final Object getValue() {
            return this.listener;
        }

        // Decodes a string from this proxy's packed character table.
        private static String unscramble(char key, int offset, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (encodedStrings[offset + i] ^ i * stringKey ^ key);
            }
            return new String(chars);
        }
    }

    class VastListenerProxy implements VASTVideoViewController.VASTVideoViewControllerListener, ValueSource {
        private static long stringKey = 7759939316883401324L;
        private LifeStreetBridge outer = LifeStreetBridge.this;
        private VASTVideoViewController.VASTVideoViewControllerListener listener;
        private JsCallback context;

        VastListenerProxy(VASTVideoViewController.VASTVideoViewControllerListener listener, JsCallback callback) {
            this.listener = listener;
            this.context = callback;
        }

        @Override
        public void onSetContentView(View view) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble("").intern();
            Object[] objArr = new Object[1];
            objArr[0] = view;
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                try {
                    this.listener.onSetContentView(view);
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onStartActivity() {
            this.outer.dispatch(this, this.context, unscramble("").intern());
            if (this.listener != null) {
                this.listener.onStartActivity();
            }
        }

        @Override
        public void onClick() {
            this.outer.dispatch(this, this.context, unscramble("").intern());
            if (this.listener != null) {
                try {
                    this.listener.onClick();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onFinish() {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble("").intern();
            Object[] objArr = new Object[0];
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                try {
                    this.listener.onFinish();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onFail() {
            this.outer.dispatch(this, this.context, unscramble("").intern());
            if (this.listener != null) {
                this.listener.onFail();
            }
        }

        @Override
        public void onSetRequestedOrientation(int i) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble("").intern();
            Object[] objArr = new Object[1];
            objArr[0] = Integer.valueOf(i);
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                this.listener.onSetRequestedOrientation(i);
            }
        }

        @Override
        public final Object getValue() {
            return this.listener;
        }

        // Decodes a string whose first four characters act as the rolling key.
        private static String unscramble(String str) {
            char[] chars = str != null ? str.toCharArray() : null;
            char[] shuffled = CharShuffler.shuffle(stringKey, chars);
            for (int i = 4; i < shuffled.length; i++) {
                shuffled[i] = (char) (shuffled[i] ^ shuffled[i % 4] ^ (i - 4) * stringKey);
            }
            return new String(shuffled, 4, shuffled.length - 4);
        }
    }
}
