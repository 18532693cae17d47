package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Build;

import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds the fields that every request to the backend carries (app, user, consent, connectivity, and optionally the
 * device) to a request body: the config request of {@link AppInfo} and the events and batches of AsyncEventSender.
 */
class BaseEventSender {
    private final Context context;
    private final RequestState state;

    BaseEventSender(Context context, RequestState state) {
        this.context = context;
        this.state = state;
    }

    /**
     * Adds the fields of {@code params}, then the common fields, to {@code body}; a key already in the body is kept,
     * except the app fields of {@link AppInfoReporter#addPackageInfo} (pn, in, vc, vn, lb).
     *
     * @param online     whether the device is online (false marks a body made offline)
     * @param withDevice whether to add the device model, the OS version and the locale
     * @return the body
     */
    JSONObject send(JSONObject body, JSONObject params, boolean online, boolean withDevice) throws JSONException {
        if (params != null) {
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                add(body, key, params.get(key));
            }
        }
        add(body, "app_key", state.getAppKey());
        add(body, "user_id", state.getUserId());
        add(body, "country", state.getCountryCode());
        add(body, "consent", state.hasUserConsent());
        AppInfoReporter.addPackageInfo(context, body);
        add(body, "platform", "android");
        add(body, "online", online);
        if (withDevice) {
            add(body, "device_model", Build.MODEL);
            add(body, "os_version", Build.VERSION.RELEASE);
            add(body, "locale", Locale.getDefault().toString());
        }
        return body;
    }

    private static void add(JSONObject body, String key, Object value) throws JSONException {
        if (!body.has(key)) {
            body.putOpt(key, value);
        }
    }
}
