package com.dralatec.traceback.ads;

/**
 * Called by the {@link FrameTicker} on the main thread on every frame while the app is in the foreground.
 */
public interface FrameListener {
    void onFrame();
}
