/* Stand-in for the LifeStreet SDK's string utilities (com.lifestreet.android.lsmsdk.commons.StringUtils). */
package com.lifestreet.android.lsmsdk.commons;

public final class StringUtils {

    public static boolean containsIgnoreCase(String text, String part) {
        return text != null && part != null && text.toLowerCase().contains(part.toLowerCase());
    }
}
