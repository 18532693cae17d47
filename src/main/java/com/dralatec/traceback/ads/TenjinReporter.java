package com.dralatec.traceback.ads;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tenjin.android.AttributionInfoCallback;
import com.tenjin.android.TenjinSDK;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Tenjin's reporter. When the app made a TenjinSDK instance, asks it for its attribution info (TenjinReporter$5:
 * twice more, 15 s apart, while it doesn't answer; once it answered, TenjinReporter$5$1 polls it every 5 s until
 * the info is there) and sends it as the "tenjin" attribution (TenjinReporter$2). When Tenjin never answers, asks the
 * Traceback backend for it instead (TenjinReporter$3). The advertising id goes with it.
 */
final class TenjinReporter implements AttributionReporter {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FieldHelper fieldHelper = new FieldHelper();
    private Map<String, String> attribution;
    private String packageName;

    @Override
    public void reportAttribution(Context context, EventSink eventSink) {
        try {
            Field field = fieldHelper.findFieldByParams(TenjinSDK.class, TenjinSDK.class, 0, true, 0, 0, false, 0);
            field.setAccessible(true);
            TenjinSDK sdk = (TenjinSDK) field.get(null);
            if (sdk != null) {
                packageName = context.getPackageName();
                handler.post(new TenjinReporter$5(this, sdk, eventSink, DeviceInfo.getDeviceId(context)));
            }
        } catch (Throwable t) {
            ErrorReporter.reportError("TenjinReporting", "Failed to find Tenjin", "tenjin", t);
        }
    }

    static Handler access$4300(TenjinReporter reporter) {
        return reporter.handler;
    }

    /** Asks Tenjin (again) for its attribution info; @return whether it has answered. */
    static boolean access$4400(final TenjinReporter reporter, TenjinSDK sdk) {
        sdk.getAttributionInfo(new AttributionInfoCallback() {
            @Override
            public void onSuccess(Map<String, String> data) {
                reporter.attribution = data;
            }
        });
        return reporter.attribution != null;
    }

    static boolean access$4600(TenjinReporter reporter, TenjinSDK sdk) {
        return reporter.attribution != null;
    }

    static Map<String, String> access$4700(TenjinReporter reporter, TenjinSDK sdk) {
        access$4400(reporter, sdk);
        return reporter.attribution;
    }

    static boolean access$4900(Map<String, String> attribution) {
        return !attribution.isEmpty();
    }

    static void access$6800(TenjinReporter reporter, Map<String, String> attribution, EventSink eventSink, String advertisingId) {
        ThreadHelper.runOnUiThread(new TenjinReporter$2(reporter, eventSink, attribution, advertisingId));
    }

    static void access$6900(TenjinReporter reporter, TenjinSDK sdk, EventSink eventSink, String advertisingId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("advertising_id", advertisingId);
        params.put("bundle_id", reporter.packageName);
        ThreadHelper.postToBackground(new TenjinReporter$3(reporter, params, eventSink, advertisingId));
    }

    /** @return the query string of the backend request: name=value pairs, URL-encoded, joined with "&" */
    static String access$7000(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            query.append(query.length() > 0 ? "&" : "").append(Uri.encode(param.getKey())).append('=').append(Uri.encode(param.getValue()));
        }
        return query.toString();
    }
}
