/* Stand-in for the AerServ SDK's ad configuration (com.aerserv.sdk.AerServConfig): the context, placement id and the
   app's event listener. */
package com.aerserv.sdk;

import android.content.Context;

public final class AerServConfig {
    private final Context context;
    private final String plc;
    private AerServEventListener eventListener;

    public AerServConfig(Context context, String plc) {
        this.context = context;
        this.plc = plc;
    }

    public Context getContext() {
        return context;
    }

    public String getPlc() {
        return plc;
    }

    public AerServConfig setEventListener(AerServEventListener eventListener) {
        this.eventListener = eventListener;
        return this;
    }

    public AerServEventListener getEventListener() {
        return eventListener;
    }
}
