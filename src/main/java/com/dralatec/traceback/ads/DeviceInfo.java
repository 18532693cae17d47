package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.BatteryManager;
import android.util.DisplayMetrics;

/**
 * What the SDK knows of the device. The screen: its size in pixels, density and orientation, taken from the
 * current activity's display, or from the application's resources while there is no activity. The battery, from
 * the battery broadcasts. The device id: the advertising id when Play services give one, else the fallback id.
 */
final class DeviceInfo {
    static int screenWidth;
    static int screenHeight;
    static float screenDensity;
    static int screenOrientation;
    static int batteryPercent = -1;
    static boolean charging;

    private DeviceInfo() {
    }

    static void refreshScreenInfo(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        setScreenInfo(metrics, activity.getResources().getConfiguration().orientation);
    }

    static void initScreenInfo(Context context) {
        Resources resources = context.getResources();
        setScreenInfo(resources.getDisplayMetrics(), resources.getConfiguration().orientation);
    }

    private static synchronized void setScreenInfo(DisplayMetrics metrics, int orientation) {
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        screenDensity = metrics.density;
        screenOrientation = orientation;
    }

    static synchronized void updateBatteryInfo(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        batteryPercent = level >= 0 && scale > 0 ? level * 100 / scale : -1;
        charging = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }

    /** Reads the advertising id (blocking: not on the main thread); the fallback id when there is none. */
    static String getDeviceId(Context context) {
        try {
            Object info = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
                    .getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
            String id = (String) info.getClass().getMethod("getId").invoke(info);
            if (id != null) {
                return id;
            }
        } catch (Throwable e) {
            Logger.logDebug("DeviceInfo", "No advertising id: " + e);
        }
        return TracebackCore.decodeString(17, '\0', 706).intern();
    }
}
