/* Stand-in for the AerServ SDK's settings (com.aerserv.sdk.AerServSettings): the site id the app set. */
package com.aerserv.sdk;

public final class AerServSettings {
    private static String siteId;

    public static String getSiteId() {
        return siteId;
    }

    public static void setSiteId(String id) {
        siteId = id;
    }
}
