/*
 * Performs the one-time startup of the core on whatever thread runs it. It builds the core's
 * collaborators in dependency order, wires listener bridges back into the core, and then marks the
 * core initialized. Every step sits in one try block, so a throwable from any step skips the
 * remaining setup, is passed to ErrorReporter, and notifyInitFinished is called with false. The
 * forwarders, ConfigChecker, StartupCallback and ReportCallback all receive this runnable and
 * reach the core through its core field. Log and error texts are stored encoded and restored by
 * decodeString where they are used.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecLogLevel;

final class StartupRunnable extends SafeRunnable {
    private static char decodeKey1;
    private static char decodeKey2;
    private static char decodeKey3;
    private static char decodeKey4;
    private static int counterC = 0;
    private static int counterB = 1;
    private Application application;
    private String appKey;
    /**
     * Package-visible so the bridge objects created in safeRun can reach the core through this
     * runnable.
     */
    final TracebackCore core;
    private Activity activity;
    private String userId;
    private DralatecLogLevel logLevel;
    /**
     * collectAdvertisingId and sendAttributionData go to the user manager; validateVersions goes
     * to both the user manager and AdManager2; loadConnectorsAfterConfig goes only to AdManager2.
     */
    private boolean collectAdvertisingId;
    private boolean validateVersions;
    private boolean sendAttributionData;
    private boolean loadConnectorsAfterConfig;
    /**
     * testMode is applied to the core, read back for AppInfo.init and, when set, triggers an extra
     * debug log line.
     */
    private boolean testMode;

    StartupRunnable(TracebackCore core, DralatecLogLevel logLevel, String appKey, Application application, boolean testMode, Activity activity, boolean collectAdvertisingId, boolean validateVersions, boolean sendAttributionData, boolean loadConnectorsAfterConfig, String userId) {
        this.core = core;
        this.logLevel = logLevel;
        this.appKey = appKey;
        this.application = application;
        this.testMode = testMode;
        this.activity = activity;
        this.collectAdvertisingId = collectAdvertisingId;
        this.validateVersions = validateVersions;
        this.sendAttributionData = sendAttributionData;
        this.loadConnectorsAfterConfig = loadConnectorsAfterConfig;
        this.userId = userId;
    }

    @Override
    public final void safeRun() {
        try {
            // The log level is set before any of the logging below runs.
            TracebackCore.setLogLevel(this.core, this.logLevel);
            this.core.setDebugWarningPending(true);
            Logger.logInfo(decodeString("\u2b85\u2a76\u1316\u7ce0\ueba0\u58c5\u21bb\u0512\uea59\u9fc4\u8baa\ube01\ufdb0\ue53b\u3f5a\ua39e\u6c1f\uaaf4").intern(), decodeString("\u73fd\udaff\ub24f\u1e93\u735b\u7ee7\u529a\u5158\u74fa\u2b89\ucd62\ube94\ud4dd\u7499\u3ecb\u6da2\u993a\u012f\u7993\ud27a\ucd62\ube94\uf569\u52fa\uef9e\ubf48\u1a73\u858b\u06e3\u1608\u63aa\uaea0").intern() + this.appKey);
            ServiceLocator.getInstance(this.application.getApplicationContext()).initialize();
            TracebackCore.setTestMode(this.core, this.testMode);
            if (this.testMode) {
                Logger.logDebug(decodeString("\u2b85\u2a76\u1316\u7ce0\ueba0\u58c5\u21bb\u0512\uea59\u9fc4\u8baa\ube01\ufdb0\ue53b\u3f5a\ua39e\u6c1f\uaaf4").intern(), decodeString("\u39b9X\u6534\u0528\u41a7\u46f4\u21f2\u9cd8\ud2bd\ud041\ue291\u7d1a\udcaa\u6489\uf1b9\uf966\u63aa\uaea0\ucd62\ube94\ud4dd\u7499\u21bb\u0512\uea59\u9fc4\u103d\u154f\uc1d3\u82ff\uf008\ued7f\u0841\uec87\ube19\u5a07\uc1d3\u82ff\uc71a\ud5b0").intern());
            }
            // Only probes whether the named class can be loaded; any failure, including a missing
            // class, is swallowed and startup continues.
            try {
                Class.forName(decodeString("\u2d05\ub771\udb06\u8e25\ufab4\uab9d\u2689\u1190\u20c8\ua1c7\u3bf7\ub37d\u0b70\u44a7\ueeff\u89bf\uf668\uc03e\ub8b1\u34da\u54fc\ubbc0").intern());
            } catch (Throwable e) {
            }
            if (this.activity != null) {
                DeviceInfo.refreshScreenInfo(this.activity);
            } else {
                DeviceInfo.initScreenInfo(this.application);
            }
            // The user manager gets the key and flags here, before the event listener that is
            // built from it.
            TracebackCore.getUserManager(this.core).setAppKey(this.appKey);
            TracebackCore.getUserManager(this.core).setCollectAdvertisingId(this.collectAdvertisingId);
            TracebackCore.getUserManager(this.core).setValidateVersions(this.validateVersions);
            TracebackCore.getUserManager(this.core).setSendAttribution(this.sendAttributionData);
            // The components below receive the application context rather than the activity, and
            // the same context is stored on the core for later use, for example by
            // SessionEventForwarder.
            Context applicationContext = this.application.getApplicationContext();
            TracebackCore.setAppContext(this.core, applicationContext);
            TracebackCore.setEnvironment(this.core, new Environment(applicationContext));
            // The key-value store is named by the extra data store, so the extra data store must
            // already be set on the core.
            TracebackCore.setKeevaStore(this.core, new KeevaStore(applicationContext, TracebackCore.getExtraDataStore(this.core).getStoreName(), ""));
            // AppInfo needs the environment and the extra data store, so it is initialized only
            // after both exist.
            AppInfo.getInstance().init(applicationContext, TracebackCore.getEnvironment(this.core), TracebackCore.getExtraDataStore(this.core), TracebackCore.isTestMode(this.core));
            TracebackCore.setResourceLoader(this.core, new ResourceLoader(applicationContext, TracebackCore.getEnvironment(this.core), TracebackCore.getExtraDataStore(this.core).getConnectorsUrl()));
            String versionName = AppInfoReporter.getVersionName(applicationContext);
            // The ConfigChecker is registered before tracking starts, so it is in place when
            // configuration arrives. It notifies the core that configuration is done and shuts the
            // core down unless the rule check passes for this version name.
            AppInfo.getInstance().setListener(new ConfigChecker(this, versionName));
            AppInfo.getInstance().track(TracebackCore.getResourceLoader(this.core));
            TracebackCore.moveSequenceNumber(this.core, applicationContext);
            // The event listener depends on the user manager and the extra data store set above,
            // and it is told whether an activity was supplied.
            TracebackCore.setEventListener(this.core, new EventListener(applicationContext, TracebackCore.getUserManager(this.core), TracebackCore.getExtraDataStore(this.core), this.activity != null, versionName));
            if (this.core.isDebugMode()) {
                TracebackCore.getEventListener(this.core).addEventListener(new SessionEventForwarder(this));
            }
            TracebackCore.getEventListener(this.core).addForbiddenAction(new StartupCallback(this));
            // The tracker manager is built from the event listener, so it must come after that
            // listener.
            TracebackCore.setTrackerManager(this.core, TrackerFactory.create(applicationContext, TracebackCore.getEventListener(this.core)));
            TracebackCore.moveAttributionValues(this.core, applicationContext);
            // Status reports from the hub go to ReportCallback, which sends them as events through
            // the event listener created above.
            StatusHub statusHub = new StatusHub(new ReportCallback(this));
            // AdManager2 takes the resource loader, event listener and status hub, so it is
            // created only after all three. The three bridges below then route its callbacks to
            // whatever listeners the core holds at the time of each call.
            TracebackCore.setAdManager(this.core, new AdManager2(applicationContext, TracebackCore.getResourceLoader(this.core), TracebackCore.getEventListener(this.core), this.validateVersions, versionName, this.loadConnectorsAfterConfig, statusHub));
            TracebackCore.getAdManager(this.core).addAdListener(new AdListenerForwarder(this));
            TracebackCore.getAdManager(this.core).addConnectorStatusListener(new ConnectorStatusForwarder(this));
            TracebackCore.getAdManager(this.core).setCustomData(new AdsCustomDataProvider(this));
            Logger.logDebugForced(decodeString("\u2b85\u2a76\u1316\u7ce0\ueba0\u58c5\u21bb\u0512\uea59\u9fc4\u8baa\ube01\ufdb0\ue53b\u3f5a\ua39e\u6c1f\uaaf4").intern(), decodeString("\uebbc\ud353\ub183\u5b79\u876a\u97e2\udb06\u8e25\u0e6a\uf61d\ub8b1\u34da\ud4dd\u7499\u607b\u0f29\u8e41\u0918\u613f\u25cb").intern() + TracebackCore.getExtraDataStore(this.core).getBaseUrl());
            Context context;
            // The user id is applied with the activity as context when one was given, otherwise
            // with the application context; hasActivity records the same choice.
            if (this.activity != null) {
                context = this.activity;
            } else {
                int i = counterB + 105;
                counterC = i % 128;
                boolean z = i % 2 != 0;
                context = applicationContext;
            }
            boolean hasActivity;
            if (this.activity != null) {
                int i = counterB + 61;
                counterC = i % 128;
                boolean z = i % 2 != 0;
                hasActivity = true;
            } else {
                hasActivity = false;
            }
            TracebackCore.applyUserId(this.core, context, this.userId, hasActivity);
            if (this.sendAttributionData) {
                int i = counterB + 119;
                counterC = i % 128;
                boolean z = i % 2 != 0;
                TracebackCore.getTrackerManager(this.core).start(applicationContext);
            }
            // The battery receiver is registered with the application context.
            TracebackCore.registerBatteryReceiver(this.core, applicationContext);
            // Marking the core initialized is the last setup step, so isInitialized can read back
            // true only when every step above has completed.
            TracebackCore.markInitialized(this.core);
            TracebackCore.notifyInitFinished(this.core, TracebackCore.isInitialized(this.core));
        } catch (Throwable th2) {
            ErrorReporter.report(decodeString("\u2b85\u2a76\u1316\u7ce0\ueba0\u58c5\u21bb\u0512\uea59\u9fc4\u8baa\ube01\ufdb0\ue53b\u3f5a\ua39e\u6c1f\uaaf4").intern(), decodeString("\u4f2a\u43b9\u5cdd\uc6fe\u9bd7\ud8c8\uc1d3\u82ff\uf0b1\ud7d7\u1f25\u1372\ub24f\u1e93\u735b\u7ee7\u0841\uec87\u6661\u471d\u6c80\u5b44\u6a8c\u213a").intern(), th2, true, false, true);
            TracebackCore.notifyInitFinished(this.core, false);
        }
    }

    // Restores an obfuscated string constant; the first decoded char holds the length.
    private static String decodeString(String str) {
        // A null string stays null here, so the cast passes and encoded.length throws
        // NullPointerException.
        Object source = str;
        if (str != null) {
            int i = counterC + 97;
            counterB = i % 128;
            boolean z = i % 2 != 0;
            source = str.toCharArray();
        }
        char[] encoded = (char[]) source;
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        int index = 0;
        // Chars are taken in pairs, so the encoded string must have an even length; with an odd
        // length, encoded[index + 1] runs past the end.
        while (index < encoded.length) {
            int i3 = counterC + 73;
            counterB = i3 % 128;
            boolean z2 = i3 % 2 != 0;
            pair[0] = encoded[index];
            pair[1] = encoded[index + 1];
            // Each pair is deciphered in place with the four static key chars; decodeKey2 is
            // passed before decodeKey1.
            XteaCipher.decipher(pair, decodeKey2, decodeKey1, decodeKey3, decodeKey4);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
            index += 2;
        }
        // decoded[0] holds the count of text chars that follow it. For example, a six-char input
        // whose first decoded char is 4 yields the four chars at indices 1 to 4; a count above the
        // length minus one throws.
        return new String(decoded, 1, decoded[0]);
    }

    static {
        // These keys are assigned during class initialization, which completes before any call to
        // decodeString can run.
        decodeKey1 = (char) 23704;
        decodeKey2 = (char) 63990;
        decodeKey3 = (char) 51807;
        decodeKey4 = (char) 58711;
    }
}
