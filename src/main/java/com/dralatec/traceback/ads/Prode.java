package com.dralatec.traceback.ads;

/**
 * Build flags: this build of the SDK is compiled against the ad and attribution SDKs, so it refers to their
 * classes directly instead of looking them up by name.
 */
final class Prode {

    private Prode() {
    }

    static boolean isEnabled() {
        return true;
    }

    static boolean useDirectClassReferences() {
        return true;
    }
}
