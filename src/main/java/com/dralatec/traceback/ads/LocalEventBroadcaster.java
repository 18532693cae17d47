/*
 * Sends local broadcast events that carry a JSON string plus any number of arbitrary objects. The
 * objects stay in a static map keyed by random UUID, and only their UUIDs go into the Intent
 * extras. registerEvent counts receivers per event name. stashObject copies that count per event
 * and UUID, so each receiver decrements it and the last one removes the object. Receivers parse
 * the JSON, look up the objects and call LocalEvent.onEvent, reporting anything it throws. Every
 * access to the three static maps holds the class lock.
 */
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

    /**
     * Stashed objects by UUID, kept until the last counted receiver consumes them.
     */
    private static Map<String, Object> pendingObjects = new HashMap<String, Object>();
    /**
     * Live receiver count per event action, raised by registerEvent and lowered by
     * unregisterEvent.
     */
    private static Map<String, Integer> registrations = new HashMap<String, Integer>();
    /**
     * Keys join the event name, a one-char separator and a UUID. Each value is how many receivers
     * still have to consume that object, and it is null if the event had no registrations at send
     * time.
     */
    private static Map<String, Integer> pendingCounts = new HashMap<String, Integer>();

    /**
     * Each extra object gets its own UUID under OBJECT_ID_KEY plus its index, numbered from 0 with
     * no gaps, which is the order receivers read them back. data must be non-null because toString
     * is called on it. A null args array sends JSON only. A null element is still stashed and gets
     * a UUID.
     */
    public static void sendEvent(Context context, String event, JSONObject data, Object... args) {
        Intent intent = new Intent(event).putExtra(Extras.EVENT_DATA_KEY, data.toString());

        if (args != null) {
            for (int i = 0; i < args.length; i++) {

                Object obj = args[i];
                String _uuid = stashObject(obj, event);

                intent = intent.putExtra(Extras.OBJECT_ID_KEY + i, _uuid);
            }
        }

        ServiceLocator.getInstance(context).sendBroadcast(intent);
    }

    /**
     * This runs before the broadcast is sent, so the object is already in the map when any
     * receiver looks it up. It copies the number of receivers registered at this moment.
     */
    private static synchronized String stashObject(Object obj, String event) {
        String _uuid = UUID.randomUUID().toString();

        pendingObjects.put(_uuid, obj);
        pendingCounts.put(event + decodeString('\0', 0, 1).intern() + _uuid, registrations.get(event));

        return _uuid;
    }

    /**
     * Returns null both for a null UUID and for one that was removed or never stored, so that
     * argument slot reaches onEvent as null.
     */
    private synchronized static Object getObject(String _uuid) {
        if (_uuid != null)
            return pendingObjects.get(_uuid);
        return null;
    }

    /**
     * Creates a receiver bound to this event and LocalEvent, registers it for the action equal to
     * event, then raises the registration count for that event.
     */
    public static void registerEvent(Context context, final String event, final LocalEvent localEvent) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            // XOR string encryption used by this receiver
            private char[] receiverChars = {
                'L', '\u9e7f', '\u3c43', '\uda51', '\u782c', '\u1615', '\ub416', '\u5215', '\uf0ee', '\u8ee4', '\u2cf2', '\ucad5',
                '\u68a3', '\u06b5', '\ua489', '\u4286', '\ue165', '\u7f62', '\u1d68', '\ubb51', '\u592e', '\uf734', '\u950c', '\u3315',
                '\ud1f2', '\ub7ff', '\u29d8', '\u8bee', '\u6df8', '\ucf84', '\ua18b', '\u03a8', '\ue5b9', '\u470d', '\u3958', '\u9b7b',
                '\u7d78', '\udf03', '\ub109', '\u136d', '\ue1c4', '\u7f83', '\uddad', '\u3ba0', '\u99cc', '\uf794', '\u55e1', '\ub3ec',
                '\u1110', '\u6f06', '\ucd25', '\u2b27', '\u8904', 'F', '\u9e7f', '\u3c55', '\uda5e', '\u7824', '\u1670', '\ub40f',
                '\u5212', '\uf0ea', '\u8ef5', '\u2cc3', '\ucac4', '\u68e0', '\ubbf9', '\u25be', '\u8790', '\u619d', '\uc3f1', '\uada9',
                '\u0fcc', '\ue9dc', '\u4b30', '\u352d', '\u9759', '\ua4f9', 'C', '\u9e71', '\u3c4e', '\uda17', '\u7834', '\u1670',
                '\ub412', '\u5215', '\uf0e1', '\u8ef4', '\u2c80', '\ucac4', '\u68a8', '\u06b5', '\ua4c0', '\u4294', '\ue161', '\u7f64',
                '\u1d41', '\ubb10', '\u592f', '\uf736', '\u9540', '\u3304', '\ud1e8', '\u6ff5', '\u0d80', '\uabdc', '\u49af', '\ue7b3',
                '\u8581', '\u239c', '\uc220', '\u6075', '\ufe56', '\u9c55', '\u3a2e', '\ud824', '\u7640', '\u79fc', '\ue7db', '\u45ef',
                '\ua3ed', '\u0181', '\u6f90', '\ucdf4', '\u2bfe', '\u7eee', '\ue0c9', '\u42f9', '\ua4f4', '\u0699', '\u68db', '\ucaa3',
                '\u2cba', '\u8e45', '\uf05f', '\u5267', '\ub472', '\u1605', '\u781c', '\uda6b', '\u3c3e', '\u9fdd', '\u01de', '\u63e5',
                '\uc5ef', '\u27cb', 'e', '\u9e66', '\u3c45', '\uda5e', '\u7834', '\u1678', ')', 'D', '\u9e75', '\u3c54',
                '\uda51', '\u7829', '\u163c', '\ub413', '\u524a'};
            private long receiverKey = 320504196017462800L;

            @Override
            public final void onReceive(Context context, Intent intent) {
                // Used both to build pendingCounts keys and to cut a prefix off the event name in
                // error reports.
                String separator = decodeReceiverString('\ua4c3', 77, 1).intern();
                String tag = decodeReceiverString('\0', 0, 25).intern();
                Logger.logDebugNoFlag(tag, decodeReceiverString('\ub7ad', 25, 15).intern()
                        + intent.getAction() + decodeReceiverString('\ue1e4', 40, 13).intern() + intent.getExtras());

                JSONObject data = new JSONObject();
                List<Object> args = new ArrayList<Object>();
                List<String> uuids = new ArrayList<String>();

                // The UUID loop sits inside this try, so a malformed data string skips object
                // lookup and cleanup. onEvent then still runs with an empty JSONObject and no
                // args.
                try {
                    String jsonString = intent.getStringExtra(Extras.EVENT_DATA_KEY);

                    if (jsonString != null)
                        data = new JSONObject(jsonString);

                    int next = 0;
                    // Reads index 0, 1, 2 and so on until the first missing one, matching
                    // sendEvent's numbering. For example, three args give extras 0 to 2, and the
                    // lookup of 3 ends the loop.
                    while (intent.getStringExtra(Extras.OBJECT_ID_KEY + next) != null) {

                        String _uuid = intent.getStringExtra(Extras.OBJECT_ID_KEY + next);
                        uuids.add(_uuid);

                        Object obj = getObject(_uuid);
                        args.add(obj);

                        Logger.logDebugNoFlag(tag, decodeReceiverString('\0', 53, 13).intern() + obj +
                                decodeReceiverString('\ubbd9', 66, 11).intern() + _uuid);

                        next += 1;
                    }
                    // Each receiver of this broadcast runs this once per UUID. With a stored count
                    // of 2, the first receiver drops it to 1 and the second removes the object and
                    // its count. A null count is treated as the last receiver. Reads use
                    // intent.getAction() and writes use event, which are the same string because
                    // the filter matches only that action.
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

                    Logger.logDebug(tag, decodeReceiverString('\0', 78, 39).intern() + event);
                    Logger.logDebug(tag, decodeReceiverString('\u79ae', 117, 8).intern()
                            + e.getLocalizedMessage());

                }

                // Runs even after a JSON failure. Anything onEvent throws, Errors included, is
                // caught here and in the inner catch, so the receiver never propagates it.
                try {
                    localEvent.onEvent(data, args.toArray());
                } catch (Throwable e) {
                    try {
                        String processed_event = event;
                        // Only the text after the first separator is kept. For an event "a<sep>b",
                        // processed_event becomes "b". Skipping one char works because the
                        // separator is one char long.
                        if(processed_event.contains(separator)) {
                            int sepIdx = processed_event.indexOf(separator);
                            processed_event = processed_event.substring(sepIdx + 1);
                        }
                        ErrorReporter.report(tag, decodeReceiverString('\u7eab', 125, 21).intern() + event,
                                            decodeReceiverString('\0', 146, 6).intern() + processed_event
                                            + decodeReceiverString('\0', 152, 1).intern(), e);
                        Logger.logDebug(tag, decodeReceiverString('\u7eab', 125, 21).intern() + processed_event);
                        Logger.logErrorIfEnabled(tag, decodeReceiverString('\0', 153, 8).intern(), e);
                    } catch (Exception e2) {}
                }
            }

            // Char i is receiverChars[offset+i] XOR i*receiverKey XOR key, cut to its low 16 bits.
            // Each call site passes its own slice, and a slice past the array end throws
            // ArrayIndexOutOfBoundsException.
            private String decodeReceiverString(char key, int offset, int length) {
                char[] decodedChars = new char[length];
                for (int i = 0; i < length; i++)
                    decodedChars[i] = (char) (receiverChars[offset + i] ^ i * receiverKey ^ key);
                return new String(decodedChars);
            }
        };
        // Stored on the LocalEvent so that unregisterEvent can pass this same receiver instance
        // back.
        localEvent.setBroadcastReceiver(receiver);
        ServiceLocator.getInstance(context).registerReceiver(receiver, new IntentFilter(event));

        // The first registration for an event starts from 0, so its count becomes 1.
        synchronized (LocalEventBroadcaster.class) {
            Integer requests = registrations.get(event);
            if (requests == null) {
                requests = 0;
            }
            registrations.put(event, (requests + 1));
        }
    }

    /**
     * Decrements the count for the filter's first action, which is the event name registerEvent
     * used. A null filter from unregisterReceiver leaves the counts unchanged.
     */
    public static void unregisterEvent(Context context, LocalEvent event) {
        IntentFilter filter = ServiceLocator.getInstance(context).unregisterReceiver(event.getBroadcastReceiver());
        if (filter != null) {
            synchronized (LocalEventBroadcaster.class) {
                registrations.put(filter.getAction(0), registrations.get(filter.getAction(0)) - 1);
            }
        }
    }

    // XOR string encryption
    private static long xorKey = -7815073906297227555L;
    private static char[] xorChars = {':'};
    /**
     * Uses the same scheme as the receiver's decoder but over the one-element xorChars, so only
     * offset 0 with length 1 stays in bounds. stashObject uses it for the key separator.
     */
    private static String decodeString(char key, int offset, int length) {
        char[] toDecodeArray = new char[length];
        for(int i = 0; i < length; i++)
            toDecodeArray[i] = (char) (xorChars[offset + i] ^ i * xorKey ^ key);
        return new String(toDecodeArray);
    }
}
