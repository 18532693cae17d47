package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.amazon.device.ads.SoomlaBridge;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bridge to the Amazon ads SDK: exposes its classes and wraps its listeners.
 */
public final class AmazonAdBridge extends AbstractBridge {
	// Counters driving the opaque branch predicates.
	private static int controlIndex;
	private static int controlState = 1;
	private static char[] encodedChars = {};
	private static long decodeKey = 3638192298137989669L;

	public AmazonAdBridge(String json, IAgent agent) {
		super(json, agent);
	}

	@Override
	public final String loadName() {
		int step = controlIndex + 107;
		controlState = step % 128;
		int parity = step % 2;
		String version = getSdkVersion();
		Matcher matcher = Pattern.compile(decode('\u5632', 0, 13).intern()).matcher(version);
		if ((matcher.matches() ? 1 : 0) != 1) {
			String[] component = version.split(decode('\0', 13, 1).intern());
			String last = component[component.length - 1];
			int nextStep = controlIndex + 5;
			controlState = nextStep % 128;
			int nextParity = nextStep % 2;
			return last;
		}
		int nextStep = controlIndex + 91;
		controlState = nextStep % 128;
		int nextParity = nextStep % 2;
		return matcher.group(1);
	}

	@Override
	public final String getSdkVersion() {
		int step = controlState + 69;
		controlIndex = step % 128;
		String version;
		if ((step % 2 != 0 ? 85 : 92) != 85) {
			version = AdRegistration.getVersion();
		} else {
			version = AdRegistration.getVersion();
			((AmazonAdBridge) null).baseHashCode();
		}
		int endStep = controlState + 27;
		controlIndex = endStep % 128;
		int endParity = endStep % 2;
		return version;
	}

	@Override
	final Class loadClassInternal(String classIdentifier) {
		int index = -1;
		switch (classIdentifier.hashCode()) {
			case -2007616762:
				if ((classIdentifier.equals(decode('\ud1a8', 64, 30).intern()) ? 23 : 66) != 66) {
					int step = controlIndex + 77;
					controlState = step % 128;
					if ((step % 2 == 0 ? 18 : 96) != 96) {
						index = 4;
						break;
					}
					index = 3;
				}
				break;
			case -1856278195:
				if (classIdentifier.equals(decode('\ud958', 56, 8).intern())) {
					index = 2;
				}
				break;
			case -1836618638:
				if (classIdentifier.equals(decode('\u51c1', 14, 10).intern())) {
					index = 0;
				}
				break;
			case -1244093461:
				if (classIdentifier.equals(decode('\u130b', 24, 32).intern())) {
					index = 1;
				}
				break;
			case 2115:
				if ((!classIdentifier.equals(decode('\0', 94, 2).intern()) ? 84 : 29) != 84) {
					int step = controlIndex + 59;
					controlState = step % 128;
					int parity = step % 2;
					index = 4;
				}
				break;
			case 297297259:
				if (classIdentifier.equals(decode('\u5f1e', 110, 22).intern())) {
					index = 6;
				}
				break;
			case 320151695:
				if (classIdentifier.equals(decode('\u22a8', 96, 14).intern())) {
					index = 5;
				}
				break;
			case 783849221:
				if ((classIdentifier.equals(decode('\0', 191, 12).intern()) ? 0 : 1) != 0) {
					break;
				}
				index = 12;
				break;
			case 930237053:
				if (classIdentifier.equals(decode('\uacce', 174, 17).intern())) {
					index = 11;
				}
				break;
			case 1036908700:
				if (classIdentifier.equals(decode('\u173e', 132, 14).intern())) {
					int step = controlIndex + 55;
					controlState = step % 128;
					index = step % 2 == 0 ? 29 : 7;
				}
				break;
			case 1165508119:
				if (classIdentifier.equals(decode('\u9dfc', 164, 10).intern())) {
					index = 10;
				}
				break;
			case 1561344470:
				if ((classIdentifier.equals(decode('\u1114', 146, 12).intern()) ? 30 : 91) != 30) {
					break;
				}
				index = 8;
				break;
			case 1626778063: {
				if ((classIdentifier.equals(decode('\0', 203, 19).intern()) ? 1 : 0) != 1) {
					break;
				}
				int step = controlState + 45;
				controlIndex = step % 128;
				index = step % 2 != 0 ? 107 : 13;
				break;
			}
			case 1955869213:
				if ((classIdentifier.equals(decode('\0', 158, 6).intern()) ? 0 : 1) != 0) {
					break;
				}
				index = 9;
				break;
			default:
				break;
		}
		switch (index) {
			case 0:
			case 1:
				return AdActivity.class;
			case 2:
			case 3:
				return AdLayout.class;
			case 4:
				return Ad.class;
			case 5:
				return InterstitialAd.class;
			case 6:
				return ModelessInterstitialAd.class;
			case 7:
				return AdRegistration.class;
			case 8:
				return AdProperties.class;
			case 9:
				return AdProperties.AdType.class;
			case 10:
				return AdListener.class;
			case 11:
				return AdActivity.AdActivityAdapter.class;
			case 12:
				return ListenerWrapper.class;
			case 13:
				return ActivityAdapterWrapper.class;
			default:
				return null;
		}
	}

