package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * Downloads the connectors of the detected networks from the backend.
 */
final class ResourceLoader {
    final Context context;
    final Environment environment;
    final String baseUrl;

    ResourceLoader(Context context, Environment environment, String baseUrl) {
        this.context = context;
        this.environment = environment;
        this.baseUrl = baseUrl;
    }
}
