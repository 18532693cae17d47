package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class RecordStore$2$1 extends SafeRunnable {

	private int count;
	private RecordStore$2 owner;

	RecordStore$2$1(RecordStore$2 owner, int count) {
		this.owner = owner;
		this.count = count;
	}

	@Override
	public final void safeRun() {
		this.owner.callback.onResult(this.count);
	}
}
