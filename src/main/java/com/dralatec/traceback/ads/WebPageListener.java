package com.dralatec.traceback.ads;

import android.webkit.WebView;

/**
 * Told by a {@link BridgeSession} of what the page of its WebView does (BridgePageListener, for a WebViewBridge). Called on the
 * main thread.
 */
interface WebPageListener {
    /** The page posted a message ({@code "command?payload"}) through the session's JavaScript interface. */
    void onMessage(WebView view, String url, String message);

    /** A page became visible (the script may be injected again). */
    void onPageCommitVisible(WebView view);

    /** The page wrote a message to its console. */
    void onConsoleMessage(WebView view, String message);

    /** The page loads a resource; page: the resource is the page itself. */
    void onLoadResource(WebView view, String url, boolean page);
}
