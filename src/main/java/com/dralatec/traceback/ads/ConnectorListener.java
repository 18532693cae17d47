package com.dralatec.traceback.ads;

/**
 * Runs the callbacks that the bridges hand to a connector's context (ConnectorCallback), on the connector thread.
 */
interface ConnectorListener {
    void onCallbackReceived(ReportTask report, boolean toMainThread);
}
