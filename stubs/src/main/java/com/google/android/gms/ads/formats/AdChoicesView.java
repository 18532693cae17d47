/* Stand-in for Google Mobile Ads' AdChoices view; only its class is handed to scripts (AdMobBridge) (com.google.android.gms.ads.formats.AdChoicesView). */
package com.google.android.gms.ads.formats;

public class AdChoicesView {
}
