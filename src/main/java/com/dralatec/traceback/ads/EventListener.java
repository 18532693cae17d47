/*
 * Buffers app events in a persistent record store and uploads them in batches, and reports app
 * activity such as foreground and background changes, task-list changes and crashes. The
 * constructor installs a crash handler and bumps a per-launch sequence number. It also reuses or
 * creates a stored session id, starts a background handler thread, and registers listeners for
 * network changes, foreground and background transitions, config readiness and task changes.
 * sendEventWithParams passes each event not disabled by config to the AsyncEventSender. saveEvent
 * strips blacklisted keys, stores the record and notifies observers on the UI thread. syncEvents
 * loads a batch only after begin() has set started. The busy flag keeps one batch in flight, and
 * StoreCallback clears it on every outcome.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared state is read and written under this instance's monitor, and the inner callbacks reach
 * the package-private fields directly.
 */
public final class EventListener {

	private static char[] decodeChars = {'\u803e', '\u95c5', '\uabe1', '\uc1f1', '\ud78f', '\ued8f', '\u03b1', '\u1942', '\u2f6d', '\u457b', '\u5b6a', '\u7114', '\u8725', '\u9d36', '\ub2ce', '\uc8d8', '\udee9', '\uf48c', '\u0aaf', '\u20a8', '\u36a8', '\u4c4e', '\u626a', '\u7865', '\u8e11', 'd', '\u159f', '\u2bbb', '\u41ab', '\u57d5', '\u6dd5', '\u83eb', '\u9918', '\uaf45', '\uc530', '\udb34', '\uf14a', '\u0772', '\u1d7d', '\u3285', '\u48ce', '\u5ea0', '\u74dc', '\u8ad9', '\ua0e4', '\ub6f3', '\ucc1e', '\ue22c', '\uf82f', 'E', '\u159b', '\u2bbf', '\u41a9', '\u57c0', '\u6ded', '\u83e1', '\u991c', '\ub136', '\ua4c8', '\u9aec', '\uf0fa', '\ue693', '\udcad', '\u7de9', '\u6817', '\u5633', '\u3c25', '\u2a4c', '\u1000', '\ufe66', '\ue49e', '\ud297', '\ub8a9', '\ua6af', '\u8cd7', '\u7af3', '\u60ed', 'E', '\u159b', '\u2bbf', '\u41a9', '\u57c0', '\u6df1', '\u83e7', '\u990b', '\uaf0d', 'B', '\u158c', '\u2bb9', '\u41ac', '\u57d3', '\u6dd3', '\u83e1', '\u990e', '\uaf06', '\uc531', '\udb62', '\uf147', '\u077d', '\u1d67', '\u3292', '\u488f', '\u5eb9', '\u74d3', '\u8acd', '\ua0b7', '\ub6e2', '\ucc10', '\ue237', '\uf827', '\u0e5d', '\u2441', '\uaf3c', '\ubade', '\u84e4', '\ueeeb', '\uf898', '\ue967', '\ufc82', '\uc2ba', '\ua8ab', '\ubed0', 'p', '\u158c', '\u2ba8', '\u41a6', '\u57d9', '\u6dd2', 'v', '\u158c', '\u2bb6', '\u41b2', '\u57d1', '\u30a4', '\u256e', '\u1b51', '\u7149', '\u6733', '\u5d27', '\ub34c', '\ua9ed', '\u9fe5', '\uf597', '\uebc2', '\uc1b8', '\u3797', '\u2d87', '\u0270', '\u7821', '\u6e57', '\u4429', '\uba2d', '\u901b', '\u8612', '\ufcb3', '\ud2d8', '\uc8c8', '\u3eae', '\u14a6', '\ud9c2', '\ucc1c', '\uf238', '\u982e', '\u8e47', '\ub406', '\u5a7b', '\u4099', '\u768c', '\u1cb7', '\u02ac', '\u28de', '\udefe', '\uc4ea', '\ueb5d', '\u9144', '\u8739', '\uad5b', '\u5340', '\u7975', '\u6f39', '\u15d6', '\ud3e5', '\uc65f', '\uf876', '\u9276', '\u8419', '\ube44', '\u503f', '\u4ad6', '\u7cc8', '\u16b0', '\u08f7', '\u228b', '\ud4a0', '\ucea0', '\ue15c', '\u9b47', '\u8d71', '\ubab1', '\uaf6f', '\u914b', '\ufb5d', '\ued34', '\ud775', '\u3914', '\u23e0', '\u15e8', '\u7f81', '\u61c5', '\u4bbe', '\ubd86', '\ua789', '\u882e', '\uf237', '\ue450', '\uce21', '\u303b', '\u1a43', '\u0c1e', '\u76e4', '\u58c7', '\u42da', '\ub4ec', '\u9eb8', '\u8095', '\uf531', '\udf38', ' ', '\u15c5', '\u2bbe', '\u41ae', '\u57c7', '\u6dc0', '\u83ec', '\u9917', '\uaf0d', '\uc531', '\udb62', '\uf14d', '\u0765', '\u1d29', '\u3295', '\u488c', '\u5ebe', '\u74db', '\u8ac3', '\ua0f0', '\ub6ad', '\u5bfe', '\u4e20', '\u7004', '\u1a12', '\u0c7b', '\u363a', '\ud85c', '\uc2b3', '\uf4f3', '\u9e85', '\u809c', '\uaae4', '\u5cd3', '\u4692', '\u692b', '\u1337', '\u0519', '\u2f26', '\ud164', '\ufb5c', '\ued53', '\u97a5', '\ub984', '\ua394', '\u55af', '\u7fbe', '\u61c7', '\u1425', '\u3e3a', '\u2007', '\uca47', '\ufc28', 'E', '\u159b', '\u2bbf', '\u41a9', '\u57c0', '\u6d81', '\u83fd', '\u991e', '\uaf06', '\uc531', '\udb62', '\uf149', '\u077d', '\u1d60', '\u329a', '\u4896', '\u5ea2', '\u74d8', '\ua719', '\ub2f9', '\u8cda', '\ue6dc', '\uf0a2', '\ucabc', '\u24a4', '\u3e7d', '\u0878', '\u6251', 's', '\u1588', '\u2ba9', '\u41b4', '\u57dd', '\u6dce', '\u83e0', '\u9924', '\uaf1d', '\uc520', '\udb2b', '\uf14b', '\u0743', '\u1d62', '\u3293', '\u489a', '\u1bc3', '\u0e04', '\u3024', '\u5a34', '\u4c4d', '\u765f', '\u9879', '\u82cb', '\ub48c', '\udead', '\uc0b7', '\uea9f', '\u1cff', '\u06ed', '\u2909', '\u5301', '\u4525', '\u6f49', '\u911a', '\ubb62', '\uad62', '\ud784', '\uf9a0', '\ue3af', '\u15db', 'd', '\u1599', '\u2ba9'};
	/**
	 * Mixed into every output char, multiplied by that char's position in the slice.
	 */
	private static long decodeKey = 1066804364212573677L;

