package com.dralatec.traceback.ads;

import android.os.Build;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A WebView's link to a WebViewBridge. The session is the JavaScript interface that the page posts its messages to
 * ({@code <name>.postMessage("command?payload")}); it watches the page's loads, resource loads and console through its
 * own WebViewClient and WebChromeClient, which pass every call on to the app's clients (API 26+: before that the
 * app's clients can't be read, so the session leaves them alone and never gets ready). The page sees the interface
 * from the next page that starts: the session is ready from then on.
 */
public final class BridgeSession {
    private final WeakReference<WebView> view;
    private final List<WebPageListener> listeners = new CopyOnWriteArrayList<WebPageListener>();
    private final boolean bound;
    private boolean ready;
    private WebViewClientProvider clientProvider;

    private BridgeSession(WebView view, boolean bound) {
        this.view = new WeakReference<WebView>(view);
        this.bound = bound;
    }

    /** secure: add the interface only where the page can reach no other method of it (API 17+). */
    static BridgeSession create(WebView view, String name, boolean secure) {
        BridgeSession session = new BridgeSession(view, !secure || Build.VERSION.SDK_INT >= 17);
        if (session.bound) {
            view.addJavascriptInterface(session, name);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            session.clientProvider = new WebViewClientProvider(session, view.getWebViewClient());
            view.setWebViewClient(session.clientProvider);
            WebChromeClient appClient = view.getWebChromeClient();
            view.setWebChromeClient(new ForwardingChromeClient(new ConsoleObserver(session), appClient));
        }
        return session;
    }

    /** Called by the page (on a background thread): the message goes to the listeners on the main thread. */
    @JavascriptInterface
    public void postMessage(final String message) {
        ThreadHelper.runOnUiThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                WebView webView = view.get();
                for (WebPageListener listener : listeners) {
                    listener.onMessage(webView, webView.getUrl(), message);
                }
            }
        });
    }

    /** A page starts: it sees the interface. */
    void onPageStarted() {
        ready = bound;
    }

    boolean isReady() {
        return ready;
    }

    WebView getWebView() {
        return view.get();
    }

    List<WebPageListener> getListeners() {
        return listeners;
    }

    void addListener(WebPageListener listener) {
        listeners.add(listener);
    }

    void removeListener(WebPageListener listener) {
        listeners.remove(listener);
    }

    WebViewClientProvider getClientProvider() {
        return clientProvider;
    }

    /** The session's client, called first by the ForwardingChromeClient: tells the listeners of console messages. */
    private static final class ConsoleObserver extends WebChromeClient {
        private final BridgeSession session;

        ConsoleObserver(BridgeSession session) {
            this.session = session;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage message) {
            for (WebPageListener listener : session.getListeners()) {
                listener.onConsoleMessage(session.getWebView(), message.message());
            }
            return false;
        }
    }
}
