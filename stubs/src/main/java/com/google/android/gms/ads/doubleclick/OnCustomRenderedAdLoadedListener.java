/* Stand-in for Google Ad Manager's custom rendered ad listener; only its class is handed to scripts (AdMobBridge) (com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener). */
package com.google.android.gms.ads.doubleclick;

public interface OnCustomRenderedAdLoadedListener {
}