	// Decodes an entry of the obfuscated string table.
	private static String decodeString(int start, int len, char xk) {
		char[] r = new char[len];
		for (int i = 0; i < len; i++) {
			// Each output char is the table char XORed with the position times the key and with
			// xk, narrowed to 16 bits, so one table serves many strings through different start,
			// length and xk values.
			r[i] = (char) (decodeChars[start + i] ^ i * decodeKey ^ xk);
		}
		return new String(r);
	}

    private Context context;
    private boolean started;
    private AsyncEventSender uploader;
    /**
     * Pending events live here between saveEvent and a successful upload; StoreCallback also
     * deletes and resaves records here.
     */
    RecordStore store;
    /**
     * True from the moment syncEvents claims a batch until StoreCallback reports an empty load, a
     * failure or an upload result.
     */
    private boolean busy;
    Environment appState;
    private ActivityLifecycleWatcher lifecycleWatcher;
    private Callback2 timerCallback;
    Handler handler;
    private PackageInfoHelper executor;
    /**
     * Set on every move to the background; the next return to the foreground runs a collection
     * pass only if it is set.
     */
    private boolean wasBackgrounded;
    List<EventObserver> observers = new ArrayList<>();
    List<Action> forbiddenActions = new ArrayList<>();
    ClockSync clockSync;
    Set<String> installedApps;
    /**
     * Field initializers run before the constructor body, so this keeps the handler that was in
     * place before CrashHandler replaces it; getDefaultHandler exposes it.
     */
    Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    StringTable config;
	private String sourceKey;

