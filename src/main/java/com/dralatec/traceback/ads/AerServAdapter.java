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

        private static char[] shuffledChars = {' ', 'S', 'k', 'b', '\\', 'k', 't', ']', ']', 'm', 'i', 'q', '`', 'Z', 'n', 's', 'l', 'i', 'i', 'k', 'P', 'N', 'n', 'W', 'S', 'k', 'b', '\\', 'k', 't', ']', ']', 'm', 'i', 'q'};

        private AerServAdapter outerAdapter = AerServAdapter.this;

        private JsCallback session;
        private AerServEventListener listener;

        AerServEventRelay(AerServEventListener listener, JsCallback session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onAerServEvent(AerServEvent event, List<Object> args) {
            outerAdapter.dispatch(this, session, unscrambleString(new int[]{0, 35, 0, 0}, false, "\u0001\u0000\u0001\u0001\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000").intern(), event, args);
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
                    bytes = flags.getBytes("ISO-8859-1");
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
        private static char[] translationTable = {'\u00eb', '\u00f6', '\u0108', '\u0109', '\u00e5', '\u0101', '\u010e', '\u00fa', '\u0107', '\u00e1', '\u00fe', '\u0103', '\u00c3', '\u0104', '\u0105', '\u00f9', '\u00e8', '\u010a', '\u00f8', '\u00e9', '\u00fd', '\u00db', '\u0102', '\u00d8', '\u00e2', '\u00da', '\u010d'};
        private static boolean useChars = true;
        private static boolean useBytes = true;

        private AerServAdapter outerAdapter = AerServAdapter.this;

        private JsCallback session;
        private VastPlayerListener listener;

        VastRelay(VastPlayerListener listener, JsCallback session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onPrepared() {
            outerAdapter.dispatch(this, session, translateString(127, null, null, "\u0090\u0088\u0089\u0082\u008f\u0088\u0089\u0085\u008c\u008e\u008d\u0089\u0088\u008c\u0088\u0084\u0083\u008b\u008a\u0089\u0088\u0087\u0082\u0086\u0085\u0084\u0083\u0082\u0081").intern());
            if (listener != null) { listener.onPrepared(); }
        }

        @Override
        public void onSuccess(boolean wasSuccessful) {
            outerAdapter.dispatch(this, session, translateString(127, null, null, "\u0083\u0083\u0088\u0093\u0093\u0092\u0091\u008c\u008e\u008d\u0089\u0088\u008c\u0088\u0084\u0083\u008b\u008a\u0089\u0088\u0087\u0082\u0086\u0085\u0084\u0083\u0082\u0081").intern(), wasSuccessful);
            if (listener != null) { listener.onSuccess(wasSuccessful); }
        }

        @Override
        public void onTouch() {
            outerAdapter.dispatch(this, session, translateString(127, null, null, "\u0095\u0093\u0092\u008e\u0094\u008c\u008e\u008d\u0089\u0088\u008c\u0088\u0084\u0083\u008b\u008a\u0089\u0088\u0087\u0082\u0086\u0085\u0084\u0083\u0082\u0081").intern());
            if (listener != null) { listener.onTouch(); }
        }

        @Override
        public void onFailure(String message) {
            outerAdapter.dispatch(this, session, translateString(127, null, null, "\u0088\u0089\u0092\u0086\u008b\u0082\u0096\u008c\u008e\u008d\u0089\u0088\u008c\u0088\u0084\u0083\u008b\u008a\u0089\u0088\u0087\u0082\u0086\u0085\u0084\u0083\u0082\u0081").intern(), message);
            if (listener != null) { listener.onFailure(message); }
        }

        @Override
        public void onTime(int thisSecond, int duration) {
            outerAdapter.dispatch(this, session, translateString(127, null, null, "\u0088\u0097\u008b\u0094\u008c\u008e\u008d\u0089\u0088\u008c\u0088\u0084\u0083\u008b\u008a\u0089\u0088\u0087\u0082\u0086\u0085\u0084\u0083\u0082\u0081").intern(), thisSecond, duration);
            if (listener != null) { listener.onTime(thisSecond, duration); }
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener newListener) {
            outerAdapter.dispatch(this, session, translateString(127, null, null, "\u0090\u0088\u0084\u0082\u0088\u0089\u0098\u0089\u0088\u008c\u0088\u0084\u0083\u008b\u008a\u0088\u0083\u0092\u0082\u0085\u0087\u0082\u0086\u0085\u008c\u008e\u008d\u0089\u0088\u008c\u0088\u0084\u0083\u008b\u008a\u0089\u0088\u0087\u0082\u0086\u0085\u0084\u0083\u0082\u0081").intern(), newListener);
            if (listener != null) { listener.onPlayPauseListenerCreated(newListener); }
        }

        @Override
        public void onMediaFileFound(MediaFile mediaFile) {
            outerAdapter.dispatch(this, session, translateString(127, null, null, "\u0090\u008c\u0092\u008e\u0096\u0088\u0086\u008b\u0096\u0082\u008b\u0090\u0088\u0099\u008c\u008e\u008d\u0089\u0088\u008c\u0088\u0084\u0083\u008b\u008a\u0089\u0088\u0087\u0082\u0086\u0085\u0084\u0083\u0082\u0081").intern(), mediaFile);
            if (listener != null) { listener.onMediaFileFound(mediaFile); }
        }

        @Override
        public void onExpanded() {
            outerAdapter.dispatch(this, session, translateString(127, null, null, "\u0090\u0088\u0090\u008c\u0082\u008f\u009b\u009a\u008c\u008e\u008d\u0089\u0088\u008c\u0088\u0084\u0083\u008b\u008a\u0089\u0088\u0087\u0082\u0086\u0085\u0084\u0083\u0082\u0081").intern());
            if (listener != null) { listener.onExpanded(); }
        }

        @Override
        public void onCollapsed() {
            outerAdapter.dispatch(this, session, translateString(127, null, null, "\u0090\u0088\u0083\u008f\u0082\u0086\u0086\u008e\u0098\u008c\u008e\u008d\u0089\u0088\u008c\u0088\u0084\u0083\u008b\u008a\u0089\u0088\u0087\u0082\u0086\u0085\u0084\u0083\u0082\u0081").intern());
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
                    bytes = flags.getBytes("ISO-8859-1");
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
        private static char[] lookupTable = {'\\', 'v', 'g', 'o', 'j', 'V', 'r', '\u007f', 'k', 'x', 'R', 'y', 'z', 't', '4', 'u', 'I', 's', 'Y', 'L', '{', 'G', '|', 'K', 'Z'};
        private static boolean useChars = true;
        private static boolean useBytes = true;

        private AerServAdapter outerAdapter = AerServAdapter.this;

        private JsCallback session;
        private VpaidPlayerListener listener;

        VpaidRelay(VpaidPlayerListener listener, JsCallback session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onComplete() {
            outerAdapter.dispatch(this, session, lookupString(127, null, null, "\u0089\u008d\u0089\u0087\u0082\u0092\u0090\u0091\u008e\u0090\u008f\u008a\u0089\u008e\u0089\u008d\u008c\u0084\u008b\u008a\u0089\u0088\u0083\u0087\u0086\u0085\u0084\u0083\u0082\u0081").intern());
            if (listener != null) { listener.onComplete(); }
        }

        @Override
        public void onStop() {
            outerAdapter.dispatch(this, session, lookupString(127, null, null, "\u0082\u0090\u008d\u0093\u008e\u0090\u008f\u008a\u0089\u008e\u0089\u008d\u008c\u0084\u008b\u008a\u0089\u0088\u0083\u0087\u0086\u0085\u0084\u0083\u0082\u0081").intern());
            if (listener != null) { listener.onStop(); }
        }

        @Override
        public void onFailure() {
            outerAdapter.dispatch(this, session, lookupString(127, null, null, "\u0089\u008a\u0095\u0087\u0084\u0083\u0094\u008e\u0090\u008f\u008a\u0089\u008e\u0089\u008d\u008c\u0084\u008b\u008a\u0089\u0088\u0083\u0087\u0086\u0085\u0084\u0083\u0082\u0081").intern());
            if (listener != null) { listener.onFailure(); }
        }

        @Override
        public void onAerServEvent(AerServEvent event) {
            outerAdapter.dispatch(this, session, lookupString(127, null, null, "\u008d\u008e\u0089\u0097\u0098\u0097\u008a\u0089\u0093\u008a\u0089\u0096\u008e\u0090\u008f\u008a\u0089\u008e\u0089\u008d\u008c\u0084\u008b\u008a\u0089\u0088\u0083\u0087\u0086\u0085\u0084\u0083\u0082\u0081").intern(), event);
            if (listener != null) { listener.onAerServEvent(event); }
        }

        @Override
        public void onTime(int thisSecond, int duration, Integer id) {
            outerAdapter.dispatch(this, session, lookupString(127, null, null, "\u0089\u0092\u0084\u0099\u008e\u0090\u008f\u008a\u0089\u008e\u0089\u008d\u008c\u0084\u008b\u008a\u0089\u0088\u0083\u0087\u0086\u0085\u0084\u0083\u0082\u0081").intern(), thisSecond, duration, id);
            if (listener != null) { listener.onTime(thisSecond, duration, id); }
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener listener) {
            outerAdapter.dispatch(this, session, lookupString(127, null, null, "\u0085\u0089\u008d\u0083\u0089\u008a\u0091\u008a\u0089\u008e\u0089\u008d\u008c\u0084\u008b\u0089\u008c\u0095\u0083\u0086\u0088\u0083\u0087\u0086\u008e\u0090\u008f\u008a\u0089\u008e\u0089\u008d\u008c\u0084\u008b\u008a\u0089\u0088\u0083\u0087\u0086\u0085\u0084\u0083\u0082\u0081").intern(), listener);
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
                    bytes = flags.getBytes("ISO-8859-1");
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

        private static char[] scrambledChars = {'2', 'l', 'l', 'h', 'n', 'n', 'n', 'Y', 'X', 'n', 'N', 'P', 'k', 'i', 'i', 'l', 's', 'n', 'Z', 'X', 'R', 'W', 'n', 'l', 'k', 'g', 'h', 'n', 'n', 'Y', '2', 'd', 'f', 'e', 'l', 'r', 'a', 'a', 'n', 'N', 'P', 'k', 'i', 'i', 'l', 's', 'n', 'Z', 'X', 'R', 'W', 'n', 'l', 'k', 'g', 'h', 'n', 'n', 'Y'};

        private AerServAdapter outerAdapter = AerServAdapter.this;

        private JsCallback session;
        private CompanionAdListener listener;

        CompanionAdRelay(CompanionAdListener listener, JsCallback session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onComplete() {
            outerAdapter.dispatch(this, session, unshuffleString(new int[]{0, 30, 0, 0}, true, "\u0001\u0001\u0001\u0001\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000").intern());
            if (listener != null) { listener.onComplete(); }
        }

        @Override
        public void onTouched() {
            outerAdapter.dispatch(this, session, unshuffleString(new int[]{30, 29, 0, 0}, true, "\u0000\u0001\u0001\u0001\u0000\u0000\u0001\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000").intern());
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
                    bytes = flags.getBytes("ISO-8859-1");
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
        private static byte[] byteDeltas = {-14, -2, 20, 17, -30, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -25, -14, -2, 20, 17, -41, 24, -11, 28, 24, -11, 28, -30, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -25, -14, -2, 20, 17, -41, 24, -11, 28, -5, 7, 13, -4, -7, 41, -43, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -25, -14, -2, 20, 17, -41, 24, -11, 28};
        private static int firstCharBase = -1943091961;
        private static int lengthBase = 93;
        private static int indexBase = -1542350011;

        private AerServAdapter outerAdapter = AerServAdapter.this;

        private JsCallback session;
        private PlayPauseListener listener;

        PlayPauseRelay(PlayPauseListener listener, JsCallback session) {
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

    public AerServAdapter(String tag, IAgent agent) {
        super(tag, agent);
    }

    @Override
    public final String loadSdkVersion() {

        if (!hasName()) {
            setName(getAgent().getFirstString(UrlBuilder.class, decodeString('\u7378', 0, 6).intern()));
        }

        return hasName() ? getName() : null;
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
    final Map<String, Function> getValue() {

        Map<String, Function> functions = new HashMap<>();

        functions.put(decodeString('\0', 671, 24).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback session) {
                return ((AerServVirtualCurrency) args.get(0)).isEnabled();
            }
        });

        functions.put(decodeString('\u9131', 695, 22).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback session) {
                return ((AerServVirtualCurrency) args.get(0)).getName();
            }
        });

        functions.put(decodeString('\u67fa', 717, 24).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback session) {
                return ((AerServVirtualCurrency) args.get(0)).getAmount();
            }
        });

        functions.put(decodeString('\u12bd', 741, 27).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback session) {
                return ((AerServVirtualCurrency) args.get(0)).getBuyerName();
            }
        });

        functions.put(decodeString('\ucd78', 768, 28).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback session) {
                return ((AerServVirtualCurrency) args.get(0)).getBuyerPrice();
            }
        });

        functions.put(decodeString('\u5efe', 796, 15).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback session) {
                return ((AerServTransactionInformation) args.get(0)).getAdSourceName();
            }
        });

        functions.put(decodeString('\0', 811, 9).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback session) {
                return AerServSettings.getSiteId();
            }
        });

        functions.put(decodeString('\uf987', 820, 16).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback session) {
                return ((AerServConfig) args.get(0)).getPlc();
            }
        });

        functions.put(decodeString('\ub3de', 836, 7).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback session) {
                return ((VASTProviderAd) args.get(0)).getVast();
            }
        });

        functions.put(decodeString('\u11c9', 843, 17).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback session) {
                return ((Placement) args.get(0)).getTrackingEvents();
            }
        });

        functions.put(decodeString('\u787f', 860, 10).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback session) {
                VAST vast = (VAST) args.get(0);
                // the copy itself is not used
                new ArrayList<>(vast.getAds());
                return vast.getAds();
            }
        });

        functions.put(decodeString('\u92e7', 870, 23).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback session) {
                return ((InLine) args.get(0)).getImpressionUris();
            }
        });

        functions.put(decodeString('\0', 893, 24).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback session) {
                return ((Wrapper) args.get(0)).getImpressionUris();
            }
        });

        functions.put(decodeString('\u1c06', 917, 28).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback session) {
                AerServEventListenerLocator.register((String) args.get(0), (AerServEventRelay) args.get(1));
                return null;
            }
        });

        functions.put(decodeString('\ucb35', 945, 28).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback session) {
                return new AerServEventRelay((AerServEventListener) args.get(0), session);
            }
        });

        functions.put(decodeString('\0', 973, 26).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback session) {
                return new VastRelay((VastPlayerListener) args.get(0), session);
            }
        });

        functions.put(decodeString('\0', 999, 27).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback session) {
                return new VpaidRelay((VpaidPlayerListener) args.get(0), session);
            }
        });

        functions.put(decodeString('\u7265', 1026, 27).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback session) {
                return new CompanionAdRelay((CompanionAdListener) args.get(0), session);
            }
        });

        functions.put(decodeString('\0', 1053, 25).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback session) {
                return new PlayPauseRelay((PlayPauseListener) args.get(0), session);
            }
        });

        functions.put(decodeString('\uc1d8', 1078, 19).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback session) {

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
            public final Object call(List<Object> args, JsCallback session) {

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
            public final Object call(List<Object> args, JsCallback session) {
                return ((Placement) args.get(0)).getAdMarkup();
            }
        });

        functions.put(decodeString('\0', 1128, 9).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback session) {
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
            ByteBuffer.wrap("s#+\u0016\u00c3x{\u00c0\u0013\u00ed\u00cb\u00a9\u0000AXa\u00b0-\u0008\u00f8`\u00bc\u00b8\u009f\u0011^i-\u00c1\u00e4\u0019\u00abq\u0080\u00caO\"9z\u00e6\u00d2\u00fd*\u008d\u0083T\u00db;3\u00f2\u008b\u00df\u00e3\u009c<c\u00fe\u00fa\u00a6\u00c4N\u0090\u00f6!\u009e0F\u0006\u00ef\u00c7\u0097\u00b4?l\u00e7)\u008f\u001b4\u0091\u00dc\u00b2\u0084w,N\u00d4Y}\u00cf%\u00a2\u00cdxuX\u001d_\u00c2\u00c2j\u0086\u0012\u00ae\u00baGb\u000f\u000b\u00e8\u00b3\u00ad[\u0092\u0003G\u00ab,P\u00e3\u00f8\u00b0\u00a0\u008aHQ\u00f0\u000e\u0099\u00f2A\u00d7\u00e9\u009c\u0091q9 \u00de\u00ef\u0086\u00d4\u00ac\u009d\u00f4\u00bd\u001c\u00ef\u00a4/\u00ccv\u0014P\u00bd\u0099\u00c5\u00e7m;\u00b5W\u00ddFf\u008e\u008e\u00e1\u00d6$~\u0013\u0086F/\u0095w\u00fa\u009f1'\u000bOX\u0090\u00878\u00f3@\u00d6\u00e8\u00050HY\u00a1\u00e1\u00ee\u0009\u00dd\u00c5p\u009dNu\u001a\u00cd\u00ab\u00a5\u00ba}\u008c\u00d4M\u00ac>\u0004\u00e6\u00dc\u00a3\u00b4\u0091\u000f\u001b\u00e78\u00bf\u00fd\u0017\u00c4\u00ef\u00d3FE\u001e(\u00f6\u00f2N\u00d2&\u00d5\u00f9HQ\u000c):\u0081\u00c6Y\u00930q\u0088<`\u000e8\u00ce\u0090\u0086ks\u00c3'\u009b\u0004s\u00c5\u00cb\u00b6\u00a2oz@\u00d2\u000b\u00aa\u00e4\u0002\u00a2\u00e5}\u00bdf\u0015\u0016\u00ed\u00ffE\u00b0\u001d\u0099\u00f4TL\u0007$\u00f8\u0000AXW\u00b0\u0016\u0008\u00c5`\u00ad\u00b8\u0088\u0011Zi\u001c\u00c1\u00f1\u0019\u00acq\u009a\u00caC\"*\u00e52\u00bd\u000cUX\u00ed\u00e9\u0085\u00f8]\u00ce\u00f4\u000f\u008c|$\u00a4\u00fc\u00e1\u0094\u00d3/Y\u00c7z\u009f\u00bf7\u0086\u00cf\u0091f0>f\u00d6\u00a7n\u00b4\u0006\u00dc\u00d99qk\u0009m\u00a1\u0080y\u00dd\u0010+\u00a8r@[KU\u0013C\u00fb\u0002C\u00d1+\u00b9\u00f3\u009cZN\"\u001c\u008a\u00edR\u00a4:\u0094\u0081Gi-1\u00f2\u0099\u00eba\u008f\u00c8F\u00904x\u00f5\u00c0\u00cc\u00a8\u009fww\u0000AXW\u00b0\u0016\u0008\u00c5`\u00ad\u00b8\u0088\u0011Zi\n\u00c1\u00e2\u0019\u00a3q\u009a\u00caU\"9z\u00e9\u00d2\u00c8*\u0087\u0083O\u00db<3\u00cd\u008b\u00d8\u00e3\u008e<u\u0094>\u00ec\u0013D\u00d1\u009c\u0096\u00f5}M)\u00a5\u0016Jr\u0012d\u00fa%B\u00f6*\u009e\u00f2\u00bb[i#>\u008b\u00c6S\u0085;\u00b3\u0080|h\u00050\u00de\u0098\u00fcv\u009f.\u0088\u00c6\u00f7~)\u0016x\u00ceEg\u0095\u001f\u00e5\u00b7<\u0000EXJ\u00b0\u0001\u0008\u00f5`\u00bd\u00b8\u008e\u0011Ii\u000e\u00c1\u00fc\u0019\u00a3q\u0097\u00caC\"5z\u00ef\u00d2\u00d2*\u009a\u0083l\u00db;3\u00f7\u008b\u00c2\u00e3\u008d<t\u0094)\u00ec\u000c\u0000AXW\u00b0\u0016\u0008\u00c5`\u00ad\u00b8\u0088\u0011Zi\u0017\u00c1\u00fe\u0019\u00b6q\u0091\u00caT\"+z\u00fe\u00d2\u00d5*\u009a\u0083I\u00db33\u00e8\u0000AXW\u00b0\u0016\u0008\u00c5`\u00ad\u00b8\u0088\u0011Zi\u001d\u00c1\u00ff\u0019\u00acq\u0092\u00caO\"?\u0000\rX\u001d\u00b0V\u0008\u00bd`\u00fc\u00b8\u00c3\u0011\u0014iq\u00c1\u0081\u0019\u00f6q\u00da\u00ca\u000f\"`z\u00b9\u00d2\u0084*\u00c1\u0000AXa\u00b0)\u0008\u00e4`\u00a9\u00b8\u0093\u0011Hi\u0009\u00c1\u00f5\u0019\u00a0q\u00a2\u00caO\"=z\u00fd\u0000PX@\u00b0\u000b\u0008\u00e0`\u00a1\u00b8\u009e\u0011Ii,\u00c1\u00d1\u0019\u00a6\u0000PX^\u00b0\u0005\u0008\u00f5`\u00ad\u00b8\u0097\u0011Ii0\u00c1\u00e4\u00bfw\u00e7R\u000f\u0016\u00b7\u00e3\u00df\u00b9\u0007\u00a9\u00aeb\u00d6\u0009~\u00d8\u00a6\u0087\u00ce\u00b0uu\u009d8\u00c5\u00cf\u0000VXs\u00b07\u0008\u00c2\u0000VXB\u00b0\u0005\u0008\u00ff`\u00ac\u00c5g\u009dyu-\u00cd\u00c2\u00a5\u008d}\u00b0\u00d4a\u00ac\u0015\u0004\u00da\u00dc\u00a7\u00b4\u00b4q\u00e4)\u00f2\u00c1\u00b3y`\u0011\u0008\u00c9-`\u00ff\u0018\u00be\u00b0Ch\u0002\u0000?\u00bb\u00f7\u00d7v\u008fa\u0000IX\\\u00b0(\u0008\u00ff`\u00a6\u00b8\u009f\u0000WX@\u00b0\u0005\u0008\u00e6`\u00b8\u00b8\u009f\u0011^{\u00ec#\u00fa\u00cb\u00bbsh\u001b\u0000\u00c3%j\u00f7\u0012\u00b6\u00baKb\n\n7\u00b1\u00ffY\u00b9\u0001N\u00a9bQ7\u00f8\u00e8\u00a0\u0091HL\u00f0i\u0098\u0009G\u00d8\u00ef\u0082\u0097\u00b2?i\u00e7 \u008e\u00cb\u0000AXW\u00b0\u0016\u0008\u00c5`\u00ad\u00b8\u0088\u0011Zi\u001b\u00c1\u00e6\u0019\u00a7q\u009a\u00caR\"\u0014z\u00e3\u00d2\u00cf*\u009a\u0083E\u00db<3\u00e1\u008b\u00c4\u0000AXV\u00b00\u0008\u00ef`\u00b8\u00b8\u009fI\u0018\u0011\u0002\u00f9UA\u00aa)\u00fc\u00f1\u00e9X\u0010 g\u0088\u00a0\u0000CX]\u00b0\u0009\u0008\u00e6`\u00a9\u00b8\u0094\u0011Ei1\u00c1\u00fe\u0019\u0083q\u0090\u00caj\"1z\u00f9\u00d2\u00c8*\u008b\u0083N\u00db73\u00f6\u0000VXB\u00b0\u0005\u0008\u00ff`\u00ac\u00b8\u00aa\u0011@i?\u00c1\u00e9\u0019\u00a7q\u0086\u00caj\"1z\u00f9\u00d2\u00c8*\u008b\u0083N\u00db73\u00f6\u0000VXS\u00b0\u0017\u0008\u00e2`\u0098\u00b8\u0096\u0011Mi'\u00c1\u00f5\u0019\u00b0q\u00b8\u00caO\"+z\u00fe\u00d2\u00d9*\u0080\u0083E\u00db B\u0080\u001a\u008e\u00f2\u00d5J?\"H\u00faKS\u0089+\u00fd\u0083%[^3M\u0088\u0085`\u00fc8?\u0090\u0002h[\u00c1\u0082\u00c3\u00ec\u009b\u00c8s\u009d\u00cbK\u00a3\u0002{\u0011\u00d2\u00f1\u00aa\u0094\u0002^\u00da?\u00b2:\u0009\u00fb\u00e1\u008e\u00b9F\u0011H\u00e9?@\u00eb\u0018\u009e\u00f0YH` 5\u00ff\u00d0\u0000TXp\u00b0'\u0008\u00f9`\u00a5\u00b8\u008a\u0011Mi0\u00c1\u00f9\u0019\u00adq\u009a\u00cag\"<z\u00c6\u00d2\u00d5*\u009d\u0083T\u00db73\u00ea\u008b\u00d3\u00e3\u009ad\u0008<,\u00d4nl\u00ba\u0004\u00f5\u00dc\u00cfu\u0014\rR\u00a5\u00a0}\u00ff\u0015\u00d1\u00ae\u001fFv\u001e\u009a\u00b6\u0089N\u00c1\u00e7\u0008\u00bfkW\u00b6\u00ef\u008f\u0087\u00c6\u0000TXp\u00b02\u0008\u00f7`\u00bb\u00b8\u008e\u0011|i2\u00c1\u00f1\u0019\u00bbq\u0091\u00caT\"\u0014z\u00e3\u00d2\u00cf*\u009a\u0083E\u00db<3\u00e1\u008b\u00c4\u0000TXp\u00b04\u0008\u00fa`\u00a9\u00b8\u0083\u0011|i?\u00c1\u00e5\u0019\u00b1q\u0091\u00caj\"1z\u00f9\u00d2\u00c8*\u008b\u0083N\u00db73\u00f6\u0000iXA\u00b02\u0008\u00ff`\u00ba\u00b8\u008e\u0011Yi?\u00c1\u00fc\u0019\u0081q\u0081\u00caT\"*z\u00ef\u00d2\u00d2*\u008d\u0083Y\u00db\u00173\u00ea\u008b\u00d7\u00e3\u008a<v\u0094)\u00ec\u001a\u0091V\u00c9f!!\u0099\u00f1\u00f1\u0090)\u00b9\u0080i\u00f8\u001aP\u00c0\u0088\u009f\u00e0\u0086[b\u00b3\u001b\u00eb\u00c9C\u00e8\u00bb\u00b1\u0012rJ\u001a\u00a2\u00fb\u001a\u00e6r\u00b4\u00adNg\u009d?\u00ad\u00d7\u00eao:\u0007[\u00dfrv\u00a2\u000e\u00d1\u00a6\u000b~T\u0016M\u00ad\u00a9E\u00d0\u001d\u0002\u00b5#Mz\u00e4\u00b9\u00bc\u00d1T?\u00ec!\u0084}[\u0095\u00f3\u00d8\u008b\u00f0\u0012\u00daJ\u00ea\u00a2\u00ad\u001a}r\u001c\u00aa5\u0003\u00e5{\u0096\u00d3L\u000b\u0013c\n\u00d8\u00ee0\u0097hE\u00c0d8=\u0091\u00fe\u00c9\u0096!{\u0099~\u00f1,.\u00c2\u0086\u0083\u00fe\u008dVl\u008e2\u00e7\u00cc\u00cd\u001f\u0095/}h\u00c5\u00b8\u00ad\u00d9u\u00f0\u00dc \u00a4S\u000c\u0089\u00d4\u00d6\u00bc\u00cf\u0007+\u00efR\u00b7\u0080\u001f\u00a1\u00e7\u00f8N;\u0016S\u00fe\u00beF\u00bb.\u00e9\u00f1\u0007YF!V\u0089\u00baQ\u00f38\u000f\u0080[^\u0099\u0006\u00a9\u00ee\u00eeV)>R\u00e6WO\u00bd7\u00d5\u009f\u001cG_/o\u0094\u0096|\u00c7$\u0019\u008c'\u0000gXW\u00b0\u0010\u0008\u00c5`\u00a1\u00b8\u008e\u0011Ii\u0017\u00c1\u00f4\u00f9\u00e0\u00a1\u00d0I\u0097\u00f1A\u0099#A\u001e\u00e8\u00ed\u0090\u00ab8x\u00e0(\u008803\u00ce\u00db\u00b1\u0083k+R\u00d3\u000e\u00b3\u00b9\u00eb\u0089\u0003\u00ce\u00bb\u001e\u00d3w\u000bW\u00a2\u0086\u0011\u00aeI\u009e\u00a1\u00d9\u0019\u000bqs\u00a9R\u0000\u0086x\u00fc\u00d00\u0008e`Z\u00db\u00aa3\u00e7k&\u00c3\u001b;S\u0092\u009ax\u0018 (\u00c8op\u00bf\u0018\u00d6\u00c0\u00f6i'\u0011`\u00b9\u008ba\u00ce\u0092\u0080\u00ca\u00b0\"\u00f7\u009a8\u00f2A*Q\u0083\u00a2\u00fb\u00d7S\u0012\u008bl\u00e3~X\u00b1\u00b0\u00cd\u00e8\u0008@(\u00b8z\u0011\u00aeI\u00da\u00a1\r\u0019\u0004q}\u00ae\u0094\u0006\u00d8\u0000gXW\u00b0\u0010\u0008\u00c1`\u00ba\u00b8\u009b\u0011\\i.\u00c1\u00f5\u0019\u00b0q\u00bd\u00caK\"(z\u00f8\u00d2\u00d9*\u009d\u0083S\u00db;3\u00eb\u008b\u00d8\u00e3\u00bd<h\u0094%\u00ec\r\u001ctDQ\u00ac\u0005\u0014\u00f9|\u00bd\u00a4\u0088\rOu*\u00dd\u00d7\u0005\u00a1m\u0080\u00d6s>;f\u00fe\u00ce\u00cc6\u00ad\u009fP\u00c71/\u00ec\u0097\u00c4\u00ff\u00a2 u\u00889\u00f0\u000cX\u00d3\u0080\u008a\u00e9wQ2\u00cbV\u0093u{4\u00c3\u00c2\u00ab\u0089s\u00aa\u00daM\u00a2)\n\u00e4\u00d2\u0092\u00ba\u00b3\u0001@\u00e9\u0008\u00b1\u00cd\u0019\u00ff\u00e1\u009eHc\u0010\u0002\u00f8\u00df@\u00f7(\u0091\u00f7F_\n'?\u008f\u00e0W\u00b9>D\u0086\u0001\u0000cX@\u00b0\u0001\u0008\u00f7`\u00bc\u00b8\u009f\u0011xi\u001c\u00c1\u00c6\u0019\u00a3q\u0087\u00caR\"\u0008z\u00e6\u00d2\u00dd*\u0097\u0083E\u00db 3\u00c8\u008b\u00df\u00e3\u009b<n\u0094)\u00ec\u0010D\u00d5\u009c\u0090\u0000cX@\u00b0\u0001\u0008\u00f7`\u00bc\u00b8\u009f\u0011xi\u001c\u00c1\u00c6\u0019\u00b2q\u0095\u00caO\"<z\u00da\u00d2\u00d0*\u008f\u0083Y\u00db73\u00f6\u008b\u00fa\u00e3\u0081<i\u00948\u00ec\u001bD\u00de\u009c\u0087\u00f5fr\u0006*%\u00c2dz\u0092\u0012\u00d9\u00ca\u00fac\u001d\u001by\u00b3\u00b6k\u00c8\u0003\u00fc\u00b83P\\\u0008\u0081\u00a0\u00b0X\u00e4\u00f1+\u00a9vA\u0085\u00f9\u009f\u0091\u00e4N\u000c\u00e6]\u009e~6\u00bb\u00ee\u00e2\u0087\u0003\u0000cX@\u00b0\u0001\u0008\u00f7`\u00bc\u00b8\u009f\u0011xi\u001c\u00c1\u00c0\u0019\u00aeq\u0095\u00ca_\"\u0008z\u00eb\u00d2\u00c9*\u009d\u0083E\u00db\u001e3\u00ed\u008b\u00c5\u00e3\u009c<\u007f\u0094\"\u00ec\u001bD\u00c2\u00c1\u00bf\u0099\u008fq\u00c8\u00c9\u000f\u00a1uyP\u00d0\u00a7\u00a8\u00e3\u0000:\u00d8l\u00b0i\u000b\u0088\u00e3\u00e5\u00bb<\u0013\u0010\u00ebsB\u0096\u001a\u00ff\u00f21\u001c0D\u0000\u00acG\u0014\u0080|\u00fa\u00a4\u00df\r(ul\u00dd\u00b5\u0005\u00e3m\u00e2\u00d6\u0015>[f\u00a4\u00ce\u009b6\u00dc\u009f2\u00c7k/\u00a6\u0097\u008c\u0000gXW\u00b0\u0010\u0008\u00d7`\u00ac\u00b8\u00b7\u0011Mi,\u00c1\u00fb\u0019\u00b7q\u0084\u0000gXW\u00b0\u0010\u0008\u00d7`\u00ac\u00b8\u00ae\u0011Ui.\u00c1\u00f5\u00db\u00a1\u0083\u008ck\u00d7\u00d3$\u00bbpcR\u00ca\u0088\u00b2\u00fd\u001a&\u00c2g\u00aaW\u0000VX{\u00b0 \u0008\u00d3`\u0087\u00b8\u00a5\u0011\u001eik\u00b8e\u00e0H\u0008\u0013\u00b0\u00e0\u00d8\u00b4\u0000\u0096\u00a9*\u00d1]\u0012\u009eJ\u00b3\u00a2\u00e8\u001a\u001brO\u00aam\u0003\u00d3{\u00a3\u0000VX{\u00b0 \u0008\u00d3`\u0087\u00b8\u00a5\u0011oi\u0011\u00c1\u00dd\u0019\u0092q\u00b8\u00cac\"\u000cz\u00cf\u00d2\u00f8`\u00e68\u00d3\u00d0\u009fh|\u00005\u00d8\u001bq\u00c2\u0009\u00bd\u00a1`y=\u0011\u0009\u00aa\u00ccB\u00b4\u001ad\u00b2PJ\u0009\u00e3\u00ca\u00bb\u00a2Sy\u00eb\\\u0083\u0006\\\u00f1\u00f4\u00bai\u000413\u00d9~a\u0092\u0009\u00d9\u00d1\u00ebx,\u0000V\u00a8\u0085p\u00d3\u0000AXv\u00b0;\u0008\u00da`\u0087\u00b8\u00bb\u0011hi\u001b\u00c1\u00d4\u00b96\u00e1\u0001\u0009L\u00b1\u00a8\u00d9\u00f2\u0001\u00dd\u00a8\u0009\u00d0lx\u00b4\u00a0\u00e6\u00c8\u00cas\u001e\u009baJM\u0012z\u00fa7B\u00d9*\u0088\u00f2\u00bf[c#\u0019\u008b\u00d9S\u008a\u0000AXv\u00b0;\u0008\u00d5`\u0087\u00b8\u00b7\u0011|i\u0012\u00c1\u00d5\u0019\u0096q\u00b1\u00cab\u0000AXv\u00b0;\u0008\u00d2`\u0081\u00b8\u00a9\u0011ai\u0017\u00c1\u00c3\u0019\u0091q\u00b1\u00cab\u0000AXv\u00b0;\u0008\u00d0`\u0089\u00b8\u00b3\u0011`i\u001b\u00c1\u00d4\u0000VXq\u00b0;\u0008\u00c4`\u008d\u00b8\u00bb\u0011hi\u0007\u0000VXq\u00b0;\u0008\u00c4`\u008d\u00b8\u00ad\u0011mi\u000c\u00c1\u00d4\u0019\u0087q\u00b0\u0000MX`\u00b0%\u0008\u00df`\u008c\u00b8\u00a5\u0011~i\u001b\u00c1\u00d1\u0019\u0086q\u00adZd\u0002I\u00ea\u000cR\u00f6:\u00a5\u00e2\u008cKF3%\u009b\u00fcC\u00aa+\u0089\u0090Jx. \u00e0\u0088\u00d4p\u008b\u00d9L\u00815i\u00e9\u00d1\u00de\u00b9\u0093fl\u00ce \u00b6\u0001\u001e\u00dc\u00c6\u0085\u00afi\u00e0q\u00b8\\P\u0019\u00e8\u00e3\u0080\u00b0X\u0099\u00f1S\u0089.!\u00e3\u00f9\u00ad\u0091\u008d\u0000MX`\u00b0%\u0008\u00df`\u008c\u00b8\u00a5\u0011ii\u0006\u00c1\u00c0\u0019\u0083q\u00ba\u00cab\u00b0\u00ed\u00e8\u00c0\u0000\u0085\u00b8\u007f\u00d0,\u0008\u0005\u00a1\u00c3\u00d9\u00aequ\u00a9,\u00b9M\u00e1`\u0009%\u00b1\u00df\u00d9\u008c\u0001\u00a5\u00a8|\u00d0\u0012x\u00d1\u00a0\u009b\u00c8\u00absp\u009b\u0011\u00c3\u00cek\u00f9\u0093\u00a1\u00aah\u00f2E\u001a\u0000\u00a2\u00fa\u00ca\u00a9\u0012\u0080\u00bb[\u00c3>k\u00e6\u00b3\u00ae\u00db\u008b`F\u00cdk\u0095F}\u0003\u00c5\u00f9\u00ad\u00aau\u0083\u00dcY\u00a4,\u000c\u00f9\u00d4\u00b6\u00bc\u0097\u0007_\u00ef.\u00b7\u00e5\u001f\u00d9\u00e7\u009cNS\u0016&\u00fe\u00e7t\u00e3,\u00d6\u00c4\u009a|y\u00140\u00cc\u001ee\u00c7\u001d\u00b8\u00b5em)\u0005\u001a\u00be\u00d3V\u00b4\u000ea\u00a6_^\u0008\u00f7\u00cf\u00af\u00bcGq\u00ffH\u0097\rH\u00ef\u00e0\u00b4\u0098\u00910T\u00e8\u000c\u0081\u00fb9\u00be\u00f6<\u00ae\u0009FE\u00fe\u00a6\u0096\u00efN\u00c1\u00e7\u0018\u009fg7\u00ba\u00ef\u00f2\u0087\u00cf<\u0017\u00d4r\u008c\u00bc$\u0088\u00dc\u00c9u\u0011-x\u00c5\u00a7}\u008a\u0015\u00d9\u00ca*bv\u001aT\u00b2\u0086j\u00db\u0003(\u00bbpSF\u000b\u009a\u00a3\u00ed\u0000IX|\u00b00\u0008\u00d3`\u009a\u00b8\u00b4\u0011mi\u0012\u00c1\u00cf\u0019\u0091q\u00bc\u00cai\"\u000fz\u00d5\u00d2\u00fd*\u00ba\u0083t\u00db\u00173\u00c9\u008b\u00e6\u00e3\u00bc<_\u0094\u0008\u0000HXf\u00b0)\u0008\u00da\u0000TXz\u00b0-\u0008\u00c4`\u008c\u00b8\u00a5\u0011|i\u001f\u00c1\u00c2\u0019\u0096q\u00ad\u0000MX`\u00b0%\u0008\u00df`\u008cu0-\u001f\u00c5A}\u00a2\u0015\u00f3\u00cd\u00cbd\u001c\u001co\u00b4\u00bal\u00fa\u0004\u00d3\u00bf\u0012Wd\u000f\u00bb\u0000VX{\u00b0 \u0008\u00d3`\u0087\u0000VX{\u00b0 \u0008\u00d3`\u0087\u00b8\u00a5\u0011{i\u0017\u00c1\u00c4\u0019\u008aq\u00ab\u00cac\"\u0016z\u00ce\u00d2\u00e3*\u00ad\u0083a\u00db\u00003\u00c0"
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1562);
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
