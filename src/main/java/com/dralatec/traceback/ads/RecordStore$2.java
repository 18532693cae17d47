package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class RecordStore$2 extends SafeRunnable {

	private static short[] sShortTable;
	private static int sFlowState = 1;
	private static int sFlowStep;
	private static byte[] sByteTable = new byte[]{-80};
	private static int sCharOffset = 1352703862;
	private static int sLengthOffset = 81;
	private static int sIndexOffset = 279405896;

	private RecordStore owner;
	final RecordStore.CountCallback callback;

	private static String decode(byte key, int index, int lengthSeed, short shift, int firstChar) {
		StringBuilder builder = new StringBuilder();

		int length = lengthSeed + sLengthOffset;
		boolean fromTable;
		if(length != -1) {
			fromTable = false;
		} else {
			int step = sFlowState + 23;
			sFlowStep = step % 128;
			int parity = step % 2;
			fromTable = true;
		}

		if(fromTable) {
			int step = sFlowStep + 5;
			sFlowState = step % 128;
			int parity = step % 2;
			if(sByteTable != null) {
				int tableStep = sFlowState + 121;
				sFlowStep = tableStep % 128;
				int tableParity = tableStep % 2;
				length = (byte) (sByteTable[sIndexOffset + index] + sLengthOffset);
			} else {
				length = (short) (sShortTable[sIndexOffset + index] + sLengthOffset);
			}
		}

		if(length > 0) {
			int position = index + length - 2 + sIndexOffset + (fromTable ? 1 : 0);
			char current = (char) (firstChar + sCharOffset);
			builder.append(current);

			for(int i = 1; i < length; ++i) {
				short delta;
				if(sByteTable != null) {
					int step = sFlowState + 73;
					sFlowStep = step % 128;
					int parity = step % 2;
					delta = (byte) (sByteTable[position] + shift);
				} else {
					delta = (short) (sShortTable[position] + shift);
				}
				position--;

				current += delta ^ key;
				builder.append(current);
			}
		}

		return builder.toString();
	}

	RecordStore$2(RecordStore owner, RecordStore.CountCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public final void safeRun() {
		RecordStore store = this.owner;
		int count = store.mStore.countQuery(store.mKeyPrefix + decode((byte) 29, -279405896, -82, (short) 0, -1352703820).intern());
		ThreadHelper.runOnUiThread(new RecordStore$2$1(this, count));
		int step = sFlowState + 39;
		sFlowStep = step % 128;
		int parity = step % 2;
	}
}
