/* Stand-in for the AerServ SDK's VPAID player listener (com.aerserv.sdk.view.vastplayer.VpaidPlayerListener). */
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.controller.listener.PlayPauseListener;

public interface VpaidPlayerListener {

    void onComplete();

    void onStop();

    void onFailure();

    void onAerServEvent(AerServEvent event);

    void onTime(int thisSecond, int duration, Integer id);

    void onPlayPauseListenerCreated(PlayPauseListener listener);
}
