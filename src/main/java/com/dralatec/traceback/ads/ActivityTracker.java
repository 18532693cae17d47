/*
 * Tracks the app's current Activity and whether the app is in the foreground. The first
 * getInstance call picks one of two nested implementations by SDK level. On API 14 and up,
 * lifecycle callbacks keep a weak map of started activities, forward every event to the registered
 * AppStateListeners, and raise foreground or background notifications when the map grows from zero
 * to one entry or drops to zero, unless a configuration change is under way. The same
 * implementation starts a task monitor on pause and stops it on resume, and the monitor's task
 * events are passed on to one RecentTasksListener. Below API 14, foreground state comes from
 * ActivityManager's process list. Log and error texts are decoded at runtime from encoded tables.
 */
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
    /**
     * The four chars together form the key that the outer decrypt passes to XteaCipher.decipher,
     * so changing any one of them changes every string it decodes.
     */
    private static char cipherKey1 = '\ua22f';
    private static char cipherKey3 = '\u6aa0';
    private static char cipherKey2 = '\ua7bc';
    private static char cipherKey4 = '\u18d3';

    /**
     * This is the activity tracker singleton instance.
     */
    private static ActivityTracker instance = null;

    /**
     * Package-visible constructor for the nested subclasses, which call it with a dummy byte that
     * is ignored; it just delegates to the private constructor.
     */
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
        // The method is static synchronized, so the check and the creation run under the class
        // lock and at most one instance is ever built. The SDK level is tested only on that first
        // call, and later calls return the same object. init is not called here; on the legacy
        // path, context is set only by init, so init has to run before isAppInForeground.
        if (instance == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                instance = new ModernActivityTracker((byte) 0);
            } else {
                instance = new LegacyActivityTracker((byte) 0);
                // The tag and message are decoded by the outer decrypt and interned before being
                // logged at debug level.
                Logger.logDebugNoFlag(decrypt("\ub4c3\u029c\u7080\u9eed\ubb44\udbed\uaf8f\u8708\ueb52\ufa91\ub69d\u2095\ud63b\ue3cf\uc00c\ucc0f").intern(),
                        decrypt("\u80cc\uf3bb\u60ca\ud230\u0ef2\u946a\u3bf3\ucc4e\u2210\u6d2f\uc81c\ucf09\u7645\ub77e\u653d\u36f5\uea88\u78e2\u398c\u1de4\u01cc\ue1db\u1808\u0b7e\ue23e\uefee\u6880\ud00b\u9835\ue9a6\uc3d7\uc946\ue23e\uefee\uf41a\u6894\u3e00\u1558\u49cd\ud1d5\u8200\uf5a6\u9835\ue9a6\u1808\u0b7e\u1946\ud112\u46c7\u79a9\uf825\u85df\u63f4\u125c\ubfc4\u35ab\u01cc\ue1db\u862f\u7a06\u0f28\u65e4\u7c3c\u9095").intern());
            }
        }
        return instance;
    }

    /**
     * Holds at most one receiver for task events; setListener replaces any earlier one, and while
     * it is null onTasksChanged and onTasksCleared do nothing.
     */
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

    /**
     * Only ModernActivityTracker sets this, in init or on the first onActivityPaused; it is a
     * RecentTasksMonitor from API 23 (M) and a TaskWatcher below that, and both get this tracker
     * as their listener.
     */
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

    /**
     * Written in onActivityStopped and read in onActivityStarted, so it carries a stop's
     * configuration-change flag over to the next start. On rotation, the old instance stops with
     * the flag true, which blocks the background notification, and the new instance's start then
     * sees true, which blocks a foreground notification. The value stays as it is until the next
     * stop.
     */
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
        // The backing set is a HashSet, so adding an observer that is already registered leaves it
        // unchanged, and equality follows the observer's equals/hashCode.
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
        // The copy is made under the instance lock so the notification loops iterate without
        // holding it. An observer may add or remove observers during a callback without disturbing
        // the loop, but one removed mid-loop still gets the current event.
        List<AppStateListener> result = new ArrayList<AppStateListener>(observers);
        return result;
    }

    @Override
    public final void onTasksChanged() {
        // Called by the session monitor, which received this tracker as its listener when it was
        // created.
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
        // Runs each pair of encoded chars through XteaCipher.decipher with the four static key
        // chars. The first decoded char is the length of the text, and the returned string is the
        // chars after it. For example, 16 encoded chars give 8 pairs, and at most 15 of the
        // decoded chars can be returned. A null argument fails with NullPointerException at
        // encoded.length.
        char[] encoded = encodedText != null ? encodedText.toCharArray() : null;
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        // The step of two reads encoded[i + 1], so the encoded text must have an even length or
        // the last pair throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < encoded.length; i += 2) {
            pair[0] = encoded[i];
            pair[1] = encoded[i + 1];
            XteaCipher.decipher(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
        }
        char length = decoded[0];
        // Throws if the decoded length char exceeds the number of chars that follow it.
        return new String(decoded, 1, length);
    }

    /**
     * The annotation tells lint that ActivityLifecycleCallbacks is API 14 only; getInstance builds
     * this class only at ICE_CREAM_SANDWICH or above.
     */
    @TargetApi(14)
    static final class ModernActivityTracker extends ActivityTracker
            implements Application.ActivityLifecycleCallbacks {
        /**
         * Weak reference to the current activity.
         */
        private WeakReference<Activity> currentActivity;
        /**
         * Both references are weak, so the tracker never keeps an activity or the application
         * alive, and getCurrentActivity can return null after collection. A non-null application
         * field also marks that init has already run.
         */
        private WeakReference<Application> application;

        private ModernActivityTracker() {
            super((byte) 0);
            // As the keys of a WeakHashMap, activities drop out of the map once they are garbage
            // collected, even if no stop callback removed them.
            resumedActivities = new WeakHashMap<Activity, Boolean>();
        }

        /**
         * Despite its name, this is used as the set of started activities: the value is always
         * true, entries are added in init and onActivityStarted and removed in onActivityStopped,
         * and all access is under this instance's lock.
         */
        private Map<Activity, Boolean> resumedActivities;

        @Override
        public final void init(Application application, Activity activity) {
            // Only the first call with a null application field does anything, so repeated init
            // calls are ignored. The application argument must not be null on that call. An
            // activity passed in is counted as started at once, so isAppInForeground returns true
            // before any callback arrives. The callbacks are registered last, after the state is
            // set up.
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
                        // This lock is already held by the enclosing block; Java monitors are
                        // reentrant, so this adds no extra locking.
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
            // Returns null when no activity has been recorded yet or when the recorded one has
            // been garbage collected.
            if (currentActivity != null) {
                return currentActivity.get();
            }
            return null;
        }

        @Override
        public final synchronized boolean isAppInForeground() {
            // Counts only tracked activities still in the weak map; activities excluded by class
            // name in onActivityStarted never count.
            return resumedActivities.size() > 0;
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            Logger.logDebugNoFlag(decrypt('\u049d', 0, 30).intern(),
                    decrypt('\0', 30, 18).intern() + activity);
            try {
                // A resumed activity always becomes the current one, unlike onActivityCreated and
                // onActivityStarted, which set it only when none has been recorded.
                this.currentActivity = new WeakReference<Activity>(activity);
                DeviceInfo.refreshScreenInfo(activity);
                for (AppStateListener o : getObservers()) {
                    o.onActivityResumed(activity);
                }
            } catch (Exception ex) {
                ErrorReporter.report(decrypt('\u049d', 0, 30).intern(),
                        decrypt('\ue14d', 48, 26).intern(), ex);
            }
            // Stopping the monitor is outside the try, so it runs even if an observer threw; it
            // pairs with the start call in onActivityPaused.
            if (sessionMonitor != null) {
                sessionMonitor.stop();
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            Logger.logDebugNoFlag(decrypt('\u049d', 0, 30).intern(),
                    decrypt('\u6729', 74, 17).intern() + activity);
            try {
                for (AppStateListener o : getObservers()) {
                    o.onActivityPaused(activity);
                }
            } catch (Exception ex) {
                ErrorReporter.report(decrypt('\u049d', 0, 30).intern(),
                        decrypt('\0', 91, 25).intern(), ex);
            }
            // Creates the monitor if none exists yet, with the same API 23 split as init. The
            // start call sits outside the try, so observer failures never keep the monitor from
            // starting.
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
            Logger.logDebugNoFlag(decrypt('\u049d', 0, 30).intern(),
                    decrypt('\0', 116, 18).intern() + activity);
            try {
                // Guarded by the class monitor rather than the instance lock so that notifyAll can
                // wake any thread waiting on ActivityTracker.class for the first activity to
                // appear; only the first created activity is recorded.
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
            Logger.logDebugNoFlag(decrypt('\u049d', 0, 30).intern(),
                    decrypt('\u1046', 160, 18).intern() + activity);
            try {
                if (this.currentActivity == null) {
                    WeakReference<Activity> reference = new WeakReference<Activity>(activity);
                    this.currentActivity = reference;
                    DeviceInfo.refreshScreenInfo(activity);
                }

                // The activity's local class name is compared with one decoded name. An activity
                // with that name is never put in the map, so it neither counts toward the
                // foreground state nor triggers foreground notifications, but observers still
                // receive its onActivityStarted.
                boolean counted = !activity.getLocalClassName().equals(decrypt('\0', 178, 43).intern());
                synchronized (this) {
                    if (counted) resumedActivities.put(activity, true);
                }

                for (AppStateListener o : getObservers()) {
                    o.onActivityStarted(activity);
                }

                // Activities with the excluded class name do not trigger foreground notifications.
                if (counted) {
                    synchronized (this) {
                        // A size of 1 right after the put means this start took the count from
                        // zero to one. For example, starting A alone gives size 1 and a foreground
                        // notification, while starting B while A is still started gives size 2, so
                        // only the else-branch message is logged. A pending configuration change
                        // also leads to the else branch.
                        if (resumedActivities.size() == 1 && !changingConfigurations) {
                            notifyAppReturnedToForeground(activity);
                            Logger.logDebugNoFlag(decrypt('\u049d', 0, 30).intern(), decrypt('\0', 221, 17).intern());
                        } else {
                            Logger.logDebugNoFlag(decrypt('\u049d', 0, 30).intern(),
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
            Logger.logDebugNoFlag(decrypt('\u049d', 0, 30).intern(),
                    decrypt('\u51fe', 280, 18).intern() + activity);
            try {
                for (AppStateListener o : getObservers()) {
                    o.onActivityStopped(activity);
                }

                // Updated before the map is changed, so the background check below uses this
                // stop's own flag.
                changingConfigurations = activity.isChangingConfigurations();

                // A value of -1 marks an activity that was not tracked, either because its name
                // was excluded or because it was never started; in that case nothing is notified
                // or logged.
                int numActivitiesResumed = -1;

                synchronized (this) {
                    // Checks the same excluded class name as onActivityStarted; since such
                    // activities are never put in the map, the containsKey test alone already
                    // rules them out.
                    if (resumedActivities.containsKey(activity) && !activity.getLocalClassName().equals(decrypt('\0', 178, 43).intern())) {
                        resumedActivities.remove(activity);

                        numActivitiesResumed = resumedActivities.size();
                    }
                }

                if (numActivitiesResumed >= 0) {
                    // For example, with A and B started, stopping B leaves 1 and only logs, and
                    // stopping A then leaves 0 and sends the background notification, unless that
                    // stop came from a configuration change.
                    if (numActivitiesResumed == 0 && !changingConfigurations) {
                        notifyAppSentToBackground(activity);
                        Logger.logDebugNoFlag(decrypt('\u049d', 0, 30).intern(), decrypt('\0', 298, 17).intern());
                    } else {
                        Logger.logDebugNoFlag(decrypt('\u049d', 0, 30).intern(),
                                decrypt('\u962f', 238, 16).intern());
                    }
                }
            } catch (Exception ex) {
                ErrorReporter.report(decrypt('\u049d', 0, 30).intern(),
                        decrypt('\u9f91', 315, 26).intern(), ex);
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Logger.logDebugNoFlag(decrypt('\u049d', 0, 30).intern(),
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
            Logger.logDebugNoFlag(decrypt('\u049d', 0, 30).intern(),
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

        /**
         * Loops over a snapshot from getObservers and has no catch of its own; an exception thrown
         * by an observer is caught in onActivityStopped, and the remaining observers are skipped.
         */
        private void notifyAppSentToBackground(Activity activity) {
            for (AppStateListener o : getObservers()) {
                o.onAppSentToBackground(activity);
            }
        }

        /**
         * Called only from onActivityStarted inside the instance lock, so observers run while that
         * lock is held.
         */
        private void notifyAppReturnedToForeground(Activity activity) {
            for (AppStateListener o : getObservers()) {
                o.onAppReturnedToForeground(activity);
            }
        }

        /**
         * Encoded chars for the nested decrypt; each string is a slice chosen by an offset and a
         * length, and several call sites share the same slice.
         */
        private static char[] keyTable = {
                '\u04c9', '\u3f5a', '\u7396', '\ub7e1', '\uea2c', '\u2e76', '\u62c2', '\ua50d', '\ud95e', '\u1d8d',
                '\u51e0', '\u943e', '\uc884', '\u0cde', '\u4715', '\u7b47', '\ubfae', '\uf3ec', '\u364e', '\u6a84',
                '\uaed0', '\ue130', '\u256a', '\u598a', '\u9c17', '\ud051', '\u149c', '\u48e1', '\u8334', '\uc76e',
                'o', '\u3bdb', '\u772b', '\ub37c', '\ueea0', '\u2ae0', '\u6648', '\ua19a', '\udddc', '\u1924',
                '\u5540', '\u90a2', '\ucc0f', '\u0844', '\u438b', '\u7ffe', '\ubb34', '\uf725', '\ue108', '\uda8a',
                '\u9655', '\u523d', '\u0feb', '\ucbe4', '\u871a', '\u40d0', '\u3cc5', '\uf87f', '\ub431', '\u71cb',
                '\u2d52', '\ue908', '\ua2c2', '\u9ea0', '\u5a74', '\u163c', '\ud38e', '\u8f70', '\u4b0c', '\u04e7',
                '\uc0b6', '\ubc63', '\u79d0', '\u3584', '\u6746', '\u5cf2', '\u1002', '\ud455', '\u8989', '\u4dc9',
                '\u0161', '\uc6b3', '\ubaf5', '\u7e0d', '\u326b', '\uf78f', '\uab20', '\u6f6b', '\u24aa', '\u18d6',
                '\udc59', 'E', '\u3bc7', '\u7718', '\ub370', '\ueea6', '\u2aa9', '\u6657', '\ua19d', '\udd88',
                '\u1932', '\u557c', '\u9086', '\ucc1f', '\u0845', '\u438f', '\u7fed', '\ubb39', '\uf771', '\u32c3',
                '\u6e3f', '\uaa45', '\ue5ac', '\u21fd', '\u5d26', '\u989c', 'o', '\u3bdb', '\u772b', '\ub37c',
                '\ueea0', '\u2ae0', '\u6648', '\ua19a', '\udddc', '\u1924', '\u5551', '\u90b5', '\ucc19', '\u0850',
                '\u4392', '\u7ffe', '\ubb34', '\uf725', 'E', '\u3bc7', '\u7718', '\ub370', '\ueea6', '\u2aa9',
                '\u6657', '\ua19d', '\udd88', '\u1932', '\u557c', '\u9086', '\ucc1f', '\u0845', '\u438f', '\u7fed',
                '\ubb39', '\uf771', '\u32c3', '\u6e2c', '\uaa56', '\ue5bc', '\u21ef', '\u5d37', '\u989d', '\ud4c9',
                '\u1029', '\u2b9d', '\u676d', '\ua33a', '\ufee6', '\u3aa6', '\u760e', '\ub1dc', '\ucd9a', '\u0962',
                '\u4507', '\u80f5', '\udc5b', '\u1805', '\u53d4', '\u6fb8', '\uab72', '\ue763', 'c', '\u3bda',
                '\u7707', '\ub331', '\ueea1', '\u2ae7', '\u6657', '\ua187', '\uddd1', '\u196e', '\u5576', '\u90e9',
                '\ucc0c', '\u085d', '\u4387', '\u7fe2', '\ubb35', '\uf777', '\u3294', '\u6e3a', '\uaa4a', '\ue5b0',
                '\u21fa', '\u5d3a', '\u98a8', '\ud4c1', '\u1003', '\u4c6e', '\u87a9', '\uc3f3', '\uff66', '\u3a99',
                '\u76cf', '\ub22d', '\uee73', '\u29fe', '\u6517', '\ua15d', '\udcb7', '\u18e5', '\u5421', '\u8f89',
                '\ucbcb', 'A', '\u3bc5', '\u771a', '\ub33f', '\ueebd', '\u2ae7', '\u661e', '\ua195', '\uddc7',
                '\u192f', '\u5577', '\u90a0', '\ucc0e', '\u085e', '\u4393', '\u7ff5', '\ubb34', '\u9661', '\uadf5',
                '\ue165', '\u2543', '\u788f', '\ubcc7', '\uf065', '\u37b9', '\u4ba7', '\u8f11', '\uc355', '\u0689',
                '\u5a3d', '\u9e79', '\ud5ac', '\ue99a', '\uad81', '\u9603', '\udadc', '\u1eb4', '\u4362', '\u876d',
                '\ucb93', '\u0c59', '\u704c', '\ub4f6', '\uf8b8', '\u3d42', '\u61db', '\ua581', '\uee4b', '\ud229',
                '\u16fd', '\u5ab5', '\u9f07', '\uc3f8', '\u0794', '\u487c', '\u8c38', '\uf0f3', '\u3559', '\u790d',
                '\u5191', '\u6a25', '\u26d5', '\ue282', '\ubf5e', '\u7b1e', '\u37b6', '\uf064', '\u8c22', '\u48da',
                '\u04bf', '\uc14d', '\u9ded', '\u59bf', '\u1268', '\u2e00', '\ueaca', '\ua6db', 'A', '\u3bc5',
                '\u771a', '\ub33f', '\ueebd', '\u2ae7', '\u661e', '\ua191', '\uddc9', '\u193e', '\u5579', '\u90a0',
                '\ucc0e', '\u085e', '\u4393', '\u7ff5', '\ubb34', '\u9fd4', '\ua456', '\ue889', '\u2ce1', '\u7137',
                '\ub538', '\uf9c6', '\u3e0c', '\u4219', '\u86a3', '\ucaed', '\u0f17', '\u538e', '\u97d4', '\udc1e',
                '\ue07c', '\u24a8', '\u68e0', '\uad52', '\uf1ad', '\u35c1', '\u7a27', '\ube6f', '\uc2a2', '\u070c',
                '\u4b58', 'o', '\u3bdb', '\u772b', '\ub37c', '\ueea0', '\u2ae0', '\u6648', '\ua19a', '\udddc',
                '\u1924', '\u5541', '\u90a6', '\ucc0a', '\u0854', '\u43af', '\u7ff5', '\ubb23', '\uf771', '\u32db',
                '\u6e01', '\uaa47', '\ue5bc', '\u21dd', '\u5d37', '\u9899', '\ud4d9', '\u1007', '\u4c37', '\u8d72',
                '\ub6f0', '\ufa2f', '\u3e47', '\u6391', '\ua79e', '\ueb60', '\u2caa', '\u50bf', '\u9405', '\ud84b',
                '\u1db1', '\u4128', '\u8572', '\uceb8', '\uf2da', '\u360e', '\u7a46', '\ubff4', '\ue30b', '\u2772',
                '\u6898', '\uacdc', '\ud03d', '\u15a1', '\u59e9', '\u9d21', '\uc141', '\u0a95', '\u4ed5', '\u7264',
                '\ub78f', '\ufbe3', '\u3f03', '\u6349', '\ua4ed', '\u49ba', '\u720e', '\u3efe', '\ufaa9', '\ua775',
                '\u6335', '\u2f9d', '\ue84f', '\u9409', '\u50f1', '\u1c83', '\ud977', '\u85da', '\u4190', '\u0a41',
                '\u3621', '\uf2fc', '\ubeb5', '\u7b0b', '\u279a', 'E', '\u3bc7', '\u7718', '\ub370', '\ueea6',
                '\u2aa9', '\u6657', '\ua19d', '\udd88', '\u1932', '\u557c', '\u9086', '\ucc1f', '\u0845', '\u438f',
                '\u7fed', '\ubb39', '\uf771', '\u32c3', '\u6e2b', '\uaa41', '\ue5aa', '\u21fa', '\u5d31', '\u9897',
                '\ud4d4', '\u1007', '\u4c73'
        };

        /**
         * Multiplied by the char index in decrypt, so each position in a slice uses a different
         * mask; only the low 16 bits of each product affect the result.
         */
        private static long decodeKey = -3594909963547952203L;

        ModernActivityTracker(byte b) {
            this();
        }

        /**
         * Decodes an obfuscated string from the key table.
         */
        private static String decrypt(char key, int offset, int length) {
            // Each output char is keyTable[offset + i] XOR (i * decodeKey) XOR key, worked out in
            // long arithmetic and cut to its low 16 bits by the char cast. At i = 0 the product is
            // zero, so the first char depends only on the table entry and key. offset + length
            // must not exceed the table size.
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (int) (keyTable[offset + i] ^ i * decodeKey ^ key);
            }
            return new String(chars);
        }
    }

    /**
     * Used below API 14. It registers no lifecycle callbacks, so observers are never notified, no
     * monitor is created, getCurrentActivity returns null, and the foreground state is polled from
     * ActivityManager.
     */
    static final class LegacyActivityTracker extends ActivityTracker {
        LegacyActivityTracker(byte b) {
            this();
        }

        /**
         * Holds the application context, never an activity, so no activity is kept alive.
         */
        private Context context;

        private LegacyActivityTracker() {
            super((byte) 0);
        }

        @Override
        public final synchronized void init(Application application, Activity activity) {
            // The application is preferred over the activity, and every call overwrites the
            // context. If both arguments are null, the field keeps its earlier value, which is
            // null before any successful call.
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
            // The system service name is decoded by the int-based decrypt; context must already be
            // set by init.
            ActivityManager activityManager =
                    (ActivityManager) context.getSystemService(decrypt(new int[]{-145916546, 2046442180, -420402637, 355158408}, 8).intern());
            List<ActivityManager.RunningAppProcessInfo> appProcesses =
                    activityManager.getRunningAppProcesses();
            // getRunningAppProcesses can return null, and that case is reported as not in the
            // foreground.
            if (appProcesses == null) {
                return false;
            }
            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                // Matches only a process whose name equals the package name exactly and whose
                // importance is IMPORTANCE_FOREGROUND; a process named with a suffix after the
                // package name is not matched.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Key words for BlockCipher.processBlock; decrypt clones this array on every call, so
         * nothing processBlock does with its key array reaches this shared table.
         */
        private static int[] keyTable = {-71143083, -1702404987, -381410924, -1235361933, -1262829320, 1889767962,
                -23450587, -1824495864, 1233887730, 1325957268, -1943869657, 1337329243, 982136194, -1538442048,
                -1452048735, 1045579265, -271256207, 1764345889};

        /**
         * Decodes an obfuscated string packed as pairs of ints, four chars per pair.
         */
        private static String decrypt(int[] data, int length) {
            int n;
            char[] block = new char[4];
            // Each int packs two chars, the high 16 bits and then the low 16 bits, so the output
            // holds twice as many chars as there are ints; four ints give two blocks and eight
            // chars. The data length must be even.
            char[] result = new char[data.length << 1];
            int[] key = keyTable.clone();
            for (int i = 0; i < data.length; i += 2) {
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                block[2] = (char) (data[i + 1] >> 16);
                block[3] = (char) data[i + 1];
                BlockCipher.processBlock(block, key, false);
                // Each int yields two chars, so the output index is twice the input index; for
                // example, the pair starting at i = 2 fills result[4] through result[7].
                n = (i << 1);
                result[n] = block[0];
                result[n + 1] = block[1];
                result[n + 2] = block[2];
                result[n + 3] = block[3];
            }
            // Keeps only the first length chars, which must be no more than twice data.length.
            return new String(result, 0, length);
        }
    }

}
