package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

final class AdManager2$3 extends SafeRunnable {
    // Key parts mixed into every decoded character.
    private static char keyChar = '\u95dd';
    // Control-flow counters.
    private static int branchSeed = 1;
    private static int branchState;
    private static long keyLong;
    private static int keyInt;
    final AdConnector connector;
    private NetworkAdapter adInfo;
    private String adId;
    private boolean rewarded;
    private String placement;
    private AbstractBridge tracker;
    private Context context;
    final AdManager2 manager;

    AdManager2$3(final AdManager2 this$0, final AdConnector connector, final NetworkAdapter adInfo, final String adId, final boolean rewarded, final String placement, final AbstractBridge tracker, final Context context) {
        super();
        this.manager = this$0;
        this.connector = connector;
        this.adInfo = adInfo;
        this.adId = adId;
        this.rewarded = rewarded;
        this.placement = placement;
        this.tracker = tracker;
        this.context = context;
    }

    @Override
    public final void safeRun() {
        if (this.connector != null && !AdManager2.access$4400(this.manager).contains(this.adInfo)) {
            final StatusHub statusHub = AdManager2.access$4500(this.manager);
            final String id = this.adId;
            final AdConnector connector = this.connector;
            final boolean rewarded = this.rewarded;
            ThreadHelper.runOnUiThread(new TriggerTask(statusHub, id, connector, rewarded));
            if (AdManager2.access$8400(this.connector)) {
                String tag = decrypt(0, "\ueda8\u74be\uf6fb\u2174\u2826\u5820\ua277\uf78c\u66fd", "\u74cf\u904d\uc8fd\u7834", '\u07e9', "\0\0\0\0").intern();
                StringBuilder message = new StringBuilder().append(decrypt(712204775, "\ua413\ub761\uaf78\u969e\u8d2e\u08f4\ufc19\u5851\u06bb\u40f8\ucda5\u858d\u7775\ue2db\ub73b\u4905\u2589\ubf50\ua7fd\ue06c\u3430\ub129\u14bf", "\u74ab\u8301\u975e\u319d", '\u3afd', "\0\0\0\0").intern()).append(this.placement).append(decrypt(0, "\uef36\u7dcd", "\u3045\ucecc\u840c\u7acb", '\u421b', "\0\0\0\0").intern());
                String suffix;
                if (this.rewarded) {
                    int step = branchState + 31;
                    branchSeed = step % 128;
                    if (step % 2 == 0) {
                        suffix = decrypt(0, "\ua517\ub4e8\u458e\ubbaf\uf2ea\uc8e1\u687d", "\ua23f\u9e2c\ucc00\u30a9", '\0', "\0\0\0\0").intern();
                    } else {
                        suffix = decrypt(0, "\ub0f2\u7830\ue2a9\ue4ab\u806b\uc943\u9c3a", "\u1918\u7353\u4eab\u254c", '\0', "\0\0\0\0").intern();
                    }
                } else {
                    suffix = decrypt(585582456, "\u273c\ua1ff\uf6db\ufe03\uba69\ue1fc\uce29\u7df3\u38c9\ub366\uc724", "\u1836\u8ae7\ud044\ub285", '\0', "\0\0\0\0").intern();
                }
                TraceLogger.logInfo(tag, message.append(suffix).toString());
                this.tracker.registerHandlers();
                this.connector.setAdsCustomData(AdManager2.access$4300(this.manager));
                if (!TracebackCore.getInstance().isShutDown()) {
                    AdManager2.access$8500(this.manager, this.connector, this.placement);
                    if (AdManager2.access$6900(this.manager, this.connector.getSdkVersion())) {
                        return;
                    }
                    AdManager2.access$4400(this.manager).add(this.adInfo);
                }
            }
            else {
                ThreadHelper.runOnUiThread(new MarkSentTask(this));
                int step = branchSeed + 23;
                branchState = step % 128;
                int parity = step % 2;
            }
        }
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(final int offset, String data, String key, final char keyMask, final String state) {
        int step = branchSeed + 71;
        branchState = step % 128;
        int parity = step % 2;
        char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
        char[] keyChars = (char[]) ((key != null ? 92 : 27) == 92 ? key.toCharArray() : key);
        int index = 0;
        char[] dataChars = (char[]) ((data != null ? 0 : 1) != 1 ? data.toCharArray() : data);
        char[] mixKey = keyChars.clone();
        char[] mixState = stateChars.clone();
        mixKey[0] = (char) (keyMask ^ mixKey[0]);
        mixState[2] += (char) offset;
        int length = dataChars.length;
        char[] result = new char[length];
        for (; (index < length ? 27 : 70) == 27; index++) {
            CharMixer.mixBlock(mixKey, mixState, index);
            result[index] = (char) (int) (dataChars[index] ^ mixKey[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        String text = new String(result);
        int exitStep = branchSeed + 81;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
        return text;
    }
}
