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
        Logger.logDebugForced(decrypt("\ub0b7\uf5b9\ub248\u06bf\u2878\u299e\u398f\ua071\u1f3b\udbf1").intern(), new StringBuilder().append(decrypt("\u7a6a\uf96a\u379d\ud87e\u975d\u6369\u29fc\uc2ea\u6066\uf60b\ue1a3\u09ff\ub0f6\u5b49\ub7f4\u35b1\u8973\u68f3\u3485\u0cc2\u9c1e\u009b\uae5e\u95b7\u7fe7\u8a67\u357a\u9941").intern()).append(this.adType).toString());
        try {
            AdManager2.access$8000(this.ads, this.context, this.errorKey, this.adType, this.entries);
        }
        catch (Throwable t) {
            final StatusHub statusHub = AdManager2.access$4500(this.ads);
            final String type = this.adType;
            final EventTypes.EntryStage stage = EventTypes.EntryStage.FAILED;
            ThreadHelper.runOnUiThread(new EndEventTask(statusHub, type, stage));
            AdManager2.access$4700(this.ads).put(this.adType, ErrorReporter.buildReport(t).toString());
            ErrorReporter.report(decrypt("\ub0b7\uf5b9\ub248\u06bf\u2878\u299e\u398f\ua071\u1f3b\udbf1").intern(), new StringBuilder().append(decrypt("\udda7\uf752\u8ce5\u7b0b\ucdab\u6a3a\u2920\ubaf0\ucd7f\u2cec\u687a\u2edd\u379d\ud87e\u2920\ubaf0\ud67e\u8f56\udd77\ua44e\uf82f\u31b4\u3d3a\ue6c0\u612f\uaecf\ucd7f\u2cec\u70e0\u6102\u7fe7\u8a67\u357a\u9941").intern()).append(this.adType).toString(), t, true, true, true);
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
