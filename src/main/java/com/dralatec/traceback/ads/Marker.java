/*
 * Wraps the inherited Inverter evaluation so its result is flagged as a return, which makes an
 * enclosing Sequence stop and a Repeat pass the value straight out. Text for toString comes from
 * decode, which shuffles an encoded constant with CharShuffler and a fixed key, then unmasks it.
 */
package com.dralatec.traceback.ads;

public final class Marker extends Inverter {
    private static int phase;
    private static long key = 5006501703803714338L;
    private static int lastPhase = 1;

    public Marker(Expression inner) {
        super(inner);
    }

    /**
     * The Value from the inherited evaluation is flagged in place and handed back, so the caller
     * receives that same object.
     */
    @Override
    public final Value evaluate(Scope scope, Context2 context) {
		int round = phase + 83;
		lastPhase = round % 128;
		Value value = super.evaluate(scope, context);
		value.setReturn(true);
		round = phase + 107;
		lastPhase = round % 128;
		if (round % 2 != 0) {
			return value;
		}
		// dereferences null on purpose and always throws
		((Marker) null).superHashCode();
		return value;
	}
	
	/**
	 * With an inner expression the text is a decoded label followed by the inherited text; without
	 * one, only a different decoded label is returned.
	 */
	@Override
	public final String toString() {
		if (getInner() != null) {
			String s = decode("\u0f08\u0f7a\ua335\u608a\u6c7d\u1872\ue380\ubfb6\u16ba\u5d6e\u7456").intern() + super.toString();
			int round = phase + 107;
			lastPhase = round % 128;
			return s;
		}
		String s = decode("\ud691\ud6e3\u970e\ucb58\ue10b\u2c49\u3a19\u8b8d\ubd68\ud018\udf9f").intern();
		int round = lastPhase + 57;
		phase = round % 128;
		return s;
	}

	// Decodes an obfuscated string constant.
	private static String decode(String s) {
		int round = phase + 27;
		lastPhase = round % 128;
		if (round % 2 == 0) {
			// dereferences null on purpose and always throws
			int length = ((Object[]) null).length;
		}
		char[] chars = null;
		if (s != null) {
			round = phase + 111;
			lastPhase = round % 128;
			chars = s.toCharArray();
		}
		// The first four shuffled chars act as a repeating mask. Char i is XORed with trans[i % 4]
		// and the low 16 bits of (i - 4) * key, so i = 6 uses trans[2] and 2 * key. Those four
		// chars are then dropped from the result.
		char[] trans = CharShuffler.shuffle(key, chars);
		int i = 4;
		while (i < trans.length) {
			round = lastPhase + 101;
			phase = round % 128;
			if (round % 2 != 0) {
				trans[i] = (char) ((trans[i] ^ trans[i / 5]) / (i * 2 + key));
				i += 97;
				continue;
			}
			trans[i] = (char) (trans[i] ^ trans[i % 4] ^ (i - 4) * key);
			i++;
		}
		String result = new String(trans, 4, trans.length - 4);
		round = lastPhase + 81;
		phase = round % 128;
		return result;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
