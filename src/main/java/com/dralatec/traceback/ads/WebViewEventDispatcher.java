/*
 * Passes web view and activity events on to the owning Context2, each as one call to
 * Context2.runHandlers made by sendToBridge. Every callback casts its untyped view and activity
 * arguments, picks an encoded event name, and hands it to sendToBridge along with the JSON
 * parameters and any extra data. sendToBridge decodes a common prefix, prepends it to that name
 * and sends the result with the constructor's reportFlag. There are eight encoded names, and each
 * one is shared by a pair of callbacks: one of the generic result callbacks (onSuccess,
 * onProgress, onFailure, onCancel or onComplete) and one of the activity lifecycle callbacks. The
 * static counters and decryptKey are class-wide, so every instance reads and updates the same
 * values.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Forwards web view events to the owning {@link Context2}. Each event is passed on together with
 * its parameters, the web view, optional extra data and the activity.
 */
final class WebViewEventDispatcher extends ActivityEventListener {
    /**
     * Receives every message this dispatcher sends; it is set once in the constructor.
     */
    private Context2 owner;
    /**
     * Fixed at construction and passed as the third runHandlers argument on every event, so all
     * messages from one instance carry the same flag.
     */
    private boolean reportFlag;
    // Rolling counters; their parity picks the branch taken in each method.
    private static int opCounter = 0;
    /**
     * Starts at 1 while opCounter starts at 0. Each callback adds an odd constant and stores the
     * sum modulo 128, so both counters stay in the range 0 to 127.
     */
    private static int opMarker = 1;
    /**
     * Used by decrypt both as the shuffle seed and inside the per-index mask, so every event name
     * and the message prefix depend on it.
     */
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
    public final void onSuccess(JSONObject paramsJSON, Object view, Object activity) {

        // Example on a first call: opMarker is 1, so interim is 16 and opCounter becomes 16.
        int interim = opMarker + 15;
        opCounter = interim % 128;

        // These casts throw ClassCastException if the caller passes another type. A null reference
        // casts without error and is forwarded as null.
        WebView webView = (WebView) view;
        Activity target = (Activity) activity;
        // Sends the same encoded name that onActivityStarted uses. No extra data is passed, so the
        // data slot of the list is null.
        sendToBridge(
                decrypt("\uc589\uc5e6\ue69b\u3005\u7fa4\u72ba\u02e6\ua0b9\ub92a\u8158\u9576\u8874\u0f75\u1c04\uff9f\u2f25\uea24\ub6cb\u60fc\u42f0\u50fd").intern(),
                paramsJSON,
                webView,
                null,
                target);

        interim = opCounter + 35;
        opMarker = interim % 128;
    }

    @Override
    public final void onSuccess(JSONObject paramsJSON, Object view, Object data, Object activity) {

        int interim = opCounter + 89;
        opMarker = interim % 128;

        WebView webView = (WebView) view;
        Activity target = (Activity) activity;
        // Sends the name shared with onActivityCreated and forwards the caller's data object in
        // the third slot.
        sendToBridge(
                decrypt("\u0a3d\u0a52\ue1cc\ufa4b\u78f3\u4e07\uc8a8\u6f0d\u8597\u860f\u5f38\ub4c9\uc0c1\u1b53\u35c1\u139e\u2594\ub18f\uaab2\u7e4d\u9f49").intern(),
                paramsJSON,
                webView,
                data,
                target);

        interim = opMarker + 91;
        opCounter = interim % 128;
    }

