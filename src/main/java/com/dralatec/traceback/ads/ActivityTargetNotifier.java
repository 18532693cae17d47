package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

/**
 * Reports app foreground and background changes to the owning {@link Context2} when the activity
 * is one of the configured targets: once directly and once more on the connector thread.
 */
final class ActivityTargetNotifier implements AppForegroundCallback {
    // Rolling counters; their parity picks the branch taken in each method.
    private static int opMarker = 0;
    private static int opCounter = 1;
    final Context2 owner;
    private List targets;
    private static char offset = 4;
    private static char[] lookupTable = {'A', 'p', 'S', 't', 'a', 'e', 'L', 'i', 's', 'n', 'r', 'o', 'F', 'g', 'u', 'P'};

    /**
     * Constructs an ActivityTargetNotifier instance.
     *
     * @param owner the containing {@link Context2} instance
     * @param targets the targets an activity is checked against before a message is sent
     */
    ActivityTargetNotifier(Context2 owner, List targets) {
        this.owner = owner;
        this.targets = targets;
    }

    @Override
    public final void onAppBackgrounded(Activity activity) {
        int interim = opMarker + 19;
        opCounter = interim % 128;
        byte key;
        int length;
        if (interim % 2 == 0) {
            key = 77;
            length = 12;
        } else {
            key = 125;
            length = 11;
        }
        sendIfTargeted(decrypt("\u0008\n\u0001\u0002\u0003\r\u0006\u000c\u0009\u0004\u00e1", key, length).intern(), activity, targets);
    }

    @Override
    public final void onAppForegrounded(Activity activity) {
        int interim = opCounter + 53;
        opMarker = interim % 128;
        sendIfTargeted(decrypt("\u0008\n\u0001\u0002\u0000\r\u0008\u000b\u0009\u0001\u000b\u0008\r\n\u009b", (byte) 55,
                15).intern(), activity, targets);
        interim = opMarker + 23;
        opCounter = interim % 128;
        if (interim % 2 == 0) {
            try {
                ((ActivityTargetNotifier) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    private void sendIfTargeted(
            String eventDiscriminator, final Activity activity, List<String> targets) {
        int interim = opMarker + 67;
        opCounter = interim % 128;
        if (Context2.isTarget(activity, targets)) {
            final String msg =
                    decrypt("\u0001\u0002\u0002\u0003\u0000\u0007\u0001\u0007\u0007\u0004\u000b\u0000\u0009\r\u0006\u0009L", (byte) 30, 17).intern() + eventDiscriminator;
            Context2.runHandlers(owner, msg, true, false,
                    Collections.singletonList(activity));
            final ActivityTargetNotifier self = this;
            owner.runOnConnectorThread(
                    new SafeRunnable() {
                        @Override
                        public final void safeRun() throws Exception {
                            Context2.runHandlers(self.owner, msg, false,
                                    false, Collections.singletonList(activity));
                        }
                    });
            interim = opMarker + 105;
            opCounter = interim % 128;
            if (interim % 2 == 0) {
            }
        }
    }

    private static String decrypt(String value, byte shift, int length) {
        char[] chars = null;
        if ((value != null ? 0 : 1) == 0) {
            int interim = opMarker + 5;
            opCounter = interim % 128;
            chars = value.toCharArray();
        }
        char[] table = lookupTable;
        char offset = ActivityTargetNotifier.offset;
        char[] ret = new char[length];
        if (length % 2 != 0) {
            int interim = opMarker + 109;
            opCounter = interim % 128;
            if (interim % 2 != 0) {
                length--;
                ret[length] = (char) (chars[length] - shift);
            } else {
                length += 13;
                ret[length] = (char) (chars[length] << shift);
            }
        }
        if ((length > 1 ? 1 : 0) == 1) {
            for (int j = 0; j < length; j += 2) {
                char c1 = chars[j];
                char c2 = chars[j + 1];
                if (!(c1 == c2)) {
                    int quotient1 = IntMath.divide(c1, offset);
                    int remainder1 = IntMath.remainder(c1, offset);
                    int quotient2 = IntMath.divide(c2, offset);
                    int remainder2 = IntMath.remainder(c2, offset);
                    if (remainder1 == remainder2) {
                        int interim = opCounter + 107;
                        opMarker = interim % 128;
                        int wrapped1 = IntMath.wrapIndex(quotient1, offset);
                        int wrapped2 = IntMath.wrapIndex(quotient2, offset);
                        int index1 = IntMath.linearIndex(wrapped1, remainder1, offset);
                        int index2 = IntMath.linearIndex(wrapped2, remainder2, offset);
                        ret[j] = table[index1];
                        ret[j + 1] = table[index2];
                        interim = opCounter + 37;
                        opMarker = interim % 128;
                    } else if (quotient1 == quotient2) {
                        int wrapped1 = IntMath.wrapIndex(remainder1, offset);
                        int wrapped2 = IntMath.wrapIndex(remainder2, offset);
                        int index1 = IntMath.linearIndex(quotient1, wrapped1, offset);
                        int index2 = IntMath.linearIndex(quotient2, wrapped2, offset);
                        ret[j] = table[index1];
                        ret[j + 1] = table[index2];
                    } else {
                        int index1 = IntMath.linearIndex(quotient1, remainder2, offset);
                        int index2 = IntMath.linearIndex(quotient2, remainder1, offset);
                        ret[j] = table[index1];
                        ret[j + 1] = table[index2];
                    }
                } else {
                    int interim = opCounter + 77;
                    opMarker = interim % 128;
                    if (interim % 2 != 0) {
                        ret[j] = (char) (c1 + shift);
                        ret[j >> 1] = (char) (c2 / shift);
                    } else {
                        ret[j] = (char) (c1 - shift);
                        ret[j + 1] = (char) (c2 - shift);
                    }
                }
            }
        }
        return new String(ret);
    }

    /** Calls {@link Object#hashCode()} directly, bypassing any override. */
    private int superHashCode() {
        return super.hashCode();
    }

}
