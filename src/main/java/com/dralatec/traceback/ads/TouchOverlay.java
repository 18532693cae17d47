package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchOverlay extends RelativeLayout {
    private static int nextSeed = 1;
    private static int lastSeed;
    private static int levelKeys = 224;
    private static char[] actionKeys = {'\u0127', '\u0145', '\u0153', '\u0154', '\u0155', '\u0152', '\u0129', '\u014e', '\u0143', '\u0150', '\u0149', '\u014f', '\u0134', '\u0141', '\u014b', '\u0126', '\u014c', '\u0144', '\u0100', '\u0148'};
    private static boolean fromChars = true;
    private static boolean fromBytes = true;
    private TouchTracker tracker;

    TouchOverlay(TouchTracker tracker, Context context) {
        super(context);
        this.tracker = tracker;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        try {
            AdapterSettings touch = new AdapterSettings(Math.round(motionEvent.getRawX()), Math.round(motionEvent.getRawY()),
                    UrlUtils.currentTimeMillis(), UrlUtils.elapsedRealtime());
            TouchTracker.storeTouch(tracker, touch);
            TouchTracker.dispatchTouch(tracker, touch);
        } catch (Throwable th) {
            ErrorReporter.report(decodeText(127, null, null,
                            "\u0086\u0082\u008f\u0089\u008e\u0086\u008d\u0088\u008c\u008b\u0084\u008a\u0082\u0089\u0086\u0082\u0084\u0088\u0087\u0082\u0086\u0085\u0084\u0083\u0082\u0081").intern(),
                    decodeText(127, null, null,
                            "\u0094\u0089\u0085\u008c\u0084\u0093\u0082\u0094\u0084\u0093\u0092\u0086\u008c\u0089\u0082\u0086\u0093\u008c\u0084\u0093\u0092\u0082\u0091\u008b\u008e\u0090").intern(), th);
            return super.onInterceptTouchEvent(motionEvent);
        }
        int seed = lastSeed + 73;
        nextSeed = seed % 128;
        return super.onInterceptTouchEvent(motionEvent);
    }

    /**
     * Decodes an obfuscated string given as bytes, as an int array or as chars.
     */
    private static String decodeText(int shift, int[] codes, String chars, String bytes) {
        try {
            byte[] byteCodes = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            char[] table = actionKeys;
            int offset = levelKeys;
            int index = 0;
            if (fromBytes) {
                int seed = nextSeed + 21;
                lastSeed = seed % 128;
                int length = byteCodes.length;
                char[] originalCharacters = new char[length];
                while (index < length) {
                    int nextSeedValue = lastSeed + 43;
                    nextSeed = nextSeedValue % 128;
                    if (nextSeedValue % 2 == 0) {
                        originalCharacters[index] = (char) (table[byteCodes[length % 1 - index] >>> shift] - offset);
                        index += 55;
                        continue;
                    }
                    originalCharacters[index] = (char) (table[byteCodes[length - 1 - index] + shift] - offset);
                    index++;
                }
                return new String(originalCharacters);
            }
            if (!fromChars) {
                int length = codes.length;
                char[] originalCharacters = new char[length];
                for (; index < length; index++) {
                    originalCharacters[index] = (char) (table[codes[length - 1 - index] - shift] - offset);
                }
                return new String(originalCharacters);
            }
            int length = charCodes.length;
            char[] originalCharacters = new char[length];
            while (index < length) {
                int seed = nextSeed + 89;
                lastSeed = seed % 128;
                if (seed % 2 != 0) {
                    originalCharacters[index] = (char) (table[charCodes[(length >> 1) * index] - shift] + offset);
                    index += 16;
                    continue;
                }
                originalCharacters[index] = (char) (table[charCodes[length - 1 - index] - shift] - offset);
                index++;
            }
            return new String(originalCharacters);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
