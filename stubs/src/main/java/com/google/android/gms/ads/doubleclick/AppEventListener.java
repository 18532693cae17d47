/* Stand-in for Google Ad Manager's app event listener; only its class is handed to scripts (AdMobBridge) (com.google.android.gms.ads.doubleclick.AppEventListener). */
package com.google.android.gms.ads.doubleclick;

public interface AppEventListener {
}
