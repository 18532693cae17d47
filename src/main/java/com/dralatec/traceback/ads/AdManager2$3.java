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
                String tag = decrypt(0, "", "", '\u07e9', "\0\0\0\0").intern();
                StringBuilder message = new StringBuilder().append(decrypt(712204775, "", "", '\u3afd', "\0\0\0\0").intern()).append(this.placement).append(decrypt(0, "", "", '\u421b', "\0\0\0\0").intern());
                String suffix;
                if (this.rewarded) {
                    int step = branchState + 31;
                    branchSeed = step % 128;
                    if (step % 2 == 0) {
                        suffix = decrypt(0, "", "", '\0', "\0\0\0\0").intern();
                    } else {
                        suffix = decrypt(0, "", "", '\0', "\0\0\0\0").intern();
                    }
                } else {
                    suffix = decrypt(585582456, "", "", '\0', "\0\0\0\0").intern();
                }
                TraceLogger.logInfo(tag, message.append(suffix).toString());
                this.tracker.registerHandlers();
                this.connector.setAdsCustomData(AdManager2.access$4300(this.manager));
                if (!TracebackCore.getInstance().isInitialized()) {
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
