/*
 * Runs a for-style loop: init once, then, while the condition holds, the body followed by the
 * step. The body's Value steers the loop. A break ends it with an empty Value, a return is passed
 * up unchanged, and anything else moves on to the step. equals and hashCode compare the four parts
 * structurally, and toString joins them with labels decoded from the static pad table.
 */
package com.dralatec.traceback.ads;

public final class Repeat extends Node {

	private static int phase = 1;

	private static int lastPhase;

	private static char[] pad = {'\ud8db', '\u8491', '\u6049', '\ucc54', '\ua999', '\u956e', '\uc936', '\u5715', '\u0b5f'};

	private static long xorKey = 8663457585172143171L;

	/**
	 * Init and step may be null and are then skipped, but condition is evaluated without a null
	 * check, so every loop needs one.
	 */
	private Expression init;
	private Expression condition;
	private Expression step;
	private Node body;

	public Repeat(Expression init, Expression condition, Expression step, Node body) {
		this.init = init;
		this.condition = condition;
		this.step = step;
		this.body = body;
	}
	
	@Override
	public final Value evaluate(Scope scope, Context2 context) {
		if (init != null) {
			int round = phase + 85;
			lastPhase = round % 128;
			init.evaluate(scope, context);
		} else {
			new Value(null);
		}
		// The condition is checked before every pass, the first included, so a condition that is
		// false right after init runs the body zero times.
		while (condition.evaluate(scope, context).toBoolean()) {
			Value current = body.evaluate(scope, context);
			// Break is consumed here, so the caller gets an empty Value rather than the break
			// marker. A continue value from the body is not checked and simply reaches the step.
			if (current.isBreak()) break;
			if (current.isReturn()) {
				int round = phase + 103;
				lastPhase = round % 128;
				return current;
			}
			if (step == null) {
				new Value(null);
				continue;
			}
			int round = lastPhase + 47;
			phase = round % 128;
			step.evaluate(scope, context);
		}
		return new Value(null);
	}
	
	/**
	 * Text order is label, init, separator, condition, the same separator, step, label, body; a
	 * null init or step leaves its slot empty.
	 */
	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(decode('\ud8bd', 0, 5).intern());
		if (init != null) {
			int round = phase + 23;
			lastPhase = round % 128;
			builder.append(init);
		}
		builder.append(decode('\u9555', 5, 2).intern());
		builder.append(condition);
		builder.append(decode('\u9555', 5, 2).intern());
		if (step != null) {
			int round = lastPhase + 113;
			phase = round % 128;
			builder.append(step);
		}
		builder.append(decode('\u573c', 7, 2).intern());
		builder.append(body);
		return builder.toString();
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		int round = lastPhase + 95;
		phase = round % 128;
		if (getClass() != obj.getClass()) return false;
		Repeat repeat = (Repeat) obj;
		if (init != null) {
			round = lastPhase + 37;
			phase = round % 128;
			if (round % 2 == 0) {
				boolean equal = init.equals(repeat.init);
				// division by zero, always throws
				int crash = 41 / 0;
				if (!equal) return false;
			} else if (!init.equals(repeat.init)) {
				return false;
			}
		} else if (repeat.init != null) {
			return false;
		}
		boolean conditionEqual;
		if (condition != null) {
			round = lastPhase + 91;
			phase = round % 128;
			if (round % 2 == 0) {
				conditionEqual = condition.equals(repeat.condition);
				// division by zero, always throws
				int crash = 88 / 0;
			} else {
				conditionEqual = condition.equals(repeat.condition);
			}
		} else {
			conditionEqual = repeat.condition == null;
		}
		if (!conditionEqual) {
			round = phase + 59;
			lastPhase = round % 128;
			if (round % 2 != 0) {
				// division by zero, always throws
				int crash = 83 / 0;
			}
			return false;
		}
		if (step != null) {
			round = phase + 61;
			lastPhase = round % 128;
			if (!step.equals(repeat.step)) return false;
		} else if (repeat.step != null) {
			return false;
		}
		if (body == null) return repeat.body == null;
		return body.equals(repeat.body);
	}

	/**
	 * Combines init, condition, step and body in that order with multiplier 31 and counts null
	 * parts as 0, so a loop with all four null hashes to 0. This matches equals, which treats a
	 * null part as equal only to null.
	 */
	@Override
	public final int hashCode() {
		int round = phase + 89;
		lastPhase = round % 128;
		int result;
		if (init != null) {
			result = init.hashCode();
			round = lastPhase + 95;
			phase = round % 128;
		} else {
			result = 0;
		}
		int conditionHash;
		if (condition != null) {
			round = lastPhase + 89;
			phase = round % 128;
			conditionHash = condition.hashCode();
		} else {
			conditionHash = 0;
		}
		result = 31 * result + conditionHash;
		int stepHash;
		if (step != null) {
			stepHash = step.hashCode();
		} else {
			round = lastPhase + 111;
			phase = round % 128;
			stepHash = 0;
		}
		result = 31 * result + stepHash;
		result = 31 * result + (body != null ? body.hashCode() : 0);
		return result;
	}
	
	// Decodes an obfuscated string constant from the pad table.
	private static String decode(char levelA1, int levelA2, final int keyValF) {
		// Builds keyValF chars from pad starting at index levelA2, XORing each with i * xorKey and
		// levelA1 and keeping the low 16 bits. The toString calls read pad[0..4], pad[5..6] and
		// pad[7..8], so levelA2 + keyValF must stay within the nine entries.
		char[] xkey = new char[keyValF];
		int i = 0;
		while (i < keyValF) {
			int round = phase + 49;
			lastPhase = round % 128;
			xkey[i] = (char) (pad[levelA2 + i] ^ i * xorKey ^ levelA1);
			i++;
			round = lastPhase + 107;
			phase = round % 128;
		}
		return new String(xkey);
	}
}
