/* Stand-in for the LifeStreet SDK's ad web view; only its class is handed to scripts (LifeStreetBridge) (com.lifestreet.android.lsmsdk.ads.AdWebView). */
package com.lifestreet.android.lsmsdk.ads;

public class AdWebView {
}
