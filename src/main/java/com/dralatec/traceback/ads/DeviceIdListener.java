/*
 * Handles the AppMetrica device-ID callback. On load, it sends the received ID together with the
 * collector's data through the event sink, then marks the collector as reported. Any failure goes
 * to ErrorReporter under labels that decodeString rebuilds. The static counters callIndexA and
 * callIndexB are shared by every instance, and each method advances them in turn.
 */
package com.dralatec.traceback.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.metrica.AppMetricaDeviceIDListener;

final class DeviceIdListener implements AppMetricaDeviceIDListener {

    /**
     * Each update reduces these counters modulo 128, and every increment is positive, so they stay
     * within 0 to 127.
     */
    private static int callIndexA;
    private static int callIndexB = 1;
    /**
     * A fresh copy of this table is passed to BlockCipher.processBlock on each decodeString call,
     * so the static array itself is never handed over.
     */
    private static int[] keyTable = {-2064503937, -714415338, -1114414637, -69223188, -314802014, 1804665772, 1924011233, -1951802538, 1048847413, -1782650547, -862349973, -619656161, -2001922986, 139690415, 184068025, -1661736751, -2015715478, 372929626};

    private MetricaDataCollector owner;
    private EventSink report;

    DeviceIdListener(MetricaDataCollector owner, EventSink report) {
        this.owner = owner;
        this.report = report;
    }

    @Override
    public final void onError(@NonNull AppMetricaDeviceIDListener.Reason reason){
        int i = callIndexB + 119;
        callIndexA = i % 128;
        boolean z = false;
        if (!(i % 2 == 0)) {
            z = true;
        }
        if (z) {
            Object[] obj = null;
            int length = obj.length;
        }
    }

    @Override
    public final void onLoaded(@Nullable String customDeviceId){
        int inc = callIndexA + 105;
        callIndexB = inc % 128;

        int result = inc % 2;
        try {
            // The collector's data is fetched at call time and sent with the received ID, which
            // the callback may deliver as null.
            MetricaDataCollector.sendDeviceId(this.owner, this.report, MetricaDataCollector.getData(this.owner), customDeviceId);
            // Reached only if the send did not throw, so a failed send leaves the collector
            // unmarked.
            MetricaDataCollector.markReported(this.owner);
        } catch (Throwable th) {
            // Any Throwable from sending or marking lands here. The three decoded strings label
            // the error report, and the early return skips the counter update below.
            String tag = decodeString(new int[]{-794813054, -596880086, 1174051844, -508451913, 962419912, -1823263404, 16439630, 861053083}, 14).intern();
            String message = decodeString(new int[]{219361249, 1533873459, -483136899, 1649902825, 1743415949, 1482460499, -1340522986, -1881897819, -1262200818, -2084723175, -1497371414, -54787987, 1357676010, 647647916}, 26).intern();
            String id = decodeString(new int[]{1157223703, 992965479, 1174051844, -508451913, 725092088, -2054567116}, 10).intern();
            ErrorReporter.report(tag, message, id, th);
            return;
        }

        int count2 = callIndexA + 17;
        callIndexB = count2 % 128;

        boolean z = false;
        if (!(count2 % 2 != 0)) {
            z = true;
        }
        if (z){
            DeviceIdListener listener = null;
            listener.hashCode();
        }
    }

    // Decodes an obfuscated string literal with the block cipher and key table.
    private static String decodeString(int[] data, int length) {
        int b = callIndexB + 5;
        callIndexA = b % 128;
        int w = b % 2;
        char[] out;
        int[] keys;
        char[] block;
        int index;
        if (w != 0) {
            block = new char[2];
            out = new char[data.length>>>1];
            keys = keyTable.clone();
            index = 1;
        } else {
            block = new char[4];
            out = new char[data.length<<1];
            keys = keyTable.clone();
            index = 0;
        }
        // Each pass reads two ints as four chars, high 16 bits before low 16 bits, and decrypts
        // them as one block. It writes the result at twice the read index. On the even branch, 8
        // ints give 16 chars.
        while (index < data.length) {
            block[0] = (char)(data[index]>>16);
            block[1] = (char)data[index];
            int next = index + 1;
            block[2] = (char)(data[next]>>16);
            block[3] = (char)data[next];
            BlockCipher.processBlock(block, keys, false);

            int outIndex = index<<1;
            out[outIndex] = block[0];
            out[outIndex + 1] = block[1];
            out[outIndex + 2] = block[2];
            out[outIndex + 3] = block[3];

            index += 2;

            int a2 = callIndexA + 51;
            callIndexB = a2 % 128;

            if (a2 % 2 == 0) {}
        }
        // Trims the decoded chars to the requested length, for example 14 of the 16 chars produced
        // for the error tag.
        return new String(out, 0, length);
    }
}
