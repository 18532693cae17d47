/*
 * Connects the ads SDK to a scripting layer. loadClassInternal resolves identifier strings to SDK
 * classes or to the two wrapper classes, and getValue exposes five functions that scripts call
 * with positional argument lists and a JsCallback. The wrappers sit between the SDK and an
 * app-supplied listener or activity adapter: each callback is reported through the bridge's
 * dispatch first and then forwarded to the wrapped delegate, which the wrapper's own getValue
 * hands back. Identifier and event strings are built by decode helpers that read slices of static
 * character tables, and each class keeps its own pair of static counters, updated modulo 128 on
 * most calls.
 */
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
	/**
	 * Starts at 1 while controlIndex starts at 0. Every update assigns (a counter + a small
	 * constant) % 128, so both counters stay in 0..127 and the sums never overflow.
	 */
	private static int controlState = 1;
	/**
	 * Shared table for decode. Each call reads a slice fixed by its offset and length arguments,
	 * so the offset/length pairs used below are tied to this layout, and inserting or removing
	 * entries shifts every later slice.
	 */
	private static char[] encodedChars = {'\u561c', '\ue43d', '\u3255', '\u4075', '\u9efa', '\u2cef', '\u7ab7', '\u896d', '\uc77e', '\u1551', '\ua31d', '\uf18f', '\u0fa7', '-', '\u5180', '\ue380', '\u35ca', '\u47cd', '\u9921', '\u2b11', '\u7d69', '\u8eab', '\uc09d', '\u12f5', '\u1368', '\ua141', '\u772c', '\u054a', '\udbfe', '\u69df', '\u3fb4', '\ucc72', '\u824c', '\u5028', '\ue657', '\ub4f8', '\u4ad2', '\u189c', '\uad64', '\u6343', '\u313e', '\uc750', '\u95f0', '\u2bd0', '\uf99c', '\u8e2c', '\u5c64', '\u123c', '\ua032', '\u76f5', '\u04bd', '\uda85', '\u6f71', '\u3d53', '\uf329', '\u8109', '\ud919', '\u6b19', '\ubd5e', '\ucf56', '\u11b5', '\ua38e', '\uf5f3', '\u062f', '\ud1cb', '\u63e2', '\ub58f', '\uc7e9', '\u195d', '\uab7c', '\ufd17', '\u0ed1', '\u40ef', '\u928b', '\u24f4', '\u765b', '\u8871', '\uda3f', '\u6fc7', '\ua1e0', '\uf39d', '\u05f3', '\u5753', '\ue973', '\u3b3f', '\u4c8f', '\u9ec7', '\ud09f', '\u629c', '\ub454', '\uc613', '\u1820', '\uadd1', '\uffed', 'A', '\ub241', '\u22e1', '\u90e3', '\u4696', '\u34a2', '\uea4e', '\u5862', '\u0e02', '\ufdc2', '\ub3f4', '\u618c', '\ud7bb', '\u8553', '\u7b55', '\u292d', '\u5f53', '\ued54', '\u3b30', '\u4914', '\u97e6', '\u25c2', '\u73b3', '\u806e', '\uce7f', '\u1c3d', '\uaa18', '\uf8ec', '\u06d0', '\u548c', '\ue16c', '\u2f5c', '\u7d3a', '\u8b02', '\ud9e5', '\u67cd', '\ub5bb', '\uc273', '\u177f', '\ua57f', '\u7326', '\u0134', '\udfcd', '\u6dee', '\u3b93', '\uc849', '\u8664', '\u5412', '\ue238', '\ub0c0', '\u4eed', '\u1cb1', '\u1155', '\ua355', '\u750e', '\u0709', '\ud9ef', '\u6bdd', '\u3daf', '\uce65', '\u8048', '\u5230', '\ue403', '\ub6f0', 'A', '\ub241', '\u641e', '\u1616', '\uc8e4', '\u7adc', '\u9dbd', '\u2fbd', '\uf9fa', '\u8bfa', '\u551b', '\ue731', '\ub147', '\u4291', '\u0cb1', '\udec3', '\uac8f', '\u1e8f', '\uc8c5', '\ubac2', '\u642e', '\ud61e', '\u8066', '\u73a4', '\u3d92', '\ueffa', '\u59fd', '\u0b3d', '\uf513', '\ua75f', '\u12bc', '\udc80', '\u8eec', 'T', '\ub267', '\u640b', '\u160b', '\uc8d8', '\u7ad0', '\u2cad', '\udf77', '\u914d', '\u4323', '\uf517', '\ua7e5', 'T', '\ub267', '\u640b', '\u160b', '\uc8d5', '\u7ada', '\u2caa', '\udf6a', '\u915e', '\u4324', '\uf506', '\ua7ee', '\u59fd', '\u0b85', '\ube67', '\u705b', '\u2224', '\ud410', '\u86e8', 'g', '\ub240', '\u643e', '\u162e', '\uc8f0', '\u7aea', '\u2cba', '\udf68', '\u917e', '\u4328', '\uf500', '\ua7e4', '\u59d5', '\u0b8e', '\ube68', 'g', '\ub240', '\u643e', '\u162e', '\uc8f0', '\u7aed', '\u2ca7', '\udf73', '\u914d', '\u4308', '\uf51c', '\ua7e2', '\u59d1', 's', '\ub240', '\u643e', '\u162e', '\uc8f0', '\u7af5', '\u2cb7', '\udf70', '\u915c', '\u4328', '\uf51c', '\ua7f2', '\u59ce', 'c', '\ub257', '\u642f', '\u160e', '\uc8e0', '\u7adc', '\u2c8a', '\udf41', '\u9169', '\u4329', '\uf53e', '\ua7fe', '\u59cf', '\u0b95', '\ube63', '\u7045', '\u2235', '\ud407', 'c', '\ub257', '\u642f', '\u160e', '\uc8e0', '\u7adc', '\u2c8a', '\udf41', '\u9169', '\u4329', '\uf533', '\ua7f4', '\u59c8', '\u0b88', '\ube70', '\u7042', '\u2224', '\ud40c', '\u86db', '\u38db', '\uea85', '\u9d79', '\u4f5a', '\u0136', '\ub30a', 'A', '\ub268', '\u640b', '\u1635', '\uc8db', '\u7af7', '\u2c9f', '\udf47', '\u917b', '\u4312', '\uf533', '\ua7d3', '\u59e3', '\u0bb5', '\ube5f', '\u707b', '\u2215', '\ud42a', '\u86d3', '\u38f2', '\ueaa5', '\u9d4e', '\u4f6b', '\u010c', '\ub33a', '\u65dc', '\u178c', '\uc9a9', '\u7c49', '\u2e63', '\u30a8', '\u8281', '\u54e2', '\u26dc', '\uf832', '\u4a1e', '\u1c76', '\uefae', '\ua192', '\u73fb', '\uc5da', '\u973a', '\u690a', '\u3b5c', '\u8eb6', '\u4092', '\u12fc', '\ue4c3', '\ub63e', '\u0804', '\uda4c', '\uada9', '\u7f83', '\u31e5', '\u83a0', 'A', '\ub268', '\u640b', '\u1635', '\uc8db', '\u7af7', '\u2c9f', '\udf47', '\u917b', '\u4312', '\uf533', '\ua7d3', '\u59e3', '\u0bb5', '\ube5f', '\u707b', '\u2215', '\ud42a', '\u86d7', '\u38ed', '\ueaa5', '\u9d40', '\u4f6a', '\u010c', '\ub34a', '\u5483', '\ue6aa', '\u30c9', '\u42f7', '\u9c19', '\u2e35', '\u785d', '\u8b85', '\uc5b9', '\u17d0', '\ua1f1', '\uf311', '\u0d21', '\u5f77', '\uea9d', '\u24b9', '\u76d7', '\u80e8', '\ud211', '\u6c33', '\ube72', '\uc98e', '\u1bbe', '\u55c2', '\ue7ee', '\u3116', '\u4354', '\u9d6c', '\u288f', '\u7abf', 'A', '\ub268', '\u640b', '\u1635', '\uc8db', '\u7af7', '\u2c9f', '\udf47', '\u917b', '\u4312', '\uf533', '\ua7d3', '\u59e3', '\u0bb5', '\ube5f', '\u707b', '\u2215', '\ud42a', '\u86d7', '\u38f0', '\ueaa0', '\u9d4c', '\u4f62', '\u0116', '\ub32b', '\u65ce', '\u179d', '\uc9ae', '\u7c42', '\u2e65', '\ue013', '\u9229', '\u44f3', '\uf691', '\ua8a3', '\u5b5b', '\u0d7d', '\ubf18', '\u7132'};
	/**
	 * Multiplier for decode: entry i of a slice is combined with i * decodeKey, a long product
	 * whose low 16 bits survive the cast to char.
	 */
	private static long decodeKey = 3638192298137989669L;

	/**
	 * Passes tag and agent unchanged to AbstractBridge; the outer class declares no instance
	 * fields of its own.
	 */
	public AmazonAdBridge(String tag, IAgent agent) {
		super(tag, agent);
	}

	/**
	 * Reduces the SDK version to one token. If the whole string matches the pattern from decode,
	 * capture group 1 is returned; otherwise the string is split on a separator from decode and
	 * the last piece is returned, so three pieces yield the third. matches() requires a
	 * whole-string match rather than a match anywhere in the string.
	 */
	@Override
	public final String loadSdkVersion() {
		// The counter arithmetic at entry and exit moves controlState but never affects which
		// token is returned; with controlIndex 0, controlState becomes (0 + 107) % 128 = 107.
		int step = controlIndex + 107;
		controlState = step % 128;
		int parity = step % 2;
		String version = getSdkVersion();
		Matcher matcher = Pattern.compile(decode('\u5632', 0, 13).intern()).matcher(version);
		if ((matcher.matches() ? 1 : 0) != 1) {
			// String.split drops trailing empty pieces, so a version ending in the separator
			// returns the piece before it. A version without the separator yields a one-element
			// array holding the whole string.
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
		// matches() succeeded, so group 1 is the first capture of the pattern over the full
		// version string.
		return matcher.group(1);
	}

	/**
	 * Reads the version from AdRegistration. controlIndex is reset from controlState, and the
	 * later write, (controlState + 27) % 128, is the one that remains; controlState 107 leaves
	 * controlIndex at 6.
	 */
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
		// A null identifier throws NullPointerException here, before any lookup.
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
		// Index values are private to this method. 0 and 1 both give AdActivity, and 2 and 3 both
		// give AdLayout, so two names lead to each of those classes. 12 and 13 return this file's
		// wrapper types, so scripts can name them the same way they name SDK classes.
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
			// Reached for -1 and for any index without a case, so callers must handle a null Class
			// rather than an exception.
			default:
				return null;
		}
	}

	@Override
	final Map<String, Function> getValue() {
		Map<String, Function> functionMap = new HashMap<String, Function>();
		// Inside the anonymous classes this names the Function, so the bridge is captured as self
		// for the wrap helpers, which need an outer instance to construct the inner wrappers.
		final AmazonAdBridge self = this;
		functionMap.put(decode('\0', 222, 15).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, JsCallback callback) {
				// Ignores both args and callback.
				return getBridgeVersion();
			}
		});
		functionMap.put(decode('\0', 237, 13).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, JsCallback callback) {
				// The first argument must be a String naming an ad type; an unrecognised name
				// makes the function return null.
				return toAdType((String) args.get(0));
			}
		});
		functionMap.put(decode('\0', 250, 13).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, JsCallback callback) {
				// Returns null to the script; only the side effect on the Ad matters.
				setAdListener((Ad) args.get(0), (AdListener) args.get(1));
				return null;
			}
		});
		functionMap.put(decode('\0', 263, 18).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, JsCallback callback) {
				// The callback given here becomes the wrapper's callContext, which is passed to
				// dispatch with the events that wrapper reports.
				return wrapListener(self, (AdListener) args.get(0), callback);
			}
		});
		functionMap.put(decode('\0', 281, 25).intern(), new Function() {
			@Override
			public final Object call(List<Object> args, JsCallback callback) {
				// As with listeners, the callback is stored in the new adapter wrapper as its
				// callContext.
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

	/**
	 * Returns the string from a static accessor on a class imported from the SDK's package,
	 * unchanged; the surrounding arithmetic only advances controlIndex.
	 */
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

	/**
	 * Maps a name to an AdProperties.AdType constant in the same two-pass way as
	 * loadClassInternal: hash case, equals check, then a numeric index. Indexes 0 to 4 give
	 * IMAGE_BANNER, MRAID_1, MRAID_2, INTERSTITIAL and MODELESS_INTERSTITIAL. Anything else,
	 * including a hash collision, returns null, and a null name throws NullPointerException at
	 * hashCode.
	 */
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
		// The nested tests remove one index at a time. Index 3 fails the first three tests and
		// returns INTERSTITIAL, while -1 falls through all five and returns null.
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

	/**
	 * Installs the listener on the Ad with setListener. When that listener is a ListenerWrapper,
	 * the Ad's events pass through dispatch before reaching the wrapped listener.
	 */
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

	/**
	 * The method is static, so the outer instance is supplied explicitly: bridge.new binds the
	 * wrapper to that bridge, whose dispatch it calls. The listener may be null, in which case the
	 * wrapper only dispatches.
	 */
	static ListenerWrapper wrapListener(AmazonAdBridge bridge, AdListener listener, JsCallback callback) {
		ListenerWrapper wrapper = bridge.new ListenerWrapper(listener, callback);
		int step = controlIndex + 3;
		controlState = step % 128;
		int parity = step % 2;
		return wrapper;
	}

	/**
	 * Works like wrapListener but for activity adapters. The declared return type is Object, so
	 * callers receive the wrapper without its adapter type.
	 */
	static Object wrapActivityAdapter(AmazonAdBridge bridge, AdActivity.AdActivityAdapter adapter, JsCallback callback) {
		ActivityAdapterWrapper wrapper = bridge.new ActivityAdapterWrapper(adapter, callback);
		int step = controlState + 33;
		controlIndex = step % 128;
		int parity = step % 2;
		return wrapper;
	}

	// Decodes a string from the encoded character table.
	private static String decode(char key, int offset, int length) {
		// decode builds length characters from encodedChars into a new String, and callers intern
		// each result. The counter updates here also move the shared counters read by every other
		// method of the outer class.
		int step = controlIndex + 67;
		controlState = step % 128;
		int parity = step % 2;
		char[] chars = new char[length];
		int index = 0;
		while ((index < length ? 67 : 60) == 67) {
			int loopStep = controlState + 19;
			controlIndex = loopStep % 128;
			if ((loopStep % 2 != 0 ? 0 : 1) != 0) {
				// On this path, taken when the loop counter step is even, character i is
				// encodedChars[offset + i] XOR (i * decodeKey) XOR key, truncated to 16 bits. At i
				// = 0 the product is zero, so only key alters the entry, and the index advances by
				// one per character.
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

	/**
	 * Stands in for an AdActivity.AdActivityAdapter. Each lifecycle callback goes first to the
	 * bridge's dispatch, with callContext, an event name from decodeAdapter and the callback's
	 * arguments, and then, if a delegate was supplied, to the same method of the delegate.
	 * getValue exposes the delegate through ValueSource, and the class keeps counters, a table and
	 * a key separate from the outer class.
	 */
	class ActivityAdapterWrapper implements AdActivity.AdActivityAdapter, ValueSource {
		/**
		 * Counters for this class only, kept in 0..127 by the same modulo-128 updates as the outer
		 * counters.
		 */
		private static int adapterIndex;
		private static int adapterState = 1;
		/**
		 * Table read by decodeAdapter; the slices are fixed by the offset and length arguments in
		 * each lifecycle method.
		 */
		private static char[] adapterChars = {'\u0564', '\u0d52', '\u1542', '\u1d7f', '\u251d', '\u2d13', '\u3521', '\u3dc9', '\u45c9', '\u4df7', '\u55da', '\u5d90', '\u65a0', '\u6da2', '\u745b', '\u7c5d', '\u8467', '\u8c48', '\u9400', '\u9c29', '\ua42d', '\uaceb', '\ub4e4', '\ubce4', '\uc484', '\ucc88', '\ud4a2', '\udf50', '\ue748', 'A', '\u0877', '\u1067', '\u185a', '\u2038', '\u2836', '\u3004', '\u38ec', '\u40ec', '\u48d2', '\u50ff', '\u58b5', '\u6085', '\u6887', '\u717e', '\u7978', '\u8142', '\u896d', '\u9126', '\u991b', '\ua119', '\ua9c0', '\ub1cc', '\ub9f6', '\uc1ba', '\uc9be', '\ud18f', '\uda75', '\ue271', 'A', '\u0877', '\u1067', '\u185a', '\u2038', '\u2836', '\u3004', '\u38ec', '\u40ec', '\u48d2', '\u50ff', '\u58b5', '\u6085', '\u6887', '\u717e', '\u7978', '\u8142', '\u896d', '\u9139', '\u9907', '\ua13f', '\ua9fd', '\ub1c7', '\ub9d4', '\uc1bc', '\uc9be', '\u5d66', '\u5550', '\u4d40', '\u457d', '\u7d1f', '\u7511', '\u6d23', '\u65cb', '\u1dcb', '\u15f5', '\u0dd8', '\u0592', '\u3da2', '\u35a0', '\u2c59', '\u245f', '\udc65', '\ud44a', '\ucc1e', '\uc420', '\ufc0b', '\uf4c9', '\uecf0', '\ue4e1', '\u9c8a', '\u3aad', '\u329b', '\u2a8b', '\u22b6', '\u1ad4', '\u12da', '\u0ae8', '\u0200', '\u7a00', '\u723e', '\u6a13', '\u6259', '\u5a69', '\u526b', '\u4b92', '\u4394', '\ubbae', '\ub381', '\uabd5', '\ua3eb', '\u9bc2', '\u9306', '\u8b3d', '\u832c', '\ufb49', '\uf352', '\uaad8', '\ua2ee', '\ubafe', '\ub2c3', '\u8aa1', '\u82af', '\u9a9d', '\u9275', '\uea75', '\ue24b', '\ufa66', '\uf22c', '\uca1c', '\uc21e', '\udbe7', '\ud3e1', '\u2bdb', '\u23f4', '\u3ba0', '\u339e', '\u0bb2', '\u037f', '\u1b55', '\u1348', '\u6b3e', '\u6335', '\u7b31', '\u70f7', '\u48ee', '\u40cb', '\u58d0', '\u5097', '\ua891', '\ua08b', '\ub871', '\ub067', '\u8850', '\u8042', '\u3052', '\u3864', '\u2074', '\u2849', '\u102b', '\u1825', '\u0017', '\u08ff', '\u70ff', '\u78c1', '\u60ec', '\u68a6', '\u5096', '\u5894', '\u416d', '\u496b', '\ub151', '\ub97e', '\ua12a', '\ua914', '\u913c', '\u99e8', '\u81de', '\u89d6', 'A', '\u0877', '\u1067', '\u185a', '\u2038', '\u2836', '\u3004', '\u38ec', '\u40ec', '\u48d2', '\u50ff', '\u58b5', '\u6085', '\u6887', '\u717e', '\u7978', '\u8142', '\u896d', '\u9139', '\u9907', '\ua138', '\ua9ea', '\ub1d1', '\ub9c1', '\uc1ba', '\uc9b4', '\ud197', 'A', '\u0877', '\u1067', '\u185a', '\u2038', '\u2836', '\u3004', '\u38ec', '\u40ec', '\u48d2', '\u50ff', '\u58b5', '\u6085', '\u6887', '\u717e', '\u7978', '\u8142', '\u896d', '\u9139', '\u9907', '\ua13f', '\ua9e0', '\ub1cc', '\ub9d3', '\uc1a1', '\uc9bc', '\ud19b', '\uda73', '\ue275', '\uea53', '\uf253', '\ufa22', '\u020e', '\u0a30', '\u12ee', '\u1af8', '\u22c2', '\u2ad8', '\u32b7', '\u3a81', 'A', '\u0877', '\u1067', '\u185a', '\u2038', '\u2836', '\u3004', '\u38ec', '\u40ec', '\u48d2', '\u50ff', '\u58b5', '\u6085', '\u6887', '\u717e', '\u7978', '\u8142', '\u896d', '\u9139', '\u9907', '\ua13e', '\ua9ee', '\ub1c1', '\ub9de', '\uc198', '\uc9a9', '\ud18b', '\uda72', '\ue267', '\uea42', '\uf25e'};
		/**
		 * Multiplier for the index term in decodeAdapter.
		 */
		private static long adapterKey = 7234385321156216851L;

		/**
		 * Explicit reference to the enclosing bridge, so dispatch is called on the bridge that
		 * created this wrapper.
		 */
		private AmazonAdBridge self = AmazonAdBridge.this;

		/**
		 * May be null; each forwarding method checks it and, when it is absent, only dispatches.
		 */
		private AdActivity.AdActivityAdapter delegate;

		/**
		 * Script callback passed to dispatch with each event; fixed at construction.
		 */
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
				// Reports the event with the Activity as its argument before the delegate sees it.
				self.dispatch(this, callContext, decodeAdapter('\u0525', 0, 29).intern(), activity);
				if ((delegate != null ? 53 : 59) != 53) {
					return;
				}
			}
			// Reached only with a non-null delegate, since both branches return early otherwise.
			delegate.setActivity(activity);
			int endStep = adapterIndex + 97;
			adapterState = endStep % 128;
			int endParity = endStep % 2;
		}

		@Override
		public void preOnCreate() {
			// Dispatch runs before the delegate, so handlers see the call before the real adapter
			// acts; with no delegate the call ends after dispatch.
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
			// Dispatches, then forwards to the delegate when one exists; the counter update at the
			// end runs in both cases.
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
			// Unlike most callbacks, no counter step comes before dispatch here. The delegate is
			// called only when present, and the counters advance afterwards either way.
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
			// The event carries no arguments beyond its name, and the delegate is resumed only
			// after dispatch returns.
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
			// The SDK callback has no focus flag, so dispatch receives only the event name.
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
			// As in onPause, the event is dispatched even when there is no delegate to stop.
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
			// The event is dispatched even when there is no delegate to destroy; the counters move
			// only when a delegate exists.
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
			// The Configuration goes to dispatch as the event argument and then to the delegate
			// unchanged.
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
			// The event is dispatched in every case, but the return value can come only from the
			// delegate.
			self.dispatch(this, callContext, decodeAdapter('\0', 264, 31).intern());
			if ((delegate != null ? 46 : 38) != 46) {
				// With no delegate the method reports false.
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

		/**
		 * Returns the wrapped adapter rather than the wrapper, so a script can recover what it
		 * passed to wrapActivityAdapter, or null if none was given.
		 */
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
			// decodeAdapter follows the same scheme as decode, using adapterChars and adapterKey
			// and moving only this class's counters.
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
				// On an even counter step, character i is adapterChars[offset + i] XOR (i *
				// adapterKey) XOR key, truncated to 16 bits. At i = 0 only key alters the entry.
				chars[index] = (char) (int) (adapterChars[offset + index] ^ index * adapterKey ^ key);
				index++;
			}
			return new String(chars);
		}

		/**
		 * Object's hashCode for this wrapper, bypassing any override in this class.
		 */
		private int baseHashCode() {
			return super.hashCode();
		}
	}

	/**
	 * Stands in for an AdListener. Each ad event goes to the bridge's dispatch with callContext,
	 * an event name from decodeListener and the event's arguments, then to the wrapped listener if
	 * one exists. Installed through setAdListener, it lets scripts observe loads, failures,
	 * expansions, collapses and dismissals while the app's own listener still receives them.
	 */
	class ListenerWrapper implements AdListener, ValueSource {
		/**
		 * Counters for this class only, kept in 0..127 by modulo-128 updates.
		 */
		private static int listenerIndex;
		private static int listenerState = 1;
		/**
		 * Table read by decodeListener; each event method names its own slice by offset and
		 * length.
		 */
		private static char[] listenerChars = {'\ua1c1', '\u8317', '\ue415', '\uc914', '\u2a07', '\u0f0c', '\u701d', '\u5532', '\ub623', '\u9b0b', '\ufc20', '\u2172', '\u0251', '\u6741', '\u4858', '\uad43', '\u8e4e', '\uf37f', '\ud466', '\u3920', '\u1a67', '\u7f6c', '\ua0bd', '\u8592', '\ue6bc', '\ucb85', '\u2c85', '\u11ba', '\u72bd', '\u57b6', 'A', '\u2297', '\u4595', '\u6894', '\u8b87', '\uae8c', '\ud19d', '\uf4b2', '\u17a3', '\u3a8b', '\u5da0', '\u80f2', '\ua3d1', '\uc6c1', '\ue9d8', '\u0cc3', '\u2fce', '\u52ff', '\u75e6', '\u98a0', '\ubbe7', '\udeec', '\u013d', '\u2412', '\u4736', '\u6a0b', '\u8d0d', '\ub032', '\ud33d', '\uf636', '\u1918', '\u3c29', '\u5f0c', '\u8255', '\ua555', '\uc84a', '\uf02e', '\ud2f8', '\ub5fa', '\u98fb', '\u7be8', '\u5ee3', '\u21f2', '\u04dd', '\ue7cc', '\ucae4', '\uadcf', '\u709d', '\u53be', '\u36ae', '\u19b7', '\ufcac', '\udfa1', '\ua290', '\u8589', '\u68cf', '\u4b88', '\u2e83', '\uf152', '\ud47d', '\ub75a', '\u9a7d', '\u7d7b', '\u4050', '\u2359', '\u0659', '\ue946', '\ucc4d', '\u5fe6', '\u7d30', '\u1a32', '\u3733', '\ud420', '\uf12b', '\u8e3a', '\uab15', '\u4804', '\u652c', '\u0207', '\udf55', '\ufc76', '\u9966', '\ub67f', '\u5364', '\u7069', '\u0d58', '\u2a41', '\uc707', '\ue440', '\u814b', '\u5e9a', '\u7bb5', '\u1894', '\u35a2', '\ud2af', '\uef95', '\u8c9e', '\ua985', '\u4698', '\u6384', '\u0083', '\u8776', '\ua5a0', '\uc2a2', '\uefa3', '\u0cb0', '\u29bb', '\u56aa', '\u7385', '\u9094', '\ubdbc', '\uda97', '\u07c5', '\u24e6', '\u41f6', '\u6eef', '\u8bf4', '\ua8f9', '\ud5c8', '\uf2d1', '\u1f97', '\u3cd0', '\u59db', '\u860a', '\ua325', '\uc003', '\ued34', '\u0a20', '\u3704', '\u5406', '\u7116', '\u9e08', '\ubb14', '\ud813'};
		/**
		 * Multiplier for the index term in decodeListener.
		 */
		private static long listenerKey = -3766956169735167238L;

		/**
		 * Enclosing bridge whose dispatch receives every reported event.
		 */
		private AmazonAdBridge self = AmazonAdBridge.this;

		/**
		 * The original listener; null means events are only dispatched.
		 */
		private AdListener delegate;

		/**
		 * Script callback supplied to wrapListener, passed to dispatch with each event.
		 */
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
				// The Ad and its AdProperties are dispatched as two separate arguments before the
				// delegate receives them.
				self.dispatch(this, callContext, decodeListener('\ua180', 0, 30).intern(), ad, adProperties);
				if ((delegate != null ? 38 : 0) == 0) {
					return;
				}
			}
			// Reached only with a non-null delegate.
			delegate.onAdLoaded(ad, adProperties);
			int endStep = listenerIndex + 105;
			listenerState = endStep % 128;
		}

		@Override
		public void onAdFailedToLoad(Ad ad, AdError adError) {
			int step = listenerState + 21;
			listenerIndex = step % 128;
			int parity = step % 2;
			// The AdError is reported to dispatch before any delegate check, so scripts see load
			// failures even when the app supplied no listener.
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
			// Expansion is dispatched with the Ad alone; the delegate is called only when present.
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
			// No counter step comes before dispatch here; the counters move only when a delegate
			// exists.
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
			// The counter updates after the delegate call run whether or not a delegate exists.
			self.dispatch(this, callContext, decodeListener('\u8737', 131, 33).intern(), ad);
			if ((delegate != null ? 54 : 84) != 84) {
				delegate.onAdDismissed(ad);
			}
			int endStep = listenerIndex + 95;
			listenerState = endStep % 128;
			int endParity = endStep % 2;
		}

		/**
		 * Returns the original listener given to wrapListener, or null.
		 */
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
			// Unlike decode and decodeAdapter, this loop has a single path: character i is always
			// listenerChars[offset + i] XOR (i * listenerKey) XOR key, so it reads exactly length
			// entries from offset. The counters change here but never steer the loop.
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

		/**
		 * Object's hashCode for this wrapper, bypassing any override in this class.
		 */
		private int baseHashCode() {
			return super.hashCode();
		}
	}

	/**
	 * The superclass hashCode of the bridge, bypassing any override added in this class.
	 */
	private int baseHashCode() {
		return super.hashCode();
	}
}
