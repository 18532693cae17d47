/* Stand-in for the Amazon Mobile Ads SDK's load error; only handed over (AdListener.onAdFailedToLoad) (com.amazon.device.ads.AdError). */
package com.amazon.device.ads;

public final class AdError {
}
