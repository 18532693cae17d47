package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Thread safe tracker for currently running Activity.
 */
public abstract class ActivityTracker implements RecentTasksListener {
    private static char cipherKey1 = '\ua22f';
    private static char cipherKey3 = '\u6aa0';
    private static char cipherKey2 = '\ua7bc';
    private static char cipherKey4 = '\u18d3';

    /**
     * This is the activity tracker singleton instance.
     */
    private static ActivityTracker instance = null;

    ActivityTracker(byte b) {
        this();
    }

    private ActivityTracker() {
    }

    /**
     * Returns the singleton instance of the activity tracker. Can be used by any class to access
     * information regarding the currently active activity.
     *
     * @return ActivityTracker instance
     */
    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                instance = new ModernActivityTracker((byte) 0);
            } else {
                instance = new LegacyActivityTracker((byte) 0);
                Logger.d(decrypt("").intern(), decrypt("").intern());
            }
        }
        return instance;
    }

    private RecentTasksListener listener;

    public final void setListener(RecentTasksListener listener) {
        this.listener = listener;
    }

    /**
     * This method looks for the current activity and application context. If they haven't been
     * initialized then they will be from the passed parameters.
     *
     * @param application The current application object
     * @param activity    The current activity being displayed
     */
    public abstract void init(Application application, Activity activity);

    protected AppWatcher sessionMonitor;

    /**
     * Check if the application is in the foreground or not.
     *
     * @return true if the app is in the foreground, false if the app is not
     */
    public abstract boolean isAppInForeground();

    /**
     * Returns the current Activity, or null if it is not known.
     */
    public abstract Activity getCurrentActivity();

    boolean changingConfigurations = false;

    /**
     * The set of observers that are notified about activity lifecycle changes.
     */
    private Set<AppStateListener> observers = new HashSet<AppStateListener>();

    private TrackerState trackerState = new TrackerState();

    /**
     * Adds a new {@link AppStateListener}.
     *
     * @param observer the listener to add.
     */
    public final synchronized void addObserver(AppStateListener observer) {
        observers.add(observer);
    }

    /**
     * Removes an {@link AppStateListener}.
     *
     * @param observer the listener to remove.
     */
    public final synchronized void removeObserver(AppStateListener observer) {
        observers.remove(observer);
    }

    /**
     * Get a copy of the currently registered {@link AppStateListener}s.
     *
     * @return a list of the currently registered {@link AppStateListener}.
     */
    protected final synchronized List<AppStateListener> getObservers() {
        List<AppStateListener> result = new ArrayList<AppStateListener>(observers);
        return result;
    }

    @Override
    public final void onTasksChanged() {
        if (listener != null) listener.onTasksChanged();
    }

    @Override
    public final void onTasksCleared() {
        if (listener != null) listener.onTasksCleared();
    }

    /**
     * Decodes an obfuscated string; the first decoded char holds the length.
     */
    private static String decrypt(String encodedText) {
        char[] encoded = encodedText != null ? encodedText.toCharArray() : null;
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        for (int i = 0; i < encoded.length; i += 2) {
            pair[0] = encoded[i];
            pair[1] = encoded[i + 1];
            CharPairCipher.transform(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
        }
        char length = decoded[0];
        return new String(decoded, 1, length);
    }

    @TargetApi(14)
    static final class ModernActivityTracker extends ActivityTracker
            implements Application.ActivityLifecycleCallbacks {
        /**
         * Weak reference to the current activity.
         */
        private WeakReference<Activity> currentActivity;
        private WeakReference<Application> application;

        private ModernActivityTracker() {
            super((byte) 0);
            resumedActivities = new WeakHashMap<Activity, Boolean>();
        }

        private Map<Activity, Boolean> resumedActivities;

        @Override
        public final void init(Application application, Activity activity) {
            synchronized (this) {
                if (this.application == null) {
                    this.application = new WeakReference<Application>(application);
                    Context context = application.getApplicationContext();
                    sessionMonitor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ? new RecentTasksMonitor(context, this)
                            : new TaskWatcher(context, this);
                    if (activity != null) {
                        this.currentActivity = new WeakReference<Activity>(activity);
                        DeviceInfo.refreshScreenInfo(activity);
                        synchronized (this) {
                            resumedActivities.put(activity, true);
                        }
                    }

                    application.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            if (currentActivity != null) {
                return currentActivity.get();
            }
            return null;
        }

        @Override
        public final synchronized boolean isAppInForeground() {
            return resumedActivities.size() > 0;
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            Logger.d(decrypt('\u049d', 0, 30).intern(),
                    decrypt('\0', 30, 18).intern() + activity);
            try {
                this.currentActivity = new WeakReference<Activity>(activity);
                DeviceInfo.refreshScreenInfo(activity);
                for (AppStateListener o : getObservers()) {
                    o.onActivityResumed(activity);
                }
            } catch (Exception ex) {
                ErrorReporter.report(decrypt('\u049d', 0, 30).intern(),
                        decrypt('\ue14d', 48, 26).intern(), ex);
            }
            if (sessionMonitor != null) {
                sessionMonitor.stop();
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            Logger.d(decrypt('\u049d', 0, 30).intern(),
                    decrypt('\u6729', 74, 17).intern() + activity);
            try {
                for (AppStateListener o : getObservers()) {
                    o.onActivityPaused(activity);
                }
            } catch (Exception ex) {
                ErrorReporter.report(decrypt('\u049d', 0, 30).intern(),
                        decrypt('\0', 91, 25).intern(), ex);
            }
            if (sessionMonitor == null) {
                Context context = activity.getApplicationContext();
                sessionMonitor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? new RecentTasksMonitor(context, this)
                        : new TaskWatcher(context, this);
            }
            sessionMonitor.start();
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Logger.d(decrypt('\u049d', 0, 30).intern(),
                    decrypt('\0', 116, 18).intern() + activity);
            try {
                synchronized (ActivityTracker.class) {
                    if (this.currentActivity == null) {
                        WeakReference<Activity> reference = new WeakReference<Activity>(activity);
                        this.currentActivity = reference;
                        DeviceInfo.refreshScreenInfo(activity);
                        ActivityTracker.class.notifyAll();
                    }
                }

                for (AppStateListener o : getObservers()) {
                    o.onActivityCreated(activity, savedInstanceState);
                }
            } catch (Exception ex) {
                ErrorReporter.report(decrypt('\u049d', 0, 30).intern(),
                        decrypt('\0', 134, 26).intern(), ex);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            Logger.d(decrypt('\u049d', 0, 30).intern(),
                    decrypt('\u1046', 160, 18).intern() + activity);
            try {
                if (this.currentActivity == null) {
                    WeakReference<Activity> reference = new WeakReference<Activity>(activity);
                    this.currentActivity = reference;
                    DeviceInfo.refreshScreenInfo(activity);
                }

                synchronized (this) {
                    resumedActivities.put(activity, true);
                }

                for (AppStateListener o : getObservers()) {
                    o.onActivityStarted(activity);
                }

                // Activities with the excluded class name do not trigger foreground notifications.
                if (!activity.getLocalClassName().equals(decrypt('\0', 178, 43).intern())) {
                    synchronized (this) {
                        if (resumedActivities.size() == 1 && !changingConfigurations) {
                            notifyAppReturnedToForeground(activity);
                            Logger.d(decrypt('\u049d', 0, 30).intern(), decrypt('\0', 221, 17).intern());
                        } else {
                            Logger.d(decrypt('\u049d', 0, 30).intern(),
                                    decrypt('\u962f', 238, 16).intern());
                        }
                    }
                }
            } catch (Exception ex) {
                ErrorReporter.report(decrypt('\u049d', 0, 30).intern(),
                        decrypt('\uadc4', 254, 26).intern(), ex);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            Logger.d(decrypt('\u049d', 0, 30).intern(),
                    decrypt('\u51fe', 280, 18).intern() + activity);
            try {
                for (AppStateListener o : getObservers()) {
                    o.onActivityStopped(activity);
                }

                changingConfigurations = activity.isChangingConfigurations();

                int numActivitiesResumed = -1;

                synchronized (this) {
                    if (resumedActivities.containsKey(activity) && !activity.getLocalClassName().equals(decrypt('\0', 178, 43).intern())) {
                        resumedActivities.remove(activity);

                        numActivitiesResumed = resumedActivities.size();
                    }
                }

                if (numActivitiesResumed >= 0) {
                    if (numActivitiesResumed == 0 && !changingConfigurations) {
                        notifyAppSentToBackground(activity);
                        Logger.d(decrypt('\u049d', 0, 30).intern(), decrypt('\0', 298, 17).intern());
                    } else {
                        Logger.d(decrypt('\u049d', 0, 30).intern(),
                                decrypt('\u962f', 238, 16).intern());
                    }
                }
            } catch (Exception ex) {
                ErrorReporter.report(decrypt('\u049d', 0, 30).intern(),
                        decrypt('\u9f91', 315, 26).intern(), ex);
            }
            if (sessionMonitor != null) {
                sessionMonitor.stop();
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Logger.d(decrypt('\u049d', 0, 30).intern(),
                    decrypt('\0', 341, 28).intern() + activity);
            try {
                for (AppStateListener o : getObservers()) {
                    o.onActivitySaveInstanceState(activity, outState);
                }
            } catch (Exception ex) {
                ErrorReporter.report(decrypt('\u049d', 0, 30).intern(),
                        decrypt('\u8d37', 369, 36).intern(), ex);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            Logger.d(decrypt('\u049d', 0, 30).intern(),
                    decrypt('\u49d5', 405, 20).intern() + activity);
            try {
                for (AppStateListener o : getObservers()) {
                    o.onActivityDestroyed(activity);
                }
            } catch (Exception ex) {
                ErrorReporter.report(decrypt('\u049d', 0, 30).intern(),
                        decrypt('\0', 425, 28).intern(), ex);
            }
        }

        private void notifyAppSentToBackground(Activity activity) {
            for (AppStateListener o : getObservers()) {
                o.onAppSentToBackground(activity);
            }
        }

        private void notifyAppReturnedToForeground(Activity activity) {
            for (AppStateListener o : getObservers()) {
                o.onAppReturnedToForeground(activity);
            }
        }

        private static char[] keyTable = {};

        private static long decodeKey = -3594909963547952203L;

        ModernActivityTracker(byte b) {
            this();
        }

        /**
         * Decodes an obfuscated string from the key table.
         */
        private static String decrypt(char key, int offset, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (int) (keyTable[offset + i] ^ i * decodeKey ^ key);
            }
            return new String(chars);
        }
    }

    static final class LegacyActivityTracker extends ActivityTracker {
        LegacyActivityTracker(byte b) {
            this();
        }

        private Context context;

        private LegacyActivityTracker() {
            super((byte) 0);
        }

        @Override
        public final synchronized void init(Application application, Activity activity) {
            if (application != null) {
                this.context = application.getApplicationContext();
            } else if (activity != null){
                this.context = activity.getApplicationContext();
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            return null;
        }

        @Override
        public final boolean isAppInForeground() {
            ActivityManager activityManager =
                    (ActivityManager) context.getSystemService(decrypt(new int[]{}, 8).intern());
            List<ActivityManager.RunningAppProcessInfo> appProcesses =
                    activityManager.getRunningAppProcesses();
            if (appProcesses == null) {
                return false;
            }
            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }

        private static int[] keyTable = {};

        /**
         * Decodes an obfuscated string packed as pairs of ints, four chars per pair.
         */
        private static String decrypt(int[] data, int length) {
            int n;
            char[] block = new char[4];
            char[] result = new char[data.length << 1];
            int[] key = keyTable.clone();
            for (int i = 0; i < data.length; i += 2) {
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                block[2] = (char) (data[i + 1] >> 16);
                block[3] = (char) data[i + 1];
                CharBlockCipher.transform(block, key, false);
                n = (i << 1);
                result[n] = block[0];
                result[n + 1] = block[1];
                result[n + 2] = block[2];
                result[n + 3] = block[3];
            }
            return new String(result, 0, length);
        }
    }

}
