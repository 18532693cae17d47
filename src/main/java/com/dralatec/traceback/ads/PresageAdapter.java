package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PresageAdapter extends AbstractBridge {
	private static int stateIndex;
	private static int stateCounter = 1;
	private static char[] encodedChars = {'i', '\uc2d7', '\u855e', '\u4858', '\u0a92', '\ucdfd', '\u9023', '\u5369', '\u15a7', '\ud81d', '\u9b1e', '\u5d81', '\u20ce', '\ue32c', '\ua675', '\u68ba', '\u2bf3', '\uee4c', '\ub099', '\u73dc', '\u3609', '\uf979', '\ubbbc', '\u7ea6', '\u4109', '\u0396', '\uc6c4', '\u890d', '\u4c52', '\u0eab', '\ud1e4', '\u9421', '\u5774', '\u19d1', '\udc11', '\u9f44', '\u61a1', '\u24fb', '\ue724', '\uaa61', '\u6cb6', '\u2f11', '\uf244', '\ub491', 'I', '\uc2d6', '\u8504', '\u484d', '\u0a92', '\ucdeb', '\u9024', '\u5361', '\u15b4', '\ud811', '\u9b51', '\u5d84', '\u20e1', '\ue33b', '\ua664', '\u68a1', '\u2bf6', '\uee51', '\ub084', '\u73d1', 'i', '\uc2d7', '\u855e', '\u4858', '\u0a92', '\ucdfd', '\u9023', '\u5369', '\u15a7', '\ud81d', '\u9b1e', '\u5d81', '\u20ce', '\ue32c', '\ua675', '\u68ba', '\u2bf3', '\uee4c', '\ub099', '\u73dc', '\u3609', '\uf979', '\ubbbc', '\u7ea6', '\u4135', '\u0391', '\uc69e', '\u8921', '\u4c4e', '\u0eac', '\ud1f5', '\u943a', '\u5773', '\u19cc', '\udc19', '\u9f5c', '\u6189', '\u24f9', '\ue73c', '\uaa49', '\u6ca3', '\u2f0c', '\uf259', '\ub49e', '\u77c9', '\u3a2c', '\ufd69', '\u569e', '\u941a', '\ud3f2', '\u1e8d', '\u5c5f', '\u9b36', '\uc6e9', '\u05b0', '\u437f', '\u8eda', '\ucd8f', '\u0b4a', '\u760a', '\ub5ff', '\uf09a', '\u3e60', '\u7d3f', '\ub89a', '\ue64d', '\u250a', '\u60df', '\uafaa', '\uafeb', '\u6d71', '\u2aae', '\ue7e0', '\ua53a', '\u6244', '\u3f8e', '\u553d', '\u97a7', '\ud078', '\u1d36', '\u5fec', '\u9892', '\uc558', '\u0636', '\u40c9', '\u8d7e', '\u24c4', '\ue65e', '\ua181', '\u6ccf', '\u2e15', '\ue96b', '\ub4a1', '\u77d5', '\u313a', '\ufc98', '\ubfc1', '\u790e', '\u0447', '\uc7b8', '\u82ed', '\u4c28', '\u0f7d', '\ucacd', '\u9408', 'P', '\uc2ca', '\u8515', '\u485b', '\u0a81', '\ucdff', '\u9035', '\u5341', '\u15ae', '\ud80c', '\u9b55', '\u5d9a', '\u20d3', '\ue32c', '\ua679', '\u68bc', '\u2be9', '\uee59', '\ub09c', '\u73eb', '\u3601', '\uf974', '\ubbbc', '\u7eea', '\u4121', '\u039b', '\uc6db', 'T', '\uc2fa', '\u8520', '\u485a', '\u0a85', '\ucdeb', '\u9031', '\u536f', '\u15a5', '\ud831', '\u9b5e', '\u5d9c', '\u20c5', '\ue32a', '\ua663', '\u68bc', '\u2be9', '\uee4c', '\ub099', '\u73c9', '\u360c', '\uf95b', '\ubbb1', '\u7ee4', '\u412c', '\u039a', '\uc6d1', '\u890b', '\u4c4b', 'P', '\uc2ca', '\u8515', '\u485b', '\u0a81', '\ucdff', '\u9035', '\u5347', '\u15b0', '\ud80c', '\u9b59', '\u5d86', '\u20f6', '\ue331', '\ua674', '\u68ad', '\u2bef', 'P', '\uc2ca', '\u8515', '\u485b', '\u0a81', '\ucdff', '\u9035', '\u5347', '\u15b0', '\ud80c', '\u9b59', '\u5d86', '\u20f6', '\ue331', '\ua674', '\u68ad', '\u2bef', '\uee7b', '\ub091', '\u73c4', '\u360c', '\uf97a', '\ubbb1', '\u7eeb', '\u412b', '\u80de', '\u4270', '\u05aa', '\uc8d0', '\u8a0f', '\u4d61', '\u10bb', '\ud3e5', '\u952f', '\u58bd', '\u1bca', '\udd16', '\ua043', '\u63bc', '\u26cc', '\ue82b', '\uab6e', '\u6ed7', '\u3015', '\uf361', '\ub68b', '\u79fe', '\u3b36', '\ufe60', '\uc1ab', '\u8311', '\u4651', '\u9d07', '\u5f88', '\u1852', '\ud51c', '\u97c7', '\u50a9', '\u0d4c', '\uce29', '\u88f0', '\u4540', '\uc03b', '\u02a6', '\u4549', '\u883d', '\ucaf4', '\u0d84', '\u5043', '\u9315', 'g', '\uc2dd', '\u8504', '\u4878', '\u0a92', '\ucdfd', '\u9023', '\u5369', '\u15a7', '\ud81d', '\u9b79', '\u5d86', '\u20d3', '\ue32c', '\ua671', '\u68a6', '\u2be3', '\uee5d', '\u9a9b', '\u5835', '\u1fec', '\ud289', '\u9066', '\u5704', '\u0add', '\uc992', '\u8f5b', '\u42e4', '\u01b1', '\uc774', '\uba21', '\u79d1', '\u3c94', '\uf263', '\ub109', '\u74bc', '\u2a74', '\ue922', '\uace9', '\u6393', '\u2153', 's', '\uc2dd', '\u8504', '\u4867', '\u0a90', '\ucdec', '\u9039', '\u5366', '\u1596', '\ud811', '\u9b54', '\u5d8d', '\u20cf', '\ue31b', '\ua671', '\u68a4', '\u2bec', '\uee5a', '\ub091', '\u73cb', '\u360b', 'c', '\uc2ca', '\u8515', '\u4849', '\u0a94', '\ucdfd', '\u9019', '\u5366', '\u15b4', '\ud81d', '\u9b42', '\u5d9b', '\u20d4', '\ue331', '\ua664', '\u68a1', '\u2be1', '\uee54', '\ub0b3', '\u73c9', '\u360c', '\uf974', '\ubbb2', '\u7ee9', '\u4123', '\u0393', '\u8206', '\u40af', '\u0770', '\uca2c', '\u88f1', '\u4f98', '\u127a', '\ud11d', '\u97d1', '\u5a74', '\u193b', '\udfdb', '\ua2ac', '\u6159', '\u2410', '\ueac2', '\ua9a6', '\u6c3c', '\u32f9', '\uf1a1', '\ub467', '\u7b1c', '\u39d6', '\ufc86', '-', 'i', '\uc2d7', '\u855e', '\u4858', '\u0a92', '\ucdfd', '\u9023', '\u5369', '\u15a7', '\ud81d', '\u9b1e', '\u5d8b', '\u20cf', '\ue335', '\ua67d', '\u68a7', '\u2bee', '\uee16', '\ub09e', '\u73cd', '\u3614', '\uf96f', '\ubbbf', '\u7efa', '\u412b', '\u03d6', '\uc6dd', '\u8907', '\u4c44', '\u0ebd', '\ud1fc', '\u943b', '\u572e', '\u19eb', '\udc14', '\u9f43', '\u61b6', '\u24fd', '\ue722', '\uaa7b', '\u6ca9', '\u2f17', '\uf25e', '\ub4a1', '\u77ce', '\u3a3e', '\ufd7f', 'a'};
	private static long xorKey = -5094303554515909960L;

	public PresageAdapter(final String name, final IAgent agent) {
		super(name, agent);
	}

	@Override
	final Class loadClassInternal(final String className) {
		int step = stateIndex + 29;
		stateCounter = step % 128;
		int parity = step % 2;
		int index;
		switch(className.hashCode()) {
		case -2101347995:
			if(className.equals(decodeText('\uc07a', 304, 8).intern())) {
				index = 13;
				break;
			}
			index = -1;
			break;
		case -1907784110:
			if(className.equals(decodeText('\u0000', 225, 17).intern())) {
				index = 9;
				break;
			}
			index = -1;
			break;
		case -1704786309:
			if(!className.equals(decodeText('\u0000', 44, 20).intern())) {
				index = -1;
				break;
			}
			index = 1;
			break;
		case -947485175:
			if(className.equals(decodeText('\u808a', 267, 27).intern())) {
				int next = stateIndex + 81;
				stateCounter = next % 128;
				index = next % 2 == 0 ? 65 : 11;
				break;
			}
			index = -1;
			break;
		case -938422005:
			if(className.equals(decodeText('\u556d', 140, 10).intern())) {
				int next = stateIndex + 7;
				stateCounter = next % 128;
				int nextParity = next % 2;
				index = 5;
				break;
			}
			index = -1;
			break;
		case -610604286:
			if(!className.equals(decodeText('\u9d55', 294, 10).intern())) {
				index = -1;
				break;
			}
			index = 12;
			break;
		case -474093646:
			if(!className.equals(decodeText('\u0000', 196, 29).intern())) {
				index = -1;
				break;
			}
			index = 8;
			break;
		case -126768170:
			if(className.equals(decodeText('\u0000', 0, 44).intern())) {
				index = 0;
				break;
			}
			index = -1;
			break;
		case 698887547:
			if(className.equals(decodeText('\u2494', 150, 19).intern())) {
				index = 6;
				break;
			}
			index = -1;
			break;
		case 1067648736:
			if(className.equals(decodeText('\u0000', 169, 27).intern())) {
				index = 7;
				break;
			}
			index = -1;
			break;
		case 1346371759:
			if(className.equals(decodeText('\uafbb', 133, 7).intern())) {
				index = 4;
				break;
			}
			index = -1;
			break;
		case 1871097647:
			if(className.equals(decodeText('\u56cb', 111, 22).intern())) {
				int next = stateCounter + 41;
				stateIndex = next % 128;
				if(next % 2 != 0) {
					index = 4;
					break;
				}
				index = 3;
				break;
			}
			index = -1;
			break;
		case 2109755994:
			if(className.equals(decodeText('\u0000', 64, 47).intern())) {
				int next = stateCounter + 5;
				stateIndex = next % 128;
				int nextParity = next % 2;
				index = 2;
				break;
			}
			index = -1;
			break;
		case 2128976055:
			if(className.equals(decodeText('\u0000', 242, 25).intern())) {
				index = 10;
				break;
			}
			index = -1;
			break;
		default:
			index = -1;
			break;
		}

		switch(index) {
		case 0:
		case 1:
			return InterstitialActivity.class;
		case 2:
		case 3:
			return io.presage.interstitial.ui.InterstitialActivity.class;
		case 4:
			return Presage.class;
		case 5:
			return PresageSdk.class;
		case 6:
			return PresageInterstitial.class;
		case 7: {
			Class<PresageInterstitialCallback> callbackClass = PresageInterstitialCallback.class;
			int next = stateCounter + 77;
			stateIndex = next % 128;
			if(next % 2 == 0) {
				return callbackClass;
			}
			try {
				((PresageAdapter) null).superHashCode();
				return callbackClass;
			} catch(Throwable e) {
				throw e;
			}
		}
		case 8:
			return InterstitialListener.class;
		case 9:
			return PresageOptinVideo.class;
		case 10:
			return PresageOptinVideoCallback.class;
		case 11:
			return OptinVideoListener.class;
		case 12:
			return RewardItem.class;
		case 13:
			return AdConfig.class;
		default:
			return null;
		}
	}

	@Override
	final Map<String, Function> getValue() {
		Map<String, Function> functions = new HashMap<>();
		PresageAdapter adapter = this;
		functions.put(decodeText('\u0000', 312, 18).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, JsCallback context) {
				return PresageAdapter.getPresageInstance();
			}
		});
		functions.put(decodeText('\u9ae8', 330, 23).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, JsCallback context) {
				PresageAdapter.setInterstitialCallback((PresageInterstitial) args.get(0), (PresageInterstitialCallback) args.get(1));
				return null;
			}
		});
		functions.put(decodeText('\u0000', 353, 21).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, JsCallback context) {
				PresageAdapter.setOptinVideoCallback((PresageOptinVideo) args.get(0), (PresageOptinVideoCallback) args.get(1));
				return null;
			}
		});
		functions.put(decodeText('\u0000', 374, 26).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, JsCallback context) {
				return PresageAdapter.wrapInterstitialCallback(adapter, (PresageInterstitialCallback) args.get(0), context);
			}
		});
		functions.put(decodeText('\u8265', 400, 24).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, JsCallback context) {
				return PresageAdapter.wrapOptinVideoCallback(adapter, (PresageOptinVideoCallback) args.get(0), context);
			}
		});
		int step = stateIndex + 65;
		PresageAdapter.stateCounter = step % 128;
		if(step % 2 != 0) {
			return functions;
		}

		try {
			int length = ((Object[]) null).length;
			return functions;
		} catch(Throwable e) {
			throw e;
		}
	}

	@Override
	public final String loadSdkVersion() {
		int step = stateIndex + 123;
		stateCounter = step % 128;
		int parity = step % 2;
		String version = this.getVersion();
		if(version != null) {
			int next = stateCounter + 71;
			stateIndex = next % 128;
			int nextParity = next % 2;
			return version.split(decodeText('\u0000', 424, 1).intern())[0];
		}

		return null;
	}

	// Reads the version reflectively and falls back to the SDK's own accessor.
	public final String getVersion() {
		int step = stateCounter + 99;
		stateIndex = step % 128;
		boolean firstBranch = step % 2 != 0;

		String version;
		try {
			Method method;
			Object[] args;
			if(firstBranch) {
				method = Class.forName(decodeText('\u0000', 10293, 38).intern()).getMethod(decodeText('\u0000', 22200, 0).intern(), new Class[1]);
				args = new Object[1];
			} else {
				method = Class.forName(decodeText('\u0000', 425, 47).intern()).getMethod(decodeText('\u0000', 472, 1).intern());
				args = new Object[0];
			}

			version = (String) method.invoke(null, args);
		} catch(Exception e) {
			try {
				return PresageSdk.getAdsSdkVersion();
			} catch(Throwable t) {
				return null;
			}
		}

		int next = stateIndex + 87;
		stateCounter = next % 128;
		int nextParity = next % 2;
		return version;
	}

	static Presage getPresageInstance() {
		int step = stateIndex + 33;
		stateCounter = step % 128;
		Presage instance;
		if(step % 2 != 0) {
			instance = Presage.getInstance();
		} else {
			instance = Presage.getInstance();
			try {
				int length = ((Object[]) null).length;
			} catch(Throwable e) {
				throw e;
			}
		}

		int next = stateCounter + 75;
		stateIndex = next % 128;
		int nextParity = next % 2;
		return instance;
	}

	static void setInterstitialCallback(PresageInterstitial interstitial, PresageInterstitialCallback callback) {
		int step = stateCounter + 123;
		stateIndex = step % 128;
		if(step % 2 != 0) {
			interstitial.setInterstitialCallback(callback);
			try {
				int length = ((Object[]) null).length;
			} catch(Throwable e) {
				throw e;
			}
		} else {
			interstitial.setInterstitialCallback(callback);
		}
	}

	static void setOptinVideoCallback(PresageOptinVideo video, PresageOptinVideoCallback callback) {
		int step = stateIndex + 83;
		stateCounter = step % 128;
		if(step % 2 == 0) {
			video.setOptinVideoCallback(callback);
			try {
				int quotient = 50 / 0;
			} catch(Throwable e) {
				throw e;
			}
		} else {
			video.setOptinVideoCallback(callback);
		}
	}

	static PresageInterstitialCallback wrapInterstitialCallback(PresageAdapter adapter, PresageInterstitialCallback callback, JsCallback context) {
		InterstitialListener listener = adapter.new InterstitialListener(callback, context);
		int step = stateIndex + 103;
		stateCounter = step % 128;
		int parity = step % 2;
		return listener;
	}

	static PresageOptinVideoCallback wrapOptinVideoCallback(PresageAdapter adapter, PresageOptinVideoCallback callback, JsCallback context) {
		OptinVideoListener listener = adapter.new OptinVideoListener(callback, context);
		int step = stateCounter + 45;
		stateIndex = step % 128;
		if(step % 2 != 0) {
			try {
				int quotient = 99 / 0;
				return listener;
			} catch(Throwable e) {
				throw e;
			}
		}

		return listener;
	}

	// Decodes a slice of the encoded character table.
	private static String decodeText(char key, int start, int length) {
		int step = stateCounter + 51;
		stateIndex = step % 128;
		int parity = step % 2;
		char[] chars = new char[length];

		int index = 0;
		while(index < length) {
			chars[index] = (char) (int) (encodedChars[start + index] ^ index * xorKey ^ key);
			index++;
			int next = stateIndex + 35;
			stateCounter = next % 128;
			int nextParity = next % 2;
		}

		return new String(chars);
	}

	private int superHashCode() {
		return super.hashCode();
	}

	class OptinVideoListener implements ValueSource, PresageOptinVideoCallback {
		private static short[] shortTable;
		private static int callCount = 1;
		private static int callIndex;
		private static byte[] byteTable = {-22, -7, 10, 1, -11, 3, 8, -21, 53, -35, 35, -45, -1, 65, -61, 8, 2, -1, -10, 0, 11, 30, -44, 10, 1, -5, 19, -24, 5, -11, 4, 33, -22, -2, 6, -18, 14, -13, 34, -19, -7, 10, 1, -11, 3, 8, -21, 53, -51, 5, 33, -22, 35, -45, -1, 65, -61, 8, 2, -1, -10, 0, 11, 30, -44, 10, 1, -5, 19, -24, 5, -11, 4, 33, -22, -2, 6, -18, 14, -13, 34, -25, -1, 1, 3, -14, 35, -24, 35, -45, -1, 65, -61, 8, 2, -1, -10, 0, 11, 30, -44, 10, 1, -5, 19, -24, 5, -11, 4, 33, -22, -2, 6, -18, 14, -13, 34, -22, -1, 1, 3, -14, 35, -40, 5, 33, -22, 35, -45, -1, 65, -61, 8, 2, -1, -10, 0, 11, 30, -44, 10, 1, -5, 19, -24, 5, -11, 4, 33, -22, -2, 6, -18, 14, -13, 34, -22, -1, -20, 24, -11, -4, -3, 10, 37, -32, 35, -45, -1, 65, -61, 8, 2, -1, -10, 0, 11, 30, -44, 10, 1, -5, 19, -24, 5, -11, 4, 33, -22, -2, 6, -18, 14, -13, 34, -25, -1, -14, 4, 3, 41, -33, 35, -45, -1, 65, -61, 8, 2, -1, -10, 0, 11, 30, -44, 10, 1, -5, 19, -24, 5, -11, 4, 33, -22, -2, 6, -18, 14, -13, 34, -26, 3, -3, 0, 45, -31, 35, -45, -1, 65, -61, 8, 2, -1, -10, 0, 11, 30, -44, 10, 1, -5, 19, -24, 5, -11, 4, 33, -22, -2, 6, -18, 14, -13, 34, -23, -1, 1, -14, 17, -22, 18, 19, -18, 35, -45, -1, 65, -61, 8, 2, -1, -10, 0, 11, 30, -44, 10, 1, -5, 19, -24, 5, -11, 4, 33, -22, -2, 6, -18, 14, -13, 34};
		private static int seedB = 2091833146;
		private static int offset = 61;
		private static int seedA = 276363741;
		private PresageAdapter owner = PresageAdapter.this;
		private PresageOptinVideoCallback delegate;
		private JsCallback context;

		OptinVideoListener(PresageOptinVideoCallback callback, JsCallback context) {
			this.delegate = callback;
			this.context = context;
		}

		@Override
		public void onAdAvailable() {
			int step = callCount + 5;
			callIndex = step % 128;
			if(step % 2 == 0) {
				this.owner.dispatch(this, this.context, decodeString((byte) 0, -276363741, -62, (short) 0, -2091833066).intern());
				if(this.delegate != null) {
					this.delegate.onAdAvailable();
				}
			} else {
				this.owner.dispatch(this, this.context, decodeString((byte) 1, -276363741, 73, (short) 1, -2091833066).intern(), new Object[1]);
				if(this.delegate != null) {
					this.delegate.onAdAvailable();
				}
			}

			int next = callIndex + 125;
			callCount = next % 128;
			int nextParity = next % 2;
		}

		@Override
		public void onAdNotAvailable() {
			this.owner.dispatch(this, this.context, decodeString((byte) 0, -276363702, -62, (short) 0, -2091833066).intern());
			if(this.delegate != null) {
				int step = callIndex + 27;
				callCount = step % 128;
				if(step % 2 == 0) {
					this.delegate.onAdNotAvailable();
					try {
						((OptinVideoListener) null).superHashCode();
					} catch(Throwable e) {
						throw e;
					}
				} else {
					this.delegate.onAdNotAvailable();
				}
			}

			int next = callIndex + 57;
			callCount = next % 128;
			if(next % 2 != 0) {
				return;
			}

			try {
				((OptinVideoListener) null).superHashCode();
			} catch(Throwable e) {
				throw e;
			}
		}

		@Override
		public void onAdLoaded() {
			int step = callCount + 71;
			callIndex = step % 128;
			if(step % 2 == 0) {
				this.owner.dispatch(this, this.context, decodeString((byte) 0, -276363660, -62, (short) 0, -2091833066).intern());
				if(this.delegate == null) {
					return;
				}
			} else {
				this.owner.dispatch(this, this.context, decodeString((byte) 1, -276363660, 30, (short) 0, -2091833066).intern(), new Object[1]);
				if(this.delegate == null) {
					return;
				}
			}

			int next = callCount + 55;
			callIndex = next % 128;
			int nextParity = next % 2;
			this.delegate.onAdLoaded();
		}

		@Override
		public void onAdNotLoaded() {
			int step = callIndex + 23;
			callCount = step % 128;
			if(step % 2 == 0) {
				this.owner.dispatch(this, this.context, decodeString((byte) 0, -276363624, 114, (short) 0, -2091833066).intern());
				if(this.delegate == null) {
					return;
				}
			} else {
				this.owner.dispatch(this, this.context, decodeString((byte) 0, -276363624, -62, (short) 0, -2091833066).intern());
				if(this.delegate == null) {
					return;
				}
			}

			this.delegate.onAdNotLoaded();
			int next = callIndex + 29;
			callCount = next % 128;
		}

		@Override
		public void onAdDisplayed() {
			int step = callIndex + 1;
			callCount = step % 128;
			int parity = step % 2;
			this.owner.dispatch(this, this.context, decodeString((byte) 0, -276363585, -62, (short) 0, -2091833066).intern());
			if(this.delegate != null) {
				int next = callIndex + 23;
				callCount = next % 128;
				int nextParity = next % 2;
				this.delegate.onAdDisplayed();
			}
		}

		@Override
		public void onAdClosed() {
			this.owner.dispatch(this, this.context, decodeString((byte) 0, -276363546, -62, (short) 0, -2091833066).intern());
			if(this.delegate != null) {
				this.delegate.onAdClosed();
				int step = callIndex + 33;
				callCount = step % 128;
			}

			int next = callIndex + 29;
			callCount = next % 128;
			if(next % 2 == 0) {
				try {
					int quotient = 7 / 0;
				} catch(Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public void onAdError(int code) {
			int step = callIndex + 21;
			callCount = step % 128;
			int parity = step % 2;
			this.owner.dispatch(this, this.context, decodeString((byte) 0, -276363510, -62, (short) 0, -2091833066).intern(), Integer.valueOf(code));
			if(this.delegate != null) {
				this.delegate.onAdError(code);
			}

			int next = callCount + 93;
			callIndex = next % 128;
			int nextParity = next % 2;
		}

		@Override
		public void onAdRewarded(RewardItem item) {
			int step = callIndex + 49;
			callCount = step % 128;
			int parity = step % 2;
			this.owner.dispatch(this, this.context, decodeString((byte) 0, -276363475, -62, (short) 0, -2091833066).intern(), item);
			if(this.delegate != null) {
				int next = callIndex + 23;
				callCount = next % 128;
				if(next % 2 == 0) {
					this.delegate.onAdRewarded(item);
					try {
						((OptinVideoListener) null).superHashCode();
					} catch(Throwable e) {
						throw e;
					}
				} else {
					this.delegate.onAdRewarded(item);
				}
			}
		}

		@Override
		public final Object getValue() {
			int step = callIndex + 17;
			callCount = step % 128;
			int parity = step % 2;
			PresageOptinVideoCallback callback = this.delegate;
			int next = callIndex + 73;
			callCount = next % 128;
			if(next % 2 != 0) {
				return callback;
			}

			try {
				int length = ((Object[]) null).length;
				return callback;
			} catch(Throwable e) {
				throw e;
			}
		}

		// Rebuilds a string from the lookup table as a running sum of masked deltas.
		private static String decodeString(byte mask, int index, int lengthSeed, short shift, int firstSeed) {
			StringBuilder builder = new StringBuilder();
			int length = lengthSeed + offset;
			int fromTable;
			if(length != -1) {
				fromTable = 0;
			} else {
				int step = callCount + 91;
				callIndex = step % 128;
				int parity = step % 2;
				int next = callIndex + 15;
				callCount = next % 128;
				int nextParity = next % 2;
				fromTable = 1;
			}

			if(fromTable != 0) {
				if(byteTable != null) {
					length = (byte) (byteTable[seedA + index] + offset);
				} else {
					length = (short) (shortTable[seedA + index] + offset);
				}
			}

			if(length > 0) {
				int position = index + length - 2 + seedA + fromTable;
				char current = (char) (firstSeed + seedB);
				builder.append(current);

				for(int count = 1; count < length; count++) {
					int step = callCount + 117;
					callIndex = step % 128;
					int nextPosition;
					short delta;
					if(step % 2 != 0) {
						byte[] table = byteTable;
						try {
							int quotient = 4 / 0;
						} catch(Throwable e) {
							throw e;
						}

						if(table == null) {
							nextPosition = position - 1;
							delta = (short) (shortTable[position] + shift);
						} else {
							nextPosition = position - 1;
							delta = (byte) (byteTable[position] + shift);
						}
					} else if(byteTable == null) {
						nextPosition = position - 1;
						delta = (short) (shortTable[position] + shift);
					} else {
						nextPosition = position - 1;
						delta = (byte) (byteTable[position] + shift);
					}

					current += delta ^ mask;
					position = nextPosition;
					builder.append(current);
				}
			}

			return builder.toString();
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	class InterstitialListener implements ValueSource, PresageInterstitialCallback {
		private static int callCount = 1;
		private static int callIndex;
		private static char keyA = '\u1bf3';
		private static char keyB = '\udd91';
		private static char keyC = '\u5f9c';
		private static char keyD = '\u2619';
		private PresageAdapter owner = PresageAdapter.this;
		private PresageInterstitialCallback delegate;
		private JsCallback context;

		InterstitialListener(PresageInterstitialCallback callback, JsCallback context) {
			this.delegate = callback;
			this.context = context;
		}

		@Override
		public void onAdAvailable() {
			int step = callIndex + 115;
			callCount = step % 128;
			if(step % 2 == 0) {
				this.owner.dispatch(this, this.context, decodeString("\ud15a\ub91c\u3f5a\u4129\u4883\ufc85\u3248\ud0a2\uce47\uf6c4\ub52c\u1ee8\u87ee\u07b5\ubabf\u9df7\ubabf\u9df7\u54c7\u08bb\u8b4c\ub1f8\u3627\u9606\u2ed6\ud252\u4ba7\uca9a\u157c\ue357\ua748\u8329\uc311\ua8f7\ub8c6\ufad0\u91f7\u291a\ua932\u85ec\u5e45\ub162").intern(), new Object[1]);
				if(this.delegate == null) {
					return;
				}
			} else {
				this.owner.dispatch(this, this.context, decodeString("\ud15a\ub91c\u3f5a\u4129\u4883\ufc85\u3248\ud0a2\uce47\uf6c4\ub52c\u1ee8\u87ee\u07b5\ubabf\u9df7\ubabf\u9df7\u54c7\u08bb\u8b4c\ub1f8\u3627\u9606\u2ed6\ud252\u4ba7\uca9a\u157c\ue357\ua748\u8329\uc311\ua8f7\ub8c6\ufad0\u91f7\u291a\ua932\u85ec\u5e45\ub162").intern());
				if(this.delegate == null) {
					return;
				}
			}

			this.delegate.onAdAvailable();
			int next = callIndex + 71;
			callCount = next % 128;
			int nextParity = next % 2;
		}

		@Override
		public void onAdNotAvailable() {
			int step = callIndex + 55;
			callCount = step % 128;
			int parity = step % 2;
			this.owner.dispatch(this, this.context, decodeString("\u494d\u52c4\u3f5a\u4129\u4883\ufc85\u3248\ud0a2\uce47\uf6c4\ub52c\u1ee8\u87ee\u07b5\ubabf\u9df7\ubabf\u9df7\u54c7\u08bb\u8b4c\ub1f8\u3627\u9606\u2ed6\ud252\u4ba7\uca9a\u157c\ue357\ua748\u8329\u93af\u4b79\ue6f3\ufd6a\uee21\u5a3d\uc165\udbf1\uc8a4\uab38\u362c\uace8\u6d5b\ue62d").intern());
			if(this.delegate != null) {
				int next = callIndex + 41;
				callCount = next % 128;
				if(next % 2 != 0) {
					this.delegate.onAdNotAvailable();
				} else {
					this.delegate.onAdNotAvailable();
					try {
						int quotient = 41 / 0;
					} catch(Throwable e) {
						throw e;
					}
				}
			}
		}

		@Override
		public void onAdLoaded() {
			this.owner.dispatch(this, this.context, decodeString("\u492e\uad4c\u3f5a\u4129\u4883\ufc85\u3248\ud0a2\uce47\uf6c4\ub52c\u1ee8\u87ee\u07b5\ubabf\u9df7\ubabf\u9df7\u54c7\u08bb\u8b4c\ub1f8\u3627\u9606\u2ed6\ud252\u4ba7\uca9a\u157c\ue357\ua748\u8329\uf4d7\u4858\uac49\u0b52\u92cb\u9c7a\u0433\u763b").intern());
			if(this.delegate != null) {
				int step = callIndex + 91;
				callCount = step % 128;
				int parity = step % 2;
				this.delegate.onAdLoaded();
				int next = callIndex + 33;
				callCount = next % 128;
				int nextParity = next % 2;
			}
		}

		@Override
		public void onAdNotLoaded() {
			int step = callCount + 117;
			callIndex = step % 128;
			int parity = step % 2;
			this.owner.dispatch(this, this.context, decodeString("\ud15a\ub91c\u3f5a\u4129\u4883\ufc85\u3248\ud0a2\uce47\uf6c4\ub52c\u1ee8\u87ee\u07b5\ubabf\u9df7\ubabf\u9df7\u54c7\u08bb\u8b4c\ub1f8\u3627\u9606\u2ed6\ud252\u4ba7\uca9a\u157c\ue357\ua748\u8329\u93af\u4b79\ue6f3\ufd6a\u5b36\u15e5\ub655\ub0e3\ua9b2\u8636").intern());
			PresageInterstitialCallback callback = this.delegate;
			if(callback != null) {
				int next = callCount + 87;
				callIndex = next % 128;
				if(next % 2 == 0) {
					this.delegate.onAdNotLoaded();
				} else {
					this.delegate.onAdNotLoaded();
					try {
						int quotient = 95 / 0;
					} catch(Throwable e) {
						throw e;
					}
				}
			}
		}

		@Override
		public void onAdDisplayed() {
			this.owner.dispatch(this, this.context, decodeString("\ud15a\ub91c\u3f5a\u4129\u4883\ufc85\u3248\ud0a2\uce47\uf6c4\ub52c\u1ee8\u87ee\u07b5\ubabf\u9df7\ubabf\u9df7\u54c7\u08bb\u8b4c\ub1f8\u3627\u9606\u2ed6\ud252\u4ba7\uca9a\u157c\ue357\ua748\u8329\ud780\uf152\u5848\u062a\uafea\udd84\uc04b\ue90d\ua9b2\u8636").intern());
			if(this.delegate != null) {
				int step = callCount + 19;
				callIndex = step % 128;
				if(step % 2 != 0) {
					this.delegate.onAdDisplayed();
					try {
						((InterstitialListener) null).superHashCode();
					} catch(Throwable e) {
						throw e;
					}
				} else {
					this.delegate.onAdDisplayed();
				}

				int next = callCount + 47;
				callIndex = next % 128;
			}
		}

		@Override
		public void onAdClosed() {
			int step = callIndex + 123;
			callCount = step % 128;
			int parity = step % 2;
			this.owner.dispatch(this, this.context, decodeString("\u492e\uad4c\u3f5a\u4129\u4883\ufc85\u3248\ud0a2\uce47\uf6c4\ub52c\u1ee8\u87ee\u07b5\ubabf\u9df7\ubabf\u9df7\u54c7\u08bb\u8b4c\ub1f8\u3627\u9606\u2ed6\ud252\u4ba7\uca9a\u157c\ue357\ua748\u8329\uc518\u5471\u1a4f\u2769\u3468\u2fce\u0433\u763b").intern());
			if(this.delegate != null) {
				int next = callCount + 3;
				callIndex = next % 128;
				int nextParity = next % 2;
				this.delegate.onAdClosed();
			}
		}

		@Override
		public void onAdError(int code) {
			int step = callCount + 111;
			callIndex = step % 128;
			if(step % 2 != 0) {
				PresageAdapter adapter = this.owner;
				JsCallback callbackContext = this.context;
				String event = decodeString("\ua0de\u07a8\u3f5a\u4129\u4883\ufc85\u3248\ud0a2\uce47\uf6c4\ub52c\u1ee8\u87ee\u07b5\ubabf\u9df7\ubabf\u9df7\u54c7\u08bb\u8b4c\ub1f8\u3627\u9606\u2ed6\ud252\u4ba7\uca9a\u157c\ue357\ua748\u8329\uadb7\u8283\ue92e\u9e91\u6b8e\u71f4").intern();
				Object[] args = new Object[0];
				args[0] = code;
				adapter.dispatch(this, callbackContext, event, args);
				if(this.delegate == null) {
					return;
				}
			} else {
				this.owner.dispatch(this, this.context, decodeString("\ua0de\u07a8\u3f5a\u4129\u4883\ufc85\u3248\ud0a2\uce47\uf6c4\ub52c\u1ee8\u87ee\u07b5\ubabf\u9df7\ubabf\u9df7\u54c7\u08bb\u8b4c\ub1f8\u3627\u9606\u2ed6\ud252\u4ba7\uca9a\u157c\ue357\ua748\u8329\uadb7\u8283\ue92e\u9e91\u6b8e\u71f4").intern(), Integer.valueOf(code));
				if(this.delegate == null) {
					return;
				}
			}

			int next = callIndex + 77;
			callCount = next % 128;
			if(next % 2 == 0) {
				this.delegate.onAdError(code);
				try {
					((InterstitialListener) null).superHashCode();
				} catch(Throwable e) {
					throw e;
				}
			} else {
				this.delegate.onAdError(code);
			}
		}

		@Override
		public final Object getValue() {
			int step = callIndex + 1;
			callCount = step % 128;
			int parity = step % 2;
			PresageInterstitialCallback callback = this.delegate;
			int next = callIndex + 15;
			callCount = next % 128;
			int nextParity = next % 2;
			return callback;
		}

		// Deciphers the text two characters at a time; the first result character holds the length.
		private static String decodeString(String encoded) {
			Object source = encoded;
			if(encoded != null) {
				int step = callIndex + 119;
				callCount = step % 128;
				int parity = step % 2;
				source = encoded.toCharArray();
			}

			char[] chars = (char[]) source;
			char[] decoded = new char[chars.length];
			char[] pair = new char[2];

			int index = 0;
			while(index < chars.length) {
				int step = callIndex + 15;
				callCount = step % 128;
				int parity = step % 2;
				pair[0] = chars[index];
				int nextIndex = index + 1;
				pair[1] = chars[nextIndex];
				XteaCipher.decipher(pair, keyD, keyC, keyA, keyB);
				decoded[index] = pair[0];
				decoded[nextIndex] = pair[1];
				index += 2;
				int next = callCount + 125;
				callIndex = next % 128;
			}

			char length = decoded[0];
			return new String(decoded, 1, length);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}
}
