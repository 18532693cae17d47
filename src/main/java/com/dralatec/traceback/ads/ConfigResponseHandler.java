package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the answer to the remote config request of {@link AppInfo}. A 2xx answer is the new config: its server
 * time is moved on by half the round trip, then it is applied and cached. A 403 means the backend refuses the app:
 * the SDK shuts down. On any other outcome the cached config stays. Except after a 403, the settings then run their
 * pending actions and listeners, so the SDK goes on.
 */
final class ConfigResponseHandler implements ResponseCallback {
    private final AppInfo.Impl settings;

    ConfigResponseHandler(AppInfo.Impl settings) {
        this.settings = settings;
    }

    @Override
    public void onSuccess(HttpResponse response) {
        int code = response.getStatus().getCode();
        if (code == 403) {
            Logger.logDebugForced(tag(), "The backend refused the app (HTTP 403): shutting down");
            TracebackCore.shutdown(TracebackCore.getInstance());
            return;
        }
        if (code >= 200 && code <= 299) {
            try {
                JSONObject config = response.getJson();
                AppInfo.Impl.adjustByHalf(config, response.getElapsedTime());
                settings.setResponse(config);
                settings.prefs.putValue(AppInfo.Impl.decodeString((char) 0x0, 51, 13).intern(), config.toString());
            } catch (JSONException e) {
                Logger.logErrorIfEnabled(tag(), "The config is not JSON; the cached one stays", e);
            }
        } else {
            Logger.logDebugForced(tag(), "Config request failed with HTTP " + code + "; the cached config stays");
        }
        settings.flushPending();
    }

    @Override
    public void onFailure(HttpResponse response, String error) {
        Logger.logDebugForced(tag(), "Config request failed (" + error + "); the cached config stays");
        settings.flushPending();
    }

    private static String tag() {
        return AppInfo.Impl.decodeString((char) 0x0, 64, 12).intern();
    }
}
