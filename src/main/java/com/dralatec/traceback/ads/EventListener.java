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
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventListener {

	private static char[] decodeChars = {};
	private static long decodeKey = 1066804364212573677L;

	// Decodes an entry of the obfuscated string table.
	private static String decodeString(int start, int len, char xk) {
		char[] r = new char[len];
		for (int i = 0; i < len; i++) {
			r[i] = (char) (decodeChars[start + i] ^ i * decodeKey ^ xk);
		}
		return new String(r);
	}

    private Context context;
    private boolean started;
    private AsyncEventSender uploader;
    RecordStore store;
    private boolean busy;
    Environment appState;
    private ActivityLifecycleWatcher lifecycleWatcher;
    private Callback2 timerCallback;
    Handler handler;
    private PackageInfoHelper executor;
    private boolean wasBackgrounded;
    List<EventObserver> observers = new ArrayList<>();
    List<PendingRequest> pendingEvents = new ArrayList<>();
    ClockSync filter;
    Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    StringTable config;
	private String sourceKey;

    public EventListener(Context context, RequestState requestState, StringTable config,
                         boolean wasBackgrounded, String key) {
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));

        this.config = config;
        this.context = context;
        this.executor = new PackageInfoHelper(context);

        KeyValueStore valueStore = new KeyValueStore(context, decodeString(0,25,'\u805a').intern(), decodeString(25,24,(char)0).intern());
        this.store = new RecordStore(decodeString(49,8,(char)0).intern(), decodeString(57,6,'\ub153').intern(), valueStore);

        String sn = valueStore.getValue(decodeString(298,10,'\ua775').intern());
        int sequenceNumber;
        if (!TextUtils.isEmpty(sn)) {
            sequenceNumber = Integer.parseInt(sn) + 1;
        } else {
            sequenceNumber = 1;
        }
        valueStore.putValue(decodeString(298,10,'\ua775').intern(), String.valueOf(sequenceNumber));

        String session = valueStore.getValue(decodeString(308,16,(char)0).intern());
        if (TextUtils.isEmpty(session)) {
            session = UUID.randomUUID().toString();
            valueStore.putValue(decodeString(308,16,(char)0).intern(), session);
        }

        this.uploader = new AsyncEventSender(context, requestState, sequenceNumber, session);
        this.appState = new Environment(context);
        started = false;

        HandlerThread handlerThread = new HandlerThread(decodeString(63,14,'\u7d8c').intern());
        handlerThread.start();
        Looper dispatchLooper = handlerThread.getLooper();
        this.handler = new Handler(dispatchLooper);

        this.filter = new ClockSync(context, sequenceNumber);

        this.wasBackgrounded = !wasBackgrounded;
		this.sourceKey = key;

		refreshTimer(true);
		final EventListener self = this;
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
				if (self.wasBackgrounded) {
					self.executor.loadInstalledApplications(new DispatchTask(self, new EventCollector(self)));
				}
				self.wasBackgrounded = false;
			}
		});
        SettingsManager.getInstance().addListener(new Cancellable() {
			@Override
			public void cancel() {
				self.begin();
			}
		});

        ActivityTracker.getInstance().setListener(new RecentTasksListener() {
			private static short[] shortTable;
			private static byte[] byteTable = {};
			private static int seedA = 2031337723;
			private static int offsetB = 60;
			private static int seedB = 1928916422;

            @Override
            public void onTasksChanged() {
                self.sendEvent(decodeEventName((byte) 0, -1928916422, -50, (short) 0, -2031337618).intern(), new JSONObject());
            }

            @Override
            public void onTasksCleared() {
                self.sendEvent(decodeEventName((byte) 0, -1928916413, -50, (short) 0, -2031337618).intern(), new JSONObject());
            }

			// Decodes an entry of the obfuscated string table, reading it backwards.
			private static String decodeEventName(byte mask, int start, int offsetA, short delta, int first) {
				StringBuilder builder = new StringBuilder();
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
					int index = start + len - 2 + seedB;
					if (lengthFromTable) {
						index++;
					}
					char c = (char) (first + DecodeConstants.base);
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

    public final synchronized void stop() {
		started = false;
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		appState.release();
		if (timerCallback != null) {
			appState.getNetworkState().removeListener(timerCallback);
		}
        lifecycleWatcher.dispose();
        lifecycleWatcher = null;
    }

    private synchronized void begin() {
		started = true;
		refreshTimer(true);
    }

    public final synchronized void addObserver(EventObserver o) {
		observers.add(o);
    }

    public final synchronized void addEvent(PendingRequest req) {
		pendingEvents.add(req);
    }

    public final void flushEvents() {
		executor.loadInstalledApplications(new DispatchTask(this, new SessionFlusher(this)));
    }

    public final void flushSession() {
		executor.loadInstalledApplications(new DispatchTask(this, new EventCollector(this)));
    }

    public final void onAppBackground() {
    	try {
			wasBackgrounded = true;
			executor.loadInstalledApplications(new DispatchTask(this, new SessionFlusher(this)));
			synchronized (this) { if(handler != null){handler.removeCallbacksAndMessages(null);}refreshTimer(true); }
		} catch (Exception e) {
			ErrorReporter.reportError(decodeString(77,9,(char)0).intern(), decodeString(86,26,(char)0).intern(), e);
		}
    }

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

    public final void sendEventWithParams(String name, JSONObject payload, JSONObject instanceDetails) {
        Logger.logDebugObject(decodeString(77,9,(char)0).intern(), decodeString(159,22,'\ud987').intern() + name + decodeString(181,17,'\ud3c5').intern(), payload);
        try {
            if (!getConfig().getWhitelist().contains(name)) {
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
        return SettingsManager.getInstance().getRuleSet();
    }

    private synchronized boolean isStarted() {
        return started;
    }

    final synchronized void refreshTimer(boolean force) {
        store.countItems(new DelayedCheckListener(this, force));
	}

    // Uploads stored events once a session exists, unless an upload is already running.
    final synchronized void syncEvents() {
		if (isStarted() && !TextUtils.isEmpty(uploader.getSession().getSessionId()) && !isBusy()) {
			setBusy(true);
			Logger.logDebugForced(decodeString(77,9,(char)0).intern(), decodeString(324,25,'\u1b90').intern());
			store.loadItems(getConfig().getMaxRetries(), new StoreCallback(this));
		}
    }

    void saveEvent(JSONObject event, SafeRunnable onSaved) {
        for (String excludedKey : getConfig().getExcludedKeys()) {
            event.remove(excludedKey);
        }
        PendingEvent pendingEvent = new PendingEvent(RecordStore.toRecord(event));
        pendingEvent.setSessionId(getConfig().getSessionId());
        store.saveItem(pendingEvent.getRecord(), onSaved);
        JSONObject payload = pendingEvent.getPayload();
        ArrayList<EventObserver> currentObservers;
        synchronized (this) {
            currentObservers = new ArrayList<>(observers);
        }
        TaskRunner.post(new ObserverNotifier(this, currentObservers, payload));
        TaskRunner.post(onSaved);
    }

    boolean hasReachedMaxRetries(int count) {
        return count >= getConfig().getMaxRetries();
    }

    int currentUploadLimit() {
        if (getConfig() != null) {
            if (SettingsManager.getInstance().isTestMode()) {
                return 100;
            }
            return getConfig().getUploadLimit();
        }
        return 100;
    }

    String currentEndpoint() {
        if (!SettingsManager.getInstance().isTestMode()) {
            return getConfig().getEndpoint();
        }
        return getConfig().getTestEndpoint();
    }

    interface ResultCallback {
        public void onResult(JSONObject result);
    }

    private final class StoreCallback implements ResponseListener, RecordStore.ItemsCallback {
        private EventListener owner;

		StoreCallback(EventListener owner) { this.owner = owner; }

        @Override
        public final void onItemsLoaded(List<Record> records) {
            try {
				if(records == null||records.isEmpty()) {owner.setBusy(false);return;}

				PriorityQueue<PendingEvent> events = new PriorityQueue<>();
				for (Record r : records) {
					events.add(new PendingEvent(r));
				}

				List<PendingEvent> keepers = new ArrayList<>();
                PendingEvent pendingEvent = events.poll();

                while (pendingEvent != null) {
                    String tracker = pendingEvent.getName();
					boolean collection = SettingsManager.getInstance().isStale(tracker, owner.sourceKey);
                    if(collection){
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
						boolean exp=request2.has(decodeString(349,3,(char)0).intern());if(!exp){try{request2.put(decodeString(349,3,(char)0).intern(), request2.optLong(Extras.decodedString50));}catch(JSONException e){}}
						if (owner.filter.mergeTimes(request2)) {owner.store.saveItem(pendingEvent2.getRecord(), null);}
						events2.put(request2);
					}

					owner.uploader.sendEvents(events2, owner.appState.getNetworkState().isOnline(),
							new UploadCallback(owner, events2, keepers, this));
				} else {
					owner.setBusy(false);
				}
            } catch (Exception e) {
                owner.setBusy(false);
                return;
            }
        }

        @Override
        public final void onFailure(HttpResponse response) { owner.setBusy(false); owner.refreshTimer(false); }

        @Override
        public final void onError(HttpResponse response, String content) { owner.setBusy(false); }
    }

}
