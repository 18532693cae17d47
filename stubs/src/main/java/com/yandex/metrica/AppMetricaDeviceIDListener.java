/*
 * Stand-in for AppMetrica's AppMetricaDeviceIDListener (com.yandex.metrica, Yandex's analytics and attribution SDK):
 * the answer to YandexMetrica.requestAppMetricaDeviceID.
 */
package com.yandex.metrica;

public interface AppMetricaDeviceIDListener {
    enum Reason { UNKNOWN, NETWORK, INVALID_RESPONSE }

    void onLoaded(String deviceId);

    void onError(Reason reason);
}
