/*
 * Holds an ad adapter's level, size, start time and end time, which are set only by the
 * four-argument constructor and read back through final getters.
 */
package com.dralatec.traceback.ads;

public final class AdapterSettings {

    private int level;
    private int size;
    private long startTime;
    private long endTime;

    public AdapterSettings(int level, int size, long startTime, long endTime) {

        this.level = level;
        this.size = size;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Leaves every field at its Java default of zero, since no setters exist.
     */
    public AdapterSettings() {
    }

    public final int getLevel() {
        return level;
    }

    public final int getSize() {
        return size;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final long getEndTime() {
        return endTime;
    }
}
