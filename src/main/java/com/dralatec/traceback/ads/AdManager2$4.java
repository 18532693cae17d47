package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

final class AdManager2$4 extends SafeRunnable {
    private AdManager2 ads;
    private Context context;
    private String firstKey;
    private AbstractBridge tracker;
    private String secondKey;
    private String thirdKey;
    private NetworkAdapter adInfo;

    AdManager2$4(final AdManager2 ads, final Context context, final String firstKey, final AbstractBridge tracker, final String secondKey, final String thirdKey, final NetworkAdapter adInfo) {
        super();
        this.ads = ads;
        this.context = context;
        this.firstKey = firstKey;
        this.tracker = tracker;
        this.secondKey = secondKey;
        this.thirdKey = thirdKey;
        this.adInfo = adInfo;
    }

    @Override
    public final void safeRun() throws Exception {
        final AdConnector created = AdManager2.access$8200(this.ads, this.context, this.firstKey, this.tracker);
        final AdManager2 ads = this.ads;
        final Context context = this.context;
        final String secondKey = this.secondKey;
        final String thirdKey = this.thirdKey;
        final NetworkAdapter adInfo = this.adInfo;
        final AdConnector connector = created;
        final boolean requestAd = true;
        final AbstractBridge tracker = this.tracker;
        AdManager2.access$8300(ads, context, secondKey, thirdKey, adInfo, connector, requestAd, tracker);
    }
}
