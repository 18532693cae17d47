package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * WebViewEventListener that forwards each callback to its owner as a named
 * event together with the callback's parameters. Every call also advances the
 * tick counters and throws on some of their parities.
 */
final class WebEventListener extends WebViewEventListener {

	private static long decodeKey = 2504257702254998953L;
	private static int tickCount;
	private static int tickState = 1;

	private Context2 owner;

	private boolean enabled;

	WebEventListener(Context2 owner, boolean enabled) {
		this.owner = owner;
		this.enabled = enabled;
	}

	@Override
	public final void onDraw(JSONObject optParameters, Object webView, Object adContainer) {
		int step = tickState + 121;
		tickCount = step % 128;
		int parity = step % 2;
		WebView view = (WebView) webView;
		View container = (View) adContainer;
		dispatchEvent(decodeString("").intern(), optParameters, view, null, container);
		int nextStep = tickState + 41;
		tickCount = nextStep % 128;
		if (nextStep % 2 != 0) {
			int trap = 97 / 0;
		}
	}

	@Override
	public final void onDrawWithArg(JSONObject optParameters, Object webView, Object arg, Object adContainer) {
		int step = tickState + 55;
		tickCount = step % 128;
		WebView view = (WebView) webView;
		View container = (View) adContainer;
		dispatchEvent(decodeString("").intern(), optParameters, view, arg, container);
		if (step % 2 != 0) {
			int trap = 37 / 0;
		}
	}

	@Override
	public final void onScroll(JSONObject optParameters, Object webView, Object adContainer) {
		int step = tickCount + 1;
		tickState = step % 128;
		int parity = step % 2;
		WebView view = (WebView) webView;
		View container = (View) adContainer;
		dispatchEvent(decodeString("").intern(), optParameters, view, null, container);
		int nextStep = tickState + 13;
		tickCount = nextStep % 128;
		int nextParity = nextStep % 2;
	}

	@Override
	public final void onScrollWithArg(JSONObject optParameters, Object webView, Object arg, Object adContainer) {
		int step = tickState + 61;
		tickCount = step % 128;
		int parity = step % 2;
		WebView view = (WebView) webView;
		View container = (View) adContainer;
		dispatchEvent(decodeString("").intern(), optParameters, view, arg, container);
		int nextStep = tickState + 39;
		tickCount = nextStep % 128;
		if (nextStep % 2 != 0) {
			((WebEventListener) null).baseHashCode();
		}
	}

	@Override
	public final void onTouch(JSONObject optParameters, Object webView, Object adContainer) {
		int step = tickState + 67;
		tickCount = step % 128;
		WebView view = (WebView) webView;
		View container = (View) adContainer;
		dispatchEvent(decodeString("").intern(), optParameters, view, null, container);
		if (step % 2 != 0) {
			((WebEventListener) null).baseHashCode();
		}
	}

	@Override
	public final void onTouchWithArg(JSONObject optParameters, Object webView, Object arg, Object adContainer) {
		int step = tickState + 99;
		tickCount = step % 128;
		WebView view = (WebView) webView;
		View container = (View) adContainer;
		dispatchEvent(decodeString("").intern(), optParameters, view, arg, container);
		if (step % 2 != 0) {
			((WebEventListener) null).baseHashCode();
		}
	}

	@Override
	public final void onLongClick(JSONObject optParameters, Object webView, Object adContainer) {
		int step = tickCount + 19;
		tickState = step % 128;
		int parity = step % 2;
		WebView view = (WebView) webView;
		View container = (View) adContainer;
		dispatchEvent(decodeString("").intern(), optParameters, view, null, container);
		int nextStep = tickState + 121;
		tickCount = nextStep % 128;
		int nextParity = nextStep % 2;
	}

	@Override
	public final void onRefresh(JSONObject optParameters, Object webView, Object adContainer) {
		int step = tickCount + 97;
		tickState = step % 128;
		int parity = step % 2;
		WebView view = (WebView) webView;
		View container = (View) adContainer;
		dispatchEvent(decodeString("").intern(), optParameters, view, null, container);
		int nextStep = tickState + 5;
		tickCount = nextStep % 128;
		int nextParity = nextStep % 2;
	}

	@Override
	public final void onReset(JSONObject optParameters, WebView webView, View adContainer) {
		int step = tickState + 73;
		tickCount = step % 128;
		dispatchEvent(decodeString("").intern(), optParameters, webView, null, adContainer);
		if (step % 2 != 0) {
			int trap = ((Object[]) null).length;
		}
		int nextStep = tickState + 115;
		tickCount = nextStep % 128;
		if (nextStep % 2 != 0) {
			int trap = 5 / 0;
		}
	}

