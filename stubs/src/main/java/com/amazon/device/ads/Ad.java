/* Stand-in for the Amazon Mobile Ads SDK's ad interface (com.amazon.device.ads.Ad): an ad that loads and tells the
   listener set on it. */
package com.amazon.device.ads;

public interface Ad {

    boolean loadAd();

    void setListener(AdListener listener);
}
