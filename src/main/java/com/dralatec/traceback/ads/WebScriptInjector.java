package com.dralatec.traceback.ads;

import android.webkit.WebView;

/**
 * Runs a connector's WebView script (DralatecConnector.getWebViewJs) in the page of a WebView. The script may run
 * more than once in the same page (after each layout, on the page's request): it must do its work once.
 */
final class WebScriptInjector {
    private final String script;

    WebScriptInjector(String script) {
        this.script = script;
    }

    void injectScript(WebView view) {
        view.evaluateJavascript(script, null);
    }
}