    public EventListener(Context context, RequestState requestState, StringTable config,
                         boolean wasBackgrounded, String key) {
        // Installed first, so a crash during the remaining setup already reaches CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));

        this.config = config;
        this.context = context;
        this.executor = new PackageInfoHelper(context);

        KeevaStore valueStore = new KeevaStore(context, decodeString(0,25,'\u805a').intern(), decodeString(25,24,(char)0).intern());
        this.store = new RecordStore(decodeString(49,8,(char)0).intern(), decodeString(57,6,'\ub153').intern(), valueStore);

        // Sequence number survives restarts: a stored "4" gives 5 for this launch, and a missing
        // value gives 1. Non-numeric stored text makes Integer.parseInt throw out of the
        // constructor.
        String sn = valueStore.getValue(decodeString(298,10,'\ua775').intern());
        int sequenceNumber;
        if (!TextUtils.isEmpty(sn)) {
            sequenceNumber = Integer.parseInt(sn) + 1;
        } else {
            sequenceNumber = 1;
        }
        valueStore.putValue(decodeString(298,10,'\ua775').intern(), String.valueOf(sequenceNumber));

        // The session id is generated with a random UUID only when none is stored, so later
        // launches reuse it.
        String session = valueStore.getValue(decodeString(308,16,(char)0).intern());
        if (TextUtils.isEmpty(session)) {
            session = UUID.randomUUID().toString();
            valueStore.putValue(decodeString(308,16,(char)0).intern(), session);
        }

        this.uploader = new AsyncEventSender(context, requestState, sequenceNumber, session);
        this.appState = new Environment(context);
        started = false;

        // Gives the handler its own looper, so work posted to it runs off the main thread; stop()
        // clears its queue.
        HandlerThread handlerThread = new HandlerThread(decodeString(63,14,'\u7d8c').intern());
        handlerThread.start();
        Looper dispatchLooper = handlerThread.getLooper();
        this.handler = new Handler(dispatchLooper);

        this.clockSync = new ClockSync(context, sequenceNumber);

        // Stores the negation of the argument, so passing false makes the first return to the
        // foreground run a collection pass.
        this.wasBackgrounded = !wasBackgrounded;
		this.sourceKey = key;

		// The first count runs before begin(), while started is still false, so syncEvents uploads
		// nothing yet.
		refreshTimer(true);
		final EventListener self = this;
        // Each network state change triggers an unforced recount.
        this.timerCallback = new Callback2() {
            @Override
            public final void onComplete() {
                self.refreshTimer(false);
            }
        };
        this.appState.getNetworkState().addListener(timerCallback);

        lifecycleWatcher = new ActivityLifecycleWatcher(new ActivityLifecycleListener(this));

        ActivityTracker.getInstance().addObserver(new AdHandler() {
			@Override
			public void onAppSentToBackground(Activity activity) { self.onAppBackground(); }

			@Override
			public void onAppReturnedToForeground(Activity activity) {
				// The flag is cleared right after, so a foreground return without a background
				// step in between does not collect again.
				if (self.wasBackgrounded) {
					self.executor.loadInstalledApplications(new DispatchTask(self, new EventCollector(self)));
				}
				self.wasBackgrounded = false;
			}
		});
        // Config readiness is what sets started; until then, syncEvents never loads a batch.
        AppInfo.getInstance().addListener(new Cancellable() {
			@Override
			public void onConfigReady() {
				self.begin();
			}
		});

        ActivityTracker.getInstance().setListener(new RecentTasksListener() {
			private static short[] shortTable;
			private static byte[] byteTable = {-1, -2, -7, 13, -7, 5, 4, -20, 10, -1, -13, 17, -4, -7, 9, 4, -20, 10};
			private static int seedA = 2031337723;
			private static int offsetB = 60;
			private static int seedB = 1928916422;

            @Override
            public void onTasksChanged() {
                // Task-list changes are sent as events with empty payloads.
                self.sendEvent(decodeEventName((byte) 0, -1928916422, -50, (short) 0, -2031337618).intern(), new JSONObject());
            }

            @Override
            public void onTasksCleared() {
                self.sendEvent(decodeEventName((byte) 0, -1928916413, -50, (short) 0, -2031337618).intern(), new JSONObject());
            }

			// Decodes an entry of the obfuscated string table, reading it backwards.
			private static String decodeEventName(byte mask, int start, int offsetA, short delta, int first) {
				StringBuilder builder = new StringBuilder();
				// The length is offsetA plus offsetB; a sum of -1 means the length is read from
				// the table instead.
				int len = offsetA + offsetB;
				boolean lengthFromTable = len == -1;
				if (lengthFromTable) {
					if (byteTable != null) {
						len = (byte) (byteTable[seedB + start] + offsetB);
					} else {
						len = (short) (shortTable[seedB + start] + offsetB);
					}
				}
				if (len > 0) {
					// The walk begins at the far end of the slice and moves backward, one step
					// past it when the length came from the table.
					int index = start + len - 2 + seedB;
					if (lengthFromTable) {
						index++;
					}
					// The first char comes from first plus seedA; each later char adds a table
					// step XORed with mask to the previous char, so the output is a running sum.
					char c = (char) (first + seedA);
					builder.append(c);
					for (int i = 1; i < len; i++) {
						short step;
						if (byteTable != null) {
							step = (byte) (byteTable[index] + delta);
						} else {
							step = (short) (shortTable[index] + delta);
						}
						index--;
						c += step ^ mask;
						builder.append(c);
					}
				}
				return builder.toString();
			}
        });
    }