	@Override
	final Map<String, Function> getFunctions() {
		Map<String, Function> functionMap = new HashMap<String, Function>();
		final AmazonAdBridge self = this;
		functionMap.put(decode('\0', 222, 15).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, JsCallback callback) {
				return getBridgeVersion();
			}
		});
		functionMap.put(decode('\0', 237, 13).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, JsCallback callback) {
				return toAdType((String) args.get(0));
			}
		});
		functionMap.put(decode('\0', 250, 13).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, JsCallback callback) {
				setAdListener((Ad) args.get(0), (AdListener) args.get(1));
				return null;
			}
		});
		functionMap.put(decode('\0', 263, 18).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, JsCallback callback) {
				return wrapListener(self, (AdListener) args.get(0), callback);
			}
		});
		functionMap.put(decode('\0', 281, 25).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, JsCallback callback) {
				return wrapActivityAdapter(self, (AdActivity.AdActivityAdapter) args.get(0), callback);
			}
		});
		int step = controlIndex + 69;
		controlState = step % 128;
		if ((step % 2 == 0 ? 34 : 19) != 34) {
			return functionMap;
		}
		int trap = 57 / 0;
		return functionMap;
	}

	static String getBridgeVersion() {
		int step = controlState + 53;
		controlIndex = step % 128;
		int parity = step % 2;
		String version = SoomlaBridge.ﻐ();
		int nextStep = controlState + 11;
		controlIndex = nextStep % 128;
		if ((nextStep % 2 != 0 ? 65 : 63) != 65) {
			return version;
		}
		int length = ((Object[]) null).length;
		return version;
	}

	static Enum toAdType(String name) {
		int index = -1;
		switch (name.hashCode()) {
			case -1386349364:
				if (name.equals(decode('\0', 306, 30).intern())) {
					index = 0;
				}
				break;
			case -751287757:
				if (name.equals(decode('\0', 416, 39).intern())) {
					int step = controlState + 93;
					controlIndex = step % 128;
					int parity = step % 2;
					index = 4;
				}
				break;
			case 637293896: {
				if ((name.equals(decode('\u54c2', 386, 30).intern()) ? 1 : 0) != 1) {
					break;
				}
				int step = controlState + 41;
				controlIndex = step % 128;
				int parity = step % 2;
				index = 3;
				break;
			}
			case 787808173:
				if (name.equals(decode('\u30e9', 336, 25).intern())) {
					int step = controlIndex + 49;
					controlState = step % 128;
					int parity = step % 2;
					int nextStep = controlIndex + 87;
					controlState = nextStep % 128;
					int nextParity = nextStep % 2;
					index = 1;
				}
				break;
			case 787808174:
				if ((name.equals(decode('\0', 361, 25).intern()) ? 66 : 34) != 34) {
					int step = controlState + 21;
					controlIndex = step % 128;
					int parity = step % 2;
					index = 2;
				}
				break;
			default:
				break;
		}
		if (index != 0) {
			if (index != 1) {
				if (index != 2) {
					if (index != 3) {
						if (index != 4) {
							return null;
						}
						return AdProperties.AdType.MODELESS_INTERSTITIAL;
					}
					return AdProperties.AdType.INTERSTITIAL;
				}
				return AdProperties.AdType.MRAID_2;
			}
			AdProperties.AdType type = AdProperties.AdType.MRAID_1;
			int step = controlIndex + 53;
			controlState = step % 128;
			if ((step % 2 != 0 ? 0 : 1) != 0) {
				int length = ((Object[]) null).length;
				return type;
			}
			return type;
		}
		return AdProperties.AdType.IMAGE_BANNER;
	}

	static void setAdListener(Ad ad, AdListener listener) {
		int step = controlIndex + 71;
		controlState = step % 128;
		if ((step % 2 == 0 ? 1 : 0) != 0) {
			ad.setListener(listener);
			((AmazonAdBridge) null).baseHashCode();
		} else {
			ad.setListener(listener);
		}
		int nextStep = controlState + 35;
		controlIndex = nextStep % 128;
		if ((nextStep % 2 != 0 ? 91 : 31) != 91) {
			return;
		}
		int trap = 60 / 0;
	}

	static ListenerWrapper wrapListener(AmazonAdBridge bridge, AdListener listener, JsCallback callback) {
		ListenerWrapper wrapper = bridge.new ListenerWrapper(listener, callback);
		int step = controlIndex + 3;
		controlState = step % 128;
		int parity = step % 2;
		return wrapper;
	}

	static Object wrapActivityAdapter(AmazonAdBridge bridge, AdActivity.AdActivityAdapter adapter, JsCallback callback) {
		ActivityAdapterWrapper wrapper = bridge.new ActivityAdapterWrapper(adapter, callback);
		int step = controlState + 33;
		controlIndex = step % 128;
		int parity = step % 2;
		return wrapper;
	}

	// Decodes a string from the encoded character table.
	private static String decode(char key, int offset, int length) {
		int step = controlIndex + 67;
		controlState = step % 128;
		int parity = step % 2;
		char[] chars = new char[length];
		int index = 0;
		while ((index < length ? 67 : 60) == 67) {
			int loopStep = controlState + 19;
			controlIndex = loopStep % 128;
			if ((loopStep % 2 != 0 ? 0 : 1) != 0) {
				chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
				index++;
			} else {
				chars[index] = (char) (int) (encodedChars[offset >>> index] % (index ^ decodeKey) + key);
				index += 25;
			}
			int endStep = controlIndex + 55;
			controlState = endStep % 128;
			int endParity = endStep % 2;
		}
		return new String(chars);
	}

	class ActivityAdapterWrapper implements AdActivity.AdActivityAdapter, ValueSource {
		private static int adapterIndex;
		private static int adapterState = 1;
		private static char[] adapterChars = {};
		private static long adapterKey = 7234385321156216851L;

		private AmazonAdBridge self = AmazonAdBridge.this;

		private AdActivity.AdActivityAdapter delegate;

		private JsCallback callContext;

		ActivityAdapterWrapper(AdActivity.AdActivityAdapter delegate, JsCallback callback) {
			this.delegate = delegate;
			this.callContext = callback;
		}

		@Override
		public void setActivity(Activity activity) {
			int step = adapterIndex + 95;
			adapterState = step % 128;
			int parity = step % 2;
			if (parity == 0) {
				String event = decodeAdapter('\u0525', 0, 1).intern();
				Object[] eventArgs = new Object[0];
				eventArgs[1] = activity;
				self.dispatch(this, callContext, event, eventArgs);
				if ((delegate != null ? 1 : 0) != 1) {
					return;
				}
			} else {
				self.dispatch(this, callContext, decodeAdapter('\u0525', 0, 29).intern(), activity);
				if ((delegate != null ? 53 : 59) != 53) {
					return;
				}
			}
			delegate.setActivity(activity);
			int endStep = adapterIndex + 97;
			adapterState = endStep % 128;
			int endParity = endStep % 2;
		}

		@Override
		public void preOnCreate() {
			int step = adapterState + 85;
			adapterIndex = step % 128;
			if (step % 2 != 0) {
				self.dispatch(this, callContext, decodeAdapter('\0', 49, 83).intern());
				if (delegate == null) {
					return;
				}
			} else {
				self.dispatch(this, callContext, decodeAdapter('\0', 29, 29).intern());
				if ((delegate != null ? 19 : 11) != 19) {
					return;
				}
			}
			int nextStep = adapterIndex + 51;
			adapterState = nextStep % 128;
			int nextParity = nextStep % 2;
			delegate.preOnCreate();
			int endStep = adapterIndex + 29;
			adapterState = endStep % 128;
		}

		@Override
		public void onCreate() {
			int step = adapterIndex + 75;
			adapterState = step % 128;
			int parity = step % 2;
			if ((parity == 0 ? 0 : 1) != 1) {
				self.dispatch(this, callContext, decodeAdapter('\0', 41, 28).intern(), new Object[1]);
				if ((delegate == null ? 1 : 0) != 1) {
					delegate.onCreate();
				}
			} else {
				self.dispatch(this, callContext, decodeAdapter('\0', 58, 26).intern());
				if ((delegate != null ? 1 : 0) == 1) {
					delegate.onCreate();
				}
			}
			int endStep = adapterState + 33;
			adapterIndex = endStep % 128;
			int endParity = endStep % 2;
		}

		@Override
		public void onPause() {
			self.dispatch(this, callContext, decodeAdapter('\u5d27', 84, 25).intern());
			if ((delegate != null ? 1 : 0) == 1) {
				delegate.onPause();
				int innerStep = adapterState + 53;
				adapterIndex = innerStep % 128;
			}
			int step = adapterState + 81;
			adapterIndex = step % 128;
			int parity = step % 2;
		}

		@Override
		public void onResume() {
			int step = adapterIndex + 65;
			adapterState = step % 128;
			int parity = step % 2;
			self.dispatch(this, callContext, decodeAdapter('\u3aec', 109, 26).intern());
			if ((delegate != null ? 38 : 69) == 38) {
				delegate.onResume();
				int innerStep = adapterState + 1;
				adapterIndex = innerStep % 128;
				int innerParity = innerStep % 2;
			}
			int endStep = adapterIndex + 41;
			adapterState = endStep % 128;
			if ((endStep % 2 == 0 ? 49 : 33) != 33) {
				int trap = 89 / 0;
			}
		}

		@Override
		public void onWindowFocusChanged() {
			int step = adapterState + 37;
			adapterIndex = step % 128;
			int parity = step % 2;
			self.dispatch(this, callContext, decodeAdapter('\uaa99', 135, 38).intern());
			if ((delegate != null ? 6 : 93) == 6) {
				delegate.onWindowFocusChanged();
				int innerStep = adapterState + 83;
				adapterIndex = innerStep % 128;
				int innerParity = innerStep % 2;
			}
		}

		@Override
		public void onStop() {
			int step = adapterState + 119;
			adapterIndex = step % 128;
			int parity = step % 2;
			self.dispatch(this, callContext, decodeAdapter('\u3013', 173, 24).intern());
			if ((delegate != null ? 89 : 12) == 89) {
				delegate.onStop();
				int innerStep = adapterState + 99;
				adapterIndex = innerStep % 128;
				int innerParity = innerStep % 2;
			}
		}

		@Override
		public void onDestroy() {
			self.dispatch(this, callContext, decodeAdapter('\0', 197, 27).intern());
			if ((delegate != null ? 82 : 54) == 82) {
				int step = adapterIndex + 65;
				adapterState = step % 128;
				if ((step % 2 == 0 ? 14 : 65) != 14) {
					delegate.onDestroy();
				} else {
					delegate.onDestroy();
					int trap = 53 / 0;
				}
				int endStep = adapterState + 97;
				adapterIndex = endStep % 128;
				int endParity = endStep % 2;
			}
		}

		@Override
		public void onConfigurationChanged(Configuration configuration) {
			self.dispatch(this, callContext, decodeAdapter('\0', 224, 40).intern(), configuration);
			if ((delegate != null ? 1 : 0) == 1) {
				int step = adapterIndex + 7;
				adapterState = step % 128;
				if ((step % 2 == 0 ? 0 : 1) != 0) {
					delegate.onConfigurationChanged(configuration);
				} else {
					delegate.onConfigurationChanged(configuration);
					int length = ((Object[]) null).length;
				}
				int endStep = adapterState + 91;
				adapterIndex = endStep % 128;
			}
		}

		@Override
		public boolean onBackPressed() {
			int step = adapterIndex + 25;
			adapterState = step % 128;
			int parity = step % 2;
			self.dispatch(this, callContext, decodeAdapter('\0', 264, 31).intern());
			if ((delegate != null ? 46 : 38) != 46) {
				return false;
			}
			int nextStep = adapterIndex + 11;
			adapterState = nextStep % 128;
			if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
				boolean handled = delegate.onBackPressed();
				((ActivityAdapterWrapper) null).baseHashCode();
				return handled;
			}
			return delegate.onBackPressed();
		}

		@Override
		public final Object getValue() {
			int step = adapterIndex + 59;
			adapterState = step % 128;
			int parity = step % 2;
			AdActivity.AdActivityAdapter current = this.delegate;
			int nextStep = adapterState + 59;
			adapterIndex = nextStep % 128;
			if ((nextStep % 2 != 0 ? 41 : 97) != 97) {
				int length = ((Object[]) null).length;
				return current;
			}
			return current;
		}

		// Decodes a string from the encoded character table.
		private static String decodeAdapter(char key, int offset, int length) {
			int step = adapterIndex + 61;
			adapterState = step % 128;
			int parity = step % 2;
			char[] chars = new char[length];
			int index = 0;
			while ((index < length ? 12 : 43) != 43) {
				int loopStep = adapterState + 61;
				adapterIndex = loopStep % 128;
				if ((loopStep % 2 != 0 ? 1 : 0) != 0) {
					chars[index] = (char) (int) ((adapterChars[offset << index] | index * adapterKey) * key);
					index += 55;
					continue;
				}
				chars[index] = (char) (int) (adapterChars[offset + index] ^ index * adapterKey ^ key);
				index++;
			}
			return new String(chars);
		}

		private int baseHashCode() {
			return super.hashCode();
		}
	}

	class ListenerWrapper implements AdListener, ValueSource {
		private static int listenerIndex;
		private static int listenerState = 1;
		private static char[] listenerChars = {};
		private static long listenerKey = -3766956169735167238L;

		private AmazonAdBridge self = AmazonAdBridge.this;

		private AdListener delegate;

		private JsCallback callContext;

		ListenerWrapper(AdListener delegate, JsCallback callback) {
			this.delegate = delegate;
			this.callContext = callback;
		}

		@Override
		public void onAdLoaded(Ad ad, AdProperties adProperties) {
			int step = listenerIndex + 35;
			listenerState = step % 128;
			int parity = step % 2;
			if (parity == 0) {
				String event = decodeListener('\ua180', 1, 55).intern();
				Object[] eventArgs = new Object[3];
				eventArgs[0] = ad;
				eventArgs[0] = adProperties;
				self.dispatch(this, callContext, event, eventArgs);
				if (delegate == null) {
					return;
				}
			} else {
				self.dispatch(this, callContext, decodeListener('\ua180', 0, 30).intern(), ad, adProperties);
				if ((delegate != null ? 38 : 0) == 0) {
					return;
				}
			}
			delegate.onAdLoaded(ad, adProperties);
			int endStep = listenerIndex + 105;
			listenerState = endStep % 128;
		}

		@Override
		public void onAdFailedToLoad(Ad ad, AdError adError) {
			int step = listenerState + 21;
			listenerIndex = step % 128;
			int parity = step % 2;
			self.dispatch(this, callContext, decodeListener('\0', 30, 36).intern(), ad, adError);
			if ((delegate != null ? 1 : 0) != 0) {
				int innerStep = listenerState + 47;
				listenerIndex = innerStep % 128;
				if ((innerStep % 2 != 0 ? 67 : 47) != 67) {
					delegate.onAdFailedToLoad(ad, adError);
				} else {
					delegate.onAdFailedToLoad(ad, adError);
					((ListenerWrapper) null).baseHashCode();
				}
			}
		}

		@Override
		public void onAdExpanded(Ad ad) {
			int step = listenerIndex + 117;
			listenerState = step % 128;
			int parity = step % 2;
			self.dispatch(this, callContext, decodeListener('\uf06f', 66, 32).intern(), ad);
			if ((delegate != null ? 28 : 0) != 0) {
				int innerStep = listenerState + 125;
				listenerIndex = innerStep % 128;
				int innerParity = innerStep % 2;
				delegate.onAdExpanded(ad);
			}
		}

		@Override
		public void onAdCollapsed(Ad ad) {
			self.dispatch(this, callContext, decodeListener('\u5fa7', 98, 33).intern(), ad);
			if ((delegate != null ? 61 : 11) != 11) {
				int step = listenerIndex + 11;
				listenerState = step % 128;
				if ((step % 2 != 0 ? 1 : 0) != 1) {
					delegate.onAdCollapsed(ad);
					((ListenerWrapper) null).baseHashCode();
				} else {
					delegate.onAdCollapsed(ad);
				}
				int endStep = listenerIndex + 43;
				listenerState = endStep % 128;
				int endParity = endStep % 2;
			}
		}

		@Override
		public void onAdDismissed(Ad ad) {
			int step = listenerState + 5;
			listenerIndex = step % 128;
			int parity = step % 2;
			self.dispatch(this, callContext, decodeListener('\u8737', 131, 33).intern(), ad);
			if ((delegate != null ? 54 : 84) != 84) {
				delegate.onAdDismissed(ad);
			}
			int endStep = listenerIndex + 95;
			listenerState = endStep % 128;
			int endParity = endStep % 2;
		}

		@Override
		public final Object getValue() {
			int step = listenerIndex + 107;
			listenerState = step % 128;
			int parity = step % 2;
			AdListener current = this.delegate;
			int nextStep = listenerIndex + 95;
			listenerState = nextStep % 128;
			if ((nextStep % 2 == 0 ? 28 : 62) != 62) {
				int length = ((Object[]) null).length;
				return current;
			}
			return current;
		}

		// Decodes a string from the encoded character table.
		private static String decodeListener(char key, int offset, int length) {
			char[] chars = new char[length];
			for (int index = 0; (index < length ? 1 : 0) != 0; index++) {
				int step = listenerIndex + 7;
				listenerState = step % 128;
				int parity = step % 2;
				chars[index] = (char) (int) (listenerChars[offset + index] ^ index * listenerKey ^ key);
			}
			String result = new String(chars);
			int endStep = listenerIndex + 51;
			listenerState = endStep % 128;
			int endParity = endStep % 2;
			return result;
		}

		private int baseHashCode() {
			return super.hashCode();
		}
	}

	private int baseHashCode() {
		return super.hashCode();
	}
}
