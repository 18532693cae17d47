/*
 * Stand-in for the Chartboost SDK's entry point (com.chartboost.sdk.Chartboost, SDK 7.x API): its version, the
 * app-wide delegate, and interstitials. It calls the delegate set on it as the real SDK does:
 * showInterstitial(location) -> didDisplayInterstitial(location) (the ad is shown); closeImpression() ->
 * didCloseInterstitial(location) of the interstitial shown (closeImpression stands for the user's close button too).
 */
package com.chartboost.sdk;

public final class Chartboost {
    private static ChartboostDelegate delegate;
    private static String shown;

    public static String getSDKVersion() {
        return "7.3.1";
    }

    public static ChartboostDelegate getDelegate() {
        return delegate;
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static void showInterstitial(String location) {
        shown = location;
        if (delegate != null) {
            delegate.didDisplayInterstitial(location);
        }
    }

    public static void closeImpression() {
        String location = shown;
        shown = null;
        if (location != null && delegate != null) {
            delegate.didCloseInterstitial(location);
        }
    }
}
