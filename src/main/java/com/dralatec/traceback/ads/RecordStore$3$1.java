package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;

final class RecordStore$3$1 extends SafeRunnable {

	private RecordStore$3 owner;

	RecordStore$3$1(RecordStore$3 owner) {
		this.owner = owner;
	}

	@Override
	public final void safeRun() {
		this.owner.callback.onItemsLoaded(new ArrayList<>());
	}
}
