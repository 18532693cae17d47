package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.facebook.ads.AdSettings;

/** Bridge of the Facebook Audience Network SDK (FacebookAdapter), named with its BuildConfig.VERSION_NAME. */
final class FacebookAdsBridge extends AdBase {
    FacebookAdsBridge(String tag, IAgent agent) {
        super(tag, agent, AdSettings.class);
    }

    @Override
    public String loadSdkVersion() {
        return com.facebook.ads.BuildConfig.VERSION_NAME;
    }
}
