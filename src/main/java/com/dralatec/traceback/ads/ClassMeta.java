package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public class ClassMeta extends ScriptFunctionBase {
    private static char gridWidth = '\u0006';
    private static int flowCounter = 1, flowState;
    private static char[] alphabet = {'s', 'h', 'o', 'u', 'l', 'd', 'S', 'e', 'a', 'r', 'c', 'F', 'E', 'x', 't', 'R', 'n', 'T', 'y', 'p', 'g', 'k', 'i', 'M', 'I', 'P', 'm', 'N', 'b', 'O', 'f', '\u2200', '\u2201', '\u2202', '\u2203', '\u2204'};
    private boolean enabled;
    private List<Class> parameterTypes;
    private Class returnType;
    private int parameterCount, skipCount;
    private List<Class> returnTypesToIgnore = new ArrayList<Class>();

    static int assignParameterCount(ClassMeta meta, int value) {
        int i = flowCounter + 23;
        flowState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            meta.parameterCount = value;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            meta.parameterCount = value;
        }
        int i2 = flowState + 63;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }

    static List assignParameterTypes(ClassMeta meta, List list) {
        int i = flowCounter + 9;
        flowState = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 != 0 ? 0 : 1) != 1) {
            meta.parameterTypes = list;
            try {
                ((ClassMeta) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            meta.parameterTypes = list;
        }
        int i3 = flowState + 41;
        flowCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 0) {
            return list;
        }
        try {
            int length = ((Object[]) null).length;
            return list;
        } catch (Throwable th) {
            throw th;
        }
    }

    static int assignSkipCount(ClassMeta meta, int value) {
        int i = flowState + 85;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 78 : 86) != 86) {
            meta.skipCount = value;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            meta.skipCount = value;
        }
        return value;
    }

    static Class assignReturnType(ClassMeta meta, Class cls) {
        int i = flowState + 67;
        flowCounter = i % 128;
        int i1 = i % 2;
        meta.returnType = cls;
        int i2 = flowCounter + 117;
        flowState = i2 % 128;
        if ((i2 % 2 != 0 ? 6 : 16) != 16) {
            try {
                ((ClassMeta) null).superHashCode();
                return cls;
            } catch (Throwable th) {
                throw th;
            }
        }
        return cls;
    }

    static List returnTypesToIgnoreOf(ClassMeta meta) {
        int i = flowState + 51;
        flowCounter = i % 128;
        int i1 = i % 2;
        List<Class> list = meta.returnTypesToIgnore;
        int i2 = flowCounter + 5;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }

    static boolean assignEnabled(ClassMeta meta, boolean value) {
        int i = flowCounter + 89;
        flowState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            meta.enabled = value;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            meta.enabled = value;
        }
        return value;
    }

    public ClassMeta() {
        reset();
    }

    @Override
    protected final void reset() {
        int i = flowCounter + 91;
        flowState = i % 128;
        int i1 = i % 2;
        super.reset();
        this.returnType = null;
        this.skipCount = 0;
        this.enabled = true;
        this.returnTypesToIgnore.clear();
        this.parameterTypes = null;
        this.parameterCount = -1;
        int i2 = flowCounter + 19;
        flowState = i2 % 128;
        if ((i2 % 2 != 0 ? 96 : 72) != 96) {
            return;
        }
        try {
            ((ClassMeta) null).superHashCode();
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final Class getReturnType() {
        int i = flowCounter + 119;
        flowState = i % 128;
        int i2 = i % 2;
        Class cls = this.returnType;
        int i3 = flowCounter + 27;
        flowState = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 1) {
            return cls;
        }
        try {
            int length = ((Object[]) null).length;
            return cls;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final int getSkipCount() {
        int i = flowCounter + 31;
        flowState = i % 128;
        int value;
        if ((i % 2 != 0 ? 96 : 67) != 67) {
            value = this.skipCount;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            value = this.skipCount;
        }
        return value;
    }

    public final boolean isEnabled() {
        int i = flowState + 7;
        flowCounter = i % 128;
        int i2 = i % 2;
        boolean z = this.enabled;
        int i3 = flowState + 119;
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 69 : 96) != 96) {
            try {
                ((ClassMeta) null).superHashCode();
                return z;
            } catch (Throwable th) {
                throw th;
            }
        }
        return z;
    }

    public final List<Class> getReturnTypesToIgnore() {
        int i = flowCounter + 95;
        flowState = i % 128;
        int i2 = i % 2;
        List<Class> list = this.returnTypesToIgnore;
        int i3 = flowState + 39;
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 90 : 97) != 90) {
            return list;
        }
        try {
            int i4 = 89 / 0;
            return list;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final List<Class> getParameterTypes() {
        int i = flowCounter + 83;
        flowState = i % 128;
        List<Class> list;
        if ((i % 2 != 0 ? 95 : 81) != 95) {
            list = this.parameterTypes;
        } else {
            list = this.parameterTypes;
            try {
                ((ClassMeta) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = flowCounter + 119;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }

    public final int getParameterCount() {
        int i = flowState + 103;
        flowCounter = i % 128;
        int i2 = i % 2;
        int i3 = this.parameterCount;
        int i4 = flowCounter + 59;
        flowState = i4 % 128;
        if ((i4 % 2 != 0 ? 76 : 24) != 24) {
            try {
                ((ClassMeta) null).superHashCode();
                return i3;
            } catch (Throwable th) {
                throw th;
            }
        }
        return i3;
    }

    @Override
    public final Object invoke(String str, List<Object> list, JsCallback jsCallback, Scope scope) {
        int action = -1;
        switch (str.hashCode()) {
            case -1459300997:
                if (str.equals(decrypt("\u0001\u0002\u0003\u0004\u0005\u0000\u0007\u0008\u0009\n\u0007\u0004\u0008\u0005\u0006\u000f\u000e\u0007\u0008\u0010\r\u0009\u000f\u0002\n\u000f\u000c\u0017\u0019\r",
                        (byte) 47, 30).intern())) {
                    int i1 = flowCounter + 41;
                    flowState = i1 % 128;
                    int i2 = i1 % 2;
                    action = 3;
                }
                break;
            case -1241061379:
                if ((str.equals(decrypt("\u0013\u0008\u000c\u0008\u0016\u0017\u0014\u0012\u0008\r\u0002\u0003\u0000\u0001", (byte) 48, 14)
                        .intern()) ? 1 : 0) != 0) {
                    int i1 = flowState + 103;
                    flowCounter = i1 % 128;
                    int i2 = i1 % 2;
                    action = 2;
                }
                break;
            case -1088102080:
                if (str.equals(decrypt("\u0013\u0008\u000f\u0010\u0008\r\u0009\u000f\u0011\u000c\u0013\u0014\u0006\u0001\u000e\u0005\u001a\u0012\u000e\u0004\n\u0008",
                        (byte) 99, 22).intern())) {
                    int i1 = flowCounter + 101;
                    flowState = i1 % 128;
                    int i2 = i1 % 2;
                    action = 4;
                }
                break;
            case 206689723:
                if ((str.equals(decrypt("\u0001\u0006\u0011\u0008\u0013\n\u0005\u0000\u00ef", (byte) 124, 9).intern()) ? 50
                        : 17) != 50) {
                    break;
                }
                action = 0;
                break;
            case 853613177:
                if (str.equals(decrypt("\u0013\u0008\r\u001a\u0009\n\u000e \u0008\r\u0008\n\u0005\u000c\u0013\u0014\u0006\u0001",
                        (byte) 67, 18).intern())) {
                    action = 5;
                }
                break;
            case 1891399424:
                if ((str.equals(decrypt("\u0013\u0008\u000f\u001a\u0002\u001b\u0019\n\u000b\u001b\u001f\u0018\u0009\n\u000e \u0008\r\u0008\n\u00cb",
                        (byte) 88, 21).intern()) ? 56 : 23) != 56) {
                    break;
                }
                action = 6;
                break;
            case 1937715060:
                if ((str.equals(decrypt("\u0013\u0008\u000f\u0010\u0008\r\u0009\u000f\u0011\u000c\u0013\u0014\u000b\r\u0005\u0008\u001c\u0016\u00a2",
                        (byte) 62, 19).intern()) ? 61 : 20) != 20) {
                    int i1 = flowCounter + 119;
                    flowState = i1 % 128;
                    if (i1 % 2 != 0) {
                        action = 0;
                        break;
                    }
                    action = 1;
                }
                break;
            default:
                break;
        }
        switch (action) {
            case 0:
                {
                    Class cls = getArg(list, 0, Class.class);
                    int intValue = getArg(list, 1, Integer.class).intValue();
                    boolean booleanValue = getArg(list, 2, Boolean.class).booleanValue();
                    List list2 = getArg(list, 3, List.class);
                    List list3 = getArg(list, 4, List.class);
                    int intValue1 = getArg(list, 5, Integer.class).intValue();
                    int intValue2 = getArg(list, 6, Integer.class).intValue();
                    int intValue3 = getArg(list, 7, Integer.class).intValue();
                    boolean booleanValue1 = getArg(list, 8, Boolean.class).booleanValue();
                    int intValue4 = getArg(list, 9, Integer.class).intValue();
                    reset();
                    this.returnType = cls;
                    this.skipCount = intValue;
                    this.enabled = booleanValue;
                    this.returnTypesToIgnore = list2;
                    this.parameterTypes = list3;
                    this.parameterCount = intValue1;
                    super.setState(intValue2, intValue3, booleanValue1, intValue4);
                    return null;
                }
            case 1:
                return this.returnType;
            case 2:
                return this.skipCount;
            case 3:
                return this.enabled;
            case 4:
                return this.returnTypesToIgnore;
            case 5:
                return this.parameterTypes;
            case 6:
                {
                    Integer integer = this.parameterCount;
                    int i1 = flowState + 67;
                    flowCounter = i1 % 128;
                    int i2 = i1 % 2;
                    return integer;
                }
            default:
                return super.invoke(str, list, jsCallback, scope);
        }
    }

    // Decodes a string enciphered pairwise on a character grid of gridWidth columns.
    private static String decrypt(String encoded, byte shift, int length) {
        Object source = encoded;
        if (encoded != null) {
            int i1 = flowCounter + 29;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            source = encoded.toCharArray();
        }
        char[] input = (char[]) source;
        char[] table = alphabet;
        char width = gridWidth;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if ((length > 1 ? 0 : 1) != 1) {
            for (int pos = 0; (pos < length ? 1 : 0) != 0; pos += 2) {
                char first = input[pos];
                int next = pos + 1;
                char second = input[next];
                if (first == second) {
                    int i3 = flowCounter + 111;
                    flowState = i3 % 128;
                    int i4 = i3 % 2;
                    output[pos] = (char) (first - shift);
                    output[next] = (char) (second - shift);
                } else {
                    int row1 = IntMath.divide(first, width);
                    int column1 = IntMath.remainder(first, width);
                    int row2 = IntMath.divide(second, width);
                    int column2 = IntMath.remainder(second, width);
                    if ((column1 == column2 ? 1 : 0) != 1) {
                        if ((row1 == row2 ? 15 : 90) != 90) {
                            int i7 = flowCounter + 75;
                            flowState = i7 % 128;
                            int i8 = i7 % 2;
                            int shifted1 = IntMath.wrapIndex(column1, width);
                            int shifted2 = IntMath.wrapIndex(column2, width);
                            int index1 = IntMath.linearIndex(row1, shifted1, width);
                            int index2 = IntMath.linearIndex(row2, shifted2, width);
                            output[pos] = table[index1];
                            output[next] = table[index2];
                        } else {
                            int index1 = IntMath.linearIndex(row1, column2, width);
                            int index2 = IntMath.linearIndex(row2, column1, width);
                            output[pos] = table[index1];
                            output[next] = table[index2];
                        }
                    } else {
                        int i7 = flowState + 23;
                        flowCounter = i7 % 128;
                        int i8 = i7 % 2;
                        int shifted1 = IntMath.wrapIndex(row1, width);
                        int shifted2 = IntMath.wrapIndex(row2, width);
                        int index1 = IntMath.linearIndex(shifted1, column1, width);
                        int index2 = IntMath.linearIndex(shifted2, column2, width);
                        output[pos] = table[index1];
                        output[next] = table[index2];
                    }
                }
            }
        }
        return new String(output);
    }

    public static class Builder extends ScriptFunctionBase.Handle implements JsFunction {
        private static int builderState;
        private static int builderCounter = 1;
        private static char[] keyTable = {'s', '\ucabd', '\u95c4', '\u60da', '\u2b05', '\uf64c', '\uc165', '\u8b9a', '\u56ae', '\u21cc', '\uec09', '\ub738', '\u8245', '\u4cac', '\u17bf', '\ue2ee', '\uade9', '\u7836', '\u4354', '\u676c', '\uada2', '\uf2db', '\u07c7', '\u4c1e', '\u9155', '\ua66e', '\uec9a', '\u31ba', '\u46f3', '\u8b0a', '\ud025', '\ue54c', '\u2bb3', '\u70b6', '\u85c7', '\ucafa', '\u1f34', '\u87ca', '\u4d04', '\u127d', '\ue77f', '\uacac', '\u71ec', '\u46cb', '\u0c34', '\ud10b', '\ua66e', '\u6baf', '\u30a1', '\u05f8', '\ucb33', '\u9008', '\u657c', '\u2a5c', '\uff95', '\uc4ec', '\u89c3', '\u5f2a', '\ub07c', '\u7abc', '\u25d6', '\ud0f7', '\u9b22', '\u4652', '\u716b', '\u3b8f', '\ue6a0', '\u91f3', '\u5c0c', '\u0b8f', '\uc141', '\u9e2d', '\u6b06', '\u20ff', '\ufdac', '\ucaaa', '\u807b', '\u5d4e', '\u2a21', '\ue7f4', '\ubcd5', '\u89bf', '\u4770', '\u1c7e', '\ue931', '\ua608', '\u73d1', '\u48be', '\u059a', '\ud348', '\ua83d', '\u651c', '\u32f1', 'a', '\ucabc', '\u95d4', '\u60c5', '\u2b0f', '\uf65c', '\uc179', '\u8b8e', '\u56a9', '\u21fd', '\uec02', '\ub73b', '\u8274', '\u4c97', '\u1799', '\ue2c6', '\uade3', '\u7834', '\u4345', '\u0e6c', '\ud885', 'a', '\ucabc', '\u95d4', '\u60c5', '\u2b0f', '\uf65c', '\uc179', '\u8b8e', '\u56a9', '\u21fd', '\uec02', '\ub73b', '\u8274', '\u4c97', '\u1795', '\ue2d0', '\uade3', '\u7834', '\u4345', '\u0e6c', '\ud885', '\ua5cc', '\u6f02', '\u306e', '\uc545', '\u8ebc', '\u53ef', '\u64e6', '\u2e39', '\uf32c', '\u8452', '\u49bf', '\u1292', '\u27ed', '\ue924', '\ub203', '\u4776', '\u084c', '\udd94', '\uba56', '\u708b', '\u2fe3', '\udaed', '\u9132', '\u4c7b', '\u7b52', '\u31ad', '\uec99', '\u9bfb', '\u563e', '\u0d0f', '\u3872', '\uf69b', '\uad88', '\u58d6', '\u17d0', '\uc201', '\uf968', '\ub44d', '\u62b2', '\u392d', '\uf3e2', '\uac9c', '\u59b2', '\u124b', '\u2cef', '\ue620', '\ub954', '\u4c69', '\u0789'};
        private static long xorKey = -2917915050064885032L;
        private ClassMeta meta = new ClassMeta();

        @Override
        public final Object invoke(String str, List<Object> list, JsCallback jsCallback, Scope scope) {
            while (true) {
                int hashCode = str.hashCode();
                int fallback = -1;
                int zero = 0;
                int action;
                switch (hashCode) {
                    case -2020212392:
                        if ((str.equals(decode('\uba37', 153, 21).intern()) ? 21 : 6) != 21) {
                            action = -1;
                            break;
                        }
                        action = 8;
                        break;
                    case -600792781:
                        if (str.equals(decode('\ub00f', 58, 11).intern())) {
                            action = 3;
                            break;
                        }
                        action = -1;
                        break;
                    case 94094958:
                        if ((str.equals(decode('\u2c8d', 179, 5).intern()) ? 57 : 45) != 57) {
                            action = -1;
                            break;
                        }
                        action = 10;
                        break;
                    case 108404047:
                        if (str.equals(decode('\u395f', 174, 5).intern())) {
                            int i3 = builderCounter + 1;
                            builderState = i3 % 128;
                            int i4 = i3 % 2;
                            action = 9;
                            break;
                        }
                        action = -1;
                        break;
                    case 132643084:
                        if ((str.equals(decode('\u87b9', 37, 21).intern()) ? 1 : 72) != 72) {
                            int i3 = builderCounter + 91;
                            builderState = i3 % 128;
                            if (i3 % 2 != 0) {
                                action = 4;
                                break;
                            }
                            action = 2;
                            break;
                        }
                        action = -1;
                        break;
                    case 200590504:
                        if (str.equals(decode('\u0bfc', 69, 24).intern())) {
                            int i3 = builderState + 93;
                            builderCounter = i3 % 128;
                            int i4 = i3 % 2;
                            action = 4;
                            break;
                        }
                        action = -1;
                        break;
                    case 387034026:
                        {
                            if ((str.equals(decode('\ua5bf', 135, 18).intern()) ? 1 : 0) != 1) {
                                action = -1;
                                break;
                            }
                            int i3 = builderState + 57;
                            builderCounter = i3 % 128;
                            int i4 = i3 % 2;
                            action = 7;
                            break;
                        }
                    case 391966482:
                        if (str.equals(decode('\0', 93, 21).intern())) {
                            action = 5;
                            break;
                        }
                        action = -1;
                        break;
                    case 393987200:
                        if (str.equals(decode('\0', 0, 19).intern())) {
                            action = 0;
                            break;
                        }
                        action = -1;
                        break;
                    case 1423210564:
                        if ((str.equals(decode('\0', 114, 21).intern()) ? 0 : 1) != 1) {
                            action = 6;
                            break;
                        }
                        action = -1;
                        break;
                    case 1773646829:
                        if (str.equals(decode('\u671f', 19, 18).intern())) {
                            int i3 = builderCounter + 117;
                            builderState = i3 % 128;
                            if (i3 % 2 != 0) {
                                action = 0;
                                break;
                            }
                            action = 1;
                            break;
                        }
                        action = -1;
                        break;
                    default:
                        action = -1;
                        break;
                }
                switch (action) {
                    case 0:
                        {
                            Class cls = getArg(list, 0, Class.class);
                            ClassMeta.assignReturnType(meta, cls);
                            return this;
                        }
                    case 1:
                        {
                            List list1 = getArg(list, 0, List.class);
                            ClassMeta.assignParameterTypes(meta, list1);
                            return this;
                        }
                    case 2:
                        {
                            int intValue = getArg(list, 0, Integer.class).intValue();
                            ClassMeta.assignParameterCount(meta, intValue);
                            return this;
                        }
                    case 3:
                        {
                            int intValue = getArg(list, 0, Integer.class).intValue();
                            ClassMeta.assignSkipCount(meta, intValue);
                            return this;
                        }
                    case 4:
                        {
                            boolean booleanValue = getArg(list, 0, Boolean.class).booleanValue();
                            ClassMeta.assignEnabled(meta, booleanValue);
                            return this;
                        }
                    case 5:
                        {
                            int intValue = getArg(list, 0, Integer.class).intValue();
                            ScriptFunctionBase base = meta;
                            base.modifiersToInclude = intValue | base.modifiersToInclude;
                            return this;
                        }
                    case 6:
                        {
                            int intValue = getArg(list, 0, Integer.class).intValue();
                            ScriptFunctionBase base = meta;
                            base.modifiersToExclude = intValue | base.modifiersToExclude;
                            return this;
                        }
                    case 7:
                        {
                            boolean booleanValue = getArg(list, 0, Boolean.class).booleanValue();
                            int depthValue = (list.size() > 1 ? 1 : zero) == 1 ? getArg(list, 1, Integer.class).intValue() : fallback;
                            ScriptFunctionBase base = meta;
                            base.searchInSuperclass = booleanValue;
                            base.superLevelLimit = depthValue;
                            return this;
                        }
                    case 8:
                        {
                            Class cls = getArg(list, 0, Class.class);
                            ClassMeta.returnTypesToIgnoreOf(meta).add(cls);
                            return this;
                        }
                    case 9:
                        meta.reset();
                        return this;
                    case 10:
                        return meta;
                    default:
                        {
                            int i3 = builderCounter + 45;
                            builderState = i3 % 128;
                            int i4 = i3 % 2;
                            return null;
                        }
                }
            }
        }

        // Decodes a string by XOR-ing table entries with a position-scaled key.
        private static String decode(char key, int offset, int length) {
            int i2 = builderState + 111;
            builderCounter = i2 % 128;
            int i3 = i2 % 2;
            int pos = 0;
            char[] chars;
            if ((i3 == 0 ? 0 : 1) != 1) {
                chars = new char[length];
                pos = 1;
            } else {
                chars = new char[length];
            }
            while (pos < length) {
                int i5 = builderState + 125;
                builderCounter = i5 % 128;
                int i6 = i5 % 2;
                chars[pos] = (char) (int) (keyTable[offset + pos] ^ pos * xorKey ^ key);
                pos++;
                int i7 = builderCounter + 31;
                builderState = i7 % 128;
                if (i7 % 2 != 0) {}
            }
            return new String(chars);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
