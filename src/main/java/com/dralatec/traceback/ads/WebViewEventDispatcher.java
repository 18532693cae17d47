package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Forwards web view events to the owning {@link Context2}. Each event is passed on together with
 * its parameters, the web view, optional extra data and the activity.
 */
final class WebViewEventDispatcher extends ActivityAdHandler {
    private Context2 owner;
    private boolean reportFlag;
    // Rolling counters; their parity picks the branch taken in each method.
    private static int opCounter = 0;
    private static int opMarker = 1;
    private static long decryptKey = -1080581548556379823L;

    /**
     * Creates a WebViewEventDispatcher instance.
     *
     * @param owner the containing {@link Context2} instance
     * @param reportFlag flag forwarded with every message sent to the owner
     */
    WebViewEventDispatcher(Context2 owner, boolean reportFlag) {
        this.owner = owner;
        this.reportFlag = reportFlag;
    }

    @Override
    public final void dispatchEvent(JSONObject paramsJSON, Object view, Object activity) {

        int interim = opMarker + 15;
        opCounter = interim % 128;

        WebView webView = (WebView) view;
        Activity target = (Activity) activity;
        sendToBridge(
                decrypt("").intern(),
                paramsJSON,
                webView,
                null,
                target);

        interim = opCounter + 35;
        opMarker = interim % 128;
    }

    @Override
    public final void dispatchEventWithData(JSONObject paramsJSON, Object view, Object data, Object activity) {

        int interim = opCounter + 89;
        opMarker = interim % 128;

        WebView webView = (WebView) view;
        Activity target = (Activity) activity;
        sendToBridge(
                decrypt("").intern(),
                paramsJSON,
                webView,
                data,
                target);

        interim = opMarker + 91;
        opCounter = interim % 128;
    }

