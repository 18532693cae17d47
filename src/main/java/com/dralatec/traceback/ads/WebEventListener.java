/*
 * Turns ad-view and WebView callbacks into calls of Context2.runHandlers on the owner, naming each
 * event by appending a decoded callback name to a decoded prefix. Each callback casts its untyped
 * WebView and container arguments where its signature needs it. It then hands the parameters, the
 * WebView, an optional extra object and the container to dispatchEvent, which packs them into a
 * four-element list. The sixteen callbacks use eight encoded names, and each name is shared by
 * exactly two callbacks. The static tickState and tickCount counters are common to every instance,
 * and each callback steps them modulo 128.
 */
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

	/**
	 * Never reassigned in this class; decodeString feeds it to CharShuffler.shuffle and multiplies
	 * it into every char after the first four.
	 */
	private static long decodeKey = 2504257702254998953L;
	private static int tickCount;
	private static int tickState = 1;

	/**
	 * Receives every event; set only by the constructor.
	 */
	private Context2 owner;

	/**
	 * Forwarded unchanged as the third argument of runHandlers on each dispatch.
	 */
	private boolean enabled;

	WebEventListener(Context2 owner, boolean enabled) {
		this.owner = owner;
		this.enabled = enabled;
	}

	@Override
	public final void onSuccess(JSONObject optParameters, Object webView, Object adContainer) {
		// Counters advance on every call, and modulo 128 keeps them in 0 to 127.
		int step = tickState + 121;
		tickCount = step % 128;
		int parity = step % 2;
		// These casts throw ClassCastException for objects that are not a WebView and a View,
		// while null values pass through; the other untyped callbacks cast the same way.
		WebView view = (WebView) webView;
		View container = (View) adContainer;
		// The extra slot is null because this variant has no extra argument; the encoded name is
		// the same one onViewAttachedToWindow passes.
		dispatchEvent(decodeString("\u45d8\u45b7\uf86f\u0da8\uff75\u1471\u75aa\u9538\u9319\uc192\ud5c6\u22d3\ue8e4\uaf38\u8c88\u1b13\uc651\u7459\u7b1b\uf1b0\u1f1f\u5df8\u51fd\uaed7\u7483\u2b02").intern(), optParameters, view, null, container);
		int nextStep = tickState + 41;
		tickCount = nextStep % 128;
		if (nextStep % 2 != 0) {
			int trap = 97 / 0;
		}
	}

	@Override
	public final void onSuccess(JSONObject optParameters, Object webView, Object arg, Object adContainer) {
		int step = tickState + 55;
		tickCount = step % 128;
		WebView view = (WebView) webView;
		View container = (View) adContainer;
		// Forwards arg in the extra slot, as all the four-argument callbacks do;
		// onWindowFocusChanged passes the same encoded name.
		dispatchEvent(decodeString("\u11ef\u1180\ud645\u2382\u6e9e\u859b\u4c92\uac00\uc725\uefab\u4402\u1be8\ubce1\u811c\u1d62\u2236\u9270\u5a54\ueacd\uc886\u4b11\u73dc\uc01c\u97ef").intern(), optParameters, view, arg, container);
		if (step % 2 != 0) {
			int trap = 37 / 0;
		}
	}

	@Override
	public final void onComplete(JSONObject optParameters, Object webView, Object adContainer) {
		int step = tickCount + 1;
		tickState = step % 128;
		int parity = step % 2;
		WebView view = (WebView) webView;
		View container = (View) adContainer;
		// Shares its encoded name with onViewDetachedFromWindow.
		dispatchEvent(decodeString("\u2a24\u2a4b\u93c6\u6601\u5278\ub97c\ucf76\u2fe4\ufce5\uaa3b\u78ce\u981e\u8718\uc491\u2185\ua1cf\ua9ad\u1ff0\ud604\u4b71\u70db\u3655\ufcc9\u1406\u1b7e\u40b8\ua595\u3dbc").intern(), optParameters, view, null, container);
		int nextStep = tickState + 13;
		tickCount = nextStep % 128;
		int nextParity = nextStep % 2;
	}

	@Override
	public final void onProgress(JSONObject optParameters, Object webView, Object arg, Object adContainer) {
		int step = tickState + 61;
		tickCount = step % 128;
		int parity = step % 2;
		WebView view = (WebView) webView;
		View container = (View) adContainer;
		// Shares its encoded name with onGlobalFocusChanged.
		dispatchEvent(decodeString("\u3084\u30eb\ub0e2\u4525\u97a6\u7cb3\u7ce0\u9c77\ue64f\u890a\ubd24\u2b84\u9d8a\ue7bb\ue44a\u1241\ub31b\u3cf3\u13e5\uf8f1\u6a7a\u157b\u3934\ua798").intern(), optParameters, view, arg, container);
		int nextStep = tickState + 39;
		tickCount = nextStep % 128;
		if (nextStep % 2 != 0) {
			((WebEventListener) null).baseHashCode();
		}
	}

	@Override
	public final void onProgress(JSONObject optParameters, Object webView, Object adContainer) {
		int step = tickState + 67;
		tickCount = step % 128;
		WebView view = (WebView) webView;
		View container = (View) adContainer;
		// Shares its encoded name with onGlobalLayout.
		dispatchEvent(decodeString("\u9021\u904e\u39d0\ucc17\ufae7\u11f2\ue16e\u01f9\u46ea8\ud065\ub60a\u3d25\u6e87\u8911\u8fd5\u13b8\ub5f6").intern(), optParameters, view, null, container);
		if (step % 2 != 0) {
			((WebEventListener) null).baseHashCode();
		}
	}

	@Override
	public final void onFailure(JSONObject optParameters, Object webView, Object arg, Object adContainer) {
		int step = tickState + 99;
		tickCount = step % 128;
		WebView view = (WebView) webView;
		View container = (View) adContainer;
		// Shares its encoded name with onTouchModeChanged.
		dispatchEvent(decodeString("\u30a7\u30c8\u6cd8\u991f\u4479\uaf7f\u82e9\u627d\ue676\u5531\u6ee1\ud5af\u9d80\u3b8a\u3780\uec7d\ub323\ue0eb\uc02f\u06fd\u6a52\uc942").intern(), optParameters, view, arg, container);
		if (step % 2 != 0) {
			((WebEventListener) null).baseHashCode();
		}
	}

	@Override
	public final void onCancel(JSONObject optParameters, Object webView, Object adContainer) {
		int step = tickCount + 19;
		tickState = step % 128;
		int parity = step % 2;
		WebView view = (WebView) webView;
		View container = (View) adContainer;
		// Shares its encoded name with onScrollChanged.
		dispatchEvent(decodeString("\u479b\u47f4\uabf8\u5e3f\ub7a2\u5ca3\uc33c\u23a4\u914d\u921d\u9d39\u9457\uea90\ufca6\uc458\uad89\uc410\u27cf\u33f9").intern(), optParameters, view, null, container);
		int nextStep = tickState + 121;
		tickCount = nextStep % 128;
		int nextParity = nextStep % 2;
	}

	@Override
	public final void onFailure(JSONObject optParameters, Object webView, Object adContainer) {
		int step = tickCount + 97;
		tickState = step % 128;
		int parity = step % 2;
		WebView view = (WebView) webView;
		View container = (View) adContainer;
		// Shares its encoded name with onClick.
		dispatchEvent(decodeString("\u9d77\u9d18\u51e8\ua42f\u78c1\u93d0\u5790\ub707\u4bba\u6801\u524d").intern(), optParameters, view, null, container);
		int nextStep = tickState + 5;
		tickCount = nextStep % 128;
		int nextParity = nextStep % 2;
	}

	@Override
	public final void onViewAttachedToWindow(JSONObject optParameters, WebView webView, View adContainer) {
		int step = tickState + 73;
		tickCount = step % 128;
		// WebView and container arrive already typed here, so no casts are needed.
		dispatchEvent(decodeString("\u45d8\u45b7\uf86f\u0da8\uff75\u1471\u75aa\u9538\u9319\uc192\ud5c6\u22d3\ue8e4\uaf38\u8c88\u1b13\uc651\u7459\u7b1b\uf1b0\u1f1f\u5df8\u51fd\uaed7\u7483\u2b02").intern(), optParameters, webView, null, adContainer);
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
	public final void onViewDetachedFromWindow(JSONObject optParameters, WebView webView, View adContainer) {
		int step = tickState + 21;
		tickCount = step % 128;
		int parity = step % 2;
		dispatchEvent(decodeString("\u2a24\u2a4b\u93c6\u6601\u5278\ub97c\ucf76\u2fe4\ufce5\uaa3b\u78ce\u981e\u8718\uc491\u2185\ua1cf\ua9ad\u1ff0\ud604\u4b71\u70db\u3655\ufcc9\u1406\u1b7e\u40b8\ua595\u3dbc").intern(), optParameters, webView, null, adContainer);
		int nextStep = tickState + 35;
		tickCount = nextStep % 128;
		if (nextStep % 2 != 0) {
			int trap = ((Object[]) null).length;
		}
	}

	@Override
	public final void onWindowFocusChanged(JSONObject optParameters, WebView webView, Object jsWebViewData, View adContainer) {
		int step = tickState + 9;
		tickCount = step % 128;
		int parity = step % 2;
		dispatchEvent(decodeString("\u11ef\u1180\ud645\u2382\u6e9e\u859b\u4c92\uac00\uc725\uefab\u4402\u1be8\ubce1\u811c\u1d62\u2236\u9270\u5a54\ueacd\uc886\u4b11\u73dc\uc01c\u97ef").intern(), optParameters, webView, jsWebViewData, adContainer);
		int nextStep = tickState + 55;
		tickCount = nextStep % 128;
		int nextParity = nextStep % 2;
	}

	@Override
	public final void onTouchModeChanged(JSONObject optParameters, WebView webView, Object jsWebViewData, View adContainer) {
		int step = tickState + 37;
		tickCount = step % 128;
		int parity = step % 2;
		dispatchEvent(decodeString("\u30a7\u30c8\u6cd8\u991f\u4479\uaf7f\u82e9\u627d\ue676\u5531\u6ee1\ud5af\u9d80\u3b8a\u3780\uec7d\ub323\ue0eb\uc02f\u06fd\u6a52\uc942").intern(), optParameters, webView, jsWebViewData, adContainer);
		int nextStep = tickState + 89;
		tickCount = nextStep % 128;
		if (nextStep % 2 != 0) {
			int trap = ((Object[]) null).length;
		}
	}

	@Override
	public final void onGlobalLayout(JSONObject optParameters, WebView webView, View adContainer) {
		int step = tickCount + 59;
		tickState = step % 128;
		dispatchEvent(decodeString("\u9021\u904e\u39d0\ucc17\ufae7\u11f2\ue16e\u01f9\u46ea8\ud065\ub60a\u3d25\u6e87\u8911\u8fd5\u13b8\ub5f6").intern(), optParameters, webView, null, adContainer);
		if (step % 2 == 0) {
			int trap = 2 / 0;
		}
	}

	@Override
	public final void onScrollChanged(JSONObject optParameters, WebView webView, View adContainer) {
		int step = tickCount + 27;
		tickState = step % 128;
		dispatchEvent(decodeString("\u479b\u47f4\uabf8\u5e3f\ub7a2\u5ca3\uc33c\u23a4\u914d\u921d\u9d39\u9457\uea90\ufca6\uc458\uad89\uc410\u27cf\u33f9").intern(), optParameters, webView, null, adContainer);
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
	public final void onGlobalFocusChanged(JSONObject optParameters, WebView webView, Object jsWebViewData, View adContainer) {
		int step = tickState + 3;
		tickCount = step % 128;
		dispatchEvent(decodeString("\u3084\u30eb\ub0e2\u4525\u97a6\u7cb3\u7ce0\u9c77\ue64f\u890a\ubd24\u2b84\u9d8a\ue7bb\ue44a\u1241\ub31b\u3cf3\u13e5\uf8f1\u6a7a\u157b\u3934\ua798").intern(), optParameters, webView, jsWebViewData, adContainer);
		if (step % 2 != 0) {
			((WebEventListener) null).baseHashCode();
		}
	}

	@Override
	public final void onClick(JSONObject optParameters, WebView webView, View adContainer) {
		int step = tickCount + 21;
		tickState = step % 128;
		int parity = step % 2;
		dispatchEvent(decodeString("\u9d77\u9d18\u51e8\ua42f\u78c1\u93d0\u5790\ub707\u4bba\u6801\u524d").intern(), optParameters, webView, null, adContainer);
		int nextStep = tickState + 119;
		tickCount = nextStep % 128;
		if (nextStep % 2 != 0) {
			int trap = 35 / 0;
		}
	}

	/**
	 * Builds the runHandlers type by appending event to a decoded prefix, then passes the owner,
	 * that type, enabled, false and a list in fixed order: parameters, WebView, extra data,
	 * container. Arrays.asList accepts null elements, so callbacks without extra data still
	 * produce a four-element list.
	 */
	private void dispatchEvent(String event, JSONObject optParameters, WebView webView, Object jsWebViewData, View adContainer) {
		String type = decodeString("\u98c8\u989f\ua3aa\u5666\uec8e\u07be\ubd78\u5dd5\u4e05\u9a4e\uc63f\uea0f\u35f6\uf4f2\u9f4a\ud3e2\u1b68\u2f9a\u68f3\u3946\uc23d\u0631\u4239\u662c\ua9d2").intern() + event;
		Context2.runHandlers(owner, type, enabled, false, Arrays.asList(optParameters, webView, jsWebViewData, adContainer));
		int step = tickCount + 9;
		tickState = step % 128;
		int parity = step % 2;
	}

	/** Decodes an obfuscated string constant; the first four decoded chars are the key. */
	private static String decodeString(String encoded) {
		// A null encoded string leaves chars null, and it is handed to CharShuffler.shuffle
		// unchanged.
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
		// The shuffled array must hold at least four chars; the first four act as the key and are
		// not part of the result.
		char[] decoded = CharShuffler.shuffle(decodeKey, chars);
		for (int i = 4; i < decoded.length; i++) {
			int loopStep = tickCount + 67;
			tickState = loopStep % 128;
			int loopParity = loopStep % 2;
			// The loop writes only indices from 4 up, so decoded[i % 4] always reads an unmodified
			// key char, and the char cast cuts the long term (i - 4) * decodeKey to its low 16
			// bits. At i = 4 the term is 0 and only decoded[0] applies; at i = 5 the term is
			// decodeKey itself, combined with decoded[1].
			decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * decodeKey);
		}
		// Drops the four key chars, so a 26-char shuffled array gives a 22-char string.
		return new String(decoded, 4, decoded.length - 4);
	}

	private int baseHashCode() {
		return super.hashCode();
	}
}
