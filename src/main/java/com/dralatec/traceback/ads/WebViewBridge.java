package com.dralatec.traceback.ads;

import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public abstract class WebViewBridge<T> extends BaseBridge implements View.OnLayoutChangeListener {

    // Branch counters driving the parity checks throughout this class.
    static int flowSeed;
    static int flowState = 1;
    private static char[] cipherTable = {'t', 'r', 'a', 'c', 'e', 'b', 'W', 'V', 'i', 'w', 'A', 'd', 's', 'B', 'g', 'F', 'l', ' ', 'o', 'h', 'n', 'y', 'u', 'U', 'T', '-', '8', '1', 'C', 'J', 'S', 'O', 'N', '\u2200', '\u2201', '\u2202'};
    private static char gridSize = '\u0006';
    private Map<WebView, BridgeSession> sessions = new WeakHashMap<>();
    List<String> urlPrefixes;
    BridgeSession bridge;
    boolean reportResourceLoads;
    private WebScriptInjector scriptBuilder;
    private boolean secureMode;
    private List<WebPageListener> listeners = new ArrayList<>();
    private String targetName;
    private boolean enabled;

    static boolean reportsResourceLoads(WebViewBridge owner) {
        int step = flowSeed + 61;
        flowState = step % 128;
        int parity = step % 2;
        boolean reports = owner.reportResourceLoads;
        int nextStep = flowSeed + 83;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return reports;
    }

    static List getUrlPrefixes(WebViewBridge owner) {
        int step = flowState + 73;
        flowSeed = step % 128;
        List keys;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            keys = owner.urlPrefixes;
        } else {
            keys = owner.urlPrefixes;
            try {
                ((WebViewBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowSeed + 71;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return keys;
    }

    static void refresh(WebViewBridge owner, WebView view) {
        int step = flowSeed + 37;
        flowState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            owner.refreshView(view);
        } else {
            owner.refreshView(view);
            try {
                ((WebViewBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowState + 41;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                int unreachable = 75 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static JSONObject decodeMessage(String encodedJson) {
        int step = flowState + 111;
        flowSeed = step % 128;
        int parity = step % 2;
        JSONObject decoded = decodeJson(encodedJson);
        int nextStep = flowState + 31;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return decoded;
        }
        try {
            int unreachable = 13 / 0;
            return decoded;
        } catch (Throwable e) {
            throw e;
        }
    }

    final void init(String script, List<String> urlPrefixes, boolean injectScript, boolean secure, boolean reportResourceLoads) {
        this.enabled = injectScript;
        this.secureMode = secure;
        this.scriptBuilder = new WebScriptInjector(script);
        this.reportResourceLoads = reportResourceLoads;
        this.urlPrefixes = urlPrefixes;
        int step = flowSeed + 27;
        flowState = step % 128;
        if ((step % 2 == 0 ? 62 : 64) != 62) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void clearViews() {
        Iterator<WebView> viewIterator = this.sessions.keySet().iterator();
        while (viewIterator.hasNext()) {
            int step = flowState + 13;
            flowSeed = step % 128;
            BridgeSession session;
            Iterator<WebPageListener> listenerIterator;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                WebView view = viewIterator.next();
                view.removeOnLayoutChangeListener(this);
                session = this.sessions.get(view);
                listenerIterator = this.listeners.iterator();
            } else {
                WebView view = viewIterator.next();
                view.removeOnLayoutChangeListener(this);
                session = this.sessions.get(view);
                listenerIterator = this.listeners.iterator();
                try {
                    int unreachable = 17 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            while (true) {
                if ((listenerIterator.hasNext() ? 10 : 75) != 10) {
                    break;
                }
                int innerStep = flowState + 45;
                flowSeed = innerStep % 128;
                if (innerStep % 2 != 0) {
                    session.removeListener(listenerIterator.next());
                    try {
                        int length = ((Object[]) null).length;
                        continue;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                session.removeListener(listenerIterator.next());
            }
        }
        this.listeners.clear();
        this.bridge = null;
        this.sessions.clear();
    }

    public final WebView getWebView() {
        int step = flowSeed + 51;
        flowState = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 1 : 0) != 1) {
            if ((bridge != null ? 66 : 91) != 66) {
                return null;
            }
        } else {
            BridgeSession current = bridge;
            int present;
            try {
                int length = ((Object[]) null).length;
                present = current != null ? 1 : zero;
            } catch (Throwable e) {
                throw e;
            }
            if (present == 0) {
                return null;
            }
        }
        WebView view = bridge.getWebView();
        int nextStep = flowState + 53;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return view;
    }

    public final void attachView(WebView view) {
        if (view != null && !this.sessions.containsKey(view)) {
            BridgeSession session = BridgeSession.create(view, decodeString((byte) 121, "\u0001\u0002\u0003\u0004\u0005\u0000\u0003\u0004\u00e4", 9).intern(), this.secureMode);
            if ((this.bridge == null ? 0 : 1) != 1) {
                int step = flowSeed + 13;
                flowState = step % 128;
                int parity = step % 2;
                this.bridge = session;
            }

            this.sessions.put(view, session);
            BridgePageListener listener = new BridgePageListener(this);
            this.listeners.add(listener);
            session.addListener(listener);
            this.refreshView(view);
            view.addOnLayoutChangeListener(this);
            int nextStep = flowSeed + 49;
            flowState = nextStep % 128;
            if (nextStep % 2 == 0) {}
        }
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int step = flowState + 79;
        flowSeed = step % 128;
        int parity = step % 2;
        try {
            if ((view instanceof WebView ? 1 : 0) != 1) {
                return;
            }
            WebView webView = (WebView) view;
            if ((this.sessions.containsKey(webView) ? 85 : 18) != 85) {
                return;
            }
            this.refreshView(webView);
        } catch (Throwable e) {
            ErrorReporter.report(decodeString((byte) 113, "\n\u0000\u0001\u000b\n\u0002\n\u000b\u0006\u0011\u0013\u0007\u0009\u0006\u0010\u0002", 16).intern(), decodeString((byte) 99, "\u000e\u0003\n\u000e\u0005\n\u000c\u0005\u0017\u000c\u0014\u0001\u0017\u0008\u0016\n\u000c\u0011\u0003\u0014\u0013\u0017\u00d7", 23).intern(), e);
            return;
        }
        int nextStep = flowSeed + 29;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final void attachViews(List<WebView> views) {
        if ((views != null ? 36 : 96) != 96) {
            Iterator<WebView> iterator = views.iterator();
            while ((iterator.hasNext() ? 76 : 74) != 74) {
                int step = flowState + 123;
                flowSeed = step % 128;
                int parity = step % 2;
                this.attachView(iterator.next());
                int nextStep = flowState + 77;
                flowSeed = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }
    }

    final void refreshView(WebView view) {
        int step = flowState + 85;
        flowSeed = step % 128;
        int parity = step % 2;
        BridgeSession session = this.sessions.get(view);
        if ((this.enabled ? 74 : 63) == 74 && (session.isReady() ? 84 : 59) != 59) {
            this.scriptBuilder.injectScript(view);
        }
        int nextStep = flowState + 35;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    static JSONObject decodeJson(String encodedJson) {
        int zero = 0;
        try {
            if (encodedJson.startsWith(decodeString((byte) 57, "v", 1).intern())) {
                int decodeStep = flowState + 67;
                flowSeed = decodeStep % 128;
                String decoded;
                if ((decodeStep % 2 != 0 ? 65 : 45) != 65) {
                    decoded = URLDecoder.decode(encodedJson.substring(1), decodeString((byte) 85, "\u0012\u001d\r\u001b\u008d", 5).intern());
                } else {
                    decoded = URLDecoder.decode(encodedJson.substring(0), decodeString((byte) 22, "\u001b\u001cO", 3).intern());
                }
                if (!TextUtils.isEmpty(decoded)) {
                    return new JSONObject(decoded);
                }
            }
        } catch (Exception e) {
            Logger.logErrorIfEnabled(decodeString((byte) 113, "\n\u0000\u0001\u000b\n\u0002\n\u000b\u0006\u0011\u0013\u0007\u0009\u0006\u0010\u0002", 16).intern(), decodeString((byte) 118, "\u001a\u0004\u00e4\u00e4\u0018\u0006\u0017\u0011\u0005\u0004\u0017\u0006\u0005\u0010\u0018# !", 18).intern(), e);
        }

        JSONObject empty = new JSONObject();
        int step = flowSeed + 15;
        flowState = step % 128;
        if ((step % 2 != 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return empty;
            } catch (Throwable e) {
                throw e;
            }
        }
        return empty;
    }

    public final void setTargetName(String targetName) {
        int step = flowSeed + 43;
        flowState = step % 128;
        int parity = step % 2;
        this.targetName = targetName;
        int nextStep = flowSeed + 85;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final String getTargetName(Object obj) {
        int step = flowSeed + 53;
        flowState = step % 128;
        String name;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            name = this.targetName;
        } else {
            name = this.targetName;
            try {
                int unreachable = 31 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    @Override
    public final void prepareParams(JSONObject paramsHolder, Object view, Object wrapper) {
        int step = flowState + 17;
        flowSeed = step % 128;
        if ((step % 2 != 0 ? 51 : 87) != 51) {
            WebView webView = (WebView) view;
            paramsHolder.remove(Extras.TIME_KEY);
            super.prepareParams(paramsHolder, webView, (T) wrapper);
        } else {
            WebView webView = (WebView) view;
            paramsHolder.remove(Extras.TIME_KEY);
            super.prepareParams(paramsHolder, webView, (T) wrapper);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowState + 27;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 79 : 48) != 79) {
            return;
        }
        try {
            ((WebViewBridge) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void fillParams(JSONObject messageBody, Object view, Object wrapper) {
        int step = flowSeed + 109;
        flowState = step % 128;
        int parity = step % 2;
        putWindowState(messageBody, (WebView) view, (T) wrapper);
        int nextStep = flowSeed + 63;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 60 : 93) != 93) {
            try {
                int unreachable = 48 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void putWindowState(JSONObject messageBody, WebView view, T wrapper) {
        int step = flowState + 125;
        flowSeed = step % 128;
        int parity = step % 2;
        boolean windowVisible = false;
        if (parity != 0) {
            int missing;
            try {
                ((WebViewBridge) null).superHashCode();
                missing = view != null ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (missing != 0) {
                super.fillParams(messageBody, view, wrapper);
                return;
            }
        } else if ((view != null ? 24 : 14) == 14) {
            super.fillParams(messageBody, view, wrapper);
            return;
        }
        String key = Extras.WINDOW_VISIBLE_KEY;
        IBinder windowToken = view.getWindowToken();
        if (windowToken != null) {
            int visibleStep = flowSeed + 73;
            flowState = visibleStep % 128;
            if ((visibleStep % 2 == 0 ? 0 : 1) != 0) {
                windowVisible = true;
            }
        } else {
            int hiddenStep = flowSeed + 87;
            flowState = hiddenStep % 128;
            int hiddenParity = hiddenStep % 2;
        }
        try {
            messageBody.put(key, windowVisible);
        } catch (JSONException ignored) {
        }
        super.fillParams(messageBody, view, wrapper);
    }

    static WebViewClientProvider getClientProvider(WebViewBridge owner) {
        int step = flowSeed + 117;
        flowState = step % 128;
        int parity = step % 2;
        int zero = 0;
        if (parity == 0) {
            BridgeSession current = owner.bridge;
            int present;
            try {
                ((WebViewBridge) null).superHashCode();
                present = current != null ? 1 : zero;
            } catch (Throwable e) {
                throw e;
            }
            if (present != 0) {
                return owner.bridge.getClientProvider();
            }
        } else if ((owner.bridge == null ? 1 : zero) != 1) {
            return owner.bridge.getClientProvider();
        }
        int nextStep = flowState + 49;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    // Decodes an obfuscated string by shifting or swapping character pairs on a grid of cipherTable.
    private static String decodeString(byte offset, String encoded, int length) {
        char[] chars = (encoded != null ? 47 : 59) != 59 ? encoded.toCharArray() : null;
        char[] table = cipherTable;
        char size = gridSize;
        char[] result = new char[length];
        if ((length % 2 != 0 ? 1 : 0) != 0) {
            length--;
            result[length] = (char) (chars[length] - offset);
        }
        if (length > 1) {
            int step = flowSeed + 91;
            flowState = step % 128;
            int parity = step % 2;
            for (int index = 0; (index < length ? 0 : 1) == 0; index += 2) {
                int pairStep = flowSeed + 33;
                flowState = pairStep % 128;
                char first;
                char second;
                if ((pairStep % 2 == 0 ? 1 : 0) != 1) {
                    first = chars[index];
                    second = chars[index + 1];
                    if ((first == second ? 1 : 0) == 1) {
                        result[index] = (char) (first - offset);
                        result[index + 1] = (char) (second - offset);
                        continue;
                    }
                } else {
                    first = chars[index];
                    second = chars[index / 0];
                    if (first == second) {
                        result[index] = (char) (first - offset);
                        result[index + 1] = (char) (second - offset);
                        continue;
                    }
                }
                int firstRow = IntMath.divide(first, size);
                int firstColumn = IntMath.remainder(first, size);
                int secondRow = IntMath.divide(second, size);
                int secondColumn = IntMath.remainder(second, size);
                if (firstColumn == secondColumn) {
                    int rowStep = flowSeed + 47;
                    flowState = rowStep % 128;
                    int rowParity = rowStep % 2;
                    int shiftedFirstRow = IntMath.wrapIndex(firstRow, size);
                    int shiftedSecondRow = IntMath.wrapIndex(secondRow, size);
                    int firstIndex = IntMath.linearIndex(shiftedFirstRow, firstColumn, size);
                    int secondIndex = IntMath.linearIndex(shiftedSecondRow, secondColumn, size);
                    result[index] = table[firstIndex];
                    result[index + 1] = table[secondIndex];
                } else if (firstRow == secondRow) {
                    int shiftedFirstColumn = IntMath.wrapIndex(firstColumn, size);
                    int shiftedSecondColumn = IntMath.wrapIndex(secondColumn, size);
                    int firstIndex = IntMath.linearIndex(firstRow, shiftedFirstColumn, size);
                    int secondIndex = IntMath.linearIndex(secondRow, shiftedSecondColumn, size);
                    result[index] = table[firstIndex];
                    result[index + 1] = table[secondIndex];
                } else {
                    int firstIndex = IntMath.linearIndex(firstRow, secondColumn, size);
                    int secondIndex = IntMath.linearIndex(secondRow, firstColumn, size);
                    result[index] = table[firstIndex];
                    result[index + 1] = table[secondIndex];
                }
            }
        }
        String decoded = new String(result);
        int endStep = flowState + 73;
        flowSeed = endStep % 128;
        if (endStep % 2 != 0) {
            try {
                int unreachable = 30 / 0;
                return decoded;
            } catch (Throwable e) {
                throw e;
            }
        }
        return decoded;
    }

    abstract T createWrapper(WebView view);

    private int superHashCode() {
        return super.hashCode();
    }
}
