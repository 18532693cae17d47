/* Stand-in for the AerServ SDK's transaction information (com.aerserv.sdk.AerServTransactionInformation). */
package com.aerserv.sdk;

public final class AerServTransactionInformation {
    private final String adSourceName;

    public AerServTransactionInformation(String adSourceName) {
        this.adSourceName = adSourceName;
    }

    public String getAdSourceName() {
        return adSourceName;
    }
}
