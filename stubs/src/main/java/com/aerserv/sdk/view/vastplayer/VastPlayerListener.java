/* Stand-in for the AerServ SDK's VAST player listener (com.aerserv.sdk.view.vastplayer.VastPlayerListener). */
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.model.vast.MediaFile;

public interface VastPlayerListener {

    void onPrepared();

    void onSuccess(boolean wasSuccessful);

    void onTouch();

    void onFailure(String message);

    void onTime(int thisSecond, int duration);

    void onPlayPauseListenerCreated(PlayPauseListener listener);

    void onMediaFileFound(MediaFile mediaFile);

    void onExpanded();

    void onCollapsed();
}
