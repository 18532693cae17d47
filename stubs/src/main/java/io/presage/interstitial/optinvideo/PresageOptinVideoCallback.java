/* Stand-in for the Presage (Ogury) SDK's opt-in video callback
   (io.presage.interstitial.optinvideo.PresageOptinVideoCallback). */
package io.presage.interstitial.optinvideo;

import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.PresageInterstitialCallback;

public interface PresageOptinVideoCallback extends PresageInterstitialCallback {

    void onAdRewarded(RewardItem rewardItem);
}
