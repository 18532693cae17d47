/*
 * Holds a remote JSON configuration for an ads component behind a lazily created singleton. init
 * builds storage, a main-thread Handler and three settings objects that share one ConfigStore,
 * then seeds them with a response read back from KeevaStore. load clears the ready flag and sends
 * a request whose reply goes to a ConfigResponseHandler holding this instance. flushPending then
 * sets ready on the main thread and notifies the current listener, the pending callbacks and the
 * registered listeners. Getters read typed values from the current response, with built-in
 * defaults. init must run before the other instance methods, and reset removes the Handler so
 * later registrations and flushes do nothing.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The private constructor means only the nested Impl can extend this class.
 */
public abstract class AppInfo extends SyncState {

    private static AppInfo instance;

    /**
     * Synchronized so that two threads calling for the first time cannot each create an Impl; the
     * instance is never cleared once made.
     */
    public static synchronized AppInfo getInstance() {
        if (instance == null) {
            instance = new Impl();
        }

        return instance;
    }

    private AppInfo() {
    }

    public abstract void init(Context context, Environment environment, StringTable callbacks, boolean debug);

    public abstract String getAppKey();

    public abstract boolean isEnabled();

    public abstract boolean isReady();

    public abstract void setListener(Cancellable listener);

    public abstract void track(ResourceLoader listener);

    public abstract void load(Context context, RequestState state);

    public abstract void addListener(Cancellable listener);

    public abstract void addPending(Cancellable pending);

    public abstract double getRatio();

    public abstract boolean isTestMode();

    public abstract boolean isOptedIn();

    public abstract int getBatchSize();

    public abstract int getFlushInterval();

    public abstract int getCacheAge();

    public abstract Map<String, FilterRule> getRules();

    public abstract boolean passesRule(String name, String data);

    public abstract void reset();

    public abstract ProviderSettings getNotificationSettings();

    public abstract RemoteConfig getRuleSet();

    public abstract SessionConfig getSessionSettings();

    static final class Impl extends AppInfo {

        static int seed = 1;

        /**
         * Built with the same decodeString arguments that getAppKey uses as its lookup key.
         */
        private final String key = decodeString((char) 0x6246, 0, 3).intern();

        private final boolean syncOnStart;
        private final int cacheAge;
        private final int timeout;
        private final int refreshInterval;
        private final double defaultRatio;
        private final boolean unused;
        KeevaStore prefs;

        private Environment environment;
        private StringTable callbacks;
        Handler handler;

        private boolean ready;
        private boolean debug;

        private ProviderSettings notificationSettings;
        private RemoteConfig ruleSet;
        private SessionConfig sessionSettings;
        private List<Cancellable> pending;
        private List<Cancellable> listeners;
        private Cancellable currentListener;

        {
            // The millisecond values all fit in an int, so the casts are lossless: 24 h is
            // 86,400,000, 5 s is 5,000 and 12 h is 43,200,000, all below 2,147,483,647.
            syncOnStart = true;

            cacheAge = (int) TimeUnit.HOURS.toMillis(24);
            timeout = (int) TimeUnit.SECONDS.toMillis(5);
            refreshInterval = (int) TimeUnit.HOURS.toMillis(12);

            defaultRatio = 5.;
            unused = false;
        }

        public Impl() {
        }

        @Override
        public final void init(Context context, Environment environment, StringTable callbacks, boolean debug) {
            // prefs must be created before loadResponse runs below, because that method reads from
            // it.
            prefs = new KeevaStore(context, decodeString((char) 0x8ab1, 3, 28).intern(), decodeString((char) 0x496c, 31, 20).intern());
            this.environment = environment;
            ready = false;
            this.debug = debug;

            this.callbacks = callbacks;
            // Because this Handler uses the main looper, every posted runnable that touches
            // pending, listeners or currentListener runs on one thread, which orders those
            // accesses without locks.
            handler = new Handler(Looper.getMainLooper());

            // One ConfigStore is shared by the three settings objects and, through setConfigStore,
            // by this instance.
            ConfigStore store = new ConfigStore();
            notificationSettings = new ProviderSettings(store);
            ruleSet = new RemoteConfig(store);
            sessionSettings = new SessionConfig(store);
            // This seeds the state from the saved response. When nothing is saved, or the text is
            // not valid JSON, an empty object is used, so every getter falls back to its default.
            setResponse(loadResponse());
            setConfigStore(store);

            // A new init replaces these lists, which drops any earlier registrations.
            pending = new ArrayList<>();
            listeners = new ArrayList<>();

        }

