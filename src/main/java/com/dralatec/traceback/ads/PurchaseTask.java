/*
 * Starts a single connector for a network and records what happened in the manager's status map.
 * safeRun stores a status object under the connector key with a temporary flag and then takes
 * exactly one of four branches. A connector whose status equals a fixed string is logged and given
 * a SKIPPED start event. A disabled network gets the same treatment plus an extra flag. A
 * connector that canStart accepts is finished on the agent's connector handler and added to the
 * started list. Anything else is flagged, given an UNSUPPORTED end event, and reported. The
 * strings are rebuilt by decodeChars and decodeText.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.ads.EventTypes.EntryKind;
import com.dralatec.traceback.ads.EventTypes.EntryStage;

import org.json.JSONException;
import org.json.JSONObject;

final class PurchaseTask extends SafeRunnable {

    PurchaseTask(AdManager2 manager, DralatecConnector connector, String network, String label) {
        this.manager = manager;
        this.connector = connector;
        this.network = network;
        this.label = label;
    }

    final DralatecConnector connector;
    final AdManager2 manager;
    final String network;

    @Override
    public void safeRun() throws Exception {
        JSONObject data = AdManager2.newStatus(connector);
        // This flag is removed again as the last step of safeRun, so it sits in the stored status
        // only while the branches run; a throw before that step leaves it in place.
        data.put(decodeChars('\u7ea6', 0, 2).intern(), true);
        AdManager2.getStatuses(manager).put(connector.getKey(), data);
        String status = connector.getStatus();
        // The constant is on the left, so a null status falls through to the later checks instead
        // of throwing.
        if (decodeChars('\0', 2, 8).intern().equals(status)) {
            Logger.logDebugForced(decodeChars('\ue981', 10, 16).intern(), connector.getName()
                    + decodeChars('\0', 26, 22).intern());

            ThreadHelper.runOnUiThread(new StartEventTask(AdManager2.getStatusHub(this.manager), network, EntryKind.SKIPPED));
        } else if (AdManager2.isDisabled(manager, network)) {
            Logger.logDebugForced(decodeChars('\ue981', 10, 16).intern(), connector.getName()
                    + decodeChars('\ua8b4', 48, 39).intern());

            ThreadHelper.runOnUiThread(new StartEventTask(AdManager2.getStatusHub(this.manager), network, EntryKind.SKIPPED));
            data.put(decodeChars('\ucf6b', 87, 3).intern(), true);
        } else if (AdManager2.canStart(connector, status)) {
            // finish runs on the connector handler rather than on this thread. The connector is
            // added to the started list right after the post, which does not wait for finish to
            // run.
            AdManager2.getAgent(manager).getConnectorHandler().post(new SafeRunnable() {

                @Override
                public void safeRun() {
                    connector.finish();
                    // This event is posted after finish returns, so a throw from finish skips it.
                    ThreadHelper.runOnUiThread(new StartEventTask(AdManager2.getStatusHub(PurchaseTask.this.manager), network, EntryKind.STARTED));
                    Logger.logDebugForced(decodeText("\u2311\uc624\ua33b\u8c2b\u695c\u4a46\u3773\u1075\ufd91\ude9d\ubb8f\u64b9\u41db\u22d9\u0fec\ue8ec\ud414").intern(), connector.getName()
                            + decodeText("\u2372\uc624\ua3e1\u8f54\u68df\u543e\u31ae\u1d0d\ufe82").intern());
                }

                @Override
                public void onThrowableCaught(Throwable e) {
                    try {
                        // Reads the status object that safeRun stored for this key. A
                        // JSONException from the put is only logged, so the event, report and
                        // debug log below still run.
                        AdManager2.getStatuses(manager).get(connector.getKey())
                                .put(decodeText("\u23d3\uc6d7\ua2a5\u8e61").intern(), false);
                    } catch (JSONException e_) {
                        Logger.logErrorIfEnabled(decodeText("\u2434\uc101\uad71\u8984\u75c8\u5017\u3c2d\u186e\uc4b9\ua0d0\u8f2d\u6b3e\u5767\u33a0\u1fda\ufa1f\ua644").intern(),
                                decodeText("\u2495\uc1a5\uac3d\u88a0\u774e\u53fa\u3e6c\ue545\uc1aa\uac24\u8884\u777c\u53eb\u3e95\ue53b\uc1ed\uac52\u88fb\u7769\u5259\u3eb1\ue520\uc1d6\uac7b\u88eb\u7798\u5220\u3eae\ue548\uc1b7\uac61\u8b0e\u77f6\u522d\u3ed3\ue55d\uc1a2\uac8d\u8b1d\u77ab\u5250\u3ec2\ue56a\uc016").intern(), e_);
                    }

                    ThreadHelper.runOnUiThread(new EndEventTask(AdManager2.getStatusHub(PurchaseTask.this.manager), network, EntryStage.START_FAILED));
                    ErrorReporter.report(decodeText("\u24f6\uc1c3\uacf5\u8bfa\u76c0\u5ddd\u38d1\ue7b8\uc2a9\ua9a2\u94b9\u7390\u5e9f\u057a\ue076\ucf79\uaa64").intern(),
                            decodeText("\u2557\uc067\uafb9\u951a\u7046\u5fa0\u0518\ue037\ucfba\ub516\u9030\u7fb8\u2516|\uefc6\ud51b\ub026").intern()
                                    + connector.getName()
                                    + decodeText("\u25b8\uc0f4\uae26\u9437\u73e2\u599d\u0706\ued0d\uc8c2\ub66f\u9c34\u7bea\u21f6\u0f5a\uf50e\ud0cc\ube93\u6439").intern(),
                            e, true, true, true);
                    Logger.logDebug(decodeText("\u2619\uc32c\ua92b\u9753\u7d7c\u5b6e\u0183\uefad\ud5d1\ub3e5\u99df\u4611\u2c3b\u0a41\uf05c\ude64\u8494").intern(),
                            decodeText("\u267a\uc358\ua9ea\u967d\u7cbe\u2577\u03c5\ue84e\ud6c8\ubf59\u65d1\u423c\u28a1\u1136\ufffa").intern()
                                    + connector.getName()
                                    + decodeText("\u26db\uc38d\ua8a4\u918e\u7e7e\u2711\u0c3a\ueae4\ud3da\ub8e5\u618b\u4e6b\u3753\u1c1b\ufaf8").intern());
                }
            });
            AdManager2.getStartedConnectors(manager).add(connector);
        } else {
            // This branch is reached when the connector is neither skipped, disabled nor
            // startable. Here the report names the label, not the connector.
            data.put(decodeChars('\0', 90, 3).intern(), false);

            ThreadHelper.runOnUiThread(new EndEventTask(AdManager2.getStatusHub(this.manager), network, EntryStage.UNSUPPORTED));
            ErrorReporter.report(decodeChars('\ue981', 10, 16).intern(), label
                    + decodeChars('\u436d', 93, 19).intern(), null, true, true, true);
        }
        data.remove(decodeChars('\u7ea6', 0, 2).intern());
    }

    private String label;

    @Override
    public void onThrowableCaught(Throwable e) {
        ThreadHelper.runOnUiThread(new EndEventTask(AdManager2.getStatusHub(this.manager), network, EntryStage.ERROR));
        ErrorReporter.report(decodeChars('\ue981', 10, 16).intern(), decodeChars('\uf995', 112, 29).intern() + network, e, true, true, true);
    }

    private static long xorKey = -1313736204471863005L;
    private static char[] charTable = {'\u7ed5', '\u07f1', 'd', '\u794a', '\uf235', '\u6b08', '\ue4ee', '\u5dc3', '\ud6b7', '\u4f91', '\ue9c2', '\u90cd', '\u1ba9', '\u8286', '\u0d68', '\ub44d', '\u3f27', '\ua61b', '\u20eb', '\uabe9', '\u52ab', '\udd61', '\u4457', '\ucf32', '\u760e', '\uf0fe', ' ', '\u794a', '\uf235', '\u6b49', '\ue4e8', '\u5dc6', '\ud6a1', '\u4f94', '\uc97a', '\u4257', '\ubb3b', '\u34e5', '\uad88', '\u26e7', '\u9f99', '\u1966', '\u9259', '\u0b23', '\u8406', '\ufdfc', '\u76d8', '\ueff1', '\ua894', '\ud1fe', '\u5a81', '\uc3fd', '\u4c4b', '\uf56c', '\u7e0f', '\ue735', '\u61cf', '\ueae7', '\u138f', '\u9c51', '\u0530', '\u8e1c', '\u3738', '\ub1df', '\u3aa4', '\ua385', '\u2cbb', '\u550d', '\ude69', '\u474b', '\uc1d5', '\u4afe', '\uf392', '\u7cb9', '\ue553', '\u6e62', '\u9740', '\u1031', '\u9adb', '\u03e5', '\u8cb1', '\u350d', '\ube32', '\u270e', '\ua033', '\u2ad2', '\u53f6', '\ucf04', '\ub62e', '\u3d4b', 'r', '\u7956', '\uf228', '\u434d', '\u3a2d', '\ub14a', '\u286a', '\ua7c6', '\u1eb6', '\u959f', '\u0cfa', '\u8a10', '\u0176', '\uf840', '\u7799', '\ueeb9', '\u65da', '\udce8', '\u5a12', '\ud129', '\u485b', '\uc77f', '\uf9d3', '\u80d7', '\u0bba', '\u9290', '\u1d7c', '\ua45e', '\u2f67', '\ub614', '\u30e2', '\ubb8e', '\u42b8', '\ucd60', '\u5450', '\udf20', '\u660b', '\ue0b8', '\u6bc6', '\uf2a9', '\u7d8d', '\u0462', '\u8f4c', '\u1629', '\u90e3', '\u1bdf', '\ua2af', '\u2dde', '\ub474', '\u3f42', '\uc661'};
    private static int index = 1;
    private static int counter;

    // Rebuilds a string from a slice of the char table, xored with the seed and a position-based key.
    private static String decodeChars(char seed, int offset, int length) {
        // index and counter change on every call but play no part in the result.
        index = (counter + 89) % 128;
        char[] arr = new char[length];
        int j = 0;
        while (true) {
            // The loop runs length times, and a length of zero returns an empty string.
            if ((j < length ? 1 : 0) == 0) {
                break;
            }
            // Char j is seed xor charTable[offset + j] xor the low 16 bits of j * xorKey, so
            // offset through offset + length - 1 must lie inside charTable. For decodeChars(seed,
            // 0, 2), the j = 0 product is zero, which gives seed xor charTable[0]; the j = 1 term
            // uses xorKey itself.
            arr[j] = (char) (seed ^ charTable[offset + j] ^ j * xorKey);
            j++;
            counter = (index + 29) % 128;
        }
        String DT = new String(arr);
        index = (counter + 103) % 128;
        return DT;
    }

    private static long textKey = -4005080911206292106L;

    // The first char of the encoded text is the seed for the remaining chars.
    private static String decodeText(String encoded) {
        // Multiplication binds before xor, so result char i - 1 is chars[i] xor (i * seed) xor the
        // low 16 bits of textKey, and the output is one char shorter than the input. For a
        // two-char input only chars[1] is decoded, as chars[1] ^ seed ^ textKey.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char seed = chars[0];
        char[] result = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            result[i - 1] = (char) (chars[i] ^ i * seed ^ textKey);
        }
        return new String(result);
    }
}
