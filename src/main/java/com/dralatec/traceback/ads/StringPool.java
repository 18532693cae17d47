/*
 * Interns strings in a static HashMap, returning the first stored instance for equal content.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

public final class StringPool {

    public static String intern(String str) {
        String data = pool.get(str);
        if (data == null) {
            pool.put(str, str);
        } else {
            str = data;
        }
        return str;
    }

    private static Map<String, String> pool = new HashMap<String, String>();
}
