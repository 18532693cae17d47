/* Stand-in for the AerServ SDK's VPAID element; only its class is handed to scripts (AerServAdapter) (com.aerserv.sdk.model.vast.Vpaid). */
package com.aerserv.sdk.model.vast;

public class Vpaid {
}
