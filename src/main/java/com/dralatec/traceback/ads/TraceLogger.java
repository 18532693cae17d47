/*
 * Forwards tagged info and error messages to Logger and ErrorReporter, prefixing each tag with a
 * constant that decodeText rebuilds from encoded character data. Both public methods and
 * decodeText step the static counters tickState and tickCount, which modulo 128 keeps within 0 to
 * 127.
 */
package com.dralatec.traceback.ads;

public final class TraceLogger {

	public static void logInfo(String tag, String msg) {
		Logger.logInfoIfEnabled((decodeText(0, "\uebae\u9ee7\u038c\uc994\u169e\u8486\u541e\ubf34\u93d3\u98bd", "\u2b6e\u93d1\u6f07\uc4a8", '\uaf3b', "\u1e52\u8b3f\u57c9\u03e6").intern() + tag), msg);
		int tmp = tickState + 45;
		tickCount = tmp % 128;
		if (tmp % 2 != 0) {
			((TraceLogger) null).baseHashCode();
		}
	}

	public static void logError(String tag, String msg, Throwable e) {
		// The hex hash of msg is passed along with it, so a null msg throws before anything is
		// reported.
		ErrorReporter.report((decodeText(0, "\u6565\ua70b\u9169\u91ae\u296b\u5a10\u72cd\ue103\u7918\ue835", "\u71f4\u0c9b\ub52e\u4a63", '\ub4bd', "\u9d17\u36a5\ue80c\u52bb").intern() + tag), msg, Integer.toHexString(msg.hashCode()), e, null, false);
		int tmp = tickCount + 33;
		tickState = tmp % 128;
		if (tmp % 2 == 0) {
			int trap = 74 / 0;
		}
	}

	/**
	 * Shared by both public methods and decodeText, each of which advances the counters modulo
	 * 128.
	 */
	private static int tickState = 1;
	private static int tickCount;

	/** Decodes an obfuscated string constant with the given key, mask and salt. */
	private static String decodeText(int shift, String data, String key, char mask, String salt) {
		char[] saltChars = salt != null ? salt.toCharArray() : null;
		char[] keyChars = null;
		if (key != null) {
			keyChars = key.toCharArray();
			int step = tickCount + 19;
			tickState = step % 128;
		}
		char[] src = data != null ? data.toCharArray() : null;
		// Working copies are edited below; a null key or salt throws here.
		char[] chars = keyChars.clone();
		char[] tempChars = saltChars.clone();
		// The key needs at least four chars, since one of its first four is picked for each output
		// char, and the salt needs at least three for the shift.
		chars[0] ^= mask;
		tempChars[2] += (char) shift;
		int length = src.length;
		char[] shuffledChars = new char[length];
		int i = 0;
		while (i < length) {
			int step = tickState + 59;
			tickCount = step % 128;
			if (step % 2 != 0) {
				CharMixer.mixBlock(chars, tempChars, i);
				shuffledChars[i] = (char) ((src[i] & chars[(i >> 2) % 4] | mixKey | mixBase) - mixOffset);
				i += 72;
				continue;
			}
			CharMixer.mixBlock(chars, tempChars, i);
			// Each output char XORs the source char with key char (i + 3) % 4 and the mix fields,
			// keeping the low 16 bits; mixBlock updates both working copies first.
			shuffledChars[i] = (char) (src[i] ^ chars[(i + 3) % 4] ^ mixKey ^ mixBase ^ mixOffset);
			i++;
		}
		return new String(shuffledChars);
	}

	private static long mixKey = -6536443536122826939L;
	private static int mixBase;
	private static char mixOffset;

	private int baseHashCode() {
		return super.hashCode();
	}
}
