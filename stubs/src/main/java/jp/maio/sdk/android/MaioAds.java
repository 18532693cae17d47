/* Stand-in for the maio SDK's main class (jp.maio.sdk.android.MaioAds): its version (MaioSpec, MaioAdapter). */
package jp.maio.sdk.android;

public final class MaioAds {
    public static String getSdkVersion() {
        return "1.1.6";
    }
}
