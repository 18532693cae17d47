/*
 * Wraps a View.OnTouchListener so each touch event goes first to a TouchDelegate and then to the
 * listener held by the ValueHolder base. The delegate's result is discarded: onTouch returns what
 * the wrapped listener returns, or false when no listener is wrapped. Anything the delegate throws
 * is caught and passed to ErrorReporter.report with two strings that decodeString copies from
 * slices of the static chars table. Both methods step the shared static counters sequence and
 * cursor.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

/**
 * Wraps a touch listener and hands each touch to a delegate before passing it on.
 */
public final class TouchListenerWrapper extends ValueHolder<View.OnTouchListener> implements View.OnTouchListener {
    /**
     * Called with the wrapper, view and event on every touch, before the wrapped listener runs.
     */
    public static interface TouchDelegate { boolean dispatchTouch(TouchListenerWrapper wrapper, View view, MotionEvent event); }
    private TouchDelegate delegate;
    private static int sequence = 1;
    private static int cursor = 0;

    /**
     * The two decodeString calls in onTouch take 20 chars from offset 0 and 25 chars from offset
     * 20, covering all 45 entries.
     */
    private static char[] chars = {'r', 'e', 'p', 'p', 'a', 'r', 'W', 'r', 'e', 'n', 'e', 't', 's', 'i', 'L', 'h', 'c', 'u', 'o', 'T', 'T', 'h', 'e', ' ', 't', 'o', 'u', 'c', 'h', ' ', 'd', 'e', 'l', 'e', 'g', 'a', 't', 'e', ' ', 'f', 'a', 'i', 'l', 'e', 'd'};

    /**
     * Passes the listener to the ValueHolder base and keeps the delegate for onTouch.
     */
    public TouchListenerWrapper(View.OnTouchListener listener, TouchDelegate delegate) {
        super(listener);
        this.delegate = delegate;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        sequence = (cursor + 93) % 128;
        // A delegate failure is reported rather than propagated, so the wrapped listener below
        // still gets the event. The first message slice is reversed (key true) and the second is
        // used as is.
        try {
            if (sequence % 2 != 0)
                delegate.dispatchTouch(this, view, event);
            else {
                delegate.dispatchTouch(this, view, event);
                int size = ((Object[]) null).length;
            }
        } catch (Throwable e){
            ErrorReporter.report(decodeString(new int[]{0, 20, 0, 0}, true, null).intern(),
                decodeString(new int[]{20, 25, 0, 0}, false,  null).intern(), e);
        }
        // With no wrapped listener, the event counts as not consumed.
        if (getValue() == null) {
            return false;
        }
        cursor = (sequence + 67) % 128;
        if (cursor % 2 != 0) {
            boolean handled = getValue().onTouch(view, event);
            int size = ((Object[]) null).length;
            return handled;
        }
        return getValue().onTouch(view, event);
    }

    /**
     * Copies data[1] chars from chars[data[0]] and then applies the optional difference, rotation,
     * reversal and delta steps. Both calls in onTouch pass a null longKey and zero delta and
     * rotation, so only the copy and, when key is true, the reversal take effect. Example: data
     * {0, 20, 0, 0} with key true yields chars[19] down to chars[0].
     */
    private static String decodeString(int[] data,  boolean key, String longKey) {
        try {
            byte[] bytes = (byte[]) (longKey != null ? longKey.getBytes("ISO-8859-1") : longKey);

            int offset = data[0];
            int length = data[1];
            int delta = data[2];
            int rotation = data[3];
            char[] table = chars;
            char[] buffer = new char[length];
            System.arraycopy(table, offset, buffer, 0, length);

            char[] decoded;
            if (bytes != null) {
                sequence = (cursor + 71) % 128;
                decoded = new char[length];
                int previous = 0;
                // Where a key byte is not 1, the char is twice the table char minus the previous
                // output char, a running difference that starts from 0.
                for (int n = 0; n < length; n++) {
                    if (bytes[n] == 1)  {
                        if ((cursor = (sequence + 89) % 128) % 2 != 0) decoded[n] = (char) (((buffer[n] << 0) - 0) % previous);
                        else decoded[n] = (char) ((buffer[n] << 1) + 1 - previous);
                    } else decoded[n] = (char) ((buffer[n] << 1) - previous);
                    previous = decoded[n];
                }
                cursor = (sequence + 67) % 128;
            } else decoded = buffer;

            // Rotates left by rotation places, so abcd with rotation 1 becomes bcda; rotation must
            // not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                System.arraycopy(copy, rotation, decoded, 0, length - rotation);
            }

            if (key) {
                char[] reversed = new char[length];
                for (int n = 0; n < length; n++)
                    reversed[n] = decoded[length - n - 1];
                decoded = reversed;
            }

            // Subtracts delta from every char.
            if (delta > 0) {
                cursor = (sequence + 41) % 128;
                for (int n = 0; n < length; n++) {
                    decoded[n] -= data[2];
                    sequence = (cursor + 25) % 128;
                }
            }

            return new String(decoded);
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    /**
     * Rethrows any Throwable without declaring it, through an unchecked cast to the inferred type
     * parameter.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
}
