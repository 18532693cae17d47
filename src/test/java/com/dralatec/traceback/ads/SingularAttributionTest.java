package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import net.singular.sdk.Singular;

import org.json.JSONObject;
import org.junit.Test;

public class SingularAttributionTest extends AttributionTestBase {

    @Test
    public void sendsSingularsAttributionData() throws Exception {
        Singular.setAttributionData(new JSONObject().put("network", "net_s").put("campaign_id", 7));
        startWithAttribution();

        JSONObject params = attribution("singular");
        assertEquals("net_s", params.getString("network"));
        assertEquals("7", params.getString("campaign_id"));
    }
}
