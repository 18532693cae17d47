/*
 * Runs child nodes in order inside a fresh scope wrapping the caller's and reports the Value of
 * the last child run. Return, break and continue values end the block early and are passed up
 * unchanged, so a surrounding Repeat or TryCatch sees them. equals and hashCode work element-wise
 * on the child array, and toString brackets each child with decoded labels.
 */
package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.List;

public final class Sequence extends Node {
    private static long key = 1269765076734684415L;
    private static int phase = 1;
    private static int lastPhase;
    private final Node[] children;

    /**
     * The list is copied into an exactly sized array, so later changes to the list do not affect
     * this node; a null list fails here.
     */
    public Sequence(List<Node> children) {
        this.children = new Node[children.size()];
        children.toArray(this.children);
    }

    @Override
    public final Value evaluate(Scope scope, Context2 context) {
        // An empty block returns this null Value without running anything.
        Value value = new Value(null);
        scope = new Scope(scope);
        for (Node child : children) {
            value = child.evaluate(scope, context);
            if (value.isReturn()) break;
            int round = phase + 37;
            lastPhase = round % 128;
            if (round % 2 != 0) {
                boolean breaking = value.isBreak();
                // dereferences null on purpose and always throws
                ((Sequence) null).superHashCode();
                if (breaking) {
                    return value;
                }
            } else if (value.isBreak()) {
                return value;
            }
            // Continue ends the block just as break does; a Success child triggers this, so
            // siblings after it never run.
            if (value.isContinue()) {
                break;
            }
            int next = lastPhase + 119;
            phase = next % 128;
        }
        return value;
    }

    @Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(decode("\u2365\u92b7\uce61\uc486\u231e\u3e68").intern());
		int round = lastPhase + 41;
		phase = round % 128;
		int i = 0;
		while (i < children.length) {
			round = lastPhase + 25;
			phase = round % 128;
			Node child = children[i];
			builder.append(decode("\u1127\u424c\u1f2f\u7fd4").intern());
			builder.append(child.toString());
			builder.append(decode("\uc3ce\u7411\u79e5\ua7ce\uc3ee").intern());
			i += (round % 2 != 0) ? 1 : 120;
		}
		builder.append(decode("\u622e\ucae9\u36bf\u1907\u6253").intern());
		return builder.toString();
	}

	@Override
	public final boolean equals(Object o) {
        int round = phase + 103;
        lastPhase = round % 128;
        if (this == o) {
            round = phase + 33;
            lastPhase = round % 128;
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) return false;

        Sequence sequence = (Sequence) o;

        // Arrays.equals compares children pairwise with their own equals, so two blocks match only
        // with the same length and equal children in the same order. hashCode uses Arrays.hashCode
        // to stay consistent with this.
        if ((children != null)) return (Arrays.equals(children, sequence.children));
        return !(sequence.children != null);
	}

	@Override
	public final int hashCode() {
        if (children != null) {
            int round = lastPhase + 99;
            phase = round % 128;
            if (round % 2 != 0) return Arrays.hashCode(children);
            int hash = Arrays.hashCode(children);
            // division by zero, always throws
            int crash = 10 / 0;
            return hash;
        }
        int round = phase + 3;
        lastPhase = round % 128;
        return 0;
	}

	// Decodes an obfuscated string constant.
	private static String decode(String s) {
		// After CharShuffler, each char from index 4 on is unmasked with one of the first four
		// chars and the low 16 bits of (i - 4) * key. Input must hold at least four chars, or the
		// final String length goes negative.
		int round = lastPhase + 95;
		phase = round % 128;
		char[] chars = s != null ? s.toCharArray() : null;
		char[] trans = CharShuffler.shuffle(key, chars);
		for (int i = 4; i < trans.length; i++) {
			round = phase + 99;
			lastPhase = round % 128;
			trans[i] = (char) (trans[i] ^ trans[i % 4] ^ (i - 4) * key);
		}
		return new String(trans, 4, trans.length - 4);
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
