/* Stand-in for the Fyber SDK's main class (com.fyber.Fyber): its version (FyberAdapter2, FyberAdapter). */
package com.fyber;

public final class Fyber {
    public static final String RELEASE_VERSION_STRING = "9.1.0";
}