    /**
     * Marks the listener stopped, drops any work queued on the handler, and unregisters the
     * network callback and lifecycle watcher; the ActivityTracker and AppInfo observers stay
     * registered.
     */
    public final synchronized void stop() {
		started = false;
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		appState.stop();
		if (timerCallback != null) {
			appState.getNetworkState().removeListener(timerCallback);
		}
        if (lifecycleWatcher != null) lifecycleWatcher.dispose();
        lifecycleWatcher = null;
    }

    private synchronized void begin() {
		started = true;
		// Forced recount once started is true, so stored events can now be uploaded.
		refreshTimer(true);
    }

    public final synchronized void addEventListener(EventObserver o) {
		// Synchronized because saveEvent copies this list under the same lock before notifying.
		observers.add(o);
    }

    public final synchronized void addForbiddenAction(Action action) {
		forbiddenActions.add(action);
    }

    public final void onUserIdChanged() {
		// A user id change flushes the session once the installed-app list has loaded.
		executor.loadInstalledApplications(new DispatchTask(this, new SessionFlusher(this)));
    }

    public final void flush() {
		// Collects through the installed-app load, then forces a recount of stored items.
		executor.loadInstalledApplications(new DispatchTask(this, new EventCollector(this)));
		refreshTimer(true);
    }

    public final void onAppBackground() {
    	try {
			// Set before the flush so a foreground return arriving meanwhile still sees it.
			wasBackgrounded = true;
			executor.loadInstalledApplications(new DispatchTask(this, new SessionFlusher(this)));
			// Queued handler work is dropped before the forced recount, under the lock that guards
			// the handler. Any exception is reported rather than thrown to the tracker.
			synchronized (this) { if(handler != null){handler.removeCallbacksAndMessages(null);}refreshTimer(true); }
		} catch (Exception e) {
			ErrorReporter.reportError(decodeString(77,9,(char)0).intern(), decodeString(86,26,(char)0).intern(), e);
		}
    }

    /**
     * The three identity keys are always put; org.json removes a key whose value is null, so a
     * null argument leaves that key absent. instanceDetails is merged last. On a JSONException,
     * the partly built payload is still returned.
     */
    public static JSONObject buildPayload(String className, String methodName, String paramLabel, String result, JSONObject instanceDetails) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(decodeString(112,5,'\uaf5f').intern(), className);
            payload.put(decodeString(117,5,'\ue901').intern(), methodName);
            payload.put(decodeString(122,6,(char)0).intern(), paramLabel);

