package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServBanner;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.AerServSettings;
import com.aerserv.sdk.AerServTransactionInformation;
import com.aerserv.sdk.AerServVirtualCurrency;
import com.aerserv.sdk.controller.AdManager;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.aerserv.sdk.controller.listener.ExecutePlacementListener;
import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.controller.listener.ProviderListener;
import com.aerserv.sdk.model.Placement;
import com.aerserv.sdk.model.ad.AdType;
import com.aerserv.sdk.model.ad.ProviderAd;
import com.aerserv.sdk.model.ad.VASTProviderAd;
import com.aerserv.sdk.model.vast.Ad;
import com.aerserv.sdk.model.vast.CompanionAd;
import com.aerserv.sdk.model.vast.InLine;
import com.aerserv.sdk.model.vast.MediaFile;
import com.aerserv.sdk.model.vast.VAST;
import com.aerserv.sdk.model.vast.Vpaid;
import com.aerserv.sdk.model.vast.Wrapper;
import com.aerserv.sdk.utils.UrlBuilder;
import com.aerserv.sdk.view.ASInterstitialActivity;
import com.aerserv.sdk.view.ASWebviewInterstitialActivity;
import com.aerserv.sdk.view.component.ASMraidWebView;
import com.aerserv.sdk.view.vastplayer.CompanionAdListener;
import com.aerserv.sdk.view.vastplayer.VastPlayerListener;
import com.aerserv.sdk.view.vastplayer.VpaidPlayerListener;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AerServAdapter extends AbstractBridge {

    //----------------------------------------------------------------------- Inner Classes

    class AerServEventRelay implements AerServEventListener, ValueSource {

        //----------------------------------------------------------------------- Members

        private static char[] shuffledChars = {};

        private AerServAdapter outerAdapter = AerServAdapter.this;

        private Session session;
        private AerServEventListener listener;

        AerServEventRelay(AerServEventListener listener, Session session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onAerServEvent(AerServEvent event, List<Object> args) {
            outerAdapter.dispatch(this, session, unscrambleString(new int[]{}, false, "").intern(), event, args);
            if (listener != null) { listener.onAerServEvent(event, args); }
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        // recipe holds start, length, shift and rotation; flags mark the odd code points
        private static String unscrambleString(int[] recipe, boolean reverse, String flags) {
            byte[] bytes = null;
            if (flags != null) {
                try {
                    bytes = flags.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            int start = recipe[0];
            int length = recipe[1];
            int shift = recipe[2];
            int rotation = recipe[3];
            char[] chars = new char[length];
            System.arraycopy(shuffledChars, start, chars, 0, length);
            if (bytes != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (bytes[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = chars[length - i - 1];
                }
            } else {
                result = chars;
            }
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    result[i] -= recipe[2];
                }
            }
            return new String(result);
        }
    }

    class VastRelay implements VastPlayerListener, ValueSource {

        //----------------------------------------------------------------------- Members

        private static int charShift = 149;
        private static char[] translationTable = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;

        private AerServAdapter outerAdapter = AerServAdapter.this;

        private Session session;
        private VastPlayerListener listener;

        VastRelay(VastPlayerListener listener, Session session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onPrepared() {
            outerAdapter.dispatch(this, session, translateString(127, null, null, "").intern());
            if (listener != null) { listener.onPrepared(); }
        }

        @Override
        public void onSuccess(boolean wasSuccessful) {
            outerAdapter.dispatch(this, session, translateString(127, null, null, "").intern(), wasSuccessful);
            if (listener != null) { listener.onSuccess(wasSuccessful); }
        }

        @Override
        public void onTouch() {
            outerAdapter.dispatch(this, session, translateString(127, null, null, "").intern());
            if (listener != null) { listener.onTouch(); }
        }

        @Override
        public void onFailure(String message) {
            outerAdapter.dispatch(this, session, translateString(127, null, null, "").intern(), message);
            if (listener != null) { listener.onFailure(message); }
        }

        @Override
        public void onTime(int thisSecond, int duration) {
            outerAdapter.dispatch(this, session, translateString(127, null, null, "").intern(), thisSecond, duration);
            if (listener != null) { listener.onTime(thisSecond, duration); }
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener newListener) {
            outerAdapter.dispatch(this, session, translateString(127, null, null, "").intern(), newListener);
            if (listener != null) { listener.onPlayPauseListenerCreated(newListener); }
        }

        @Override
        public void onMediaFileFound(MediaFile mediaFile) {
            outerAdapter.dispatch(this, session, translateString(127, null, null, "").intern(), mediaFile);
            if (listener != null) { listener.onMediaFileFound(mediaFile); }
        }

        @Override
        public void onExpanded() {
            outerAdapter.dispatch(this, session, translateString(127, null, null, "").intern());
            if (listener != null) { listener.onExpanded(); }
        }

        @Override
        public void onCollapsed() {
            outerAdapter.dispatch(this, session, translateString(127, null, null, "").intern());
            if (listener != null) { listener.onCollapsed(); }
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        // maps each code, read backwards, through the translation table
        private static String translateString(int offset, int[] codes, String chars, String flags) {
            byte[] bytes = null;
            if (flags != null) {
                try {
                    bytes = flags.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            char[] table = translationTable;
            int shift = charShift;
            if (useBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
                }
                return new String(result);
            }
            if (useChars) {
                int length = charCodes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[charCodes[length - 1 - i] - offset] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        }
    }

    class VpaidRelay implements VpaidPlayerListener, ValueSource {

        //----------------------------------------------------------------------- Members

        private static int charShift = 6;
        private static char[] lookupTable = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;

        private AerServAdapter outerAdapter = AerServAdapter.this;

        private Session session;
        private VpaidPlayerListener listener;

        VpaidRelay(VpaidPlayerListener listener, Session session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onComplete() {
            outerAdapter.dispatch(this, session, lookupString(127, null, null, "").intern());
            if (listener != null) { listener.onComplete(); }
        }

        @Override
        public void onStop() {
            outerAdapter.dispatch(this, session, lookupString(127, null, null, "").intern());
            if (listener != null) { listener.onStop(); }
        }

        @Override
        public void onFailure() {
            outerAdapter.dispatch(this, session, lookupString(127, null, null, "").intern());
            if (listener != null) { listener.onFailure(); }
        }

        @Override
        public void onAerServEvent(AerServEvent event) {
            outerAdapter.dispatch(this, session, lookupString(127, null, null, "").intern(), event);
            if (listener != null) { listener.onAerServEvent(event); }
        }

        @Override
        public void onTime(int thisSecond, int duration, Integer id) {
            outerAdapter.dispatch(this, session, lookupString(127, null, null, "").intern(), thisSecond, duration, id);
            if (listener != null) { listener.onTime(thisSecond, duration, id); }
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener listener) {
            outerAdapter.dispatch(this, session, lookupString(127, null, null, "").intern(), listener);
            if ((this).listener != null) { (this).listener.onPlayPauseListenerCreated(listener); }
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        // maps each code, read backwards, through the lookup table
        private static String lookupString(int offset, int[] codes, String chars, String flags) {
            byte[] bytes = null;
            if (flags != null) {
                try {
                    bytes = flags.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            char[] table = lookupTable;
            int shift = charShift;
            if (useBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
                }
                return new String(result);
            }
            if (!useChars) {
                int length = codes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
                }
                return new String(result);
            }
            int length = charCodes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[charCodes[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        }
    }

    class CompanionAdRelay implements CompanionAdListener, ValueSource {

        //----------------------------------------------------------------------- Members

        private static char[] scrambledChars = {};

        private AerServAdapter outerAdapter = AerServAdapter.this;

        private Session session;
        private CompanionAdListener listener;

        CompanionAdRelay(CompanionAdListener listener, Session session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onComplete() {
            outerAdapter.dispatch(this, session, unshuffleString(new int[]{}, true, "").intern());
            if (listener != null) { listener.onComplete(); }
        }

        @Override
        public void onTouched() {
            outerAdapter.dispatch(this, session, unshuffleString(new int[]{}, true, "").intern());
            if (listener != null) { listener.onTouched(); }
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        // recipe holds start, length, shift and rotation; flags mark the odd code points
        private static String unshuffleString(int[] recipe, boolean reverse, String flags) {
            byte[] bytes = null;
            if (flags != null) {
                try {
                    bytes = flags.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            int start = recipe[0];
            int length = recipe[1];
            int shift = recipe[2];
            int rotation = recipe[3];
            char[] chars = new char[length];
            System.arraycopy(scrambledChars, start, chars, 0, length);
            if (bytes != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (bytes[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = chars[length - i - 1];
                }
            } else {
                result = chars;
            }
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    result[i] -= recipe[2];
                }
            }
            return new String(result);
        }
    }

    class PlayPauseRelay implements PlayPauseListener, ValueSource {

        //----------------------------------------------------------------------- Members

        private static short[] shortDeltas;
        private static byte[] byteDeltas = {};
        private static int firstCharBase = -1943091961;
        private static int lengthBase = 93;
        private static int indexBase = -1542350011;

        private AerServAdapter outerAdapter = AerServAdapter.this;

        private Session session;
        private PlayPauseListener listener;

        PlayPauseRelay(PlayPauseListener listener, Session session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onPause() {
            outerAdapter.dispatch(this, session, accumulateString((byte) 0, 1542350011, -68, (short) 0, 1943092041).intern());
            if (listener != null) { listener.onPause(); }
        }

        @Override
        public void onPlay() {
            outerAdapter.dispatch(this, session, accumulateString((byte) 0, 1542350035, -69, (short) 0, 1943092041).intern());
            if (listener != null) { listener.onPlay(); }
        }

        @Override
        public void onCleanup() {
            outerAdapter.dispatch(this, session, accumulateString((byte) 0, 1542350058, -66, (short) 0, 1943092041).intern());
            if (listener != null) { listener.onCleanup(); }
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        // builds the string from a first char and a backwards run of deltas
        private static String accumulateString(byte mask, int start, int length, short delta, int first) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthBase;
            boolean countFromTable = count == -1;
            if (countFromTable) {
                if (byteDeltas != null) {
                    count = (byte) (byteDeltas[indexBase + start] + lengthBase);
                } else {
                    count = (short) (shortDeltas[indexBase + start] + lengthBase);
                }
            }
            if (count > 0) {
                int index = start + count - 2 + indexBase + (countFromTable ? 1 : 0);
                char current = (char) (first + firstCharBase);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    short step;
                    if (byteDeltas != null) {
                        step = (byte) (byteDeltas[index] + delta);
                    } else {
                        step = (short) (shortDeltas[index] + delta);
                    }
                    index--;
                    current += step ^ mask;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    //----------------------------------------------------------------------- Public

    public AerServAdapter(String platform, IAgent agent) {
        super(platform, agent);
    }

    @Override
    public final String loadName() {

        if (!hasName()) {
            setName(getAgent().getFirstString(UrlBuilder.class, decodeString('\u7378', 0, 6).intern()));
        }

        return getName();
    }

    //-----------------------------------------------------------------------

    @Override
    final Class loadClassInternal(String name) {

        // matches on the hash first, then on the decoded name
        Class remote = null;
        switch (name.hashCode()) {
            case -2145002398:
                if (name.equals(decodeString('\uacdc', 71, 29).intern())) {
                    remote = ASWebviewInterstitialActivity.class;
                }
                break;
            case -2139192457:
                if (name.equals(decodeString('\0', 514, 19).intern())) {
                    remote = VpaidPlayerListener.class;
                }
                break;
            case -2101083431:
                if (name.equals(decodeString('\0', 420, 6).intern())) {
                    remote = InLine.class;
                }
                break;
            case -2096352748:
                if (name.equals(decodeString('\0', 353, 10).intern())) {
                    remote = ProviderAd.class;
                }
                break;
            case -1967064123:
                if (name.equals(decodeString('\ue551', 163, 29).intern())) {
                    remote = AerServBanner.class;
                }
                break;
            case -1712420349:
                if (name.equals(decodeString('\0', 495, 19).intern())) {
                    remote = CompanionAdListener.class;
                }
                break;
            case -1643303964:
                if (name.equals(decodeString('\0', 267, 24).intern())) {
                    remote = ExecutePlacementListener.class;
                }
                break;
            case -1282298320:
                if (name.equals(decodeString('\0', 150, 13).intern())) {
                    remote = AerServBanner.class;
                }
                break;
            case -1240747450:
                if (name.equals(decodeString('\0', 310, 13).intern())) {
                    remote = AerServConfig.class;
                }
                break;
            case -1034806157:
                if (name.equals(decodeString('\0', 426, 7).intern())) {
                    remote = Wrapper.class;
                }
                break;
            case -833135126:
                if (name.equals(decodeString('\u76de', 258, 9).intern())) {
                    remote = AdManager.class;
                }
                break;
            case -789838358:
                if (name.equals(decodeString('\0', 460, 20).intern())) {
                    remote = AerServEventListener.class;
                }
                break;
            case -672202323:
                if (name.equals(decodeString('\0', 6, 22).intern())) {
                    remote = ASInterstitialActivity.class;
                }
                break;
            case -637584857:
                if (name.equals(decodeString('\u4a33', 243, 15).intern())) {
                    remote = AerServSettings.class;
                }
                break;
            case -539360191:
                if (name.equals(decodeString('\0', 533, 18).intern())) {
                    remote = VastPlayerListener.class;
                }
                break;
            case -498060603:
                if (name.equals(decodeString('\0', 363, 9).intern())) {
                    remote = Placement.class;
                }
                break;
            case -453618922:
                if (name.equals(decodeString('\u71a5', 406, 12).intern())) {
                    remote = AerServEvent.class;
                }
                break;
            case -421425361:
                if (name.equals(decodeString('\0', 632, 20).intern())) {
                    remote = VastRelay.class;
                }
                break;
            case -334374924:
                if (name.equals(decodeString('\0', 339, 14).intern())) {
                    remote = ASMraidWebView.class;
                }
                break;
            case -150968480:
                if (name.equals(decodeString('\u4955', 486, 9).intern())) {
                    remote = MediaFile.class;
                }
                break;
            case -95337680:
                if (name.equals(decodeString('\0', 291, 19).intern())) {
                    remote = AerServInterstitial.class;
                }
                break;
            case 2115:
                if (name.equals(decodeString('\ud737', 418, 2).intern())) {
                    remote = Ad.class;
                }
                break;
            case 2627148:
                if (name.equals(decodeString('\0', 386, 4).intern())) {
                    remote = VAST.class;
                }
                break;
            case 82855970:
                if (name.equals(decodeString('\0', 390, 5).intern())) {
                    remote = Vpaid.class;
                }
                break;
            case 179997675:
                if (name.equals(decodeString('\ufe99', 28, 43).intern())) {
                    remote = ASInterstitialActivity.class;
                }
                break;
            case 470489714:
                if (name.equals(decodeString('\0', 214, 29).intern())) {
                    remote = AerServTransactionInformation.class;
                }
                break;
            case 766767204:
                if (name.equals(decodeString('\uc513', 100, 50).intern())) {
                    remote = ASWebviewInterstitialActivity.class;
                }
                break;
            case 876383576:
                if (name.equals(decodeString('\uc3b8', 568, 22).intern())) {
                    remote = AerServEventRelay.class;
                }
                break;
            case 1014149590:
                if (name.equals(decodeString('\u42d0', 551, 17).intern())) {
                    remote = PlayPauseListener.class;
                }
                break;
            case 1022340536:
                if (name.equals(decodeString('\u4b14', 192, 22).intern())) {
                    remote = AerServVirtualCurrency.class;
                }
                break;
            case 1145503791:
                if (name.equals(decodeString('\uc524', 395, 11).intern())) {
                    remote = CompanionAd.class;
                }
                break;
            case 1282791776:
                if (name.equals(decodeString('\ubf21', 372, 14).intern())) {
                    remote = VASTProviderAd.class;
                }
                break;
            case 1516787273:
                if (name.equals(decodeString('\u645c', 611, 21).intern())) {
                    remote = VpaidRelay.class;
                }
                break;
            case 1588319052:
                if (name.equals(decodeString('\u7bad', 433, 27).intern())) {
                    remote = AerServEventListenerLocator.class;
                }
                break;
            case 1710690600:
                if (name.equals(decodeString('\0', 652, 19).intern())) {
                    remote = PlayPauseRelay.class;
                }
                break;
            case 1838608869:
                if (name.equals(decodeString(']', 323, 16).intern())) {
                    remote = ProviderListener.class;
                }
                break;
            case 1943559381:
                if (name.equals(decodeString('\0', 590, 21).intern())) {
                    remote = CompanionAdRelay.class;
                }
                break;
            case 1955869213:
                if (name.equals(decodeString('\0', 480, 6).intern())) {
                    remote = AdType.class;
                }
                break;
            default:
                break;
        }

        return remote;
    }

    @Override
    final Map<String, Function> getFunctions() {

        Map<String, Function> functions = new HashMap<>();

        functions.put(decodeString('\0', 671, 24).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, Session session) {
                return ((AerServVirtualCurrency) args.get(0)).isEnabled();
            }
        });

        functions.put(decodeString('\u9131', 695, 22).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, Session session) {
                return ((AerServVirtualCurrency) args.get(0)).getName();
            }
        });

        functions.put(decodeString('\u67fa', 717, 24).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, Session session) {
                return ((AerServVirtualCurrency) args.get(0)).getAmount();
            }
        });

        functions.put(decodeString('\u12bd', 741, 27).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, Session session) {
                return ((AerServVirtualCurrency) args.get(0)).getBuyerName();
            }
        });

        functions.put(decodeString('\ucd78', 768, 28).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, Session session) {
                return ((AerServVirtualCurrency) args.get(0)).getBuyerPrice();
            }
        });

        functions.put(decodeString('\u5efe', 796, 15).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, Session session) {
                return ((AerServTransactionInformation) args.get(0)).getAdSourceName();
            }
        });

        functions.put(decodeString('\0', 811, 9).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, Session session) {
                return AerServSettings.getSiteId();
            }
        });

        functions.put(decodeString('\uf987', 820, 16).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, Session session) {
                return ((AerServConfig) args.get(0)).getPlc();
            }
        });

        functions.put(decodeString('\ub3de', 836, 7).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, Session session) {
                return ((VASTProviderAd) args.get(0)).getVast();
            }
        });

        functions.put(decodeString('\u11c9', 843, 17).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, Session session) {
                return ((Placement) args.get(0)).getTrackingEvents();
            }
        });

        functions.put(decodeString('\u787f', 860, 10).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, Session session) {
                VAST vast = (VAST) args.get(0);
                // the copy itself is not used
                new ArrayList<>(vast.getAds());
                return vast.getAds();
            }
        });

        functions.put(decodeString('\u92e7', 870, 23).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, Session session) {
                return ((InLine) args.get(0)).getImpressionUris();
            }
        });

        functions.put(decodeString('\0', 893, 24).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, Session session) {
                return ((Wrapper) args.get(0)).getImpressionUris();
            }
        });

        functions.put(decodeString('\u1c06', 917, 28).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, Session session) {
                AerServEventListenerLocator.register((String) args.get(0), (AerServEventRelay) args.get(1));
                return null;
            }
        });

        functions.put(decodeString('\ucb35', 945, 28).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, Session session) {
                return new AerServEventRelay((AerServEventListener) args.get(0), session);
            }
        });

        functions.put(decodeString('\0', 973, 26).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, Session session) {
                return new VastRelay((VastPlayerListener) args.get(0), session);
            }
        });

        functions.put(decodeString('\0', 999, 27).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, Session session) {
                return new VpaidRelay((VpaidPlayerListener) args.get(0), session);
            }
        });

        functions.put(decodeString('\u7265', 1026, 27).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, Session session) {
                return new CompanionAdRelay((CompanionAdListener) args.get(0), session);
            }
        });

        functions.put(decodeString('\0', 1053, 25).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, Session session) {
                return new PlayPauseRelay((PlayPauseListener) args.get(0), session);
            }
        });

        functions.put(decodeString('\uc1d8', 1078, 19).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, Session session) {

                String name = (String) args.get(0);
                AerServEvent value = null;

                switch (name.hashCode()) {
                    case -1470942470:
                        if (name.equals(decodeString('\uf675', 1450, 31).intern())) {
                            value = AerServEvent.INTERNAL_END_CARD_VIDEO_CLICKED;
                        }
                        break;
                    case -955110644:
                        if (name.equals(decodeString('\0', 1481, 23).intern())) {
                            value = AerServEvent.INTERNAL_SHOW_ATTEMPTED;
                        }
                        break;
                    case -845849998:
                        if (name.equals(decodeString('\u74aa', 1422, 28).intern())) {
                            value = AerServEvent.INTERNAL_AD_FAILED_TO_RENDER;
                        }
                        break;
                    case -676018323:
                        if (name.equals(decodeString('\0', 1264, 12).intern())) {
                            value = AerServEvent.AD_DISMISSED;
                        }
                        break;
                    case -415285198:
                        if (name.equals(decodeString('\ub0a0', 1365, 10).intern())) {
                            value = AerServEvent.MRAID_OPEN;
                        }
                        break;
                    case -393887112:
                        if (name.equals(decodeString('\ucd26', 1403, 19).intern())) {
                            value = AerServEvent.MRAID_STORE_PICTURE;
                        }
                        break;
                    case -235886777:
                        if (name.equals(decodeString('\0', 1172, 15).intern())) {
                            value = AerServEvent.VIDEO_COMPLETED;
                        }
                        break;
                    case -135316847:
                        if (name.equals(decodeString('\u6945', 1210, 10).intern())) {
                            value = AerServEvent.AD_ATTEMPT;
                        }
                        break;
                    case -9607259:
                        if (name.equals(decodeString('\ub977', 1229, 13).intern())) {
                            value = AerServEvent.AD_IMPRESSION;
                        }
                        break;
                    case -130832:
                        if (name.equals(decodeString('\ue03c', 1342, 11).intern())) {
                            value = AerServEvent.MRAID_CLOSE;
                        }
                        break;
                    case 13499547:
                        if (name.equals(decodeString('\0', 1304, 11).intern())) {
                            value = AerServEvent.MRAID_READY;
                        }
                        break;
                    case 64297602:
                        if (name.equals(decodeString('\0', 1353, 12).intern())) {
                            value = AerServEvent.MRAID_EXPAND;
                        }
                        break;
                    case 159734622:
                        if (name.equals(decodeString('\udbf7', 1137, 11).intern())) {
                            value = AerServEvent.VIDEO_START;
                        }
                        break;
                    case 274259832:
                        if (name.equals(decodeString('\ub900', 1375, 16).intern())) {
                            value = AerServEvent.MRAID_PLAY_VIDEO;
                        }
                        break;
                    case 419027100:
                        if (name.equals(decodeString('\uaa25', 1391, 12).intern())) {
                            value = AerServEvent.MRAID_RESIZE;
                        }
                        break;
                    case 433067360:
                        if (name.equals(decodeString('\0', 1293, 11).intern())) {
                            value = AerServEvent.VC_REWARDED;
                        }
                        break;
                    case 873238260:
                        if (name.equals(decodeString('\u5a29', 1315, 27).intern())) {
                            value = AerServEvent.MRAID_CREATE_CALENDAR_EVENT;
                        }
                        break;
                    case 1078581701:
                        if (name.equals(decodeString('\u60af', 1187, 23).intern())) {
                            value = AerServEvent.INTERNAL_PRECACHE_READY;
                        }
                        break;
                    case 1400436715:
                        if (name.equals(decodeString('\u4a0c', 1242, 10).intern())) {
                            value = AerServEvent.AD_CLICKED;
                        }
                        break;
                    case 1506385881:
                        if (name.equals(decodeString('\0', 1276, 9).intern())) {
                            value = AerServEvent.AD_FAILED;
                        }
                        break;
                    case 1688656241:
                        if (name.equals(decodeString('\0', 1285, 8).intern())) {
                            value = AerServEvent.VC_READY;
                        }
                        break;
                    case 1690844065:
                        if (name.equals(decodeString('\0', 1220, 9).intern())) {
                            value = AerServEvent.AD_LOADED;
                        }
                        break;
                    case 1934044327:
                        if (name.equals(decodeString('\0', 1148, 8).intern())) {
                            value = AerServEvent.VIDEO_25;
                        }
                        break;
                    case 1934044415:
                        if (name.equals(decodeString('\ub833', 1156, 8).intern())) {
                            value = AerServEvent.VIDEO_50;
                        }
                        break;
                    case 1934044482:
                        if (name.equals(decodeString('\u12c8', 1164, 8).intern())) {
                            value = AerServEvent.VIDEO_75;
                        }
                        break;
                    case 2056550671:
                        if (name.equals(decodeString('\0', 1252, 12).intern())) {
                            value = AerServEvent.AD_COMPLETED;
                        }
                        break;
                    default:
                        break;
                }

                return value;
            }
        });

        functions.put(decodeString('\u1c57', 1097, 20).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, Session session) {

                String name = (String) args.get(0);
                AdType value = null;

                switch (name.hashCode()) {
                    case -1756551599:
                        if (name.equals(decodeString('\u7575', 1524, 14).intern())) {
                            value = AdType.EXPANDED_MRAID;
                        }
                        break;
                    case -786382386:
                        if (name.equals(decodeString('\0', 1508, 11).intern())) {
                            value = AdType.THIRD_PARTY;
                        }
                        break;
                    case 2228139:
                        if (name.equals(decodeString('\0', 1504, 4).intern())) {
                            value = AdType.HTML;
                        }
                        break;
                    case 2627148:
                        if (name.equals(decodeString('\0', 386, 4).intern())) {
                            value = AdType.VAST;
                        }
                        break;
                    case 73618775:
                        if (name.equals(decodeString('\0', 1519, 5).intern())) {
                            value = AdType.MRAID;
                        }
                        break;
                    case 81665115:
                        if (name.equals(decodeString('\0', 1538, 5).intern())) {
                            value = AdType.VIDEO;
                        }
                        break;
                    case 1456182921:
                        if (name.equals(decodeString('\0', 1543, 19).intern())) {
                            value = AdType.VIDEO_WITH_END_CARD;
                        }
                        break;
                    default:
                        break;
                }

                return value;
            }
        });

        functions.put(decodeString('\0', 1117, 11).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, Session session) {
                return ((Placement) args.get(0)).getAdMarkup();
            }
        });

        functions.put(decodeString('\0', 1128, 9).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, Session session) {
                return ((ProviderAd) args.get(0)).getAdType();
            }
        });

        return functions;
    }

    //------------------------------------------------------------------------------------------------------------------ ENCRYPTION SUPPORT
    private static char[] stringTable;
    private static long stringKey;

    static {
        try {
            char[] table = new char[1562];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1562);
            stringTable = table;
            stringKey = 1947654360083814450L;
        } catch (Throwable e) { throw sneakyThrow(e); }
    }

    // xors a slice of the string table with the position-scaled key and the given char
    private static String decodeString(char key, int offset, int length) {
        char[] result = new char[length];
        for (int i = 0; i < length; ++i) {
            result[i] = (char) (stringTable[offset + i] ^ (i * stringKey) ^ key);
        }
        return new String(result);
    }

    /** rethrows any caught exceptions without having to declare them in the given method */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T)t; }
}
