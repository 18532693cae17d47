/*
 * Maps each Mode constant, minus one, to the case number that FilterRule.matches switches on,
 * filling a table sized from Mode.values().
 */
package com.dralatec.traceback.ads;

final class ModeSwitchMap {
    /**
     * Index is mode - 1; each catch keeps a missing constant from stopping the remaining entries.
     */
    static final int[] CASES = new int[FilterRule.Mode.values().length];

    static {
        try {
            int i = FilterRule.Mode.ALL;
            CASES[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            int i = FilterRule.Mode.EXACT;
            CASES[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            int i = FilterRule.Mode.MAX_VERSION;
            CASES[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            int i = FilterRule.Mode.MIN_VERSION;
            CASES[1] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
