package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import com.yandex.metrica.YandexMetrica;

import org.junit.Test;

public class AppMetricaAttributionTest extends AttributionTestBase {

    @Test
    public void sendsAppMetricasDeviceId() throws Exception {
        YandexMetrica.setDeviceId("amdid-42");
        startWithAttribution();

        assertEquals("amdid-42", attribution("appmetrica").getString("device_id"));
        assertEquals("amdid-42", attributions("appmetrica").get(0).getString("uid"));
    }
}
