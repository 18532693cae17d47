package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import jp.maio.sdk.android.MaioAds;

/** Bridge of the maio SDK (MaioSpec), named with MaioAds.getSdkVersion(). */
final class MaioAdapter extends AdBase {
    MaioAdapter(String tag, IAgent agent) {
        super(tag, agent, MaioAds.class);
    }

    @Override
    public String loadSdkVersion() {
        return MaioAds.getSdkVersion();
    }
}
