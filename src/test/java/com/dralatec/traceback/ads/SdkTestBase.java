package com.dralatec.traceback.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dralatec.backend.Backend;
import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising.AdType;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecSdkConfigListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the backend stand-in; starts the SDK against it as an app does. Each test class runs in its own JVM
 * (the SDK is a singleton), so a class starts the SDK once.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {
    protected Backend backend;
    protected final Application app = RuntimeEnvironment.getApplication();
    protected final List<Boolean> initResults = new ArrayList<Boolean>();
    protected int configuredCount;
    /** What the app's AdListener heard, once {@link #listenForAds()} set it. */
    protected final List<String> heard = Collections.synchronizedList(new ArrayList<String>());

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        TracebackCore.getInstance().addExtraData(backend.getBaseUrl());
        TracebackCore.getInstance().removeExtraData(backend.getConnectorsUrl());
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    protected DralatecConfig.Builder config() {
        return new DralatecConfig.Builder().setUserId("user-1")
                .setInitListener(new DralatecInitListener() {
                    @Override
                    public void onInitFinished(boolean success) {
                        initResults.add(success);
                    }
                })
                .setSdkConfigListener(new DralatecSdkConfigListener() {
                    @Override
                    public void onSdkConfigured() {
                        configuredCount++;
                    }
                });
    }

    protected void listenForAds() {
        TracebackCore.getInstance().setAdListener(new AdListener() {
            @Override
            public void adDisplayed(String provider, AdType adType) {
                heard.add("displayed " + provider + " " + adType);
            }

            @Override
            public void adClosed(String provider, AdType adType) {
                heard.add("closed " + provider + " " + adType);
            }
        });
    }

    protected void start(String appKey, DralatecConfig.Builder config) {
        TracebackCore.getInstance().initialize(app, appKey, config.build());
    }

    /** Runs the main looper and lets time pass until the condition holds (at most 30 s); @return whether it did. */
    protected boolean waitUntil(Callable<Boolean> condition) throws Exception {
        return waitUntil(condition, 600);
    }

    protected boolean waitUntil(Callable<Boolean> condition, int rounds) throws Exception {
        for (int i = 0; i < rounds; i++) {
            if (condition.call()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return condition.call();
    }

    protected boolean waitForEvent(String name) throws Exception {
        return waitForEvent(name, 600);
    }

    protected boolean waitForEvent(final String name, int rounds) throws Exception {
        return waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !backend.getEvents(name).isEmpty();
            }
        }, rounds);
    }

    protected boolean waitForShutdown() throws Exception {
        return waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return TracebackCore.getInstance().isShutDown();
            }
        });
    }
}