    @Override
    public final void onProgress(JSONObject paramsJSON, Object view, Object activity) {

        int interim = opMarker + 47;
        opCounter = interim % 128;

        // The same message goes out on both sides of this parity test. Only the steps after the
        // send depend on the counter.
        if (interim % 2 != 0) {
            WebView webView = (WebView) view;
            Activity target = (Activity) activity;
            // Uses the event name shared with onActivityResumed.
            sendToBridge(
                    decrypt("\u3765\u370a\u3abf\ub4f3\ua380\u6e0c\u8610\u5255\ua59c\u5d7c\u1180\u94c2\ufd99\uc020\u7b68\u3382\u18da\u6ae8\ue413\u5e46\ua211").intern(),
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
                    decrypt("\u3765\u370a\u3abf\ub4f3\ua380\u6e0c\u8610\u5255\ua59c\u5d7c\u1180\u94c2\ufd99\uc020\u7b68\u3382\u18da\u6ae8\ue413\u5e46\ua211").intern(),
                    paramsJSON,
                    webView,
                    null,
                    target);
        }
    }

    @Override
    public final void onFailure(JSONObject paramsJSON, Object view, Object data, Object activity) {

        int interim = opMarker + 1;
        opCounter = interim % 128;

        WebView webView = (WebView) view;
        Activity target = (Activity) activity;
        // Sends the longest encoded name, which is shared with onActivitySaveInstanceState, and
        // passes the data object through.
        sendToBridge(
                decrypt("\u5c54\u5c3b\uaaf4\u86f7\u33cb\u5fea\ub414\u3964\u947a\ucd37\u2384\ua524\u96a8\u506b\u496d\u0260\u73ee\ufab3\ud633\u6fab\uc937\u1dde\u73c7\uf517\ua663\ua00b\u98b1\u5249\u03ad\ucb56\u264b").intern(),
                paramsJSON,
                webView,
                data,
                target);

        interim = opCounter + 41;
        opMarker = interim % 128;
    }

