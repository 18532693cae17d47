package com.dralatec.traceback.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents an HTTP response
 *
 */
public final class HttpResponse {
    private String body;
    private Status status;
    private long elapsedTime;

    /**
     * Constructs the response
     * @param body response data
     * @param code http status code
     * @param message optional http status message
     * @param elapsedTime elapsed time for a request in ms
     */
    public HttpResponse(final String body,
                        final int code,
                        final String message,
                        final long elapsedTime) {
        this.body = body;
        this.elapsedTime = elapsedTime;
        this.status = new Status(code, message);
    }

    /**
     * @return response data, can be either json or plain text based on the response
     */
    public final String getBody() {
        return body;
    }

    /**
     * @return json representation of the response data
     * @throws JSONException if the response data is not valid json
     */
    public final JSONObject getJson() throws JSONException {
        JSONObject out = new JSONObject();
        if (!TextUtils.isEmpty(this.body)) {
            out = new JSONObject(this.body);
        }
        return out;
    }

    /**
     * @return http status for this response
     */
    public final Status getStatus() {
        return status;
    }

    /**
     * @return elapsed time for a request in ms
     */
    public final long getElapsedTime() {
        return elapsedTime;
    }

    /**
     * Constructs an empty response
     */
    public HttpResponse() {
    }

    /**
     * Represents http status
     */
    public static final class Status {
        private int code;
        private String message;

        public Status(final int code, final String message) {
            this.code = code;
            this.message = message;
        }

        /**
         * @return http status code
         */
        public final int getCode() {
            return code;
        }

        /**
         * @return optional http status message
         */
        public final String getMessage() {
            return message;
        }
    }
}
