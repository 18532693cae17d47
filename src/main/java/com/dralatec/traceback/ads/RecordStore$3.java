package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

final class RecordStore$3 extends SafeRunnable {
    private static int sFlowState = 1;
    private static int sFlowStep;
    private static short[] sShortTable;
    private static byte[] sByteTable = new byte[] {-102, -95, -27, -59, 29, -70, -15, -12, -53, -99, 61, 60, 104, -91, 32, 72, 47, 67, 27, 101, 48, 33, 73, 68, 64, -79, 16, 0, 39, 33, -74, -81, 40, 46, -125, 106, 36, -77, -70, 40, 35, -124, 90, -78, 43, -77, -74, -77, -38};
    private static int sCharOffset = -411409524;
    private static int sLengthOffset = 103;
    private static int sIndexOffset = -1469330153;

    private RecordStore owner;
    private int limit;
    final RecordStore.ItemsCallback callback;

    RecordStore$3(RecordStore owner, int limit, RecordStore.ItemsCallback callback) {
        this.owner = owner;
        this.limit = limit;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        List records = new ArrayList();
        Iterator iterator = this.owner.mStore.queryMapWithLimit(this.owner.mKeyPrefix + decode((byte) -34, 1469330153, -104, (short) 13, 411409566).intern(), this.limit).values().iterator();

        while (iterator.hasNext()) {
            String value = (String) iterator.next();

            try {
                JSONObject object = new JSONObject(value);
                Record record = new Record(object.getJSONObject(decode((byte) 18, 1469330154, -104, (short) 34, 411409636).intern()), true, object.getString(decode((byte) 19, 1469330162, -104, (short) -85, 411409641).intern()));
                records.add(record);
	            int step = sFlowStep + 103;
	            sFlowState = step % 128;
	            boolean parity = step % 2 == 0;
            } catch (Exception e) {
                Logger.logTaggedError(RecordStore.decodeText(new int[]{0, 6, 0, 0}, false, null).intern() + this.owner.mTableName + RecordStore.decodeText(new int[]{6, 1, 0, 0}, false, null).intern(), decode((byte) 19, 1469330166, -104, (short) -51, 411409591).intern(), decode((byte) -57, 1469330178, -104, (short) 17, 411409591).intern() + value);
            }
        }
        ThreadHelper.runOnUiThread(new RecordStore$3$3(this, records));
	    int step = sFlowState + 23;
	    sFlowStep = step % 128;
	    int parity = step % 2;
    }

    @Override
    public final void onThrowableCaught(Throwable e) {
        super.onThrowableCaught(e);
        ThreadHelper.runOnUiThread(new RecordStore$3$1(this));
	    int step = sFlowState + 111;
	    sFlowStep = step % 128;
	    int parity = step % 2;
    }

    private static String decode(byte key, int index, int lengthSeed, short shift, int firstChar) {
        StringBuilder builder = new StringBuilder();
        int length = lengthSeed + sLengthOffset;
        boolean fromTable;
        if(length == -1) {
        	int step = sFlowState + 25;
	        sFlowStep = step % 128;
	        int parity = step % 2;
            fromTable = true;
        } else {
            fromTable = false;
        }

        if(fromTable) {
            if(sByteTable != null) {
                length = (byte) (sByteTable[sIndexOffset + index] + sLengthOffset);
            } else {
                length = (short) (sShortTable[sIndexOffset + index] + sLengthOffset);
            }
        }

        if(length > 0) {
            int start = index + length - 2 + sIndexOffset;
            int extra;
            if(fromTable) {
	            int step = sFlowState + 115;
	            sFlowStep = step % 128;
                extra = 1;
            } else {
                extra = 0;
            }

	        int position = start + extra;
            char current = (char) (firstChar + sCharOffset);

            builder.append(current);

            for (int i = 1; i < length; i++) {
                if (sByteTable == null) {
                    current += (short) (sShortTable[position] + shift) ^ key;
                } else {
                    current += (byte) (sByteTable[position] + shift) ^ key;
	                int step = sFlowState + 71;
	                sFlowStep = step % 128;
	                int parity = step % 2;
                }
                position--;

                builder.append(current);
            }
        }
        return builder.toString();
    }
}
