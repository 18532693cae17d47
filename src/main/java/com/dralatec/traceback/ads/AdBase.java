package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the bridges of the ad SDKs that scripts reach through reflection only: the SDK classes its provider names,
 * under their simple names as class keys, and no functions of its own (registerHandlers adds the built-ins).
 * Its nested classes are the Inneractive bridges (InneractiveAdapters).
 */
abstract class AdBase extends AbstractBridge {
    private final Class[] classes;

    AdBase(String tag, IAgent agent, Class... classes) {
        super(tag, agent);
        this.classes = classes;
    }

    @Override
    Map<String, Function> getValue() {
        return new HashMap<String, Function>();
    }

    @Override
    Class loadClassInternal(String className) {
        for (Class type : classes) {
            if (type.getSimpleName().equals(className)) {
                return type;
            }
        }
        return null;
    }

    /** The legacy Inneractive SDK (com.inneractive.api.ads.sdk). */
    static final class Defaults extends AdBase {
        Defaults(String tag, IAgent agent) {
            super(tag, agent, com.inneractive.api.ads.sdk.InneractiveAdManager.class);
        }

        @Override
        public String loadSdkVersion() {
            return com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
        }
    }

    /** Inneractive 7 (Fyber Marketplace) without its rich-media video view listener. */
    static class CoreVideoHandler extends AdBase {
        CoreVideoHandler(String tag, IAgent agent) {
            this(tag, agent, com.fyber.inneractive.sdk.external.InneractiveAdManager.class);
        }

        CoreVideoHandler(String tag, IAgent agent, Class... classes) {
            super(tag, agent, classes);
        }

        @Override
        public String loadSdkVersion() {
            return com.fyber.inneractive.sdk.external.InneractiveAdManager.getVersion();
        }
    }

    /** Inneractive 7 (Fyber Marketplace) with the video view listener (IArichMediaVideoView.BaseVideoViewListener). */
    static final class VideoHandler extends CoreVideoHandler {
        VideoHandler(String tag, IAgent agent) {
            super(tag, agent, com.fyber.inneractive.sdk.external.InneractiveAdManager.class,
                    com.fyber.inneractive.sdk.ui.IArichMediaVideoView.BaseVideoViewListener.class);
        }
    }
}
