/* Stand-in for the LifeStreet SDK's interstitial adapter listener
   (com.lifestreet.android.lsmsdk.InterstitialAdapterListener). */
package com.lifestreet.android.lsmsdk;

import com.lifestreet.android.lsmsdk.exceptions.AdapterException;

public interface InterstitialAdapterListener {

    void onReceiveInterstitialAd(Object ad);

    void onFailedToReceiveInterstitialAd(Object ad);

    void onPresentInterstitialScreen(Object ad);

    void onDismissInterstitialScreen(Object ad);

    void onLeaveApplicationInterstitial(Object ad);

    void onClickInterstitialAd(Object ad);

    void onReceiveCustomMethod(String name, String value) throws AdapterException;

    void onDestroyCustomEventAdapter(String name);
}
