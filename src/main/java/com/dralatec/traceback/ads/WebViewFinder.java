package com.dralatec.traceback.ads;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/** Finds the WebViews in a window of an ad activity; its BridgeHandler takes them once the layout pass is over. */
final class WebViewFinder {
    final BridgeHandler owner;

    WebViewFinder(BridgeHandler owner) {
        this.owner = owner;
    }

    void find(View root) {
        List<WebView> views = new ArrayList<WebView>();
        collect(root, views);
        if (!views.isEmpty()) {
            ThreadHelper.postToUiThread(new AttachViewsTask(this, views));
        }
    }

    private static void collect(View view, List<WebView> views) {
        if (view instanceof WebView) {
            views.add((WebView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }
}
