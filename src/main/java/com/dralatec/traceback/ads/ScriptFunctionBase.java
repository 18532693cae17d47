package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Holds the modifiers to include and to exclude, whether to search superclasses and up to how many levels, which
 * callers can read by name through invoke.
 */
public abstract class ScriptFunctionBase extends CallArgs implements JsFunction {
    public static abstract class Handle extends CallArgs {}

    private static int sequence = 1;
    private static int cursor = 0;

    private static char[] chars = {'t', 'i', 'm', 'i', 'L', 'l', 'e', 'v', 'e', 'L', 'r', 'e', 'p', 'u', 'S', 't', 'e', 'g', 's', 'h', 'o', 'u', 'l', 'd', 'S', 'e', 'a', 'r', 'c', 'h', 'I', 'n', 'S', 'u', 'p', 'e', 'r', 'c', 'l', 'a', 's', 's', 'e', 'd', 'u', 'l', 'c', 'n', 'I', 'o', 'T', 's', 'r', 'e', 'i', 'f', 'i', 'd', 'o', 'M', 't', 'e', 'g', 'g', 'e', 't', 'M', 'o', 'd', 'i', 'f', 'i', 'e', 'r', 's', 'T', 'o', 'E', 'x', 'c', 'l', 'u', 'd', 'e'};

    protected int modifiersToInclude, modifiersToExclude, superLevelLimit;
    protected boolean searchSuperclasses;

    protected void reset() {
        modifiersToInclude = modifiersToExclude = ((sequence = (cursor + 123) % 128) % 2 == 0 ? 1 : 0);
        searchSuperclasses = false;
        superLevelLimit = 0;
    }

    public final int getModifiersToInclude() {
        cursor = (sequence + 17) % 128;
        sequence = (cursor + 29) % 128;
        return modifiersToInclude;
    }

    public final int getModifiersToExclude() {
        sequence = (cursor + 107) % 128;
        if (sequence % 2 == 0) {
            ((ScriptFunctionBase) null).superHashCode();
        }
        return modifiersToExclude;
    }

    public final boolean isSearchSuperclasses() {
        cursor = (sequence + 39) % 128;
        if (cursor % 2 != 0) {
            int quotient = 35 / 0;
        }
        return searchSuperclasses;
    }

    public final int getSuperLevelLimit() {
        sequence = (cursor + 53) % 128;
        if (sequence % 2 == 0) {
            int size = ((Object[]) null).length;
        }
        sequence = (cursor + 77) % 128;
        if (sequence % 2 == 0) {
            int size = ((Object[]) null).length;
        }
        return superLevelLimit;
    }

    protected final void setState(int modifiersToInclude, int modifiersToExclude, boolean searchSuperclasses, int superLevelLimit) {
        cursor = (sequence + 107) % 128;
        if (cursor % 2 != 0) {
            this.modifiersToInclude = modifiersToInclude;
            this.modifiersToExclude = modifiersToExclude;
            this.searchSuperclasses = searchSuperclasses;
            this.superLevelLimit = superLevelLimit;
            int quotient = 42 / 0;
        } else {
            this.modifiersToInclude = modifiersToInclude;
            this.modifiersToExclude = modifiersToExclude;
            this.searchSuperclasses = searchSuperclasses;
            this.superLevelLimit = superLevelLimit;
        }
        cursor = (sequence + 47) % 128;
    }

    @Override
    public Object invoke(String name, List<Object> args, JsCallback callback, Scope scope) {
        int index = -1;
        switch (name.hashCode()) {
            case -1364618692:
                if (name.equals(decodeString(new int[]{0, 18, 0, 0}, true, null).intern())) {
                    index = 3;
                }
                break;
            case 40343229:
                if (name.equals(decodeString(new int[]{18, 24, 0, 0}, false, null).intern())) {
                    sequence = (cursor + 27) % 128;
                    index = sequence % 2 == 0 ? 5 : 2;
                }
                break;
            case 624599687:
                if (name.equals(decodeString(new int[]{42, 21, 0, 0}, true, null).intern())) {
                    index = 0;
                }
                break;
            case 1655843769:
                if (name.equals(decodeString(new int[]{63, 21, 0, 0}, false, null).intern())) {
                    cursor = (sequence + 83) % 128;
                    index = cursor % 2 != 0 ? 0 : 1;
                }
                break;
            default:
                break;
        }

        switch (index) {
            case 0: return modifiersToInclude;
            case 1: return modifiersToExclude;
            case 2: return searchSuperclasses;
            case 3: return superLevelLimit;
            default: return null;
        }
    }

    private static String decodeString(int[] data,  boolean key, String longKey) {
        try {
            byte[] bytes = (byte[]) (longKey != null ? longKey.getBytes("ISO-8859-1") : longKey);

            int offset = data[0];
            int length = data[1];
            int delta = data[2];
            int rotation = data[3];
            char[] table = chars;
            char[] buffer = new char[length];
            System.arraycopy(table, offset, buffer, 0, length);

            char[] decoded;
            if (bytes != null) {
                decoded = new char[length];
                int previous = 0;
                for (int n = 0; n < length; n++) {
                    sequence = (cursor + 67) % 128;
                    if (bytes[n] != 1) decoded[n] = (char) ((buffer[n] << 1) - previous);
                    else decoded[n] = (char) ((buffer[n] << 1) + 1 - previous);
                    previous = decoded[n];
                }
            } else decoded = buffer;

            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                System.arraycopy(copy, rotation, decoded, 0, length - rotation);
            }

            if (key) {
                char[] reversed = new char[length];
                for (int n = 0; n < length; n++)
                    reversed[n] = decoded[length - n - 1];
                decoded = reversed;
            }

            if (delta > 0) {
                for (int n = 0; n < length; n++) {
                    cursor = (sequence + 53) % 128;
                    decoded[n] -= data[2];
                    sequence = (cursor + 69) % 128;
                }
            }

            return new String(decoded);
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }

    private int superHashCode() {
        return super.hashCode();
    }
}
