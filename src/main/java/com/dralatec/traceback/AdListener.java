package com.dralatec.traceback;

public interface AdListener {
    void adDisplayed(String provider, Advertising.AdType adType);

    void adClosed(String provider, Advertising.AdType adType);
}
