package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.soma.bannerutilities.constant.Values;

/** Bridges of the Smaato SDKs (ClassLookups). */
final class BridgeTasks {

    /** The legacy Smaato SDK (SOMA). */
    static final class SomaTask extends AdBase {
        SomaTask(String tag, IAgent agent) {
            super(tag, agent, Values.class);
        }

        @Override
        public String loadSdkVersion() {
            return Values.SDK_VERSION;
        }
    }

    /** The Smaato SDK (com.smaato.sdk). */
    static final class SmaatoTask extends AdBase {
        SmaatoTask(String tag, IAgent agent) {
            super(tag, agent, SmaatoSdk.class);
        }

        @Override
        public String loadSdkVersion() {
            return SmaatoSdk.getVersion();
        }
    }
}
