/*
 * Passes each received broadcast intent to DeviceInfo.updateBatteryInfo, so battery details are
 * refreshed from the broadcast's extras.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class IntentReceiver extends BroadcastReceiver {
    private TracebackCore owner;

    IntentReceiver(TracebackCore owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        DeviceInfo.updateBatteryInfo(intent);
    }
}
