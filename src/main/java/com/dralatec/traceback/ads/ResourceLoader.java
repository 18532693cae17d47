package com.dralatec.traceback.ads;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;

/**
 * Downloads the connectors of the detected networks from the backend (GET base URL + "/" + the connector's path)
 * and keeps each one in the app's cache folder for the config's cache age.
 */
final class ResourceLoader {
    final Context context;
    final String baseUrl;

    ResourceLoader(Context context, Environment environment, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl;
    }

    private File cacheFile(SignatureBuilder connector) {
        return new File(context.getCacheDir(), connector.buildSanitized());
    }

    /** @return the cached connector JSON, or null when there is none younger than the cache age */
    String getCached(SignatureBuilder connector) {
        File file = cacheFile(connector);
        try {
            if (file.lastModified() + AppInfo.getInstance().getCacheAge() > System.currentTimeMillis()) {
                return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            Logger.logDebug("ResourceLoader", "Connector cache unreadable: " + e);
        }
        return null;
    }

    /** Downloads the connector, caches it and hands it to the callback; throws when the backend has none. */
    void load(SignatureBuilder connector, LoadCallback callback) throws IOException, JSONException {
        String url = baseUrl + "/" + connector.build();
        HttpResponse response = HttpUtils.get(url);
        if (response == null || response.getStatus().getCode() / 100 != 2) {
            throw new IOException("No connector at " + url + ": " + (response == null ? "no answer" : response.getStatus().getCode()));
        }
        Files.write(cacheFile(connector).toPath(), response.getBody().getBytes(StandardCharsets.UTF_8));
        callback.onLoaded(response.getBody());
    }
}
