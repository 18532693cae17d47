package com.dralatec.traceback.ads;

final class AdManager2$6$4 implements Cancellable {
    private static short[] encodedShorts;
    // Control-flow counters.
    private static int branchState;
    private static int branchSeed = 1;
    private static byte[] encodedBytes = {-80, 1, 3, -5, 17, -2, -9, 0, -1, 44, 0, 0, 0, 0, 0, 0, -35, 5, 8, -6, 6, 65, -68, -1, -6, 8, -2, -3, 5, 67, -69, -13, 17, 65, -83, 1, 3, -5, 17, -2, -9, 0, -1, 12, 67, -69, -3, -12, 84, -26, -45, -2, 3, -8, -1, 12, 67, -87, 18, -9, 78, -65, 65, -68, -1, -15, 17, -2, -15, 15, 33};
    private static int charBase = -958929135;
    private static int lengthBias = 90;
    private static int baseIndex = 869097760;
    private AdManager2$6 parent;

    AdManager2$6$4(final AdManager2$6 parent) {
        this.parent = parent;
    }

    @Override
    public final void onConfigReady() {
        int step = branchState + 61;
        branchSeed = step % 128;
        int parity = step % 2;
        AdManager2.access$7400(this.parent.manager, AppInfo.getInstance().getRules());
        Logger.logDebugForced(decrypt((byte) 0, -869097760, -91, (short) 0, 958929202).intern(), decrypt((byte) 0, -869097744, -91, (short) 0, 958929203).intern());
        AdManager2.access$7800(this.parent.manager);
        int exitStep = branchState + 11;
        branchSeed = exitStep % 128;
        if ((exitStep % 2 == 0 ? 2 : 51) != 2) {
            return;
        }
        try {
            ((AdManager2$6$4) null).super$hashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(final byte mask, final int index, final int lengthSeed, final short shift, final int charSeed) {
        final StringBuilder sb = new StringBuilder();
        int length = lengthSeed + lengthBias;
        int fromTable;
        if (length == -1) {
            int step = branchState + 125;
            branchSeed = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                length = (byte) (bytes[baseIndex + index] + lengthBias);
            } else {
                length = (short) (encodedShorts[baseIndex + index] + lengthBias);
            }
        }
        if (length > 0) {
            int step = branchSeed + 89;
            branchState = step % 128;
            int parity = step % 2;
            int position = index + length - 2 + baseIndex + (fromTable != 0 ? 1 : 0);
            char current = (char) (charSeed + charBase);
            sb.append(current);
            for (int i = 1; (i < length ? 1 : 0) != 0; i++) {
                int loopStep = branchSeed + 99;
                branchState = loopStep % 128;
                int loopParity = loopStep % 2;
                int next;
                int delta;
                if ((encodedBytes != null ? 0 : 1) != 1) {
                    int tableStep = branchState + 27;
                    branchSeed = tableStep % 128;
                    if ((tableStep % 2 == 0 ? 65 : 93) != 65) {
                        byte[] bytes = encodedBytes;
                        next = position - 1;
                        delta = (byte) (bytes[position] + shift) ^ mask;
                    } else {
                        byte[] bytes = encodedBytes;
                        next = position + 87;
                        delta = (byte) (bytes[position] / shift) | mask;
                    }
                } else {
                    short[] shorts = encodedShorts;
                    next = position - 1;
                    delta = (short) (shorts[position] + shift) ^ mask;
                }
                current += delta;
                position = next;
                sb.append(current);
            }
        }
        return sb.toString();
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
