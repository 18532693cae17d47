package com.dralatec.traceback.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * With DralatecConfig's loadConnectorsAfterConfig off: the connectors are asked for without waiting for the
 * config. The config answer is handled on the main looper, which this test never runs, so it can't be in yet.
 */
public class ConnectorsBeforeConfigTest extends SdkTestBase {

    @Test
    public void connectorsLoadWithoutWaitingForTheConfig() throws Exception {
        start("app-key-1", config().setLoadConnectorsAfterConfig(false));

        for (int i = 0; i < 600 && !backend.getConnectorRequests().contains("connectors.admob"); i++) {
            Thread.sleep(50);
        }
        assertTrue(backend.getConnectorRequests().contains("connectors.admob"));
        assertFalse(AppInfo.getInstance().isReady());
    }
}
