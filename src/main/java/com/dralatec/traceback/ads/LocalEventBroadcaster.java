package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.LocalEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalEventBroadcaster {

    private static Map<String, Object> pendingObjects = new HashMap<String, Object>();
    private static Map<String, Integer> registrations = new HashMap<String, Integer>();
    private static Map<String, Integer> pendingCounts = new HashMap<String, Integer>();

    public static void sendEvent(Context context, String event, JSONObject data, Object... args) {
        Intent intent = new Intent(event).putExtra(IntentKeys.decodedString17, data.toString());

        if (args != null) {
            for (int i = 0; i < args.length; i++) {

                Object obj = args[i];
                String _uuid = stashObject(obj, event);

                intent = intent.putExtra(IntentKeys.decodedStringArg + i, _uuid);
            }
        }

        ServiceLocator.getInstance(context).sendBroadcast(intent);
    }

    private static synchronized String stashObject(Object obj, String event) {
        String _uuid = UUID.randomUUID().toString();

        pendingObjects.put(_uuid, obj);
        pendingCounts.put(event + decodeString('\0', 0, 1).intern() + _uuid, registrations.get(event));

        return _uuid;
    }

    private synchronized static Object getObject(String _uuid) {
        if (_uuid != null)
            return pendingObjects.get(_uuid);
        return null;
    }

    public static void registerEvent(Context context, final String event, final LocalEvent localEvent) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            // XOR string encryption used by this receiver
            private char[] receiverChars = {};
            private long receiverKey = 320504196017462800L;

            @Override
            public final void onReceive(Context context, Intent intent) {
                String separator = decodeReceiverString('\ua4c3', 77, 1).intern();
                String tag = decodeReceiverString('\0', 0, 25).intern();
                TraceLogger2.logDebugNoFlag(tag, decodeReceiverString('\ub7ad', 25, 15).intern()
                        + intent.getAction() + decodeReceiverString('\ue1e4', 40, 13).intern() + intent.getExtras());

                JSONObject data = new JSONObject();
                List<Object> args = new ArrayList<Object>();
                List<String> uuids = new ArrayList<String>();

                try {
                    String jsonString = intent.getStringExtra(IntentKeys.decodedString17);

                    if (jsonString != null)
                        data = new JSONObject(jsonString);

                    int next = 0;
                    while (intent.getStringExtra(IntentKeys.decodedStringArg + next) != null) {

                        String _uuid = intent.getStringExtra(IntentKeys.decodedStringArg + next);
                        uuids.add(_uuid);

                        Object obj = getObject(_uuid);
                        args.add(obj);

                        TraceLogger2.logDebugNoFlag(tag, decodeReceiverString('\0', 53, 13).intern() + obj +
                                decodeReceiverString('\ubbd9', 66, 11).intern() + _uuid);

                        next += 1;
                    }
                    synchronized (LocalEventBroadcaster.class) {
                        for (String uuid : uuids) {
                            Integer count = pendingCounts.get(intent.getAction() + 
                                    separator + uuid);
                            if (count == null || count == 1) {
                                pendingObjects.remove(uuid);
                                pendingCounts.remove(event + separator + uuid);
                            } else {
                                pendingCounts
                                .put(event + separator + uuid, (count - 1));
                            }
                        }
                    }

                } catch (JSONException e) {

                    TraceLogger2.logError(tag, decodeReceiverString('\0', 78, 39).intern() + event);
                    TraceLogger2.logError(tag, decodeReceiverString('\u79ae', 117, 8).intern()
                            + e.getLocalizedMessage());

                }

                try {
                    localEvent.onEvent(data, args.toArray());
                } catch (Throwable e) {
                    try {
                        String processed_event = event;
                        if(processed_event.contains(separator)) {
                            int sepIdx = processed_event.indexOf(separator);
                            processed_event = processed_event.substring(sepIdx + 1);
                        }
                        ErrorReporter.report(tag, decodeReceiverString('\u7eab', 125, 21).intern() + event,
                                            decodeReceiverString('\0', 146, 6).intern() + processed_event
                                            + decodeReceiverString('\0', 152, 1).intern(), e);
                        TraceLogger2.logError(tag, decodeReceiverString('\u7eab', 125, 21).intern() + processed_event);
                        TraceLogger2.logErrorIfEnabled(tag, decodeReceiverString('\0', 153, 8).intern(), e);
                    } catch (Exception e2) {}
                }
            }

            private String decodeReceiverString(char key, int offset, int length) {
                char[] decodedChars = new char[length];
                for (int i = 0; i < length; i++)
                    decodedChars[i] = (char) (receiverChars[offset + i] ^ i * receiverKey ^ key);
                return new String(decodedChars);
            }
        };
        localEvent.setBroadcastReceiver(receiver);
        ServiceLocator.getInstance(context).registerReceiver(receiver, new IntentFilter(event));

        synchronized (LocalEventBroadcaster.class) {
            Integer requests = registrations.get(event);
            if (requests == null) {
                requests = 0;
            }
            registrations.put(event, (requests + 1));
        }
    }

    public static void unregisterEvent(Context context, LocalEvent event) {
        ServiceLocator.getInstance(context).unregisterReceiver(event.getBroadcastReceiver());
    }

    // XOR string encryption
    private static long xorKey = -7815073906297227555L;
    private static char[] xorChars = {':'};
    private static String decodeString(char key, int offset, int length) {
        char[] toDecodeArray = new char[length];
        for(int i = 0; i < length; i++)
            toDecodeArray[i] = (char) (xorChars[offset + i] ^ i * xorKey ^ key);
        return new String(toDecodeArray);
    }
}
