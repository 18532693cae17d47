package com.dralatec.traceback.ads;

import android.webkit.WebView;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

final class BridgePageListener implements WebPageListener {
    // Counters that drive the opaque branches below.
    private static int stateA;
    private static int stateB = 1;
    private static char[] cipherChars = {'\ua35f', '\uc7ca', '\u6a78', '\u8ee5', '\u311d', '\u5598', '\u59ac', '\u3d20', '\u9091', '\u7409', '\ucbfc', '\uaf76', 's', '\u64f1', '\uc956', '\u2ddf', '\u9238', '\uf6ae', '\u5186', '\u3503', '\u98b3', '\u7c2d', '\uc3ce', '\ua74a', '\u9486', '\uf003', '\u5da0', '\ub92d', '\u06ce', '\u625a', 's', '\u64fd', '\uc951', '\u2dc4', '\u922b', '\uf6bf', '\ua302', '\uc787', '\u6a35', '\u8eb5', '\u3157', '\u55c4', '\uf39b', '\u9704', '\u3abc', '\ude2c', '\u61c4', '\u0551', 'f', '\u64e0', '\uc945', '\u2ddb', '\u922d', '\uf6a9', 'r', '\u64f7', '\uc957', 'W', '\u64f7', '\uc946', '\u2de0', '\u9221', '\uf6bf', '\u5b1b', '\ubfbf', '\u24f4', '\u8951', '\uedf6', '\u5234', '\ub6b1', '\u1b0e', '\u7f9b', '\ue4eb', '\u6474', '\u00c1', '\uad7f', '\u49e8', '\uf61f', '\u928c', '\u3f7e', '\udbb8', '\u40cd', '\ued30', '\u89e4', '\u3601', '\ud283', '\u7f34', '\u1baa', '\u809c', '\u2d47', '\uc9d2', '\u763a', '\u12c4', '\ubf3f', '\u5bbe', '\uc0db', '\u6d42', '\u09f6', '\ub64a', '\u52c6', '\uae18', '\ucaad', '\u6713', '\u8384', '\u3c73', '\u58e0', '\uf512', '\u11d4', '\u8aa1', '\u275c', '\u4399', '\ufc7d', '\u18e8', '\ub550', '\ud182', '\u4ab3', '\ue711', '\u0382', '\ubc69', '\ud8e7', '\u755a', '\u91c1', '\u0af2', '\ua72f', '\uc39b', '\u7c68', '\u98fa', '\u354d', '\u51d2'};
    private static long cipherSeed = -1003826976963599214L;
    private WebViewBridge host;

    BridgePageListener(WebViewBridge webViewBridge) {
        this.host = webViewBridge;
    }

    // Handles a bridge message of the form "command?payload".
    @Override
    public final void onMessage(WebView webView, String url, String message) {
        if (message.indexOf('?') < 0) {
            Logger.logWarning(decodeString(57, 16, '\0').intern(), "Malformed message dropped: " + message);
            return;
        }
        String substring = message.substring(0, message.indexOf('?'));
        String query = message.substring(message.indexOf('?') + 1);
        if (substring.equals(decodeString(0, 6, '\ua336').intern())) {
            WebViewBridge.refresh(this.host, webView);
            int i = stateB + 107;
            stateA = i % 128;
        } else {
            JSONObject decodeJson;
            if ((substring.equals(decodeString(6, 6, '\u59db').intern()) ? 'H' : '\u0000') != 'H') {
                if (substring.equals(decodeString(12, 6, '\0').intern())) {
                    int i = stateA + 55;
                    stateB = i % 128;
                    decodeJson = WebViewBridge.decodeMessage(query);
                    this.host.dispatchEvent(decodeJson, webView, WebViewBridge.getClientProvider(this.host), this.host.createWrapper(webView));
                } else if ((substring.equals(decodeString(18, 6, '\u51f4').intern()) ? 'M' : '\u0015') != 'M') {
                    if (substring.equals(decodeString(24, 6, '\u94f4').intern())) {
                        decodeJson = WebViewBridge.decodeMessage(query);
                        ErrorReporter.reportEvent(decodeJson.optString(decodeString(30, 6, '\0').intern()), decodeJson.optString(decodeString(36, 6, '\ua370').intern()), decodeJson.optString(decodeString(42, 6, '\uf3ff').intern()), decodeJson.optString(decodeString(48, 6, '\0').intern()));
                    }
                } else {
                    decodeJson = WebViewBridge.decodeMessage(query);
                    decodeJson.remove(StringTable2.strippedKey);
                    this.host.sendEvent(decodeJson, webView, this.host.createWrapper(webView));
                }
            } else {
                decodeJson = WebViewBridge.decodeMessage(query);
                this.host.putWindowState(decodeJson, webView, this.host.createWrapper(webView));
            }
        }
    }

