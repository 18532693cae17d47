package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdColonyBridge extends AbstractBridge {

    // Counters stepped by every member; their parity picks the branch taken
    private static int stateCounterA = 1;
    private static int stateCounterB;
    private static char[] encodedChars;
    private static long xorKey;

    static {
        try {
            char[] chars = new char[578];
            ByteBuffer.wrap("\u0000A\u009eq<i\u00daPx8\u0016\u0006\u00b4\u0010R\u00ea\u00f0\u00e1\u008e\u00d3,\u00a6\u00ca\u0082h\u008e\u0007b\u00a5RCR\u00e1$\u007f\u000c\u001d\u001b\u00bb\u00e3Y\u00e5\u00f7\u00da\u0095\u00ba3\u008a\u00d1\u008epd\u000eV\u00acN\u0000c\u009ez<G\u00da\u0011x5\u0016\r\u00b4\u001dR\u00fc\u00f0\u00c4\u008e\u00d2,\u00bc\u00ca\u009eh\u00d2\u0007b\u00a5BCP\u00e1~\u007f$\u001d\u001e\u00bb\u00ccY\u00cb\u00f7\u00d5\u0095\u00a13\u008d\u00d1\u0081pD\u000eL\u00acCJ)\u00e8\u0013\u0086\u0005$\u00ff\u00c2\u00c9`\u00c1\u00fe\u00a3\u009c\u00be:\u0098\u00d9Hw}\u0015G\u00b3!Q+\u00ef\u001b\u008d\u00f3+\u00e5$\u00b8\u00ba\u0088\u0018\u0090\u00fe\u00a9\\\u00c12\u00ff\u0090\u00e9v\u0013\u00d4\u0018\u00aa*\u0008_\u00ee{Lw#\u009b\u0081\u00abg\u00ab\u00c5\u00dd[\u00f59\u00e2\u009f\u001a\u0000A\u009eq<i\u00daPx8\u0016\u0006\u00b4\u0010R\u00ea\u00bb\u00c1%\u00f1\u0087\u00e9a\u00d0\u00c3\u00b8\u00ad\u0086\u000f\u0090\u00e9jKr5R\u0097<q\u0002\u0000A\u009eq<i\u00daPx8\u0016\u0006\u00b4\u0010R\u00ea\u00f0\u00fa\u008e\u00d8,\u00a5\u00ca\u0086h\u008e\u0007u\u0000A\u009eq<i\u00daPx8\u0016\u0006\u00b4\u0010R\u00ea\u00f0\u00fa\u008e\u00d8,\u00a5\u00ca\u0086h\u008e\u0007u\u00a5jCR\u00e1#\u007f\u0011\u001d\u001f\u00bb\u00e1Y\u00c1\u00f7\u00cb\u0000A\u009eq<i\u00daPx8\u0016\u0006\u00b4\u0010R\u00ea\u00f0\u00e1\u008e\u00d3,\u00a6\u00ca\u0082h\u008e\u0007b\u00a5RCR\u00e1$\u007f\u000c\u001d\u001b\u00bb\u00e3Y\u00e8\u00f7\u00d0\u0095\u00bd3\u0097\u00d1\u009dpc\u000eG\u00acE\u0000A\u009eq<i\u00daPx8\u0016\u0006\u00b4\u0010R\u00ea\u00f0\u00e9\u008e\u00d9,\u009d\u00ca\u0097h\u0088\u0007x\u00a5ICU\u00e1#S2\u00cd\u0002o\u001a\u0089#+KEu\u00e7c\u0001\u0099\u00a3\u008e\u00dd\u00bd\u007f\u00c4\u0099\u00e6;\u00c2T\u0007\u00f6!\u0010)\u00b2G,wN}\u00e8\u009d,\u00d7\u00b2\u00e7\u0010\u00ff\u00f6\u00c6T\u00ae:\u0090\u0098\u0086~|\u00dc\u007f\u00a2[\u00004\u00e6>D\u001a+\u00f3\u0089\u00d9o\u00c2\u00cd\u00a8S\u0080\u0000A\u009eq<i\u00daPx8\u0016\u0006\u00b4\u0010R\u00ea\u00f0\u00ed\u008e\u00cb,\u00b7\u00ca\u0089h\u0088\u0007E\u00a5TCZ\u00e13\u007f\u000e\u001d\u001f\u00bb\u00fd\u0000A\u009eq<i\u00daPx8\u0016\u0006\u00b4\u0010R\u00ea\u00f0\u00eb\u008e\u00c8,\u00a1\u00ca\u0093h\u0093\u0007|\u00a5kC^\u00e1#\u007f\u0016\u001d\u001b\u00bb\u00e8Y\u00c1\u0091\u00a6\u000f\u00a5\u00ad\u0099K\u00a9\u00e9\u00e5\u0087\u00f4%\u00e0\u00c3\u000ea4\u001f6\u00bdr[p\u00f9y\u0096\u00824\u00a6\u00d2\u00adp\u00ee\u00ee\u00fe\u008c\u00fb*\u0009\u00c83f%\u0004Y\u00a2c\u0002\u0001\u009c\u0002>>\u00d8\u000ezB\u0014S\u00b6GP\u00a9\u00f2\u0093\u008c\u0091.\u00ce\u00c8\u00dcj\u00dd\u0005!\u00a7\u0001A\u001d\u00e3q}Y\u001f[\u00b9\u00b3[\u0090\u00f5\u0080\u0097\u00d71\u00df\u00d3\u00der,\u000c\u0012\u00ae\u000cH|\u00eaF\u0089\u0099\u0017\u0097\u00b5\u00adS\u00bd\u00f1\u00d7\u009f\u00f2=\u00fc\u0000g\u009ep<^\u00dasx=\u0016\u001a\u00b4\nR\u00f6\u00f0\u00c6\u008e\u00d8,\u00a0]\u0090\u00c3\u0094a\u00bc\u0087\u00ad%\u00d3K\u00ff\u00e9\u00d9\u000f\"\u00ad\u0017\u00d3'qR\u0097`5jZ\u008c\u00f8\u00b0\u001e\u00ba\u0000s\u009ep<^\u00dasx=\u0016\u001a\u00b4\nR\u00f6\u00f0\u00c6\u008e\u00d8,\u00a0\u0000g\u009ep<^\u00daex;\u0016\u0007\u00b4\u001bR\u00da\u00f0\u00cc\u008e\u00f2,\u00b4\u00ca\u00a6h\u0098:\u00e5\u00a4\u00f2\u0006\u00dc\u00e0\u00fcB\u00b2,\u00bf\u008e\u0085ha\u00caOS \u00cd7o\u0019\u0089*+vEY\u00e7X\u0001\u00a6\u00a3\u008b\u00dd\u00b6\u007f\u00fc\u0099\u00d3;\u00cfT3\u00f6\u000f\u0010\u0019\u00b2e\u00bd\u0005#\u0001\u0081)g8\u00c5F\u00abj\u0009L\u00ef\u00b7M\u009c3\u00be\u0091\u00c3w\u00e0\u00d5\u00e8\u00ba\u0013\u0018\u000c\u00fe4\\E\u00c2w\u00a0y\u0006\u0087\u00e4\u00a7J\u00ad\u0000s\u009ep<^\u00damx1\u0016\u001e\u00b4\u001fR\u00e1\u00f0\u00cc\u008e\u00f1,\u00bb\u00ca\u0094h\u0088\u0007t\u00a5HC^\u00e1\"\u0000g\u009ep<^\u00da~x$\u0016\u0019\u00b47R\u00f7B\u00ce\u00dc\u00d9~\u00f7\u0098\u00c4:\u0098T\u00b7\u00f6\u00b6\u0010H\u00b2e\u00ccUn\u0016\u0088!* E\u00d6\u00e7\u00fb\u0016\u00ac\u0088\u00bb*\u0095\u00cc\u00a6n\u00fa\u0000\u00d5\u00a2\u00d4D*\u00e6\u0007\u00988:x\u00dcA~R9\u0001\u00a7\u0016\u00058\u00e3\u000bAW/x\u008dyk\u0087\u00c9\u00aa\u00b7\u0081\u0015\u00db\u00f3\u00efQ\u00ff>>\u009c\u0004\u0000i\u009ef<x\u00daZx#\u0016\u0008\u00b4\u000cR\u00f7\u00f0\u00fb\u008e\u00c8,\u00b1\u00ca\u0084h\u0099\u0007b\u00a5U\u00a6\u00a98\u00be\u009a\u0090|\u00ab\u00de\u00f5\u00b0\u00c9\u0012\u00d5\u00f4\u0009V\u001f(\u0003\u008ay\u0000g\u009ep<^\u00da~x0\u0016*\u00b4\u0011R\u00ff\u00f0\u00c7\u008e\u00d3,\u00ab\u00ca\u00b4h\u00b8\u0007Z\u00a5pC^\u00e1\"\u007f\u0016\u001d\u0013\u00bb\u00e0Y\u00ca\u0000g\u009ep<^\u00darx1\u0016\u001a\u00b4\rR\u00f2\u00f0\u00cf\u008e\u00d8\u00ce}Pj\u00f2D\u0014h\u00b6+\u00d8\u0000z\u0017\u009c\u00e8>\u00d5@\u00c2\u00e2\u009c\u0004\u0084\u00a6\u0096\u00c9n\u0000a\u009ee<Z\u00da`x=\u0016\r"
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 578);
            encodedChars = chars;
            xorKey = 2829719778522078741L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static Object argumentForProxy(List list, Class type) {
        int next = stateCounterA + 97;
        stateCounterB = next % 128;
        Object argument;
        if (next % 2 != 0) {
            argument = getArg(list, 1, type);
        } else {
            argument = getArg(list, 0, type);
        }
        int after = stateCounterB + 81;
        stateCounterA = after % 128;
        if (after % 2 != 0) {
            return argument;
        }
        int length = ((Object[]) null).length;
        return argument;
    }

    static Object argumentForSetter(List list, Class type) {
        int next = stateCounterB + 77;
        stateCounterA = next % 128;
        return getArg(list, 0, type);
    }

    public AdColonyBridge (String tag, IAgent agentReference) {
        super(tag, agentReference);
    }

    @Override
    public final Class loadClassInternal (String className) {
        Class type = null;
        switch( className.hashCode() ){
            case -2101398755:
                if( className.equals(decodeString('\0', 93, 8).intern()) ){
                    type = AdColony.class;
                }
                break;
            case 1016435671:
                if( className.equals(decodeString('\u5373', 194, 20).intern()) ){
                    int next = stateCounterA + 51;
                    stateCounterB = next % 128;
                    type = AdColonyUserMetadata.class;
                }
                break;
            case -1525291860:
                if( className.equals(decodeString('\0', 113, 14).intern()) ){
                    type = AdColonyReward.class;
                }
                break;
            case 1029487674:
                if( className.equals(decodeString('\u2c96', 214, 18).intern()) ){
                    type = AdColonyAppOptions.class;
                }
                break;
            case -609160087:
                if( className.equals(decodeString('\ubb80', 101, 12).intern()) ){
                    type = AdColonyZone.class;
                }
                break;
            case -523281731:
                if( className.equals(decodeString('\0', 149, 28).intern()) ){
                    int next = stateCounterB + 121;
                    stateCounterA = next % 128;
                    type = AdColonyInterstitialListener.class;
                }
                break;
            case 2075229947:
                if( className.equals(decodeString('\0', 232, 20).intern()) ){
                    type = AdColonyEventTracker.class;
                }
                break;
            case -1455871255:
                if( className.equals(decodeString('\u24f9', 73, 20).intern()) ){
                    type = AdColonyInterstitial.class;
                }
                break;
            case -1005530530:
                if( className.equals(decodeString('\0', 177, 17).intern()) ){
                    int next = stateCounterB + 101;
                    stateCounterA = next % 128;
                    type = AdColonyAdOptions.class;
                }
                break;
            case -1776668871:
                if( className.equals(decodeString('\0', 252, 21).intern()) ){
                    int next = stateCounterA + 87;
                    stateCounterB = next % 128;
                    type = AdColonyCustomMessage.class;
                }
                break;
            case 1984955758:
                if( className.equals(decodeString('\u91f2', 273, 24).intern()) ){
                    type = RewardListenerProxy.class;
                }
                break;
            case -1072655317:
                if( className.equals(decodeString('\u0255', 297, 30).intern()) ){
                    int next = stateCounterB + 33;
                    stateCounterA = next % 128;
                    type = InterstitialListenerProxy.class;
                }
                break;
            case -1526488704:
                if( className.equals(decodeString('\0', 127, 22).intern()) ){
                    type = AdColonyRewardListener.class;
                }
                break;
            case 527257360:
                if( className.equals(decodeString('\0', 28, 45).intern()) ){
                    type = AdColonyInterstitialActivity.class;
                }
                break;
            case 769558808:
                if( className.equals(decodeString('\0', 0, 28).intern()) ){
                    type = AdColonyInterstitialActivity.class;
                }
                break;
        }
        return type;
    }

    @Override
    public final String loadSdkVersion () {
        int next = stateCounterA + 79;
        stateCounterB = next % 128;
        String sdkVersion = AdColony.getSDKVersion();
        if( TextUtils.isEmpty(sdkVersion) ){
            return decodeString('\u89ec', 327, 7).intern();
        }
        int after = stateCounterA + 95;
        stateCounterB = after % 128;
        if( after % 2 != 0 ){
            ((AdColonyBridge) null).superHashCode();
            return sdkVersion;
        }
        return sdkVersion;
    }

    @Override
    final Map<String, AbstractBridge.Function> getValue() {
        Map<String, AbstractBridge.Function> map = new HashMap<>();
        AdColonyBridge bridge = this;

        map.put(decodeString('\0', 334, 11).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, JsCallback context) {
                return AdColonyBridge.getInterstitialListener((AdColonyInterstitial) args.get(0));
            }
        });

        map.put(decodeString('\u5df3', 345, 16).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, JsCallback context) {
                return AdColonyBridge.createInterstitialProxy(bridge, (AdColonyInterstitialListener) args.get(0), context);
            }
        });

        map.put(decodeString('\0', 361, 11).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, JsCallback context) {
                AdColonyBridge.setInterstitialListener((AdColonyInterstitial) args.get(0), (AdColonyInterstitialListener) args.get(1));
                return null;
            }
        });

        map.put(decodeString('\0', 372, 13).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, JsCallback context) {
                return AdColonyBridge.getInterstitialZoneId((AdColonyInterstitial) args.get(0));
            }
        });

        map.put(decodeString('\u3a82', 385, 9).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, JsCallback context) {
                return AdColonyBridge.getZoneAdType((String) args.get(0));
            }
        });

        map.put(decodeString('\u5347', 394, 17).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, JsCallback context) {
                return AdColonyBridge.getRewardListener();
            }
        });

        map.put(decodeString('\ubd66', 411, 22).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, JsCallback context) {
                return AdColonyBridge.createRewardProxy(bridge,
                        (AdColonyRewardListener) AdColonyBridge.argumentForProxy(args, AdColonyRewardListener.class),
                        context);
            }
        });

        map.put(decodeString('\0', 433, 17).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, JsCallback context) {
                AdColonyBridge.setRewardListener((AdColonyRewardListener) AdColonyBridge.argumentForSetter(args, AdColonyRewardListener.class));
                return null;
            }
        });

        map.put(decodeString('\0', 450, 8).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, JsCallback context) {
                return AdColonyBridge.getAppOption();
            }
        });

        map.put(decodeString('\u42a9', 458, 15).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, JsCallback context) {
                return AdColonyBridge.getRewardAmount((AdColonyReward) args.get(0));
            }
        });

        map.put(decodeString('\u16cb', 473, 13).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, JsCallback context) {
                return AdColonyBridge.getRewardName((AdColonyReward) args.get(0));
            }
        });

        map.put(decodeString('\u3966', 486, 15).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, JsCallback context) {
                return AdColonyBridge.getRewardZoneId((AdColonyReward) args.get(0));
            }
        });

        map.put(decodeString('\0', 501, 15).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, JsCallback context) {
                return AdColonyBridge.isRewardSuccess((AdColonyReward) args.get(0));
            }
        });

        map.put(decodeString('\ua6ce', 516, 11).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, JsCallback context) {
                return AdColonyBridge.getZoneType((AdColonyZone) args.get(0));
            }
        });

        map.put(decodeString('\0', 527, 21).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, JsCallback context) {
                return AdColonyBridge.getSdkVersion();
            }
        });

        map.put(decodeString('\0', 548, 10).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, JsCallback context) {
                return AdColonyBridge.getMessageText((AdColonyCustomMessage) args.get(0));
            }
        });

        map.put(decodeString('\uce1a', 558, 14).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, JsCallback context) {
                return AdColonyBridge.getMessageType((AdColonyCustomMessage) args.get(0));
            }
        });

        int next = stateCounterB + 123;
        stateCounterA = next % 128;

        return map;
    }

    static AdColonyInterstitialListener getInterstitialListener(AdColonyInterstitial interstitial) {
        int next = stateCounterA + 21;
        stateCounterB = next % 128;
        AdColonyInterstitialListener listener = interstitial.getListener();
        int after = stateCounterA + 27;
        stateCounterB = after % 128;
        return listener;
    }

    static InterstitialListenerProxy createInterstitialProxy(AdColonyBridge bridge, AdColonyInterstitialListener listener, JsCallback context) {
        InterstitialListenerProxy proxy = bridge.new InterstitialListenerProxy(listener, context);
        int next = stateCounterA + 41;
        stateCounterB = next % 128;
        return proxy;
    }

    static void setInterstitialListener(AdColonyInterstitial interstitial, AdColonyInterstitialListener listener) {
        int next = stateCounterA + 119;
        stateCounterB = next % 128;
        if (next % 2 != 0) {
            interstitial.setListener(listener);
            ((AdColonyBridge) null).superHashCode();
        } else {
            interstitial.setListener(listener);
        }
    }

    static String getInterstitialZoneId(AdColonyInterstitial interstitial) {
        int next = stateCounterA + 95;
        stateCounterB = next % 128;
        String zoneId;
        if (next % 2 != 0) {
            zoneId = interstitial.getZoneID();
            int quotient = 32 / 0;
        } else {
            zoneId = interstitial.getZoneID();
        }
        int after = stateCounterA + 107;
        stateCounterB = after % 128;
        if (after % 2 == 0) {
            return zoneId;
        }
        ((AdColonyBridge) null).superHashCode();
        return zoneId;
    }

    static int getZoneAdType(String zoneId) {
        if (!AdColony.getZone(zoneId).isRewarded()) {
            int value = Advertising.AdType.INTERSTITIAL.getValue();
            int next = stateCounterA + 49;
            stateCounterB = next % 128;
            if (next % 2 != 0) {
                int quotient = 69 / 0;
                return value;
            }
            return value;
        }
        int next = stateCounterB + 39;
        stateCounterA = next % 128;
        int value;
        if (next % 2 != 0) {
            value = Advertising.AdType.REWARDED_VIDEO.getValue();
        } else {
            value = Advertising.AdType.REWARDED_VIDEO.getValue();
            ((AdColonyBridge) null).superHashCode();
        }
        return value;
    }

    static AdColonyRewardListener getRewardListener() {
        int next = stateCounterA + 47;
        stateCounterB = next % 128;
        AdColonyRewardListener rewardListener = AdColony.getRewardListener();
        int after = stateCounterA + 47;
        stateCounterB = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
            return rewardListener;
        }
        return rewardListener;
    }

    static RewardListenerProxy createRewardProxy(AdColonyBridge bridge, AdColonyRewardListener listener, JsCallback context) {
        RewardListenerProxy proxy = bridge.new RewardListenerProxy(listener, context);
        int next = stateCounterB + 49;
        stateCounterA = next % 128;
        if (next % 2 != 0) {
            return proxy;
        }
        ((AdColonyBridge) null).superHashCode();
        return proxy;
    }

    static void setRewardListener(AdColonyRewardListener listener) {
        int next = stateCounterB + 97;
        stateCounterA = next % 128;
        if (next % 2 == 0) {
            AdColony.setRewardListener(listener);
            int quotient = 40 / 0;
        } else {
            AdColony.setRewardListener(listener);
        }
    }

    static Object getAppOption() {
        int next = stateCounterB + 113;
        stateCounterA = next % 128;
        Object option = AdColony.getAppOptions().getOption(decodeString('\0', 572, 6).intern());
        int after = stateCounterB + 87;
        stateCounterA = after % 128;
        if (after % 2 == 0) {
            ((AdColonyBridge) null).superHashCode();
            return option;
        }
        return option;
    }

    static int getRewardAmount(AdColonyReward reward) {
        int next = stateCounterA + 109;
        stateCounterB = next % 128;
        int rewardAmount = reward.getRewardAmount();
        int after = stateCounterB + 5;
        stateCounterA = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
            return rewardAmount;
        }
        return rewardAmount;
    }

    static String getRewardName(AdColonyReward reward) {
        int next = stateCounterB + 79;
        stateCounterA = next % 128;
        String rewardName;
        if (next % 2 != 0) {
            rewardName = reward.getRewardName();
        } else {
            rewardName = reward.getRewardName();
            int quotient = 23 / 0;
        }
        return rewardName;
    }

    static String getRewardZoneId(AdColonyReward reward) {
        int next = stateCounterB + 29;
        stateCounterA = next % 128;
        String zoneId;
        if (next % 2 == 0) {
            zoneId = reward.getZoneID();
            int quotient = 74 / 0;
        } else {
            zoneId = reward.getZoneID();
        }
        return zoneId;
    }

    static boolean isRewardSuccess(AdColonyReward reward) {
        int next = stateCounterA + 125;
        stateCounterB = next % 128;
        boolean success;
        if (next % 2 == 0) {
            success = reward.success();
        } else {
            success = reward.success();
            int length = ((Object[]) null).length;
        }
        return success;
    }

    static int getZoneType(AdColonyZone zone) {
        int next = stateCounterA + 69;
        stateCounterB = next % 128;
        int zoneType = zone.getZoneType();
        int after = stateCounterB + 5;
        stateCounterA = after % 128;
        if (after % 2 != 0) {
            return zoneType;
        }
        ((AdColonyBridge) null).superHashCode();
        return zoneType;
    }

    static String getSdkVersion() {
        int next = stateCounterA + 97;
        stateCounterB = next % 128;
        String sdkVersion = AdColony.getSDKVersion();
        int after = stateCounterA + 7;
        stateCounterB = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
            return sdkVersion;
        }
        return sdkVersion;
    }

    static String getMessageText(AdColonyCustomMessage message) {
        int next = stateCounterA + 33;
        stateCounterB = next % 128;
        String text = message.getMessage();
        int after = stateCounterB + 65;
        stateCounterA = after % 128;
        if (after % 2 != 0) {
            return text;
        }
        int length = ((Object[]) null).length;
        return text;
    }

    static String getMessageType(AdColonyCustomMessage message) {
        int next = stateCounterA + 93;
        stateCounterB = next % 128;
        String type = message.getType();
        int after = stateCounterB + 71;
        stateCounterA = after % 128;
        return type;
    }

    // Rebuilds a string from the encoded table, xor-ing each char with the key
    private static String decodeString(char key, int offset, int length) {
        int next = stateCounterA + 81;
        stateCounterB = next % 128;
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            int step = stateCounterB + 37;
            stateCounterA = step % 128;
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
            index++;
            int after = stateCounterB + 79;
            stateCounterA = after % 128;
        }
        return new String(chars);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class RewardListenerProxy extends ValueHolder<AdColonyRewardListener> implements AdColonyRewardListener {

        private static int rewardCounterA = 1;
        private static int rewardCounterB;
        private static char[] rewardChars = {'A', '\uf34e', '\ue617', '\ud911', '\uccc4', '\ubfbd', '\ub292', '\ua65f', '\u9902', '\u8c1f', '\u7fd3', '\u72af', '\u658a', '\u5946', '\u4c00', '\u3f1f', '\u32d3', '\u25be', '\u1891', '\u0c70', '\uff2d', '\uf200', '\ue5b2', '\ud8a9', '\ucb9e', '\ubf48', '\ub221', '\ua519', '\u98f9', '\u8bb0', '\u7e88'};
        private static long rewardKey = 5660328064102953770L;

        private AdColonyBridge outerBridge;

        private JsCallback callbackContext;

        RewardListenerProxy(AdColonyRewardListener listener, JsCallback context) {
            super(listener);
            this.outerBridge = AdColonyBridge.this;
            this.callbackContext = context;
        }

        @Override
        public void onReward(AdColonyReward reward) {
            int next = rewardCounterB + 123;
            rewardCounterA = next % 128;
            if (next % 2 == 0) {
                String event = decodeRewardString('\0', 0, 78).intern();
                Object[] eventArgs = new Object[0];
                eventArgs[1] = reward;
                outerBridge.dispatch(this, callbackContext, event, eventArgs);
                if (getValue() != null) {
                    ((AdColonyRewardListener) getValue()).onReward(reward);
                }
            } else {
                outerBridge.dispatch(this, callbackContext, decodeRewardString('\0', 0, 31).intern(), reward);
                if (getValue() != null) {
                    ((AdColonyRewardListener) getValue()).onReward(reward);
                }
            }
            int after = rewardCounterA + 39;
            rewardCounterB = after % 128;
            if (after % 2 != 0) {
                ((RewardListenerProxy) null).rewardSuperHashCode();
            }
        }

        private static String decodeRewardString(char key, int offset, int length) {
            int next = rewardCounterA + 117;
            rewardCounterB = next % 128;
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                int step = rewardCounterB + 89;
                rewardCounterA = step % 128;
                chars[index] = (char) (int) (rewardChars[offset + index] ^ index * rewardKey ^ key);
            }
            return new String(chars);
        }

        private int rewardSuperHashCode() {
            return super.hashCode();
        }
    }

    class InterstitialListenerProxy extends AdColonyInterstitialListener implements ValueSource {

        private static int listenerCounterA = 1;
        private static int listenerCounterB;
        private static char[] listenerChars = {'A', '\ude5c', '\ubc33', '\u9ac7', '\u788c', '\u5777', '\u353e', '\u13f1', '\uf189', '\ucf96', '\uae44', '\u8c0d', '\u6ad2', '\u48ab', '\u2764', '\u0521', '\ue3f4', '\uc1d1', '\u9f91', '\u7e44', '\u5c2c', '\u3af1', '\u18a3', '\uf77c', '\ud525', '\ub316', '\u91d5', '\u6f9a', '\u4e0e', '\u2c37', '\u0afe', '\ue89a', '\uc765', '\ua549', '\u8305', '\u61cd', '\u3f93', '\u1e6c', '\ufc16', '\udae1', '\ub8ac', '\u9694', '\u7555', '\u530c', '\u7245', '\uac58', '\uce37', '\ue8c3', '\u0a88', '\u2573', '\u473a', '\u61f5', '\u838d', '\ubd92', '\udc40', '\ufe09', '\u18d6', '\u3aaf', '\u5560', '\u7725', '\u91f0', '\ub3d5', '\ued95', '\u0c40', '\u2e28', '\u48f5', '\u6aa7', '\u8578', '\ua721', '\uc112', '\ue3d1', '\u1d9e', '\u3c0a', '\u5e33', '\u78fa', '\u9a9e', '\ub561', '\ud74d', '\uf101', '\u13c9', '\u4d97', '\u6c68', '\u8e1a', '\ua8e3', '\ucab0', '\ue4ba', '\u075d', '\u2100', '\u43c8', '\u7db9', '\u9c70', '\u7afb', '\ua4e6', '\uc689', '\ue07d', '\u0236', '\u2dcd', '\u4f84', '\u694b', '\u8b33', '\ub52c', '\ud4fe', '\uf6b7', '\u1068', '\u3211', '\u5dde', '\u7f9b', '\u994e', '\ubb6b', '\ue52b', '\u04fe', '\u2696', '\u404b', '\u6219', '\u8dc6', '\uaf9f', '\uc9ac', '\ueb6f', '\u1520', '\u34b4', '\u568d', '\u7044', '\u923d', '\ubdca', '\udfe7', '\uf9a4', '\u1b77', '\u453e', '\ucf55', '\u1148', '\u7327', '\u55d3', '\ub798', '\u9863', '\ufa2a', '\udce5', '\u3e9d', '\u0082', '\u6150', '\u4319', '\ua5c6', '\u87bf', '\ue870', '\uca35', '\u2ce0', '\u0ec5', '\u5085', '\ub150', '\u9338', '\uf5e5', '\ud7b7', '\u3868', '\u1a31', '\u7c02', '\u5ec1', '\ua08e', '\u811a', '\ue323', '\uc5ea', '\u279f', '\u0878', '\u6a43', '\u4c17', '\uaed9', '\uf090', 'A', '\ude5c', '\ubc33', '\u9ac7', '\u788c', '\u5777', '\u353e', '\u13f1', '\uf189', '\ucf96', '\uae44', '\u8c0d', '\u6ad2', '\u48ab', '\u2764', '\u0521', '\ue3f4', '\uc1d1', '\u9f91', '\u7e44', '\u5c2c', '\u3af1', '\u18a3', '\uf77c', '\ud525', '\ub316', '\u91d5', '\u6f9a', '\u4e0e', '\u2c37', '\u0afe', '\ue881', '\uc741', '\ua568', '\u8335', '\u61de', '\u3f85', '\u1e76', '\ufc24', 'A', '\ude5c', '\ubc33', '\u9ac7', '\u788c', '\u5777', '\u353e', '\u13f1', '\uf189', '\ucf96', '\uae44', '\u8c0d', '\u6ad2', '\u48ab', '\u2764', '\u0521', '\ue3f4', '\uc1d1', '\u9f91', '\u7e44', '\u5c2c', '\u3af1', '\u18a3', '\uf77c', '\ud525', '\ub316', '\u91d5', '\u6f9a', '\u4e0e', '\u2c37', '\u0afe', '\ue88d', '\uc778', '\ua548', '\u8319', '\u61da', '\u3f89', '\u1e76', '\ufc37', '\u7768', '\ua975', '\ucb1a', '\uedee', '\u0fa5', '\u205e', '\u4217', '\u64d8', '\u86a0', '\ub8bf', '\ud96d', '\ufb24', '\u1dfb', '\u3f82', '\u504d', '\u7208', '\u94dd', '\ub6f8', '\ue8b8', '\u096d', '\u2b05', '\u4dd8', '\u6f8a', '\u8055', '\ua20c', '\uc43f', '\ue6fc', '\u18b3', '\u3927', '\u5b1e', '\u7dd7', '\u9fad', '\ub04c', '\ud277', '\uf42d', '\u16c0', '\u48b9', '\u6941', '\u8b15', '\uadc8', '\ucf8a', '\ue1b0', '\u026d', '\u2428', '\u46e6', '\u789f', '\ud0a6', '\u0ebb', '\u6cd4', '\u4a20', '\ua86b', '\u8790', '\ue5d9', '\uc316', '\u216e', '\u1f71', '\u7ea3', '\u5cea', '\uba35', '\u984c', '\uf783', '\ud5c6', '\u3313', '\u1136', '\u4f76', '\uaea3', '\u8ccb', '\uea16', '\uc844', '\u279b', '\u05c2', '\u63f1', '\u4132', '\ubf7d', '\u9ee9', '\ufcd0', '\uda19', '\u386c', '\u178b', '\u75b6', '\u53f4', '\ub124', '\uef62', '\uce9b', '\uecd8', '\u32c5', '\u50aa', '\u765e', '\u9415', '\ubbee', '\ud9a7', '\uff68', '\u1d10', '\u230f', '\u42dd', '\u6094', '\u864b', '\ua432', '\ucbfd', '\ue9b8', '\u0f6d', '\u2d48', '\u7308', '\u92dd', '\ub0b5', '\ud668', '\uf43a', '\u1be5', '\u39bc', '\u5f8f', '\u7d4c', '\u8303', '\ua297', '\uc0ae', '\ue667', '\u0410', '\u2bec', '\u49c5', '\u6f80', '\u8d5e', '\ud32a', '\uf2f5', '\u10a6', '\u3661', '\u5429', '\u7a04', '\u99cd', 'A', '\ude5c', '\ubc33', '\u9ac7', '\u788c', '\u5777', '\u353e', '\u13f1', '\uf189', '\ucf96', '\uae44', '\u8c0d', '\u6ad2', '\u48ab', '\u2764', '\u0521', '\ue3f4', '\uc1d1', '\u9f91', '\u7e44', '\u5c2c', '\u3af1', '\u18a3', '\uf77c', '\ud525', '\ub316', '\u91d5', '\u6f9a', '\u4e0e', '\u2c37', '\u0afe', '\ue889', '\uc775', '\ua55c', '\u8319', '\u61c7', '\u3fb3', '\u1e6c', '\ufc31', '\udafa', '\ub8b4', '\u969d', '\u7554'};
        private static long listenerKey = -8894206163803709896L;

        private AdColonyBridge outerBridge;

        private AdColonyInterstitialListener delegate;

        private JsCallback callbackContext;

        InterstitialListenerProxy(AdColonyInterstitialListener delegate, JsCallback context) {
            super();
            this.outerBridge = AdColonyBridge.this;
            this.delegate = delegate;
            this.callbackContext = context;
        }

        @Override
        public void onRequestFilled(AdColonyInterstitial interstitial) {
            int next = listenerCounterB + 99;
            listenerCounterA = next % 128;
            if (next % 2 == 0) {
                String event = decodeListenerString('\0', 0, 26).intern();
                Object[] eventArgs = new Object[0];
                eventArgs[1] = interstitial;
                outerBridge.dispatch(this, callbackContext, event, eventArgs);
                if (delegate == null) {
                    int step = listenerCounterB + 95;
                    listenerCounterA = step % 128;
                    return;
                }
            } else {
                outerBridge.dispatch(this, callbackContext, decodeListenerString('\0', 0, 44).intern(), interstitial);
                if (delegate == null) {
                    int step = listenerCounterB + 95;
                    listenerCounterA = step % 128;
                    return;
                }
            }
            int step = listenerCounterB + 29;
            listenerCounterA = step % 128;
            delegate.onRequestFilled(interstitial);
            int after = listenerCounterB + 95;
            listenerCounterA = after % 128;
        }

        @Override
        public void onRequestNotFilled(AdColonyZone zone) {
            int next = listenerCounterB + 103;
            listenerCounterA = next % 128;
            if (next % 2 != 0) {
                outerBridge.dispatch(this, callbackContext, decodeListenerString('\u7204', 44, 47).intern(), zone);
                if (delegate == null) {
                    return;
                }
            } else {
                String event = decodeListenerString('\u7204', 26, 63).intern();
                Object[] eventArgs = new Object[1];
                eventArgs[1] = zone;
                outerBridge.dispatch(this, callbackContext, event, eventArgs);
                if (delegate == null) {
                    return;
                }
            }
            int step = listenerCounterB + 83;
            listenerCounterA = step % 128;
            delegate.onRequestNotFilled(zone);
        }

        @Override
        public void onOpened(AdColonyInterstitial interstitial) {
            int next = listenerCounterB + 75;
            listenerCounterA = next % 128;
            String event = decodeListenerString('\u7aba', 91, 37).intern();
            Object[] eventArgs = new Object[1];
            eventArgs[0] = interstitial;
            outerBridge.dispatch(this, callbackContext, event, eventArgs);
            if (delegate != null) {
                int step = listenerCounterB + 15;
                listenerCounterA = step % 128;
                if (step % 2 != 0) {
                    delegate.onOpened(interstitial);
                } else {
                    delegate.onOpened(interstitial);
                    int length = ((Object[]) null).length;
                }
                int after = listenerCounterB + 93;
                listenerCounterA = after % 128;
            }
        }

        @Override
        public void onClosed(AdColonyInterstitial interstitial) {
            int next = listenerCounterB + 123;
            listenerCounterA = next % 128;
            outerBridge.dispatch(this, callbackContext, decodeListenerString('\ucf14', 128, 37).intern(), interstitial);
            if (delegate != null) {
                int step = listenerCounterB + 9;
                listenerCounterA = step % 128;
                if (step % 2 != 0) {
                    delegate.onClosed(interstitial);
                } else {
                    delegate.onClosed(interstitial);
                    int quotient = 53 / 0;
                }
            }
        }

        @Override
        public void onIAPEvent(AdColonyInterstitial interstitial, String productId, int engagementType) {
            int next = listenerCounterA + 17;
            listenerCounterB = next % 128;
            if (next % 2 != 0) {
                String event = decodeListenerString('\0', 8445, 97).intern();
                Object[] eventArgs = new Object[3];
                eventArgs[1] = interstitial;
                eventArgs[1] = productId;
                eventArgs[3] = engagementType;
                outerBridge.dispatch(this, callbackContext, event, eventArgs);
                if (delegate == null) {
                    return;
                }
            } else {
                outerBridge.dispatch(this, callbackContext, decodeListenerString('\0', 165, 39).intern(), interstitial, productId, Integer.valueOf(engagementType));
                if (delegate == null) {
                    return;
                }
            }
            int step = listenerCounterB + 79;
            listenerCounterA = step % 128;
            if (step % 2 == 0) {
                delegate.onIAPEvent(interstitial, productId, engagementType);
                int length = ((Object[]) null).length;
            } else {
                delegate.onIAPEvent(interstitial, productId, engagementType);
            }
        }

        @Override
        public void onExpiring(AdColonyInterstitial interstitial) {
            int next = listenerCounterA + 55;
            listenerCounterB = next % 128;
            if (next % 2 == 0) {
                outerBridge.dispatch(this, callbackContext, decodeListenerString('\0', 204, 39).intern(), interstitial);
                if (delegate == null) {
                    return;
                }
            } else {
                String event = decodeListenerString('\0', 17032, 97).intern();
                Object[] eventArgs = new Object[1];
                eventArgs[1] = interstitial;
                outerBridge.dispatch(this, callbackContext, event, eventArgs);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onExpiring(interstitial);
            int after = listenerCounterB + 27;
            listenerCounterA = after % 128;
        }

        @Override
        public void onLeftApplication(AdColonyInterstitial interstitial) {
            outerBridge.dispatch(this, callbackContext, decodeListenerString('\u7729', 243, 46).intern(), interstitial);
            if (delegate != null) {
                int step = listenerCounterB + 5;
                listenerCounterA = step % 128;
                delegate.onLeftApplication(interstitial);
                int after = listenerCounterA + 91;
                listenerCounterB = after % 128;
            }
        }

        @Override
        public void onClicked(AdColonyInterstitial interstitial) {
            int next = listenerCounterA + 89;
            listenerCounterB = next % 128;
            outerBridge.dispatch(this, callbackContext, decodeListenerString('\ud0e7', 289, 38).intern(), interstitial);
            if (delegate != null) {
                delegate.onClicked(interstitial);
            }
            int after = listenerCounterB + 13;
            listenerCounterA = after % 128;
        }

        @Override
        public void onAudioStopped(AdColonyInterstitial interstitial) {
            outerBridge.dispatch(this, callbackContext, decodeListenerString('\uec99', 327, 43).intern(), interstitial);
            if (delegate != null) {
                int step = listenerCounterA + 63;
                listenerCounterB = step % 128;
                delegate.onAudioStopped(interstitial);
                int after = listenerCounterA + 99;
                listenerCounterB = after % 128;
            }
        }

        @Override
        public void onAudioStarted(AdColonyInterstitial interstitial) {
            int next = listenerCounterB + 115;
            listenerCounterA = next % 128;
            if (next % 2 == 0) {
                String event = decodeListenerString('\0', 15556, 65).intern();
                Object[] eventArgs = new Object[1];
                eventArgs[1] = interstitial;
                outerBridge.dispatch(this, callbackContext, event, eventArgs);
                if (delegate == null) {
                    return;
                }
            } else {
                outerBridge.dispatch(this, callbackContext, decodeListenerString('\0', 370, 43).intern(), interstitial);
                if (delegate == null) {
                    return;
                }
            }
            int step = listenerCounterA + 13;
            listenerCounterB = step % 128;
            if (step % 2 != 0) {
                delegate.onAudioStarted(interstitial);
                int length = ((Object[]) null).length;
            } else {
                delegate.onAudioStarted(interstitial);
            }
            int after = listenerCounterB + 55;
            listenerCounterA = after % 128;
        }

        @Override
        public final Object getValue() {
            int next = listenerCounterB + 117;
            listenerCounterA = next % 128;
            AdColonyInterstitialListener value = this.delegate;
            int after = listenerCounterA + 105;
            listenerCounterB = after % 128;
            return value;
        }

        private static String decodeListenerString(char key, int offset, int length) {
            int next = listenerCounterA + 21;
            listenerCounterB = next % 128;
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                int step = listenerCounterA + 101;
                listenerCounterB = step % 128;
                chars[index] = (char) (int) (listenerChars[offset + index] ^ index * listenerKey ^ key);
            }
            return new String(chars);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
