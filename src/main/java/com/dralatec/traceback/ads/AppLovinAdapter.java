package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.applovin.sdk.AppLovinSdk;

/** Bridge of the AppLovin SDK (Tracker2.AppLovinSdkDescriptor), named with AppLovinSdk.VERSION. */
final class AppLovinAdapter extends AdBase {
    AppLovinAdapter(String tag, IAgent agent) {
        super(tag, agent, AppLovinSdk.class);
    }

    @Override
    public String loadSdkVersion() {
        return AppLovinSdk.VERSION;
    }
}