            if (!TextUtils.isEmpty(result)) {
				payload.put(decodeString(128,5,(char)0).intern(), result);
            }

            if (instanceDetails != null) {
                JsonUtils.mergeInto(payload, instanceDetails);
            }
        } catch (JSONException e) {
            Logger.logDebugObject(decodeString(77,9,(char)0).intern(), decodeString(133,26,'\u30e2').intern(), e);
        }
        return payload;
    }

    public final void sendEvent(String name, JSONObject payload) {
		sendEventWithParams(name, payload, null);
    }

    final void send(String name, JSONObject payload) { sendEvent(name, payload); }

    static Thread.UncaughtExceptionHandler getDefaultHandler(EventListener owner) { return owner.defaultHandler; }

    public final void sendEventWithParams(String name, JSONObject payload, JSONObject instanceDetails) {
        Logger.logDebugObject(decodeString(77,9,(char)0).intern(), decodeString(159,22,'\ud987').intern() + name + decodeString(181,17,'\ud3c5').intern(), payload);
        try {
            // Events named in the config's disabled list are only logged. Others go to the
            // uploader with the current online state, and a GeneratedEventForwarder is their
            // completion target.
            if (!getConfig().getDisabledEvents().contains(name)) {
				Logger.logDebugForced(decodeString(77,9,(char)0).intern(), decodeString(248,32,'\u5bbb').intern() + name);
				uploader.sendEvent(name, payload, instanceDetails, appState.getNetworkState().isOnline(), new GeneratedEventForwarder(this));
            } else {
                Logger.logDebugForced(decodeString(77,9,(char)0).intern(), decodeString(198,29,'\ubaf4').intern() + name + decodeString(227,21,(char)0).intern());
            }
        } catch (Exception e) {
            ErrorReporter.reportErrorWithFlags(decodeString(77,9,(char)0).intern(), decodeString(280,18,(char)0).intern(), e, false, false, true);
        }
    }

    private synchronized boolean isBusy() {
        return busy;
    }

    final synchronized void setBusy(boolean busy) {
		this.busy = busy;
    }

    final synchronized RemoteConfig getConfig() {
        return AppInfo.getInstance().getRuleSet();
    }

    private synchronized boolean isStarted() {
        return started;
    }

    final synchronized void refreshTimer(boolean force) {
        // Counting is asynchronous: DelayedCheckListener gets the count and the force flag.
        store.countItems(new DelayedCheckListener(this, force));
	}

    // Uploads stored events once a session exists, unless an upload is already running.
    final synchronized void syncEvents() {
		// Three gates: begin() has run, the uploader's session has a non-empty id, and no batch is
		// in flight.
		if (isStarted() && !TextUtils.isEmpty(uploader.getSession().getSessionId()) && !isBusy()) {
			// Claimed before the asynchronous load, so a second call arriving meanwhile sees busy
			// and returns.
			setBusy(true);
			Logger.logDebugForced(decodeString(77,9,(char)0).intern(), decodeString(324,25,'\u1b90').intern());
			store.loadItems(getConfig().getBatchSize(), new StoreCallback(this));
		}
    }

    void saveEvent(JSONObject event, SafeRunnable onSaved) {
        // Removes the blacklisted keys from the caller's object itself, before it is turned into a
        // record.
        for (String excludedKey : getConfig().getBlacklist()) {
            event.remove(excludedKey);
        }
        PendingEvent pendingEvent = new PendingEvent(RecordStore.fromJson(event));
        pendingEvent.setSessionId(AppInfo.getInstance().getSessionSettings().getSessionId());
        store.saveItem(pendingEvent.getRecord(), onSaved);
        JSONObject payload = pendingEvent.getPayload();
        ArrayList<EventObserver> currentObservers;
        // Observers are copied under the lock, so changes made while notifications run on the UI
        // thread do not touch the list being walked.
        synchronized (this) {
            currentObservers = new ArrayList<>(observers);
        }
        ThreadHelper.runOnUiThread(new ObserverNotifier(this, currentObservers, payload));
    }

    boolean hasFullBatch(int count) {
        // With a batch size of 50, a count of 50 is a full batch and 49 is not.
        return count >= getConfig().getBatchSize();
    }

    int currentUploadLimit() {
        // Falls back to 100 when no rule set exists, and also in test mode whatever the config
        // says.
        if (getConfig() != null) {
            if (AppInfo.getInstance().isTestMode()) {
                return 100;
            }
            return getConfig().getUploadLimit();
        }
        return 100;
    }

    String currentEndpoint() {
        // In test mode the test endpoint is used in place of the normal one.
        if (!AppInfo.getInstance().isTestMode()) {
            return getConfig().getEndpoint();
        }
        return getConfig().getTestEndpoint();
    }

    interface ResultCallback {
        public void onResult(JSONObject result);
    }

    /**
     * Serves as both the store's load callback and the response callback, so one object sees a
     * batch from load to upload result.
     */
    private final class StoreCallback implements ResponseCallback, RecordStore.ItemsCallback {
        private EventListener owner;

		StoreCallback(EventListener owner) { this.owner = owner; }

        @Override
        public final void onItemsLoaded(List<Record> records) {
            try {
				// An empty or missing load ends the cycle by releasing busy.
				if(records == null||records.isEmpty()) {owner.setBusy(false);return;}

				// The PriorityQueue orders events by PendingEvent's natural ordering, so polling
				// visits them in that order rather than in load order.
				PriorityQueue<PendingEvent> events = new PriorityQueue<>();
				for (Record r : records) {
					events.add(new PendingEvent(r));
				}

				List<PendingEvent> keepers = new ArrayList<>();
                PendingEvent pendingEvent = events.poll();

                while (pendingEvent != null) {
                    String tracker = pendingEvent.getName();
					// Each event name is checked against AppInfo's rules with this listener's
					// source key; events that fail are deleted from the store and never sent.
					boolean collection = AppInfo.getInstance().passesRule(tracker, owner.sourceKey);
                    if(collection){
						// Events stored without a session id take the uploader's current one.
						if (TextUtils.isEmpty(pendingEvent.getSessionId())) pendingEvent.setSessionId(owner.uploader.getSession().getSessionId());keepers.add(pendingEvent);
					}else{
						owner.store.deleteItem(pendingEvent.getRecord());
					}
					pendingEvent = events.poll();
                }

				if (!keepers.isEmpty()) {
					JSONArray events2 = new JSONArray();
					Iterator<PendingEvent> iterator = keepers.iterator();

					while (iterator.hasNext()) {
						PendingEvent pendingEvent2 = iterator.next();JSONObject request2 = pendingEvent2.getPayload();
						// When that key is absent, it is filled from Extras.TIME_KEY; optLong
						// yields 0 if the time is missing too, and a put failure is ignored.
						boolean exp=request2.has(decodeString(349,3,(char)0).intern());if(!exp){try{request2.put(decodeString(349,3,(char)0).intern(), request2.optLong(Extras.TIME_KEY));}catch(JSONException e){}}
						// The record is saved again whenever mergeTimes reports a change.
						if (owner.clockSync.mergeTimes(request2)) {owner.store.saveItem(pendingEvent2.getRecord(), null);}
						events2.put(request2);
					}

					// Only the kept events are uploaded. UploadCallback receives the JSON batch,
					// the kept events and this callback, which ends with onSuccess or onFailure.
					owner.uploader.sendEvents(events2, owner.appState.getNetworkState().isOnline(),
							new UploadCallback(owner, events2, keepers, this));
				} else {
					owner.setBusy(false);
				}
            } catch (Exception e) {
                // Any failure while preparing the batch releases busy, so a later syncEvents can
                // retry.
                ErrorReporter.reportErrorWithFlags(decodeString(77,9,(char)0).intern(), decodeString(280,18,(char)0).intern(), e, false, false, true);
                owner.setBusy(false);
                return;
            }
        }

        @Override
        public final void onSuccess(HttpResponse response) { owner.setBusy(false); owner.refreshTimer(false); }

        @Override
        public final void onFailure(HttpResponse response, String content) { owner.setBusy(false); }
    }

}
