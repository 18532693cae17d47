/*
 * Stand-in for AppMetrica's YandexMetrica (com.yandex.metrica, Yandex's analytics and attribution SDK): the device
 * id request. setDeviceId stands for AppMetrica's server answer: the listeners that asked, and those asking later,
 * get that id.
 */
package com.yandex.metrica;

import java.util.ArrayList;
import java.util.List;

public final class YandexMetrica {
    private static final List<AppMetricaDeviceIDListener> waiting = new ArrayList<>();
    private static String deviceId;

    public static void requestAppMetricaDeviceID(AppMetricaDeviceIDListener listener) {
        if (deviceId != null) {
            listener.onLoaded(deviceId);
        } else {
            waiting.add(listener);
        }
    }

    public static void setDeviceId(String id) {
        deviceId = id;
        for (AppMetricaDeviceIDListener listener : waiting) {
            listener.onLoaded(id);
        }
        waiting.clear();
    }
}
