/*
 * Records a failure status for a connector that is being prepared, but only when the manager's
 * error map has no entry yet for the connector key. In that case it posts a NOT_COMPLETED end
 * event to the UI thread, stores a fresh status object with a false flag, copies the status hub's
 * item value for the key into the error map, and reports that value. Its strings are rebuilt at
 * run time by decodeWords.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.ads.EventTypes.EntryStage;

import org.json.JSONException;
import org.json.JSONObject;

final class MarkSentTask extends SafeRunnable {

    MarkSentTask(AdManager2.PrepareConnectorTask request) {
        this.parent = request;
    }

    private AdManager2.PrepareConnectorTask parent;

    @Override
    public void safeRun() {
        // The put into the error map below makes this check fail on any later run for the same
        // key, so the event and report are not repeated.
        if (!AdManager2.getErrors(parent.manager).containsKey(parent.connector.getKey())) {
            ThreadHelper.runOnUiThread(new EndEventTask(AdManager2.getStatusHub(parent.manager), parent.connector.getKey(), EntryStage.NOT_COMPLETED));
            JSONObject wrapperJSON = AdManager2.newStatus(parent.connector);
            // A JSONException here is swallowed, so the status object is still stored, just
            // without the flag.
            try {
                wrapperJSON.put(decodeWords(new int[]{-1843390084, 805304924}, 3)
                        .intern(), false);
            } catch (JSONException e) {
            }
            AdManager2.getStatuses(parent.manager).put(parent.connector.getKey(), wrapperJSON);
            String message = AdManager2.getStatusHub(parent.manager).getItemValue(parent.connector.getKey());
            AdManager2.getErrors(parent.manager).put(parent.connector.getKey(), message);
            ErrorReporter.report(decodeWords(new int[]{-180514454, -453533490, 219673142, 794837221, -1008284092, -1778233053, -48840461, 777874390}, 16).intern(), message, null, true, true, true);
        }
    }

    private static int[] keyWords = {1830274619, -972615402, 571092337, -1284420971, 903487126, -455120897, 1731095522, -61238477, 1178034566, -1896524003};
    private static int index = 1;
    private static int counter;

    // Unpacks two chars per int and runs each four-char block through the cipher.
    private static String decodeWords(int[] words, int length) {
        // Reads the words in pairs, and each pair yields four chars: the high and low 16 bits of
        // each int in turn. The output is then cut to length chars, so two words with length 3
        // give four chars, of which the first three are kept. index and counter are static and are
        // updated on every call.
        index = counter + 73;
        // processBlock receives a clone, so keyWords itself is never passed to it.
        int[] keyCopy = (int[]) keyWords.clone();
        char[] block = (index % 2 != 0) ? new char[4] : new char[5];
        char[] output = new char[words.length << 1];
        for (int j = (index % 2 == 0) ? 1 : 0; j < words.length; j += 2) {
            block[0] = (char) (words[j] >> 16);
            block[1] = (char) (words[j]);
            block[2] = (char) (words[j + 1] >> 16);
            block[3] = (char) (words[j + 1]);
            BlockCipher.processBlock(block, keyCopy, false);

            output[j << 1] = block[0];
            output[(j << 1) + 1] = block[1];
            output[(j << 1) + 2] = block[2];
            output[(j << 1) + 3] = block[3];
        }
        String str = new String(output, 0, length);
        counter = index + 55;
        return str;
    }
}
