package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class RecordStore$3$3 extends SafeRunnable {

	private List recordsArray;
	private RecordStore$3 owner;

	RecordStore$3$3(RecordStore$3 owner, List recordsArray) {
		this.owner = owner;
		this.recordsArray = recordsArray;
	}

	@Override
	public final void safeRun() {
		this.owner.callback.onItemsLoaded(this.recordsArray);
	}
}
