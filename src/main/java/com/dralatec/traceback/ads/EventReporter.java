package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The {@link EventSink} of the attribution reporters: sends each attribution once as an event through the
 * {@link EventListener}. The last attribution sent by each source is kept in the attribution store (the one
 * TracebackCore moves the old "#" keys to); the same data again is not sent (LastSentCallback; in this run
 * already when it was asked).
 */
final class EventReporter implements EventSink {
    private final EventListener eventListener;
    private final KeevaStore store;
    private final Map<String, String> asked = new HashMap<>();

    EventReporter(Context context, EventListener eventListener) {
        this.eventListener = eventListener;
        this.store = new KeevaStore(context, "dralatec_traceback_attribution", "dralatec-attribution-password");
    }

    @Override
    public synchronized void send(String eventName, Map<String, String> payload, String disambiguator) {
        String key = String.valueOf(payload.hashCode());
        if (key.equals(asked.put(eventName, key))) {
            return;
        }
        store.getValueAsync("#attribution_" + eventName, new LastSentCallback(this, key, eventName, payload, disambiguator));
    }

    /** The event's payload: {"source": the reporter's name, "params": the attribution, "uid": the SDK's id}. */
    static JSONObject buildPayload(String source, Map params, String uid) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("source", source).put("params", new JSONObject(params)).putOpt("uid", uid);
        } catch (JSONException e) {
            ErrorReporter.logError("Attribution", "Failed to build the attribution event", e);
        }
        return payload;
    }

    static final class LastSentCallback implements KeevaStore.StringCallback {
      // Counters that drive the opaque branch predicates.
      private static int opaqueCounter = 0;
      private static int opaqueState = 1;
      private static char[] encodedChars = {'a', 't', 't', 'r', 'i', 'b', 'u', 't', 'i', 'o', 'n', '_', 'n', 'o', 'i', 't', 'u', 'b', 'i', 'r', 't', 't', 'a', '#'};

      private EventReporter outer;
      private String key;
      private String suffix;
      private Map params;
      private String tag;

      LastSentCallback(final EventReporter outer, final String key, final String suffix,
           final Map params, final String tag) {

        this.outer = outer;
        this.key = key;
        this.suffix = suffix;
        this.params = params;
        this.tag = tag;
      }

      @Override
      public final void onResult(final String result) {
        opaqueState = 15 + opaqueCounter & 127;
        if (!TextUtils.isEmpty(result)) {
          opaqueCounter = 49 + opaqueState & 127;
          if (result.equals(key)) {
            opaqueCounter = 85 + opaqueState & 127;
            return;
          }
        }
        outer.store.putValueAsync(decodeString(new int[]{11, 13, 0, 0}, true, null).intern() + suffix, key);
        outer.eventListener.sendEvent(decodeString(new int[]{0, 11, 0, 0}, false, null).intern(),
            buildPayload(suffix, params, tag));
        opaqueCounter = 85 + opaqueState & 127;
      }

      private static String decodeString(final int[] xorMask, final boolean cut, final String str) {
        char[] enc = encodedChars;
        byte[] keyBytes;
        int pos;
        int n;
        int key1;
        int key2;
        opaqueCounter = 59 + opaqueState & 127;
        if (str != null) {
          try {
            keyBytes = str.getBytes("ISO-8859-1");
          } catch (UnsupportedEncodingException e) {
            throw rethrow(e);
          }
        } else {
          keyBytes = null;
        }
        pos = xorMask[0];
        n = xorMask[1];
        key1 = xorMask[2];
        key2 = xorMask[3];
        char[] elemsB = new char[n];
        System.arraycopy(enc, pos, elemsB, 0, n);
        char lastDec;
        char[] elemsA;
        char[] elemsC;
        int arrIndex;
        int i;
        int j;
        char[] elemsD;
        if (keyBytes != null) {
          elemsA = new char[n];
          lastDec = 0;
          for(i = 0; i < n; i++) {
            opaqueState = 57 + opaqueCounter & 127;
            if (keyBytes[i] == 1) {
              elemsA[i] = (char) ((elemsB[i] << 1) + 1 - lastDec);
            } else {
              elemsA[i] = (char) ((elemsB[i] << 1) - lastDec);
            }
            lastDec = elemsA[i];
          }
        } else {
          elemsA = elemsB;
        }

        if (key2 > 0) {
          elemsC = new char[n];
          System.arraycopy(elemsA, 0, elemsC, 0, n);
          System.arraycopy(elemsC, 0, elemsA, n - key2, key2);
          System.arraycopy(elemsC, key2, elemsA, 0, n - key2);
        }

        if (cut) {
          opaqueCounter = 41 + opaqueState & 127;
          if (opaqueCounter % 2 != 0) {
            elemsD = new char[n];
            j = 1;
            while(j < n) {
              elemsD[j] = elemsA[n - j - 1];
              j++;
              opaqueState = 109 + opaqueCounter & 127;
            }
            opaqueState = 97 + opaqueCounter & 127;
          } else {
            elemsD = new char[n];
            arrIndex = 0;
            while(arrIndex < n) {
              elemsD[arrIndex] = elemsA[n - arrIndex - 1];
              arrIndex++;
              opaqueState = 109 + opaqueCounter & 127;
            }
            opaqueState = 97 + opaqueCounter & 127;
          }
        } else {
          elemsD = elemsA;
        }

        if (key1 > 0) {
          for(arrIndex = 0; arrIndex < n; arrIndex++) {
            elemsD[arrIndex] -= xorMask[2];
            opaqueState = 47 + opaqueCounter & 127;
          }
        }

        String built = new String(elemsD);
        opaqueState = 15 + opaqueCounter & 127;
        return built;
      }

      // Rethrows the given throwable unchanged without declaring it.
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
      }
    }
}
