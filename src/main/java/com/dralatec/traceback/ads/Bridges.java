package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.services.UnityServices;
import com.vungle.publisher.VunglePub;

/** Bridges of the Vungle SDKs (AdapterProviders) and of Unity (UnityBindings). */
final class Bridges {

    /** Vungle 6 (com.vungle.warren.VungleApiClient). */
    static final class VungleApiBridge extends AdBase {
        VungleApiBridge(String tag, IAgent agent) {
            super(tag, agent, com.vungle.warren.VungleApiClient.class);
        }

        @Override
        public String loadSdkVersion() {
            return com.vungle.warren.BuildConfig.VERSION_NAME;
        }
    }

    /** Later Vungle 6 (com.vungle.warren.network.VungleApiClient). */
    static final class VungleNetworkBridge extends AdBase {
        VungleNetworkBridge(String tag, IAgent agent) {
            super(tag, agent, com.vungle.warren.network.VungleApiClient.class);
        }

        @Override
        public String loadSdkVersion() {
            return com.vungle.warren.BuildConfig.VERSION_NAME;
        }
    }

    /** Vungle 5 and older: VunglePub.VERSION is "VungleDroid/" + the version. */
    static final class VunglePubBridge extends AdBase {
        VunglePubBridge(String tag, IAgent agent) {
            super(tag, agent, VunglePub.class);
        }

        @Override
        public String loadSdkVersion() {
            return VunglePub.VERSION.substring(VunglePub.VERSION.indexOf('/') + 1);
        }
    }

    /** Unity Ads, found by its ad activity; named with UnityAds.getVersion(). */
    static final class ActivityBridge extends AdBase {
        ActivityBridge(String tag, IAgent agent) {
            super(tag, agent, AdUnitActivity.class);
        }

        @Override
        public String loadSdkVersion() {
            return UnityAds.getVersion();
        }
    }

    /** Unity services. */
    static final class ServiceBridge extends AdBase {
        ServiceBridge(String tag, IAgent agent) {
            super(tag, agent, UnityServices.class);
        }

        @Override
        public String loadSdkVersion() {
            return UnityServices.getVersion();
        }
    }
}
