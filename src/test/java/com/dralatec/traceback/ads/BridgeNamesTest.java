package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * With the stand-ins present, each provider of ClassRegistry finds its SDK and gives a bridge, registered and
 * named with the SDK's version (the registry's versions); the detection-only providers give none.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeNamesTest {
    private static final String VERSIONS = "AdColonyAdapter=3.3.11 MobileAdsProvider=17.2.10 AerServProvider=3.1.1"
            + " AmazonProvider=5.9.0 AppLovinSdkDescriptor=9.4.2 PangleProvider=2.9.5.6 ChartboostProvider=7.3.1"
            + " FacebookAdapter=5.1.0 FlurryAdapter=11.4.0 FyberAdapter2=9.1.0 HeyzapSpec=9.51.0 OfferProvider=5.0.0"
            + " PlacementProvider=5.0.0 InMobiAdapter=7.2.7 LegacyInneractiveAdapter=6.5.3 InneractiveAdapter=7.3.4"
            + " IronSourceSpec=6.8.4 SlotControllerProvider=4.5.3 MaioSpec=1.1.6 MMSDKProvider=6.8.1"
            + " PresageProvider=3.0.21 ValuesLookup=9.1.5 SdkLookup=21.3.1 TapjoyLookup=12.2.1 ActivityBinding=3.0.0"
            + " ServicesBinding=3.0.0 VunglePubProvider=5.3.2 VungleNetworkProvider=6.3.24 VungleApiProvider=6.3.24";

    @Test
    public void everyProviderGivesABridgeNamedWithItsSdkVersion() throws Exception {
        Map<String, String> versions = new HashMap<String, String>();
        for (String pair : VERSIONS.split(" ")) {
            versions.put(pair.split("=")[0], pair.split("=")[1]);
        }
        for (String key : ClassRegistry.getNames()) {
            for (NetworkAdapter provider : ClassRegistry.getProviders(key)) {
                String name = provider.getClass().getSimpleName();
                assertSame(name, provider.getSdkClass(), Class.forName(provider.getSdkName()));
                AbstractBridge bridge = provider.createBridge(new DralatecAgent(null));
                if (bridge == null) {
                    assertNull(name, provider.getTag());
                    continue;
                }
                bridge.registerHandlers();
                assertEquals(name, versions.remove(name), bridge.getName());
            }
        }
        assertEquals(new HashMap<String, String>(), versions);
    }
}
