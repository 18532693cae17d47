package com.dralatec.traceback.ads;

import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Passes on what an ad view tells: to the connector's script as the events {@code <target name>.<event>} (args: the
 * JSON, the view, an extra, the wrapper) and, for the ad events of a page, to the backend through the connector.
 */
abstract class BaseBridge {
    /** Script events: a message of the page, the state of its window, a console message, a resource load. */
    static final String ON_MESSAGE = "onMessage";
    static final String ON_WINDOW_STATE = "onWindowState";
    static final String ON_CONSOLE_MESSAGE = "onConsoleMessage";
    static final String ON_LOAD_RESOURCE = "onLoadResource";

    /** The connector module that gets the events. */
    Context2 context;

    abstract String getTargetName(Object view);

    /** Readies the data of an ad event for the backend (a bridge drops what the view must not set). */
    void prepareParams(JSONObject params, Object view, Object wrapper) {
    }

    /** Hands the state of the view's window to the script (a bridge adds what it knows first). */
    void fillParams(JSONObject state, Object view, Object wrapper) {
        fire(ON_WINDOW_STATE, state, view, null, wrapper);
    }

    /** A message of the page for the script; extra: the session's WebViewClient. */
    final void dispatchEvent(JSONObject message, WebView view, WebViewClientProvider client, Object wrapper) {
        fire(ON_MESSAGE, message, view, client, wrapper);
    }

    /** Sends the ad event {"event": name, ...its data} to the backend (ConnectorAdsBase.sendEvent). */
    final void sendEvent(JSONObject event, Object view, Object wrapper) {
        String name = event.optString(StringTable2.eventKey);
        event.remove(StringTable2.eventKey);
        prepareParams(event, view, wrapper);
        context.sendEvent(name, event);
    }

    /** A console message of the page for the script; extra: the listener that heard it. */
    final void sendEventFrom(JSONObject message, WebView view, WebPageListener from, Object wrapper) {
        fire(ON_CONSOLE_MESSAGE, message, view, from, wrapper);
    }

    /** A resource that the page loads, for the script; extra: the session's WebViewClient. */
    final void sendUrlEvent(JSONObject load, WebView view, WebViewClientProvider client, Object wrapper) {
        fire(ON_LOAD_RESOURCE, load, view, client, wrapper);
    }

    private void fire(String event, JSONObject json, Object view, Object extra, Object wrapper) {
        context.getGlobal().dispatch(getTargetName(view) + "." + event, Arrays.asList(json, view, extra, wrapper));
    }
}
