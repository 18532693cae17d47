/*
 * Stand-in for the Fyber Marketplace (Inneractive) SDK's rich-media video view
 * (com.fyber.inneractive.sdk.ui.IArichMediaVideoView). Only the presence of its listener interface is checked:
 * InneractiveAdapters.InneractiveAdapter picks its bridge by it.
 */
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoView {

    public interface BaseVideoViewListener {
    }
}
