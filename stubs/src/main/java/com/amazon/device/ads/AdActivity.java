/*
 * Stand-in for the Amazon Mobile Ads SDK's full-screen ad activity (com.amazon.device.ads.AdActivity). Like the real
 * one it hands its lifecycle to an AdActivityAdapter (kept in the field "adapter"): the one of the InterstitialAd
 * that started it.
 */
package com.amazon.device.ads;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

public final class AdActivity extends Activity {
    static AdActivityAdapter pendingAdapter;
    private AdActivityAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        adapter = pendingAdapter;
        pendingAdapter = null;
        adapter.setActivity(this);
        adapter.preOnCreate();
        super.onCreate(savedInstanceState);
        adapter.onCreate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        adapter.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        adapter.onWindowFocusChanged();
    }

    @Override
    protected void onStop() {
        super.onStop();
        adapter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        adapter.onConfigurationChanged(configuration);
    }

    @Override
    public void onBackPressed() {
        if (!adapter.onBackPressed()) {
            super.onBackPressed();
        }
    }

    public interface AdActivityAdapter {

        void setActivity(Activity activity);

        void preOnCreate();

        void onCreate();

        void onPause();

        void onResume();

        void onWindowFocusChanged();

        void onStop();

        void onDestroy();

        void onConfigurationChanged(Configuration configuration);

        boolean onBackPressed();
    }
}
