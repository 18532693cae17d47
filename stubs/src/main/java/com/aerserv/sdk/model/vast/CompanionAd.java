/* Stand-in for the AerServ SDK's VAST companion ad; only its class is handed to scripts (AerServAdapter) (com.aerserv.sdk.model.vast.CompanionAd). */
package com.aerserv.sdk.model.vast;

public class CompanionAd {
}
