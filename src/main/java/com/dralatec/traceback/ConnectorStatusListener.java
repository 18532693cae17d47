package com.dralatec.traceback;

public interface ConnectorStatusListener {
    void onStatusReceived(String connector, String status, String message);
}
