/* Stand-in for the LifeStreet SDK's MRAID view listener (com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener). */
package com.lifestreet.android.lsmsdk.mraid;

public interface MRAIDViewListener {

    void onReceiveAd(MRAIDView view);

    void onFailedToReceiveAd(MRAIDView view);

    void onLeaveApplication(MRAIDView view);

    void onClick(MRAIDView view);

    void onExpand(MRAIDView view);

    void onClose(MRAIDView view);
}
