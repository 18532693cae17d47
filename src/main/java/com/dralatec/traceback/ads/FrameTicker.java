/*
 * Runs a per-frame loop on the main thread that calls onFrame() on each registered listener while
 * the app is in the foreground. start() registers an observer whose background and foreground
 * events clear and restore the scheduled flag. All shared state is guarded by the instance lock,
 * and the loop ends itself on its first pass after scheduled turns false.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashSet;
import java.util.Set;

/**
 * Dispatches calls to onFrame() on all registered listeners on every frame while this app is in the foreground.
 */
public final class FrameTicker {

    private static FrameTicker instance;

    /**
     * Set once by start(); while it is non-null, later start() calls do nothing.
     */
    private AdHandler stateListener;

    Handler mainHandler;
    Set<FrameListener> listeners;
    Choreographer.FrameCallback frameCallback;

    /**
     * scheduled means frames are wanted; looping means a loop runnable is still posted. They
     * differ after a background switch until the loop sees that scheduled is false.
     */
    boolean scheduled;
    boolean looping;

    private FrameTicker() {
        listeners = new HashSet<>();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized FrameTicker getInstance() {
        if (instance == null) {
            instance = new FrameTicker();
        }
        return instance;
    }

    public synchronized void start() {
        if (stateListener == null) {
            stateListener = new AdHandler() {
                @Override public void onAppSentToBackground(Activity activity) {
                    onBackground();
                }

                @Override public void onAppReturnedToForeground(Activity activity) {
                    scheduleFrame();
                }
            };
            ActivityTracker.getInstance().addObserver(stateListener);
            // Does nothing while no listener is registered; the first addListener() then starts
            // the loop.
            scheduleFrame();
        }
    }

    public void addListener(final FrameListener listener) {
        // The set changes only when the main looper runs this runnable, so a frame already queued
        // may still see the old set.
        mainHandler.post(new SafeRunnable() {
            @Override public void safeRun() {
                synchronized (FrameTicker.this) {
                    listeners.add(listener);
                    scheduleFrame();
                }
            }
        });
    }

    public void removeListener(final FrameListener listener) {
        mainHandler.post(new SafeRunnable() {
            @Override public void safeRun() {
                synchronized (FrameTicker.this) {
                    listeners.remove(listener);
                }
            }
        });
    }

    private synchronized void scheduleFrame() {
        // For example, background then foreground within one frame sets scheduled false then true
        // before the loop runs, so the same loop goes on and no second one is posted.
        if (!scheduled && !listeners.isEmpty()) {
            scheduled = true;
            if (looping) return; // the loop has not seen the last background yet: it goes on
            looping = true;
            // Re-posts itself on every frame until the app is sent to the background.
            mainHandler.post(new SafeRunnable() {
                @Override public void safeRun() {
                    synchronized (FrameTicker.this) {
                        if (scheduled) {
                            for (FrameListener listener : listeners) {
                                listener.onFrame();
                            }
                            if (Build.VERSION.SDK_INT >= 16) {
                                // The callback calls this runnable's run(), so each frame
                                // re-enters this block.
                                if (frameCallback == null) {
                                    frameCallback = new Choreographer.FrameCallback() {
                                        @Override public void doFrame(long frameTimeNanos) {
                                            run();
                                        }
                                    };
                                }
                                Choreographer.getInstance().postFrameCallback(frameCallback);
                            } else {
                                mainHandler.postDelayed(this, 50);
                            }
                        } else {
                            // Cleared so a later loop builds a callback bound to its own runnable
                            // instead of this finished one.
                            frameCallback = null;
                            looping = false;
                        }
                    }
                }
            });
        }
    }

    private synchronized void onBackground() {
        // Only clears the flag; the loop stops itself on its next pass.
        scheduled = false;
    }
}
