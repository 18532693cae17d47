/* Stand-in for the AerServ SDK's request URL builder (com.aerserv.sdk.utils.UrlBuilder): its static String field
   holds the SDK version, which AerServAdapter reads by pattern (IAgent.getFirstString). */
package com.aerserv.sdk.utils;

public final class UrlBuilder {
    static final String VERSION = "3.1.1";
}
