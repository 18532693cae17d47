package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class AdManager2$8 extends SafeRunnable {
    // Control-flow counters.
    private static int branchSeed = 1;
    private static int branchState;
    // Cipher key parts.
    private static char key2 = '\ufa54';
    private static char key0 = '\ua7ba';
    private static char key1 = '\u9e7d';
    private static char key3 = '\u235d';
    private String errorKey;
    private AdManager2 ads;
    private List entries;
    private String adType;
    private Context context;

    AdManager2$8(final AdManager2 ads, final String adType, final Context context, final String errorKey, final List entries) {
        super();
        this.ads = ads;
        this.adType = adType;
        this.context = context;
        this.errorKey = errorKey;
        this.entries = entries;
    }

    @Override
    public final void safeRun() {
        Logger.logDebugForced(decrypt("").intern(), new StringBuilder().append(decrypt("").intern()).append(this.adType).toString());
        try {
            AdManager2.access$8000(this.ads, this.context, this.errorKey, this.adType, this.entries);
        }
        catch (Throwable t) {
            final StatusHub statusHub = AdManager2.access$4500(this.ads);
            final String type = this.adType;
            final EventTypes.EntryStage stage = EventTypes.EntryStage.FAILED;
            ThreadHelper.runOnUiThread(new EndEventTask(statusHub, type, stage));
            AdManager2.access$4700(this.ads).put(this.errorKey, ErrorReporter.buildReport(t).toString());
            ErrorReporter.report(decrypt("").intern(), new StringBuilder().append(decrypt("").intern()).append(this.adType).toString(), t, true, true, true);
            return;
        }
        int step = branchState + 115;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 3 : 26) != 26) {
            try {
                final int trap = 15 / 0;
                return;
            }
            catch (Throwable t) {
                throw t;
            }
        }
    }

    // Decodes an obfuscated string constant; the first decoded char holds the length.
    private static String decrypt(String encryptedText) {
        Object source = encryptedText;
        if ((encryptedText != null ? 0 : 1) != 1) {
            int step = branchSeed + 47;
            branchState = step % 128;
            if (step % 2 != 0) {
                source = encryptedText.toCharArray();
                try {
                    final int length = ((Object[]) null).length;
                }
                catch (Throwable t) {
                    throw t;
                }
            }
            else {
                source = encryptedText.toCharArray();
            }
        }
        final char[] chars = (char[]) source;
        final char[] value = new char[chars.length];
        final char[] block = new char[2];
        for (int i = 0; (i < chars.length ? 0 : 1) == 0; i += 2) {
            int step = branchState + 47;
            branchSeed = step % 128;
            int parity = step % 2;
            block[0] = chars[i];
            int next = i + 1;
            block[1] = chars[next];
            XteaCipher.decipher(block, key0, key1, key2, key3);
            value[i] = block[0];
            value[next] = block[1];
        }
        char length = value[0];
        return new String(value, 1, length);
    }
}
