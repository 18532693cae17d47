/*
 * Handles the result of the asynchronous store lookup started by InitTask and reports it as an
 * event. When the stored string is null or empty, it first writes a value back to the store under
 * a decoded key. It then builds a payload from the owner's value choice, the user manager's app
 * key and user id, package details, the app context, the empty flag and test mode, and sends it
 * through the core's event listener. Events are flushed only when the owner asks for it. Every
 * literal goes through decode, which shares the static counters with onResult.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

final class FetchCallback implements KeevaStore.StringCallback {
    // Opaque-predicate counters, also updated by the string decoder.
    private static int branchCounter = 1;
    private static int branchState;
    private static char key1 = '\ue3ba';
    private static char key3 = '\uada0';
    private static char key0 = '\u024f';
    private static char key2 = '\u44bc';
    /**
     * Supplies the core plus the hasValue, value and finish settings that onResult reads.
     */
    private InitTask owner;
    FetchCallback(InitTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(String lastInstalledVersion) {
        // Computed once and used twice: it gates the store write and is sent in the payload as a
        // flag.
        final boolean isEmpty = TextUtils.isEmpty(lastInstalledVersion);
        if (isEmpty) {
            // The write is asynchronous, and onResult does not wait for it before sending the
            // event.
            TracebackCore.getKeevaStore(owner.core)
                         .putValueAsync(
                                 decode("\u7f18\ue6bc\uca15\u4c45\uf04d\ue0e5\u9019\u7551\u2a3d\ub424\u896a\u6f02\u6a01\u1d66").intern(),
                                 decode("\u4a09\ub86c\u3382\u54f8\u9efe\u2cf5").intern()
                         );
        }
        EventListener sender = TracebackCore.getEventListener(owner.core);
        String eventName = decode("\u03c3\u689e\u307e\ufae9\u25ee\u6d00\udd04\ue3b2\u545c\u4d47").intern();
        String value;
        // Value choice: hasValue false gives null; hasValue true with a null owner.value gives a
        // decoded fallback string; otherwise owner.value is sent as is.
        if (!owner.hasValue) {
            value = null;
        } else {
            int step = branchCounter + 41;
            branchState = step % 128;
            if (owner.value != null) {
                branchCounter = (branchState + 17) % 128;
                value = owner.value;
            } else {
                value = decode("\u02f1\u96af\u3382\u54f8\u9efe\u2cf5").intern();
            }
        }
        sender.send(eventName, PayloadFactory.create(
                value,
                TracebackCore.getUserManager(owner.core).getAppKey(),
                TracebackCore.getUserManager(owner.core).getUserId(),
                new PackageInfoHelper(TracebackCore.getAppContext(owner.core)),
                TracebackCore.getAppContext(owner.core),
                isEmpty,
                TracebackCore.isTestMode(owner.core)
        ));
        // Only tasks built with finish true force a flush after this send.
        if (owner.finish) {
            TracebackCore.getEventListener(owner.core).flush();
        }
    }

    /**
     * Decrypts a string two chars at a time. The input length must be even, because each step
     * reads chars i and i+1.
     */
    private static String decode(String encoded) {
        int step = branchState + 53;
        branchCounter = step % 128;
        char[] chars = null;
        if (step % 2 == 0) {
            // Never completes: dereferences a null array.
            int length = ((Object[]) null).length;
        }
        if (encoded != null) {
            int next = branchCounter + 31;
            branchState = next % 128;
            chars = encoded.toCharArray();
            if (next % 2 != 0) {
                // Never completes: divides by zero.
                int quotient = 53 / 0;
            }
        }
        // Same length as the input, including any padding past the real text.
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        for (int i = 0; i < chars.length; i += 2) {
            // Updates the same static counters that onResult reads in its value branch.
            branchCounter = (branchState + 53) % 128;
            pair[0] = chars[i];
            pair[1] = chars[i + 1];
            // Deciphers the pair in place with the four static key chars, so the results are read
            // back from pair.
            XteaCipher.decipher(pair, key0, key1, key2, key3);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
        }
        // The first decoded char holds the string length.
        return new String(decoded, 1, decoded[0]);
    }
}
