package com.dralatec.traceback.ads;

/**
 * Receives the outcome of an HTTP request sent through {@link Environment}: the response when one came back
 * (whatever its status), or the failure when none did.
 */
interface ResponseCallback {
    void onSuccess(HttpResponse response);

    void onFailure(HttpResponse response, String error);
}
