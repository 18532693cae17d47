/* Stand-in for the AerServ SDK's companion ad listener (com.aerserv.sdk.view.vastplayer.CompanionAdListener). */
package com.aerserv.sdk.view.vastplayer;

public interface CompanionAdListener {

    void onComplete();

    void onTouched();
}
