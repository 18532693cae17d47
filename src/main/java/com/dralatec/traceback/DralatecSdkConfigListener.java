package com.dralatec.traceback;

public interface DralatecSdkConfigListener {
    void onSdkConfigured();
}
