package com.dralatec.traceback.ads;

/**
 * Where a node of a script comes from: the script's name and the line (from 1).
 */
public final class SourceLocation {
    private final String name;
    private final int line;

    private SourceLocation(String name, int line) {
        this.name = name;
        this.line = line;
    }

    static SourceLocation of(String name, int line) {
        return new SourceLocation(name, line);
    }

    int getLine() {
        return line;
    }

    @Override
    public String toString() {
        return name + ":" + line;
    }
}
