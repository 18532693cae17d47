/*
 * Stand-in for the Chartboost SDK's delegate (com.chartboost.sdk.ChartboostDelegate): the callbacks Chartboost calls.
 */
package com.chartboost.sdk;

public abstract class ChartboostDelegate {

    public void didDisplayInterstitial(String location) {
    }

    public void didCloseInterstitial(String location) {
    }
}
