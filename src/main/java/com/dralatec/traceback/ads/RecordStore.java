package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class RecordStore {
	static int sFlowState = 1;
	static int sFlowStep;
    private static char[] sCharTable = {'S', 't', 'o', 'r', 'e', '(', ')'};

    private boolean mDirty = false;

    KeevaStore mStore;
    String mTableName = "";
    String mKeyPrefix = "";

    private int mMaxItems = 0;

    public RecordStore(String tableName, String keyPrefix, KeevaStore store) {
        this(tableName, keyPrefix, store, (byte) 0);
    }

    private RecordStore(String tableName, String keyPrefix, KeevaStore store, byte flags) {
        mKeyPrefix = keyPrefix;
        mMaxItems = 10000;
        mTableName = tableName;
        mStore = store;
    }

    public static Record fromJson(JSONObject jsonObject) {
        Record record = new Record(jsonObject);
        return record;
    }

    public interface ItemsCallback {
        void onItemsLoaded(List<Record> items);
    }

    public final void loadItems(int limit, ItemsCallback callback) {
        KeevaStore.getWorkerHandler().post(new LoadTask(this, limit, callback));
        int step = sFlowStep + 91;
        sFlowState = step % 128;
        int parity = step % 2;
    }

    public interface CountCallback {
        void onResult(int count);
    }

    public final void countItems(CountCallback callback) {
        KeevaStore.getWorkerHandler().post(new CountTask(this, callback));
        int step = sFlowStep + 61;
        sFlowState = step % 128;
        int parity = step % 2;
    }

    public final void saveItem(final Record record, final Runnable callback) {
        KeevaStore.getWorkerHandler().post(new SafeRunnable() {
	        private static int sFlowState;
	        private static int sFlowStep = 1;
	        private static char sGridWidth = '\u0005';
	        private static char[] sGridChars = {'C', '.', '.', '.', '.', 'c', 'a', '.', '.', '.', 'e', 'h', '.', '.', '.', 't', 'S', '.', '.', '.', 'r', 'o', '.', '.', '.', 'g', 'a', '.', '.', '.', 'T', 'e', '.', '.', '.', 'e', 'h', '.', '.', '.', 'r', ' ', '.', '.', '.', 'c', 'e', '.', '.', '.', 'r', 'o', '.', '.', '.', ' ', 'd', '.', '.', '.', 'a', 'h', '.', '.', '.', ' ', 's', '.', '.', '.', 'o', 'n', '.', '.', '.', 'k', ' ', '.', '.', '.', 'y', 'e', '.', '.', '.', ' ', ',', '.', '.', '.', 'o', 's', '.', '.', '.', 'i', ' ', '.', '.', '.', ' ', 't', '.', '.', '.', 'a', 'c', '.', '.', '.', ' ', 'n', '.', '.', '.', 'o', 'n', '.', '.', '.', ' ', 't', '.', '.', '.', 'e', 'b', '.', '.', '.', 's', ' ', '.', '.', '.', 'v', 'a', '.', '.', '.', 'S', 'e', '.', '.', '.', 'v', 'a', '.', '.', '.', 'n', 'i', '.', '.', '.', ' ', 'g', '.', '.', '.', ' ', 'a', '.', '.', '.', 'e', 'r', '.', '.', '.', 'o', 'c', '.', '.', '.', '.', 'r'};

            @Override
            public final void safeRun() {
	            int step = sFlowState + 21;
	            sFlowStep = step % 128;
	            boolean parity = step % 2 == 0;
	            boolean withinLimit = mStore.countQuery(mKeyPrefix + decodeString("\u009e", (byte) 116, 1).intern()) < mMaxItems;
                if(withinLimit) {
                    String key = mKeyPrefix + record.getId();
                    if(TextUtils.isEmpty(key)) {
                        Logger.logTaggedError(decodeText(new int[]{0, 6, 0, 0}, false, null).intern() + mTableName + decodeText(new int[]{6, 1, 0, 0}, false, null).intern(), decodeString("\u0001\u0005\u0006\n\u000b\u000f\u0010\u0014\u0015\u0019\u001a\u001e", (byte) 46, 12).intern(), decodeString("\u001f#$()-.2378<=ABFGKLPQUVZ[_`deijnostxy}~\u0082\u0083\u0087\u0088\u008c\u00b4", (byte) 80, 45).intern());
                        return;
                    }

                    String jsonRecordString;
                    try {
                        jsonRecordString = record.toJson().toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
	                int debugStep = sFlowState + 93;
	                sFlowStep = debugStep % 128;
	                boolean debugParity = debugStep % 2 == 0;
                    Logger.printDebug(decodeText(new int[]{0, 6, 0, 0}, false, null).intern() + mTableName + decodeText(new int[]{6, 1, 0, 0}, false, null).intern(), decodeString("\u0001\u0005\u0006\n\u000b\u000f\u0010\u0014\u0015\u0019\u001a\u001e", (byte) 46, 12).intern(), decodeString("\u008d\u0091\u0092\u0096\u0097\u009b\u009c\u00a0\u00a1\u00a5\u00a6\u00aa\u00ab\u00af\u008d", (byte) 41, 15).intern(), jsonRecordString, true);
                    mStore.putValue(key, jsonRecordString);
                }

                boolean hasCallback;
                if(callback != null) {
                    hasCallback = true;
                } else {
                    hasCallback = false;
                }

                if(hasCallback) {
	                int callbackStep = sFlowState + 97;
	                sFlowStep = callbackStep % 128;
	                boolean evenStep = callbackStep % 2 == 0;
	                ThreadHelper.runOnUiThread(callback);
	                if (evenStep) {
		                Object[] nothing = null;
		                int length = nothing.length;
	                }
                }
            }

            // Pairwise grid substitution over sGridChars, a row/column swap per character pair
            private static String decodeString(String text, byte shift, int length) {
                int step = sFlowState + 1;
                sFlowStep = step % 128;
                char[] source = text != null ? text.toCharArray() : null;
                char[] table = sGridChars;
                char width = sGridWidth;
                char[] decoded = new char[length];
                if (length % 2 != 0) {
                    length--;
                    decoded[length] = (char) (source[length] - shift);
                }
                if (length > 1) {
                    int startStep = sFlowState + 69;
                    sFlowStep = startStep % 128;
                    int index;
                    if (startStep % 2 == 0) {
                        index = 1;
                    } else {
                        index = 0;
                    }
                    for (; index < length; index += 2) {
                        char first = source[index];
                        int next = index + 1;
                        char second = source[next];
                        if (first == second) {
                            decoded[index] = (char) (first - shift);
                            decoded[next] = (char) (second - shift);
                        } else {
                            int firstRow = IntMath.divide(first, width);
                            int firstColumn = IntMath.remainder(first, width);
                            int secondRow = IntMath.divide(second, width);
                            int secondColumn = IntMath.remainder(second, width);
                            if (firstColumn == secondColumn) {
                                int columnStep = sFlowStep + 69;
                                sFlowState = columnStep % 128;
                                int columnParity = columnStep % 2;
                                int firstShifted = IntMath.wrapIndex(firstRow, width);
                                int secondShifted = IntMath.wrapIndex(secondRow, width);
                                decoded[index] = table[IntMath.linearIndex(firstShifted, firstColumn, width)];
                                decoded[next] = table[IntMath.linearIndex(secondShifted, secondColumn, width)];
                                int afterStep = sFlowStep + 61;
                                sFlowState = afterStep % 128;
                                int afterParity = afterStep % 2;
                            } else if (firstRow == secondRow) {
                                int rowStep = sFlowState + 17;
                                sFlowStep = rowStep % 128;
                                int rowParity = rowStep % 2;
                                int firstShifted = IntMath.wrapIndex(firstColumn, width);
                                int secondShifted = IntMath.wrapIndex(secondColumn, width);
                                decoded[index] = table[IntMath.linearIndex(firstRow, firstShifted, width)];
                                decoded[next] = table[IntMath.linearIndex(secondRow, secondShifted, width)];
                            } else {
                                decoded[index] = table[IntMath.linearIndex(firstRow, secondColumn, width)];
                                decoded[next] = table[IntMath.linearIndex(secondRow, firstColumn, width)];
                            }
                        }
                    }
                }
                return new String(decoded);
            }
        });
	    int step = sFlowStep + 67;
	    sFlowState = step % 128;
	    int parity = step % 2;
    }

    public final void deleteItem(final Record record) {
        KeevaStore.getWorkerHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                mStore.removeValue(mKeyPrefix + record.getId());
            }
        });
	    int step = sFlowStep + 75;
	    sFlowState = step % 128;
	    int parity = step % 2;
    }

	static String decodeText(int[] array, boolean reverse, String mask) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
            int offset = array[0];
            int length = array[1];
            int subtract = array[2];
            int rotation = array[3];
            char[] table = sCharTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            char[] decoded;
            if(maskBytes != null) {
                decoded = new char[length];
                char previous = '\0';

                for(int i = 0; i < length; i++) {
                    if(maskBytes[i] == 1) {
	                    int step = sFlowStep + 91;
	                    sFlowState = step % 128;
	                    int parity = step % 2;
                        decoded[i] = (char)((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char)((chars[i] << 1) - previous);
                    }

                    previous = decoded[i];
                }

                int step = sFlowState + 63;
                sFlowStep = step % 128;
                int parity = step % 2;
            } else {
                decoded = chars;
            }

            if(rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                System.arraycopy(copy, rotation, decoded, 0, length - rotation);
            }

            char[] result;
            if(reverse) {
	            int step = sFlowStep + 97;
	            sFlowState = step % 128;
	            int parity = step % 2;
                result = new char[length];
                int i = 0;
                while(i < length) {
                    int loopStep = sFlowState + 39;
                    sFlowStep = loopStep % 128;
                    if(loopStep % 2 != 0) {
                        result[i] = decoded[(length >> i) / 1];
                        i += 43;
                        continue;
                    }
                    result[i] = decoded[length - i - 1];
                    i++;
                }
            } else {
                result = decoded;
            }

            if(subtract > 0) {
                int i = 0;
                while(i < length) {
                    result[i] -= array[2];
                    i++;
	                int step = sFlowState + 9;
	                sFlowStep = step % 128;
	                int parity = step % 2;
                }
            }

            return new String(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

	static final class CountTask extends SafeRunnable {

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

		CountTask(RecordStore owner, RecordStore.CountCallback callback) {
			this.owner = owner;
			this.callback = callback;
		}

		@Override
		public final void safeRun() {
			RecordStore store = this.owner;
			int count = store.mStore.countQuery(store.mKeyPrefix + decode((byte) 29, -279405896, -82, (short) 0, -1352703820).intern());
			ThreadHelper.runOnUiThread(new ResultTask(this, count));
			int step = sFlowState + 39;
			sFlowStep = step % 128;
			int parity = step % 2;
		}

		static final class ResultTask extends SafeRunnable {

			private int count;
			private CountTask owner;

			ResultTask(CountTask owner, int count) {
				this.owner = owner;
				this.count = count;
			}

			@Override
			public final void safeRun() {
				this.owner.callback.onResult(this.count);
			}
		}
	}

    static final class LoadTask extends SafeRunnable {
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

        LoadTask(RecordStore owner, int limit, RecordStore.ItemsCallback callback) {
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
            ThreadHelper.runOnUiThread(new ResultTask(this, records));
    	    int step = sFlowState + 23;
    	    sFlowStep = step % 128;
    	    int parity = step % 2;
        }

        @Override
        public final void onThrowableCaught(Throwable e) {
            super.onThrowableCaught(e);
            ThreadHelper.runOnUiThread(new FailureTask(this));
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

		static final class FailureTask extends SafeRunnable {

			private LoadTask owner;

			FailureTask(LoadTask owner) {
				this.owner = owner;
			}

			@Override
			public final void safeRun() {
				this.owner.callback.onItemsLoaded(new ArrayList<>());
			}
		}

		static final class ResultTask extends SafeRunnable {

			private List recordsArray;
			private LoadTask owner;

			ResultTask(LoadTask owner, List recordsArray) {
				this.owner = owner;
				this.recordsArray = recordsArray;
			}

			@Override
			public final void safeRun() {
				this.owner.callback.onItemsLoaded(this.recordsArray);
			}
		}
    }
}
