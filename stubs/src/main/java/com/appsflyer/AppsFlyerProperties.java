/*
 * Stand-in for AppsFlyer's AppsFlyerProperties (com.appsflyer, an attribution SDK): the install referrer AppsFlyer
 * received (a query string such as "af_tranid=...&pid=...&c=..."), set with setReferrer.
 */
package com.appsflyer;

import android.content.Context;

public final class AppsFlyerProperties {
    private static final AppsFlyerProperties INSTANCE = new AppsFlyerProperties();

    private String referrer;

    public static AppsFlyerProperties getInstance() {
        return INSTANCE;
    }

    public String getReferrer(Context context) {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }
}