    @Override
    public final void onPageCommitVisible(WebView webView) {
        int i = stateA + 35;
        stateB = i % 128;
        WebViewBridge.refresh(this.host, webView);
        int i2 = stateA + 21;
        stateB = i2 % 128;
    }

    @Override
    public final void onConsoleMessage(WebView webView, String message) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringTable2.messageKey, message);
            jSONObject.put(StringTable2.typeKey, StringTable2.typeValue);
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(StringTable2.payloadKey, jSONObject);
            this.host.sendEventFrom(jSONObject2, webView, this, this.host.createWrapper(webView));
        } catch (Exception e) {
            ErrorReporter.reportError(decodeString(57, 16, '\0').intern(), decodeString(100, 29, '\uae5e').intern(), e);
            return;
        }
        int i = stateB + 71;
        stateA = i % 128;
    }

    @Override
    public final void onLoadResource(WebView webView, String str, boolean z) {
        if (WebViewBridge.reportsResourceLoads(this.host)) {
            if (WebViewBridge.getUrlPrefixes(this.host) != null) {
                int i = stateB + 67;
                stateA = i % 128;
                boolean empty;
                if (i % 2 != 0) {
                    empty = WebViewBridge.getUrlPrefixes(this.host).isEmpty();
                    ((BridgePageListener) null).superHashCode();
                } else {
                    empty = WebViewBridge.getUrlPrefixes(this.host).isEmpty();
                }
                if (!empty) {
                    Iterator it = WebViewBridge.getUrlPrefixes(this.host).iterator();
                    while (it.hasNext()) {
                        int i1 = stateA + 57;
                        stateB = i1 % 128;
                        if (str.startsWith((String) it.next())) {
                            int i2 = stateB + 117;
                            stateA = i2 % 128;
                            if (i2 % 2 != 0) {
                                buildUrlEvent(webView, str, z);
                                int unused = 95 / 0;
                            } else {
                                buildUrlEvent(webView, str, z);
                            }
                            return;
                        }
                    }
                    return;
                }
            }
            buildUrlEvent(webView, str, z);
        }
    }

    private void buildUrlEvent(WebView webView, String str, boolean z) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringTable2.urlKey, str);
            jSONObject.put(StringTable2.eventTypeKey, decodeString(54, 3, '\0').intern());
            jSONObject.put(StringTable2.originalUrlKey, webView.getOriginalUrl());
            if (z) {
                int i = stateB + 51;
                stateA = i % 128;
                if (i % 2 != 0) {
                    jSONObject.put(StringTable2.flagKey, false);
                } else {
                    jSONObject.put(StringTable2.flagKey, true);
                }
            }
        } catch (JSONException e) {
            Logger.logDebugIfEnabled(decodeString(57, 16, '\0').intern(), decodeString(73, 27, '\u6432').intern() + e.getLocalizedMessage());
            this.host.sendUrlEvent(jSONObject, webView, WebViewBridge.getClientProvider(this.host), this.host.createWrapper(webView));
            return;
        }
        int i = stateA + 49;
        stateB = i % 128;
        this.host.sendUrlEvent(jSONObject, webView, WebViewBridge.getClientProvider(this.host), this.host.createWrapper(webView));
    }

    private static String decodeString(int i, int i2, char c) {
        int i3 = stateA + 121;
        stateB = i3 % 128;
        char[] cArr = new char[i2];
        int i4 = stateB + 3;
        stateA = i4 % 128;
        int i5 = 0;
        while (i5 < i2) {
            int i6 = stateB + 125;
            stateA = i6 % 128;
            cArr[i5] = (char) (cipherChars[i + i5] ^ i5 * cipherSeed ^ c);
            i5++;
            int i7 = stateB + 101;
            stateA = i7 % 128;
        }
        return new String(cArr);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
