package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Map;

/**
 * AppMetrica's reporter: asks AppMetrica for its device id (DeviceIdListener answers) and sends it as the
 * "appmetrica" attribution, once.
 */
final class MetricaDataCollector implements AttributionReporter {
    private final Map<String, String> data = new HashMap<>();
    private boolean reported;

    @Override
    public void reportAttribution(Context context, EventSink eventSink) {
        YandexMetrica.requestAppMetricaDeviceID(new DeviceIdListener(this, eventSink));
    }

    static Map<String, String> getData(MetricaDataCollector collector) {
        return collector.data;
    }

    static void sendDeviceId(MetricaDataCollector collector, EventSink eventSink, Map<String, String> data, String deviceId) {
        if (!collector.reported && !TextUtils.isEmpty(deviceId)) {
            data.put("device_id", deviceId);
            eventSink.send("appmetrica", data, deviceId);
        }
    }

    static void markReported(MetricaDataCollector collector) {
        collector.reported = true;
    }
}
