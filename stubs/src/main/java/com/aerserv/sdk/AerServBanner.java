/*
 * Stand-in for the AerServ SDK's banner view (com.aerserv.sdk.AerServBanner). Like the real one it registers its
 * config's listener with AerServEventListenerLocator (under the placement id) and tells every event to the listener
 * registered there: configure(config) -> AD_LOADED; show() -> AD_IMPRESSION; click() -> AD_CLICKED; close() ->
 * AD_DISMISSED. click() and close() are stand-in helpers.
 */
package com.aerserv.sdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;

public final class AerServBanner extends FrameLayout {
    private String plc;

    public AerServBanner(Context context) {
        super(context);
    }

    public AerServBanner configure(AerServConfig config) {
        plc = config.getPlc();
        AerServEventListenerLocator.register(plc, config.getEventListener());
        AerServEventListenerLocator.fireEvent(plc, AerServEvent.AD_LOADED);
        return this;
    }

    public void show() {
        AerServEventListenerLocator.fireEvent(plc, AerServEvent.AD_IMPRESSION);
    }

    public void click() {
        AerServEventListenerLocator.fireEvent(plc, AerServEvent.AD_CLICKED);
    }

    public void close() {
        AerServEventListenerLocator.fireEvent(plc, AerServEvent.AD_DISMISSED);
    }
}
