package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

final class AdManager2$6 extends SafeRunnable {
    final AdManager2 manager;
    final Context context;
    final Runnable runnable;

    AdManager2$6(final AdManager2 manager, final Context context, final Runnable runnable) {
        super();
        this.manager = manager;
        this.context = context;
        this.runnable = runnable;
    }

    @Override
    public final void safeRun() {
        AdManager2.access$7400(AdManager2$6.this.manager, AppInfo.getInstance().getRules());
        if (AdManager2.access$7500(AdManager2$6.this.manager)) {
            AppInfo.getInstance().addPending(new Cancellable() {
                @Override
                public final void onConfigReady() {
                    AdManager2.access$7700(AdManager2$6.this.manager, context, ClassRegistry.getNames(), runnable);
                }
            });
        }
        else {
            AdManager2.access$7700(AdManager2$6.this.manager, this.context, ClassRegistry.getNames(), this.runnable);
        }
        AppInfo.getInstance().addListener(new AdManager2$6$4(this));
    }
}