        @Override
        public final ProviderSettings getNotificationSettings() {
            return notificationSettings;
        }

        @Override
        public final RemoteConfig getRuleSet() {
            return ruleSet;
        }

        @Override
        public final SessionConfig getSessionSettings() {
            return sessionSettings;
        }

        @Override
        public final boolean isEnabled() {

            return debug;
        }

        /**
         * Stops our {@link Handler} and clears the pending actions, the listeners and the current listener.
         */
        @Override
        public final synchronized void reset() {
            // Passing null removes every queued runnable, so flushes or registrations posted
            // earlier never run. Nulling the field makes addListener, addPending, setListener and
            // flushPending return without posting.
            handler.removeCallbacksAndMessages(null);
            handler = null;

            // The clearing is posted to the UI thread, the same thread on which the handler
            // runnables change these lists.
            ThreadHelper.runOnUiThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    pending.clear();
                    listeners.clear();
                    currentListener = null;

                }
            });

        }

        /**
         * Applies the response here and to the notification, rule and session settings.
         */
        @Override
        public final synchronized void setResponse(JSONObject response) {
            // The base state is updated first, then each settings object receives the same
            // response object.
            super.setResponse(response);
            notificationSettings.setResponse(response);
            ruleSet.setResponse(response);
            sessionSettings.setResponse(response);
        }

        /**
         * Synchronized together with isReady, so a flag written by the main-thread runnable is
         * visible to other threads that read it.
         */
        public final synchronized void setReady(boolean ready) {
            this.ready = ready;

        }

        /**
         * @return true once {@link #flushPending()} has run since the last {@link #load(Context, RequestState)}
         */
        @Override
        public final synchronized boolean isReady() {



            return ready;

        }

        @Override
        public final void track(ResourceLoader loader) {
            // Delegates to the ConfigStore set in init; calling this before init has no store to
            // use.
            getConfigStore().track(loader);

        }

        private JSONObject loadResponse() {
            // A null result means nothing is stored, and control falls through to the empty
            // default.
            String stored = prefs.getValue(decodeString((char) 0x0, 51, 13).intern());
            if (stored != null) {
                try {
                    return new JSONObject(stored);
                } catch (JSONException ignored) {
                }
            }

            JSONObject def = new JSONObject();

            return def;
        }

        /*
         * Marks this instance not ready and requests a fresh configuration
         */
        @Override
        public final void load(Context context, RequestState state) {
            // The flag is cleared before the request, so until flushPending runs, new listeners
            // wait and pending callbacks are queued.
            setReady(false);

            JSONObject params = new JSONObject();
            try {

                // If building the parameters throws JSONException, the empty object created above
                // is sent instead.
                params = new BaseEventSender(context, state).send(new JSONObject(), null, true, false);

            } catch (JSONException e) {
                Logger.logErrorIfEnabled(decodeString((char) 0x0, 64, 12).intern(), decodeString((char) 0x49ee, 76, 25).intern(), e);
            }
            // The reply goes to a ConfigResponseHandler built around this instance.
            environment.send(callbacks.wrap(decodeString((char) 0x0252, 101, 6).intern()), params, new ConfigResponseHandler(this));

        }

        /**
         * Marks this instance ready and notifies the current listener, the pending elements and the listeners.
         * Does nothing once {@link #reset()} has removed the {@link Handler}.
         */
        final synchronized void flushPending() {
            if (handler != null) {

                handler.post(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        setReady(true);
                        if (currentListener != null) {
                            currentListener.onConfigReady();
                        }
                        // The copies avoid ConcurrentModificationException if a callback changes a
                        // list directly. Entries added through addPending are posted to run later
                        // and, since ready is now true, they are notified at once rather than
                        // queued.
                        for (Cancellable p : new ArrayList<>(pending)) {
                            p.onConfigReady();
                        }
                        // Pending callbacks are one-shot: each is notified by a single flush and
                        // then dropped.
                        pending.clear();

                        // Listeners stay registered after being notified
                        for (Cancellable l : new ArrayList<>(listeners)) {
                            l.onConfigReady();
                        }
                    }
                });
            }



        }

        /**
         * Registers the listener and notifies it right away if we are already ready.
         *
         * @param listener the listener to add
         */
        @Override
        public final void addListener(final Cancellable listener) {
            // Copying the field to a local means a reset that nulls it between the check and the
            // post cannot cause a NullPointerException here.
            Handler handler = this.handler;
            if (handler == null) return;

            handler.post(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    listeners.add(listener);
                    // A listener added while not ready is notified by the next flushPending.
                    // Because it stays registered, it is notified again after each later load and
                    // flush.
                    if (isReady()) listener.onConfigReady();
                }
            });

        }

        @Override
        public final void addPending(final Cancellable listener) {
            Handler handler = this.handler;
            if (handler == null) return;

            handler.post(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    if (isReady()) listener.onConfigReady();
                    else pending.add(listener);
                }
            });

        }

        @Override
        public final void setListener(final Cancellable next) {
            Handler handler = this.handler;
            if (handler == null) return;

            handler.post(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    currentListener = next;
                    if (isReady()) next.onConfigReady();
                }
            });

        }

        @Override
        public final boolean isOptedIn() {
            // Returns false when the key is absent.
            return getResponse().optBoolean(decodeString((char) 0x0000, 107, 3).intern(), false);
        }

        @Override
        public final double getRatio() {
            // Falls back to defaultRatio, which is 5.0.
            return getResponse().optDouble(decodeString((char) 0x0000, 110, 3).intern(), defaultRatio);
        }

        @Override
        public final int getBatchSize() {
            ConfigStore store = getConfigStore();
            // Before init calls setConfigStore there is no store, so the ConfigStore constants are
            // used.
            return store != null ? store.getMaxSize() : ConfigStore.BATCH_SIZE;

        }

        @Override
        public final int getFlushInterval() {
            ConfigStore store = getConfigStore();
            return store != null ? store.getTimeout() : ConfigStore.FLUSH_INTERVAL_MS;

        }

        @Override
        public final boolean isTestMode() {
            // Defaults to true, so test mode stays on until a response sets the key to false.
            return getResponse().optBoolean(decodeString((char) 0x5d60, 113, 3).intern(), true);
        }

        @Override
        public final int getCacheAge() {
            // With no key in the response this returns 86,400,000, which is 24 hours.
            return getResponse().optInt(decodeString((char) 0x3e85, 116, 3).intern(), cacheAge);
        }

        public final int getTimeoutMs() {
            // Defaults to 5,000 ms.
            return getResponse().optInt(decodeString((char) 0x0000, 119, 3).intern(), timeout);
        }

        public final int getRefreshInterval() {

            // Defaults to 43,200,000 ms, which is 12 hours.
            return getResponse().optInt(decodeString((char) 0xca18, 122, 3).intern(), refreshInterval);
        }

        @Override
        public final Map<String, FilterRule> getRules() {

            // A new map is parsed from the response on every call, so changes callers make to it
            // are not kept.
            Map<String, FilterRule> rules = new HashMap<>();
            try {
                // The value is a string that holds a JSON object and is parsed a second time.
                // optString returns an empty string when the key is missing, which skips the
                // parsing.
                String rulesJson = getResponse().optString(decodeString((char) 0x0000, 125, 3).intern());
                if (!TextUtils.isEmpty(rulesJson)) {
                    rules = JsonUtils.mapValues(new JSONObject(rulesJson), new JsonUtils.ValueReader() {
                        @Override
                        public final Object readValue(JSONObject object, String key) {
                            // optJSONObject yields null when an entry is not an object, and that
                            // null is passed on to FilterRule.
                            return new FilterRule(object.optJSONObject(key));
                        }

                    });

                }

            } catch (JSONException error) {
                // On a parse error the map returned is still the empty one created above, because
                // the assignment never ran.
                ErrorReporter.report(decodeString((char) 0x0000, 64, 12).intern(), decodeString((char) 0x0000, 128, 31).intern(), error);
            }
            return rules;
        }

        @Override
        public final boolean passesRule(String name, String data) {
            // A null name, or a name with no rule, passes. Otherwise the data passes only when the
            // rule does not match it; for example, a rule that matches "x" rejects "x".
            if (name != null) {
                FilterRule rule = getRules().get(name);
                if (rule != null) {
                    return rule.matches(data) == false;
                }
            }
            return true;
        }

        @Override
        public final String getAppKey() {

            // Returns an empty string when the key is absent.
            return getResponse().optString(decodeString((char) 0x6246, 0, 3).intern());
        }

        /*
         * Adds half of the given amount to the long stored under the key, if the key is present
         */
        static void adjustByHalf(JSONObject response, long amount) {
            // Example: with 100 stored and amount 50, the new value is 125. Integer division
            // truncates toward zero, so an amount of 7 adds 3 and an amount of -7 adds -3.
            String name = decodeString((char) 0x282f, 159, 3).intern();
            if (response.has(name)) {
                try {
                    response.put(name, response.optLong(name) + amount / 2L);
                } catch (JSONException ignored) {
                }
            }
        }


























        static int tick;
        private static long salt = 3824719933114734866L;
        private static char[] table = {'\u622d', '\ubb31', '\ud01b', '\u8ad5', '\u53d1', '\u38f4', '\u01eb', '\uee98', '\ub79f', '\u9cb8', '\u65ac', '\u427e', '\u2b67', '\uf077', '\ud916', '\ua60a', '\u8f3e', '\u542f', '\u32de', '\u1bf2', '\ue0e8', '\uc9aa', '\u9686', '\u7fa9', '\u44bb', '\u2d5e', '\u0a40', '\ud36f', '\ub815', '\u810c', '\u6e30', '\u4908', '\u900c', '\ufb29', '\uc236', '\u2d45', '\u7442', '\u5f65', '\ua671', '\u81d1', '\ue8ad', '\u33b7', '\u1ac4', '\u65d2', '\u4cef', '\u97f7', '\uf14f', '\ud83c', '\u233f', '\u0a5b', '\u5549', 'c', '\ud973', '\ub247', '\u8b5e', '\u642d', '\u3d3e', '\u1633', '\uef1d', '\uc8ff', '\ua1cc', '\u7ad2', '\u53af', '\u2cbf', 'R', '\ud977', '\ub249', '\u8b59', '\u643c', '\u3d3f', '\u162f', '\uef11', '\uc8fe', '\ua1c4', '\u7add', '\u53a1', '\u49ad', '\u909d', '\ufba4', '\uc2ff', '\u2dd2', '\u7494', '\u5fe0', '\ua6e5', '\u8117', '\ue820', '\u333e', '\u1a08', '\u6555', '\u4c6b', '\u977c', '\uf186', '\ud8a7', '\u23bb', '\u0a8a', '\u55c8', '\ubce7', '\u87e6', '\uee03', '\uc91d', '\u102d', '\u0231', '\udb2f', '\ub018', '\u8902', '\u6673', '\u3f6f', 'o', '\ud962', '\ub250', 'r', '\ud973', '\ub250', '\u5d14', '\u8401', '\uef30', '\u3ee4', '\ue7f0', '\u8cc4', 't', '\ud97f', '\ub24b', '\uca6a', '\u136f', '\u785a', 'r', '\ud967', '\ub248', 'C', '\ud973', '\ub24a', '\u8b11', '\u643c', '\u3d7a', '\u161c', '\uef1f', '\uc8e2', '\ua1d1', '\u7ad1', '\u53e6', '\u2cac', '\u0582', '\ude99', '\ub82e', '\u9152', '\u6a47', '\u4328', '\u1c33', '\uf51b', '\uce40', '\ua7ac', '\u80fc', '\u59d1', '\u32a6', '\u0bf4', '\ue4ac', '\ubdab', '\u9745', '\u7052', '\u2841', '\uf152', '\u9a7c'};

        /*
         * Decodes a string of the given length from the table, starting at offset
         */
        static String decodeString(char c, int offset, int length) {
            // Each output char is c XOR (i * salt) XOR table[offset + i], computed as a long and
            // narrowed to its low 16 bits. The loop test amounts to i < length, so a length of 0
            // yields an empty string. offset + length must not exceed table.length, or an
            // ArrayIndexOutOfBoundsException is thrown. Callers intern the result, so equal
            // decodings share one String instance.
            tick = (seed + 25) % 128;
            char[] response = new char[length];
            for (int i = 0; (i < length ? 27 : 69) !=69; i++) {
                tick = (seed + 23) % 128;
                response[i] = (char) (c ^ i * salt ^ table[offset + i]);
            }
            return new String(response);
        }

    }
}
