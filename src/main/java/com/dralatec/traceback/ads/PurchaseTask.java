package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.ads.EventTypes.EntryKind;
import com.dralatec.traceback.ads.EventTypes.EntryStage;

import org.json.JSONException;
import org.json.JSONObject;

final class PurchaseTask extends SafeRunnable {

    PurchaseTask(AdManager2 manager, Connector connector, String adId, String detail) {
        this.manager = manager;
        this.connector = connector;
        this.adId = adId;
        this.detail = detail;
    }

    final Connector connector;
    final AdManager2 manager;
    final String adId;

    @Override
    public void safeRun() throws Exception {
        JSONObject data = AdManager2.access$7300(connector);
        data.put(decodeChars('\u7ea6', 0, 2).intern(), true);
        AdManager2.access$6800(manager).put(connector.getKey(), data);
        String sdkType = connector.getStatus();
        if (decodeChars('\0', 2, 8).intern().equals(sdkType)) {
            Logger.logDebugForced(decodeChars('\ue981', 10, 16).intern(), connector.getName()
                    + decodeChars('\0', 26, 22).intern());

            ThreadHelper.runOnUiThread(new StartEventTask(AdManager2.access$4500(this.manager), adId, EntryKind.SKIPPED));
        } else if (AdManager2.access$6900(manager, adId)) {
            Logger.logDebugForced(decodeChars('\ue981', 10, 16).intern(), connector.getName()
                    + decodeChars('\ua8b4', 48, 39).intern());

            ThreadHelper.runOnUiThread(new StartEventTask(AdManager2.access$4500(this.manager), adId, EntryKind.SKIPPED));
            data.put(decodeChars('\ucf6b', 87, 3).intern(), true);
        } else if (AdManager2.access$8100(connector, sdkType)) {
            AdManager2.access$4900(manager).getConnectorHandler().post(new SafeRunnable() {

                @Override
                public void safeRun() {
                    connector.finish();
                    ThreadHelper.runOnUiThread(new StartEventTask(AdManager2.access$4500(PurchaseTask.this.manager), adId, EntryKind.STARTED));
                    Logger.logDebugForced(decodeText("").intern(), connector.getName()
                            + decodeText("").intern());
                }

                @Override
                public void onThrowableCaught(Throwable e) {
                    try {
                        ((JSONObject) AdManager2.access$6800(manager).get(connector.getKey()))
                                .put(decodeText("").intern(), false);
                    } catch (JSONException e_) {
                        Logger.logErrorIfEnabled(decodeText("").intern(),
                                decodeText("").intern(), e_);
                    }

                    ThreadHelper.runOnUiThread(new EndEventTask(AdManager2.access$4500(PurchaseTask.this.manager), adId, EntryStage.START_FAILED));
                    ErrorReporter.report(decodeText("").intern(),
                            decodeText("").intern()
                                    + connector.getName()
                                    + decodeText("").intern(),
                            e, true, true, true);
                    Logger.logDebug(decodeText("").intern(),
                            decodeText("").intern()
                                    + connector.getName()
                                    + decodeText("").intern());
                }
            });
            AdManager2.access$7200(manager).add(connector);
        } else {
            data.put(decodeChars('\0', 90, 3).intern(), false);

            ThreadHelper.runOnUiThread(new EndEventTask(AdManager2.access$4500(this.manager), adId, EntryStage.UNSUPPORTED));
            ErrorReporter.report(decodeChars('\ue981', 10, 16).intern(), detail
                    + decodeChars('\u436d', 93, 19).intern(), null, true, true, true);
        }
        data.remove(decodeChars('\u7ea6', 0, 2).intern());
    }

    private String detail;

    @Override
    public void onThrowableCaught(Throwable e) {
        ThreadHelper.runOnUiThread(new EndEventTask(AdManager2.access$4500(this.manager), adId, EntryStage.ERROR));
        ErrorReporter.report(decodeChars('\ue981', 10, 16).intern(), decodeChars('\uf995', 112, 29).intern() + adId, e, true, true, true);
    }

    private static long xorKey = -1313736204471863005L;
    private static char[] charTable = {};
    private static int index = 1;
    private static int counter;

    // Rebuilds a string from a slice of the char table, xored with the seed and a position-based key.
    private static String decodeChars(char seed, int offset, int length) {
        index = (counter + 89) % 128;
        char[] arr = new char[length];
        int j = 0;
        while (true) {
            if ((j < length ? 1 : 0) == 0) {
                break;
            }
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
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char seed = chars[0];
        char[] result = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            result[i - 1] = (char) (chars[i] ^ i * seed ^ textKey);
        }
        return new String(result);
    }
}
