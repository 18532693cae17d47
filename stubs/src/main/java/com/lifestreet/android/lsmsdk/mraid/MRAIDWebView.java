/* Stand-in for the LifeStreet SDK's MRAID web view; only its class is handed to scripts (LifeStreetBridge) (com.lifestreet.android.lsmsdk.mraid.MRAIDWebView). */
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDWebView {
}