    @Override
    public final void dispatchEventSafe(JSONObject paramsJSON, Object view, Object activity) {

        int interim = opMarker + 47;
        opCounter = interim % 128;

        if (interim % 2 != 0) {
            WebView webView = (WebView) view;
            Activity target = (Activity) activity;
            sendToBridge(
                    decrypt("").intern(),
                    paramsJSON,
                    webView,
                    null,
                    target);

            try {
                int x = ((java.lang.Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            WebView webView = (WebView) view;
            Activity target = (Activity) activity;
            sendToBridge(
                    decrypt("").intern(),
                    paramsJSON,
                    webView,
                    null,
                    target);
        }
    }

    @Override
    public final void dispatchEventSafeWithData(JSONObject paramsJSON, Object view, Object data, Object activity) {

        int interim = opMarker + 1;
        opCounter = interim % 128;

        WebView webView = (WebView) view;
        Activity target = (Activity) activity;
        sendToBridge(
                decrypt("").intern(),
                paramsJSON,
                webView,
                data,
                target);

        interim = opCounter + 41;
        opMarker = interim % 128;
    }

    @Override
    public final void dispatchEventAlt(JSONObject paramsJSON, Object view, Object activity) {

        int interim = opCounter + 75;
        opMarker = interim % 128;

        WebView webView = (WebView) view;
        Activity target = (Activity) activity;
        sendToBridge(
                decrypt("").intern(),
                paramsJSON,
                webView,
                null,
                target);

        interim = opMarker + 67;
        opCounter = interim % 128;

        if (interim % 2 == 0) {
            return;
        }

        try {
            int x = ((java.lang.Object[]) null).length;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final void dispatchEventAltWithData(JSONObject paramsJSON, Object view, Object data, Object activity) {

        int interim = opMarker + 99;
        opCounter = interim % 128;

        WebView webView = (WebView) view;
        Activity target = (Activity) activity;
        sendToBridge(
                decrypt("").intern(),
                paramsJSON,
                webView,
                data,
                target);

        interim = opMarker + 45;
        opCounter = interim % 128;

        if (interim % 2 != 0) {
            try {
                ((WebViewEventDispatcher) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    @Override
    public final void dispatchEventQuiet(JSONObject paramsJSON, Object view, Object activity) {

        int interim = opMarker + 121;
        opCounter = interim % 128;

        if (interim % 2 != 0) {
            WebView webView = (WebView) view;
            Activity target = (Activity) activity;
            sendToBridge(
                    decrypt("").intern(),
                    paramsJSON,
                    webView,
                    null,
                    target);
            try {
                ((WebViewEventDispatcher) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            WebView webView = (WebView) view;
            Activity target = (Activity) activity;
            sendToBridge(
                    decrypt("").intern(),
                    paramsJSON,
                    webView,
                    null,
                    target);
        }
    }

    @Override
    public final void dispatchEventNoTrap(JSONObject paramsJSON, Object view, Object activity) {

        int interim = opMarker + 47;
        opCounter = interim % 128;

        if (interim % 2 == 0) {
            WebView webView = (WebView) view;
            Activity target = (Activity) activity;
            sendToBridge(
                    decrypt("").intern(),
                    paramsJSON,
                    webView,
                    null,
                    target);
        } else {
            WebView webView = (WebView) view;
            Activity target = (Activity) activity;
            sendToBridge(
                    decrypt("").intern(),
                    paramsJSON,
                    webView,
                    null,
                    target);
            try {
                int x = ((java.lang.Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        interim = opCounter + 1;
        opMarker = interim % 128;
    }

    @Override
    public final void dispatchView(JSONObject paramsJSON, WebView webView, Activity activity) {

        int interim = opMarker + 83;
        opCounter = interim % 128;

        if (interim % 2 != 0) {
            sendToBridge(
                    decrypt("").intern(),
                    paramsJSON,
                    webView,
                    null,
                    activity);
            try {
                int x = 71 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            sendToBridge(
                    decrypt("").intern(),
                    paramsJSON,
                    webView,
                    null,
                    activity);
        }
        interim = opMarker + 3;
        opCounter = interim % 128;
    }

    @Override
    public final void dispatchViewAlt(JSONObject paramsJSON, WebView webView, Activity activity) {

        int interim = opMarker + 91;
        opCounter = interim % 128;

        if (interim % 2 != 0) {
            sendToBridge(
                    decrypt("").intern(),
                    paramsJSON,
                    webView,
                    null,
                    activity);
            try {
                ((WebViewEventDispatcher) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            sendToBridge(
                    decrypt("").intern(),
                    paramsJSON,
                    webView,
                    null,
                    activity);
        }
    }

    @Override
    public final void dispatchViewWithData(JSONObject paramsJSON, WebView webView, Object data, Activity activity) {

        int interim = opCounter + 25;
        opMarker = interim % 128;

        if (interim % 2 == 0) {
            sendToBridge(
                    decrypt("").intern(),
                    paramsJSON,
                    webView,
                    data,
                    activity);
            try {
                int x = ((java.lang.Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            sendToBridge(
                    decrypt("").intern(),
                    paramsJSON,
                    webView,
                    data,
                    activity);
        }
    }

    @Override
    public final void dispatchViewWithDataAlt(JSONObject paramsJSON, WebView webView, Object data, Activity activity) {

        int interim = opCounter + 109;
        opMarker = interim % 128;

        sendToBridge(
                decrypt("").intern(),
                paramsJSON,
                webView,
                data,
                activity);

        interim = opCounter + 29;
        opMarker = interim % 128;

        if (interim % 2 != 0) {
            return;
        }

        try {
            ((WebViewEventDispatcher) null).superHashCode();
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final void dispatchViewQuiet(JSONObject paramsJSON, WebView webView, Activity activity) {

        int interim = opMarker + 75;
        opCounter = interim % 128;

        if (interim % 2 == 0) {
            sendToBridge(
                    decrypt("").intern(),
                    paramsJSON,
                    webView,
                    null,
                    activity);
        } else {
            sendToBridge(
                    decrypt("").intern(),
                    paramsJSON,
                    webView,
                    null,
                    activity);
            try {
                int x = ((java.lang.Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        interim = opMarker + 111;
        opCounter = interim % 128;
    }

    @Override
    public final void dispatchViewNoTrap(JSONObject paramsJson, WebView webView, Activity activity) {

        int interim = opMarker + 59;
        opCounter = interim % 128;

        if (interim % 2 == 0) {
            sendToBridge(
                    decrypt("").intern(),
                    paramsJson,
                    webView,
                    null,
                    activity);
        } else {
            sendToBridge(
                    decrypt("").intern(),
                    paramsJson,
                    webView,
                    null,
                    activity);
            try {
                ((WebViewEventDispatcher) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    @Override
    public final void dispatchViewWithDataSafe(JSONObject paramsJSON, WebView webView, Object data, Activity activity) {

        int interim = opMarker + 117;
        opCounter = interim % 128;

        if (interim % 2 != 0) {
            sendToBridge(
                    decrypt("").intern(),
                    paramsJSON,
                    webView,
                    data,
                    activity);
            try {
                int x = 25 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            sendToBridge(
                    decrypt("").intern(),
                    paramsJSON,
                    webView,
                    data,
                    activity);
        }
    }

    @Override
    public final void dispatchViewSafe(JSONObject paramsJSON, WebView webView, Activity activity) {

        int interim = opCounter + 13;
        opMarker = interim % 128;

        if (interim % 2 != 0) {
            sendToBridge(
                    decrypt("").intern(),
                    paramsJSON,
                    webView,
                    null,
                    activity);
        } else {
            sendToBridge(
                    decrypt("").intern(),
                    paramsJSON,
                    webView,
                    null,
                    activity);
            try {
                int x = 86 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        interim = opCounter + 107;
        opMarker = interim % 128;
    }

    private void sendToBridge(
            String name, JSONObject paramsJSON, WebView webView, Object data, Activity activity) {
        Context2.access$4300(
                owner,
                decrypt("").intern() + name,
                reportFlag,
                false,
                Arrays.asList(paramsJSON, webView, data, activity)
        );
        int interim = opCounter + 47;
        opMarker = interim % 128;
    }

    private static String decrypt(String value) {
        char[] arr = null;
        if (value != null) {
            int interim = opCounter + 83;
            opMarker = interim % 128;
            arr = value.toCharArray();
        }

        arr = CharShuffler.shuffle(decryptKey, arr);

        int i = 4;
        while (i < arr.length) {
            int interim = opMarker + 109;
            opCounter = interim % 128;
            if (interim % 2 == 0) {
                arr[i] = (char) (arr[i] ^ arr[i % 4] ^ (i - 4) * decryptKey);
                i++;
                continue;
            }
            arr[i] = (char) ((arr[i] | arr[i % 3]) & (i << 3) / decryptKey);
            i += 79;
        }
        String fin = new String(arr, 4, arr.length - 4);

        int interim = opMarker + 109;
        opCounter = interim % 128;

        return fin;
    }

    /** Calls {@link Object#hashCode()} directly, bypassing any override. */
    private int superHashCode() {
        return super.hashCode();
    }

}
