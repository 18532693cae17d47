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
            ByteBuffer.wrap(""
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

    public AdColonyBridge (String bidPrice, IAgent agentReference) {
        super(bidPrice, agentReference);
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
    public final String loadName () {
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
            public final Object call(List<Object> args, CallbackContext context) {
                return AdColonyBridge.getInterstitialListener((AdColonyInterstitial) args.get(0));
            }
        });

        map.put(decodeString('\u5df3', 345, 16).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, CallbackContext context) {
                return AdColonyBridge.createInterstitialProxy(bridge, (AdColonyInterstitialListener) args.get(0), context);
            }
        });

        map.put(decodeString('\0', 361, 11).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, CallbackContext context) {
                AdColonyBridge.setInterstitialListener((AdColonyInterstitial) args.get(0), (AdColonyInterstitialListener) args.get(1));
                return null;
            }
        });

        map.put(decodeString('\0', 372, 13).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, CallbackContext context) {
                return AdColonyBridge.getInterstitialZoneId((AdColonyInterstitial) args.get(0));
            }
        });

        map.put(decodeString('\u3a82', 385, 9).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, CallbackContext context) {
                return AdColonyBridge.getZoneAdType((String) args.get(0));
            }
        });

        map.put(decodeString('\u5347', 394, 17).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, CallbackContext context) {
                return AdColonyBridge.getRewardListener();
            }
        });

        map.put(decodeString('\ubd66', 411, 22).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, CallbackContext context) {
                return AdColonyBridge.createRewardProxy(bridge,
                        (AdColonyRewardListener) AdColonyBridge.argumentForProxy(args, AdColonyRewardListener.class),
                        context);
            }
        });

        map.put(decodeString('\0', 433, 17).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, CallbackContext context) {
                AdColonyBridge.setRewardListener((AdColonyRewardListener) AdColonyBridge.argumentForSetter(args, AdColonyRewardListener.class));
                return null;
            }
        });

        map.put(decodeString('\0', 450, 8).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, CallbackContext context) {
                return AdColonyBridge.getAppOption();
            }
        });

        map.put(decodeString('\u42a9', 458, 15).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, CallbackContext context) {
                return AdColonyBridge.getRewardAmount((AdColonyReward) args.get(0));
            }
        });

        map.put(decodeString('\u16cb', 473, 13).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, CallbackContext context) {
                return AdColonyBridge.getRewardName((AdColonyReward) args.get(0));
            }
        });

        map.put(decodeString('\u3966', 486, 15).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, CallbackContext context) {
                return AdColonyBridge.getRewardZoneId((AdColonyReward) args.get(0));
            }
        });

        map.put(decodeString('\0', 501, 15).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, CallbackContext context) {
                return AdColonyBridge.isRewardSuccess((AdColonyReward) args.get(0));
            }
        });

        map.put(decodeString('\ua6ce', 516, 11).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, CallbackContext context) {
                return AdColonyBridge.getZoneType((AdColonyZone) args.get(0));
            }
        });

        map.put(decodeString('\0', 527, 21).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, CallbackContext context) {
                return AdColonyBridge.getSdkVersion();
            }
        });

        map.put(decodeString('\0', 548, 10).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, CallbackContext context) {
                return AdColonyBridge.getMessageText((AdColonyCustomMessage) args.get(0));
            }
        });

        map.put(decodeString('\uce1a', 558, 14).intern(), new AbstractBridge.Function() {
            @Override
            public final Object call(List<Object> args, CallbackContext context) {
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

    static InterstitialListenerProxy createInterstitialProxy(AdColonyBridge bridge, AdColonyInterstitialListener listener, CallbackContext context) {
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

    static RewardListenerProxy createRewardProxy(AdColonyBridge bridge, AdColonyRewardListener listener, CallbackContext context) {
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
        private static char[] rewardChars = {};
        private static long rewardKey = 5660328064102953770L;

        private AdColonyBridge outerBridge;

        private CallbackContext callbackContext;

        RewardListenerProxy(AdColonyRewardListener listener, CallbackContext context) {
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
        private static char[] listenerChars = {};
        private static long listenerKey = -8894206163803709896L;

        private AdColonyBridge outerBridge;

        private AdColonyInterstitialListener delegate;

        private CallbackContext callbackContext;

        InterstitialListenerProxy(AdColonyInterstitialListener delegate, CallbackContext context) {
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
