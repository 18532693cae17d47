/*
 * Exposes a named set of callable handlers to a JavaScript-style caller: invoke looks a method
 * name up in a map that registerHandlers fills on first use, runs the matching Function, and logs
 * rather than throws on failure. The map comes from the subclass through getValue, and three
 * built-in entries are added to it for setting the name, checking whether a name is set and
 * resolving a class. Class resolution returns primitive Class objects for matching names and hands
 * other names to loadClassInternal or ReflectionHelper. Log text is rebuilt by decode from the
 * stringData table.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class AbstractBridge extends CallArgs implements JsFunction {
    private IAgent agent;
    /**
     * Set only through setName; while null, getName falls back to loadSdkVersion and hasName
     * reports false.
     */
    private String name;
    /**
     * Null until registerHandlers runs, which is how invoke knows to register lazily; it is the
     * very map getValue returns, so the built-in entries land in the subclass's map.
     */
    private Map<String, Function> handlers;
    /**
     * Used as the log tag on every TraceLogger call in this class.
     */
    private String tag;
    private static char[] stringData = {
            '\u409f', '\u3000', '\ua18a', '\u1124', '\u82ac', '\u722a', '\ue38c', '\u5336', '\uc4d6', '\ub44e',
            '\u25df', '\u9560', '\u06ee', '\uf657', '\u67f3', '\ud886', '\u4819', '\ue310', '\u9383', '\u0238',
            '\ub286', '\u2136', '\ud182', '\u402a', '\uf0b4', '\u6742', '\u17c1', '\u864c', '\u36f4', '\ua55b',
            '\u55ed', '\uc46a', '\u7b1b', '\uebba', '\u9a05', '\u0aaf', '\u0e2a', '\u7eac', '\uef3a', '\u5fa1',
            '\ucc1e', '\u3ca2', '\uad10', '\u1d84', 'U', '\u70e7', '\ue173', '\u51f9', '\uc248', '\u32c8', '\ua316',
            '\u13cb', '\u8427', '\uf4f1', '\u6539', '\ud582', '\u4600', '\ub699', '\u275e', '\u9865', '\u08e2',
            '\u7970', '\ue9c6', '\u5a4c', '\ucad1', '\u3b1d', '\uaba0', '\u1c3a', '\u8cb6', '\ufd02', '\u6d9e',
            '\ude1a', '\u4e93', '\ubfeb', '\u302e', ':', '\u70a9', '\ue17c', '\u51f4', '\uc204', '\u32de', '\ua343',
            '\u13dc', '\u8420', '\uf4f1', '\u653c', '\ud596', '\u4602', '\ub696', '\u270a', '\u986e', '\u08ff',
            '\u7977', '\ue982', '\u5a43', '\ucad1', '\u3b4f', '\uaba3', '\ueae6', '.', '\u439c', '\u3312', '\ua293',
            '\u4c5a', '\u3cd0', '\uad4a', '\u1dca', '\ua7ea', '\ud768', '\u46e9', '\uf677', '\u65c6', '\u9546',
            '\ud339', '\ua3ba', '\u3222', '\u82a5', '\u110f', '\u51af', '\u212b', '\ub0b0', ':', '\u8560', '\uf5e2',
            '\u6470', '\ud4ea', '\ua57e', '\ud5ec', '\u447a', '\uf4e2', 'v', '\u70e6', '\ue17b', '\u51ff', '\u0626',
            '\u76b4', '\ue728', '\u57bc', '\uc405', 'C', '\u70e5', '\ue173', '\u51e8', '\uc257', '\u328d', '\u0eca',
            '\u7e0d', '\uef97', '\u5f05', '\uccee', '\u3c21', '\uadb3', '\u1d20', '\u8acc', '\ufa5f', '\ud40e',
            '\ua4b0', '\u352b', '\u85bf', '\u161d', '\ue6c6', '\u7714', '\uc79a', '\u5023'};
    /**
     * Mixed with the character index in decode; the long product may overflow freely, and only its
     * low 16 bits survive the char cast.
     */
    private static long stringKey = 1611919949600682121L;

    // Decodes a string stored in stringData, starting at the given offset
    private static String decode(char key, int offset, int length) {
        char[] res = new char[length];
        for (int i = 0; i < length; i++) {
            // Each output char is stored char XOR (i * stringKey) XOR key, truncated to 16 bits,
            // so offset plus length must stay within stringData.
            res[i] = (char) (stringData[offset + i] ^ i * stringKey ^ key);
        }
        return new String(res);
    }

    public AbstractBridge(String tag, IAgent agent) {
        this.tag = tag;
        this.agent = agent;
    }

    /**
     * Each call fetches getValue() again and then puts the three built-in entries, overwriting any
     * subclass entry under the same keys.
     */
    public final void registerHandlers() {
        handlers = getValue();

        handlers.put(decode('\u40ec', 0, 17).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback callback) {
                // Reads argument 0 typed as String through CallArgs and returns the stored field
                // rather than getName, so a null argument yields null, not the SDK version.
                AbstractBridge.this.setName(getArg(args, 0, String.class));
                return AbstractBridge.this.name;
            }
        });

        handlers.put(decode('\ue379', 17, 19).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback callback) {
                return AbstractBridge.this.hasName();
            }
        });

        handlers.put(decode('\u0e49', 36, 8).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, JsCallback callback) {
                // The cast and args.get(0) throw on a missing or non-String argument; invoke
                // catches and logs that, while failures inside resolveClass stay unlogged because
                // logError is false.
                return AbstractBridge.this.resolveClass((String) args.get(0), false);
            }
        });
    }

    public abstract String loadSdkVersion();

    public String getName() {
        String getRes;
        // Example: before setName runs this returns loadSdkVersion(); after setName("x") it
        // returns "x".
        if (name == null) {
            getRes = loadSdkVersion();
        } else {
            getRes = name;
        }
        return getRes;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final boolean hasName() {
        return name != null;
    }

    @Override
    public final Object invoke(String method, List<Object> args, JsCallback callback, Scope dataScope) {
        // Because registration is lazy, a subclass only needs getValue to be ready by the first
        // invoke, not at construction.
        if (handlers == null) {
            registerHandlers();
        }
        // Every failure path ends in the null return below: an unknown method is logged with no
        // Throwable, and a throwing handler is logged with its exception.
        Function function = handlers.get(method);
        if (function != null) {
            try {
                return function.call(args, callback);
            } catch (Exception e) {
                TraceLogger.logError(tag, decode('\0', 44, 31).intern() + method + decode('\ueac8', 98, 1).intern(), e);
            }
        } else {
            try {
                TraceLogger.logError(tag, decode('\0', 44, 31).intern() + method + decode('\0', 75, 23).intern(), null);
            } catch (Exception e) {
                TraceLogger.logError(tag, decode('\0', 44, 31).intern() + method + decode('\ueac8', 98, 1).intern(), e);
            }
        }
        return null;
    }

    public final Class loadClass(String clazz) {
        try {
            // When Prode is enabled the subclass loader gets the name unchanged, skipping the
            // primitive lookup; any Throwable, including one from Prode, becomes null with no log.
            if (Prode.isEnabled()) {
                return loadClassInternal(clazz);
            }
            return resolveClass(clazz, false);
        } catch (Throwable t) {
            return null;
        }
    }

    public final Class loadClassAlt(String clazz) {
        // Same lookup as the handler path but with logging on, so failures are reported through
        // TraceLogger before null is returned.
        return resolveClass(clazz, true);
    }

    // Resolves primitive type names directly; other names go through the class loaders
    private Class resolveClass(String className, boolean logError) {
        try {
            // Names containing this marker skip the primitive switch and go to ReflectionHelper,
            // which also receives the logError flag.
            if (className.contains(decode('\0', 99, 1).intern())) {
                return ReflectionHelper.loadClass(className, logError);
            }
            // The hash switch narrows to at most one candidate per case and equals confirms it,
            // since different strings can share a hash; a name whose hash matches but whose text
            // differs falls through to loadClassInternal.
            switch (className.hashCode()) {
                case -1325958191:
                    if (className.equals(decode('\ua78e', 107, 6).intern())) {
                        return double.class;
                    }
                    break;
                case 104431:
                    if (className.equals(decode('\u43f5', 100, 3).intern())) {
                        return int.class;
                    }
                    break;
                case 3029738:
                    if (className.equals(decode('\u51cd', 118, 4).intern())) {
                        return boolean.class;
                    }
                    break;
                case 3039496:
                    if (className.equals(decode('\ua51c', 126, 4).intern())) {
                        return byte.class;
                    }
                    break;
                case 3052374:
                    if (className.equals(decode('\u8503', 122, 4).intern())) {
                        return char.class;
                    }
                    break;
                case 3327612:
                    if (className.equals(decode('\u4c36', 103, 4).intern())) {
                        return long.class;
                    }
                    break;
                case 3625364:
                    if (className.equals(decode('\0', 130, 4).intern())) {
                        return void.class;
                    }
                    break;
                case 97526364:
                    if (className.equals(decode('\ud35f', 113, 5).intern())) {
                        return float.class;
                    }
                    break;
                case 109413500:
                    if (className.equals(decode('\u0655', 134, 5).intern())) {
                        return short.class;
                    }
                    break;
                default:
                    break;
            }
            return loadClassInternal(className);
        } catch (Throwable t) {
            if (logError) {
                TraceLogger.logError(tag, decode('\0', 139, 6).intern() + className + decode('\u0eea', 145, 10).intern(), t);
            }
            return null;
        }
    }

    abstract Map<String, Function> getValue();

    abstract Class loadClassInternal(String clazz);

    final void dispatch(ValueSource targetSource, JsCallback callback, String data, Object... rec) {
        try {
            // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList before
            // add(0, ...) prepends the target; rec {a, b} becomes [targetSource, a, b].
            List<Object> args = new ArrayList<Object>(Arrays.asList(rec));
            args.add(0, targetSource);
            callback.dispatch(data, args);
        } catch (Throwable t) {
            // Failures from the callback are logged with this object's toString appended and never
            // reach the caller.
            TraceLogger.logError(tag, decode('\ud44b', 155, 9).intern() + this, t);
        }
    }

    final IAgent getAgent() {
        return agent;
    }

    /**
     * A handler receives the raw argument list and the caller's callback, and invoke passes its
     * return value back unchanged.
     */
    interface Function {
        Object call(List<Object> args, JsCallback callback);
    }
}
