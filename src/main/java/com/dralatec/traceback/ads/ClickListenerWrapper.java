/*
 * Wraps a View.OnClickListener so each click goes first to a ClickDelegate and then to the
 * listener held by the ValueHolder base. onClick catches anything the delegate throws and hands it
 * to ErrorReporter.report with two strings built by decodeString, so a throwing delegate does not
 * by itself keep the click from the wrapped listener. decodeString and onClick both step the
 * static counters sequence and cursor, which all instances share.
 */
package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Wraps a click listener and hands each click to a delegate before passing it on.
 */
public final class ClickListenerWrapper extends ValueHolder<View.OnClickListener> implements View.OnClickListener {
    /**
     * Receives the wrapper and the clicked view on every click, before the wrapped listener runs
     * and also when no listener is wrapped.
     */
    public interface ClickDelegate { void dispatchClick(ClickListenerWrapper wrapper, View view); }
    /**
     * If null, the call in onClick throws NullPointerException, which the catch reports like any
     * other delegate failure.
     */
    private ClickDelegate delegate;
    private static int sequence = 0;
    private static int cursor = 1;

    /**
     * Subtracted from each char that decodeString picks out of the table.
     */
    private static int key = 35;
    private static char[] chars = {'f', '\u008f', '\u008c', '\u0086', '\u008e', 'o', '\u0096', '\u0097', '\u0088', '\u0091', '\u0095', 'z', '\u0084', '\u0093', 'w', '\u008b', 'C', '\u0087', '\u008a', '\u0089'};
    /**
     * These flags choose decodeString's input: decodeBytes takes precedence over decodeChars, and
     * with both false the int list is read.
     */
    private static boolean decodeChars = true;
    private static boolean decodeBytes = true;

    /**
     * Passes the listener to the ValueHolder base and keeps the delegate for onClick.
     */
    public ClickListenerWrapper(View.OnClickListener listener, ClickDelegate delegate) {
        super(listener);
        this.delegate = delegate;
    }
    
    @Override
    public final void onClick(final View view) {
        try {
            delegate.dispatchClick(this, view);
        } catch (Throwable e) {
            ErrorReporter.report(
                decodeString(127, null,  null, "\u008b\u0089\u008e\u008e\u008d\u008b\u008c\u008b\u0089\u008a\u0089\u0088\u0087\u0083\u0086\u0085\u0084\u0083\u0082\u0081").intern(),
                decodeString(127, null, null, "\u0092\u0089\u0082\u0083\u008d\u0094\u0091\u0089\u0088\u008d\u0093\u0089\u0082\u0089\u0092\u0091\u0085\u0084\u0083\u0082\u0084\u0091\u0089\u0090\u008f").intern(), e);
        }

        // With no wrapped listener, the click ends after the delegate.
        if (getValue() != null) {
            cursor = (sequence + 3) % 128;
            getValue().onClick(view);
        }
        cursor = (sequence + 9) % 128;
    }


    /**
     * Rebuilds a string by indexing chars with each input value offset by prob and subtracting key
     * from the char found; decodeBytes uses the encoded text, decodeChars uses indices, and
     * otherwise list is used.
     */
    private static String decodeString(int prob, int[] list,  String indices, String encoded) {
        try {
            sequence = (cursor + 25) % 128;
            if (sequence % 2 != 0) {
                ((ClickListenerWrapper) null).superHashCode();
            }
            // ISO-8859-1 gives one byte per char below 256, so out holds one char per input char.
            byte[] bytes = (byte[]) (encoded != null ? encoded.getBytes("ISO-8859-1") : encoded);
            char[] source = (char[]) (indices != null ? indices.toCharArray() : indices);
            char[] table = chars;
            int shift = key;
            if (decodeBytes) {
                int length = bytes.length;
                char[] out = new char[length];
                int n = 0;
                while (n < length) {
                    cursor = (sequence + 87) % 128;
                    if (cursor % 2 == 0) {
                        out[n] = (char) (table[bytes[length / 1 >> n] / prob] - shift);
                        n += 61;
                        continue;
                    }
                    // Indexes with the byte plus prob, starting from the last byte, so the output
                    // order is the reverse of the input. Java bytes are signed, so input chars
                    // from 0x80 up are negative until prob is added.
                    out[n] = (char) (table[bytes[length - 1 - n] + prob] - shift);
                    n++;
                }
                String result = new String(out);
                sequence = (cursor + 11) % 128;
                if (sequence % 2 != 0) {
                    ((ClickListenerWrapper) null).superHashCode();
                }
                return result;
            }
            if (decodeChars) {
                sequence = (cursor + 83) % 128;
                int length = source.length;
                char[] out = new char[length];
                for (int n = 0; n < length; n++) {
                    out[n] = (char) (table[source[length - 1 - n] - prob] - shift);
                }
                return new String(out);
            }
            int length = list.length;
            char[] out = new char[length];
            for (int n = 0; n < length; n++) {
                sequence = (cursor + 3) % 128;
                out[n] = (char) (table[list[length - 1 - n] - prob] - shift);
                cursor = (sequence + 13) % 128;
            }
            return new String(out);
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    /**
     * Rethrows any Throwable, checked ones included, through an unchecked cast to the inferred
     * type parameter. The RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }

    private int superHashCode() {
        return super.hashCode();
    }
}
