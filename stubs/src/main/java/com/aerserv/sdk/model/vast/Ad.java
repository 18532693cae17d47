/* Stand-in for the AerServ SDK's VAST ad element; only handed over (VAST.getAds) (com.aerserv.sdk.model.vast.Ad). */
package com.aerserv.sdk.model.vast;

public class Ad {
}