    @Override
    public final void onCancel(JSONObject paramsJSON, Object view, Object activity) {

        int interim = opCounter + 75;
        opMarker = interim % 128;

        WebView webView = (WebView) view;
        Activity target = (Activity) activity;
        // Sends the name shared with onActivityPaused, with no extra data.
        sendToBridge(
                decrypt("\u2529\u2546\ud519\u60d8\u4c26\u549e\u523b\u4019\u9f0e\ub2da\uc5ab\uae50\uefd5\u2f86\uaf41\u0914\u0a90\u8548\u3030\u64d5").intern(),
                paramsJSON,
                webView,
                null,
                target);

        interim = opMarker + 67;
        opCounter = interim % 128;

        // The early return depends only on the counter value computed just above. The message has
        // already been sent at this point either way.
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
    public final void onProgress(JSONObject paramsJSON, Object view, Object data, Object activity) {

        int interim = opMarker + 99;
        opCounter = interim % 128;

        WebView webView = (WebView) view;
        Activity target = (Activity) activity;
        // Sends the name shared with onActivityEvent, and the data object fills the third slot.
        sendToBridge(
                decrypt("\u69bc\u69d3\u1ef8\u265f\u87c7\u9f82\u14bc\u0c8c\u5412\u793b\u832c\u654c\ua340\ue467\ue9d3\uc21f\u4615\u4eb4\u76a6").intern(),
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
    public final void onFailure(JSONObject paramsJSON, Object view, Object activity) {

        int interim = opMarker + 121;
        opCounter = interim % 128;

        // Whichever way the parity falls, the message is the one shared with onActivityStopped,
        // with null data.
        if (interim % 2 != 0) {
            WebView webView = (WebView) view;
            Activity target = (Activity) activity;
            sendToBridge(
                    decrypt("\u9a3f\u9a50\u98b7\u7517\u0188\ub844\u47f4\uff0f\u73d4\uff74\ud064\u428a\u50c3\u6228\uba8d\ue5db\ub59c\uc8e5\u25ea\u880e\u0f4b").intern(),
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
                    decrypt("\u9a3f\u9a50\u98b7\u7517\u0188\ub844\u47f4\uff0f\u73d4\uff74\ud064\u428a\u50c3\u6228\uba8d\ue5db\ub59c\uc8e5\u25ea\u880e\u0f4b").intern(),
                    paramsJSON,
                    webView,
                    null,
                    target);
        }
    }

    @Override
    public final void onComplete(JSONObject paramsJSON, Object view, Object activity) {

        int interim = opMarker + 47;
        opCounter = interim % 128;

        // Both branches send the name shared with onActivityDestroyed, so the counter does not
        // change what the owner receives.
        if (interim % 2 == 0) {
            WebView webView = (WebView) view;
            Activity target = (Activity) activity;
            sendToBridge(
                    decrypt("\u5959\u5936\u9b12\u8729\u022d\uf3e5\ub5ca\u3c69\u3875\ufcd1\u225a\u092b\u93a5\u618d\u48a4\uae6b\u76e6\ucb44\ud7d6\uc3a5\ucc30\u2c29\u721c").intern(),
                    paramsJSON,
                    webView,
                    null,
                    target);
        } else {
            WebView webView = (WebView) view;
            Activity target = (Activity) activity;
            sendToBridge(
                    decrypt("\u5959\u5936\u9b12\u8729\u022d\uf3e5\ub5ca\u3c69\u3875\ufcd1\u225a\u092b\u93a5\u618d\u48a4\uae6b\u76e6\ucb44\ud7d6\uc3a5\ucc30\u2c29\u721c").intern(),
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
    public final void onActivityStarted(JSONObject paramsJSON, WebView webView, Activity activity) {

        int interim = opMarker + 83;
        opCounter = interim % 128;

        if (interim % 2 != 0) {
            // The activity callbacks already receive typed WebView and Activity arguments, so they
            // call sendToBridge directly without casting.
            sendToBridge(
                    decrypt("\uc589\uc5e6\ue69b\u3005\u7fa4\u72ba\u02e6\ua0b9\ub92a\u8158\u9576\u8874\u0f75\u1c04\uff9f\u2f25\uea24\ub6cb\u60fc\u42f0\u50fd").intern(),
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
                    decrypt("\uc589\uc5e6\ue69b\u3005\u7fa4\u72ba\u02e6\ua0b9\ub92a\u8158\u9576\u8874\u0f75\u1c04\uff9f\u2f25\uea24\ub6cb\u60fc\u42f0\u50fd").intern(),
                    paramsJSON,
                    webView,
                    null,
                    activity);
        }
        interim = opMarker + 3;
        opCounter = interim % 128;
    }

    @Override
    public final void onActivityResumed(JSONObject paramsJSON, WebView webView, Activity activity) {

        int interim = opMarker + 91;
        opCounter = interim % 128;

        if (interim % 2 != 0) {
            // Uses the same encoded name as the three-argument onProgress.
            sendToBridge(
                    decrypt("\u3765\u370a\u3abf\ub4f3\ua380\u6e0c\u8610\u5255\ua59c\u5d7c\u1180\u94c2\ufd99\uc020\u7b68\u3382\u18da\u6ae8\ue413\u5e46\ua211").intern(),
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
                    decrypt("\u3765\u370a\u3abf\ub4f3\ua380\u6e0c\u8610\u5255\ua59c\u5d7c\u1180\u94c2\ufd99\uc020\u7b68\u3382\u18da\u6ae8\ue413\u5e46\ua211").intern(),
                    paramsJSON,
                    webView,
                    null,
                    activity);
        }
    }

    @Override
    public final void onActivityCreated(JSONObject paramsJSON, WebView webView, Object data, Activity activity) {

        int interim = opCounter + 25;
        opMarker = interim % 128;

        if (interim % 2 == 0) {
            // Uses the same name as the four-argument onSuccess, and the data object is forwarded.
            sendToBridge(
                    decrypt("\u0a3d\u0a52\ue1cc\ufa4b\u78f3\u4e07\uc8a8\u6f0d\u8597\u860f\u5f38\ub4c9\uc0c1\u1b53\u35c1\u139e\u2594\ub18f\uaab2\u7e4d\u9f49").intern(),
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
                    decrypt("\u0a3d\u0a52\ue1cc\ufa4b\u78f3\u4e07\uc8a8\u6f0d\u8597\u860f\u5f38\ub4c9\uc0c1\u1b53\u35c1\u139e\u2594\ub18f\uaab2\u7e4d\u9f49").intern(),
                    paramsJSON,
                    webView,
                    data,
                    activity);
        }
    }

    @Override
    public final void onActivityEvent(JSONObject paramsJSON, WebView webView, Object data, Activity activity) {

        int interim = opCounter + 109;
        opMarker = interim % 128;

        // Shares its event name with the four-argument onProgress, and the data object is
        // forwarded.
        sendToBridge(
                decrypt("\u69bc\u69d3\u1ef8\u265f\u87c7\u9f82\u14bc\u0c8c\u5412\u793b\u832c\u654c\ua340\ue467\ue9d3\uc21f\u4615\u4eb4\u76a6").intern(),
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
    public final void onActivityPaused(JSONObject paramsJSON, WebView webView, Activity activity) {

        int interim = opMarker + 75;
        opCounter = interim % 128;

        if (interim % 2 == 0) {
            // Sends the name shared with onCancel, with null data in both branches.
            sendToBridge(
                    decrypt("\u2529\u2546\ud519\u60d8\u4c26\u549e\u523b\u4019\u9f0e\ub2da\uc5ab\uae50\uefd5\u2f86\uaf41\u0914\u0a90\u8548\u3030\u64d5").intern(),
                    paramsJSON,
                    webView,
                    null,
                    activity);
        } else {
            sendToBridge(
                    decrypt("\u2529\u2546\ud519\u60d8\u4c26\u549e\u523b\u4019\u9f0e\ub2da\uc5ab\uae50\uefd5\u2f86\uaf41\u0914\u0a90\u8548\u3030\u64d5").intern(),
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
    public final void onActivityStopped(JSONObject paramsJson, WebView webView, Activity activity) {

        int interim = opMarker + 59;
        opCounter = interim % 128;

        if (interim % 2 == 0) {
            // Sends the name shared with the three-argument onFailure.
            sendToBridge(
                    decrypt("\u9a3f\u9a50\u98b7\u7517\u0188\ub844\u47f4\uff0f\u73d4\uff74\ud064\u428a\u50c3\u6228\uba8d\ue5db\ub59c\uc8e5\u25ea\u880e\u0f4b").intern(),
                    paramsJson,
                    webView,
                    null,
                    activity);
        } else {
            sendToBridge(
                    decrypt("\u9a3f\u9a50\u98b7\u7517\u0188\ub844\u47f4\uff0f\u73d4\uff74\ud064\u428a\u50c3\u6228\uba8d\ue5db\ub59c\uc8e5\u25ea\u880e\u0f4b").intern(),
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
    public final void onActivitySaveInstanceState(JSONObject paramsJSON, WebView webView, Object data, Activity activity) {

        int interim = opMarker + 117;
        opCounter = interim % 128;

        if (interim % 2 != 0) {
            // Sends the name shared with the four-argument onFailure, including the data object.
            sendToBridge(
                    decrypt("\u5c54\u5c3b\uaaf4\u86f7\u33cb\u5fea\ub414\u3964\u947a\ucd37\u2384\ua524\u96a8\u506b\u496d\u0260\u73ee\ufab3\ud633\u6fab\uc937\u1dde\u73c7\uf517\ua663\ua00b\u98b1\u5249\u03ad\ucb56\u264b").intern(),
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
                    decrypt("\u5c54\u5c3b\uaaf4\u86f7\u33cb\u5fea\ub414\u3964\u947a\ucd37\u2384\ua524\u96a8\u506b\u496d\u0260\u73ee\ufab3\ud633\u6fab\uc937\u1dde\u73c7\uf517\ua663\ua00b\u98b1\u5249\u03ad\ucb56\u264b").intern(),
                    paramsJSON,
                    webView,
                    data,
                    activity);
        }
    }

    @Override
    public final void onActivityDestroyed(JSONObject paramsJSON, WebView webView, Activity activity) {

        int interim = opCounter + 13;
        opMarker = interim % 128;

        if (interim % 2 != 0) {
            // Sends the name shared with onComplete, with no extra data.
            sendToBridge(
                    decrypt("\u5959\u5936\u9b12\u8729\u022d\uf3e5\ub5ca\u3c69\u3875\ufcd1\u225a\u092b\u93a5\u618d\u48a4\uae6b\u76e6\ucb44\ud7d6\uc3a5\ucc30\u2c29\u721c").intern(),
                    paramsJSON,
                    webView,
                    null,
                    activity);
        } else {
            sendToBridge(
                    decrypt("\u5959\u5936\u9b12\u8729\u022d\uf3e5\ub5ca\u3c69\u3875\ufcd1\u225a\u092b\u93a5\u618d\u48a4\uae6b\u76e6\ucb44\ud7d6\uc3a5\ucc30\u2c29\u721c").intern(),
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

    /**
     * Only the callbacks above call this, each with a name produced by decrypt.
     */
    private void sendToBridge(
            String name, JSONObject paramsJSON, WebView webView, Object data, Activity activity) {
        // The full message is the decoded prefix followed directly by the event name, with no
        // separator added. The fourth argument is always false. The list always has four elements
        // in a fixed order: params, web view, data, activity. Arrays.asList accepts nulls, so a
        // missing data object keeps its position as null instead of shifting the activity.
        Context2.runHandlers(
                owner,
                decrypt("\u3104\u3145\u085e\u55be\u916c\uf4cf\u6768\u5436\u3f55\u6f90\uf0fa\u0e1b\ufbc9\uf2c3\u9a27\ua940\u1ebc\u583d\u056f\uc499\ua460\ubf68\ua0b4\u5e33\ucb22\u02e7").intern() + name,
                reportFlag,
                false,
                Arrays.asList(paramsJSON, webView, data, activity)
        );
        // This counter update runs only after runHandlers returns. If runHandlers throws, the
        // update is skipped.
        int interim = opCounter + 47;
        opMarker = interim % 128;
    }

    /**
     * Decodes an encoded literal in three steps: a keyed shuffle, then a per-character mask from
     * index 4 onward, then dropping the first four characters. Each call recomputes the result;
     * nothing is cached here.
     */
    private static String decrypt(String value) {
        char[] arr = null;
        // A null value leaves arr null, and that null is what the shuffle receives.
        if (value != null) {
            int interim = opCounter + 83;
            opMarker = interim % 128;
            arr = value.toCharArray();
        }

        // The shuffle is seeded with decryptKey, so the same literal always gives the same
        // arrangement. The loop below reads arr.length from the shuffled array.
        arr = CharShuffler.shuffle(decryptKey, arr);

        // Indices 0 to 3 are never rewritten by the mask step. They serve as the key characters
        // read through arr[i % 4].
        int i = 4;
        while (i < arr.length) {
            int interim = opMarker + 109;
            opCounter = interim % 128;
            if (interim % 2 == 0) {
                // The long product promotes the whole expression to long, and the char cast keeps
                // only its low 16 bits. Example: at i = 4 the product is 0, so arr[4] is XORed
                // with arr[0] alone. At i = 5 it is XORed with arr[1] and with the low 16 bits of
                // decryptKey.
                arr[i] = (char) (arr[i] ^ arr[i % 4] ^ (i - 4) * decryptKey);
                i++;
                continue;
            }
            arr[i] = (char) ((arr[i] | arr[i % 3]) & (i << 3) / decryptKey);
            i += 79;
        }
        // The four key characters are dropped, so the result is four characters shorter than the
        // shuffled array. An array shorter than four characters would give a negative count here,
        // and the String constructor would throw.
        String fin = new String(arr, 4, arr.length - 4);

        int interim = opMarker + 109;
        opCounter = interim % 128;

        return fin;
    }

    /** Calls {@link Object#hashCode()} directly, bypassing any override. */
    private int superHashCode() {
        // super.hashCode() resolves to Object.hashCode(), the identity hash, because neither this
        // class's code nor the calls here override it.
        return super.hashCode();
    }

}