	@Override
	public final void onUpdate(JSONObject optParameters, WebView webView, View adContainer) {
		int step = tickState + 21;
		tickCount = step % 128;
		int parity = step % 2;
		dispatchEvent(decodeString("").intern(), optParameters, webView, null, adContainer);
		int nextStep = tickState + 35;
		tickCount = nextStep % 128;
		if (nextStep % 2 != 0) {
			int trap = ((Object[]) null).length;
		}
	}

	@Override
	public final void onShowWithData(JSONObject optParameters, WebView webView, Object jsWebViewData, View adContainer) {
		int step = tickState + 9;
		tickCount = step % 128;
		int parity = step % 2;
		dispatchEvent(decodeString("").intern(), optParameters, webView, jsWebViewData, adContainer);
		int nextStep = tickState + 55;
		tickCount = nextStep % 128;
		int nextParity = nextStep % 2;
	}

	@Override
	public final void onHideWithData(JSONObject optParameters, WebView webView, Object jsWebViewData, View adContainer) {
		int step = tickState + 37;
		tickCount = step % 128;
		int parity = step % 2;
		dispatchEvent(decodeString("").intern(), optParameters, webView, jsWebViewData, adContainer);
		int nextStep = tickState + 89;
		tickCount = nextStep % 128;
		if (nextStep % 2 != 0) {
			int trap = ((Object[]) null).length;
		}
	}

	@Override
	public final void onWebViewTouch(JSONObject optParameters, WebView webView, View adContainer) {
		int step = tickCount + 59;
		tickState = step % 128;
		dispatchEvent(decodeString("").intern(), optParameters, webView, null, adContainer);
		if (step % 2 == 0) {
			int trap = 2 / 0;
		}
	}

	@Override
	public final void onShow(JSONObject optParameters, WebView webView, View adContainer) {
		int step = tickCount + 27;
		tickState = step % 128;
		dispatchEvent(decodeString("").intern(), optParameters, webView, null, adContainer);
		if (step % 2 == 0) {
			((WebEventListener) null).baseHashCode();
		}
		int nextStep = tickCount + 37;
		tickState = nextStep % 128;
		if (nextStep % 2 == 0) {
			int trap = 52 / 0;
		}
	}

	@Override
	public final void onUpdateWithData(JSONObject optParameters, WebView webView, Object jsWebViewData, View adContainer) {
		int step = tickState + 3;
		tickCount = step % 128;
		dispatchEvent(decodeString("").intern(), optParameters, webView, jsWebViewData, adContainer);
		if (step % 2 != 0) {
			((WebEventListener) null).baseHashCode();
		}
	}

	@Override
	public final void onHide(JSONObject optParameters, WebView webView, View adContainer) {
		int step = tickCount + 21;
		tickState = step % 128;
		int parity = step % 2;
		dispatchEvent(decodeString("").intern(), optParameters, webView, null, adContainer);
		int nextStep = tickState + 119;
		tickCount = nextStep % 128;
		if (nextStep % 2 != 0) {
			int trap = 35 / 0;
		}
	}

	private void dispatchEvent(String event, JSONObject optParameters, WebView webView, Object jsWebViewData, View adContainer) {
		String type = decodeString("").intern() + event;
		Context2.access$4300(owner, type, enabled, false, Arrays.asList(optParameters, webView, jsWebViewData, adContainer));
		int step = tickCount + 9;
		tickState = step % 128;
		int parity = step % 2;
	}

	/** Decodes an obfuscated string constant; the first four decoded chars are the key. */
	private static String decodeString(String encoded) {
		char[] chars = null;
		if (encoded != null) {
			int step = tickCount + 117;
			tickState = step % 128;
			chars = encoded.toCharArray();
			if (step % 2 == 0) {
				int trap = 27 / 0;
			}
			int nextStep = tickCount + 87;
			tickState = nextStep % 128;
			int nextParity = nextStep % 2;
		}
		char[] decoded = CharShuffler.shuffle(decodeKey, chars);
		for (int i = 4; i < decoded.length; i++) {
			int loopStep = tickCount + 67;
			tickState = loopStep % 128;
			int loopParity = loopStep % 2;
			decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * decodeKey);
		}
		return new String(decoded, 4, decoded.length - 4);
	}

	private int baseHashCode() {
		return super.hashCode();
	}
}
