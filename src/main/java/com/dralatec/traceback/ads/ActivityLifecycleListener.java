package com.dralatec.traceback.ads;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

final class ActivityLifecycleListener implements AppForegroundCallback {
    private static int guardCounter = 1;
    private static int guardIndex;
    private static int xorInt = -899230783;
    private static char xorChar;
    private static long xorLong;
    private AdConfig2 adConfig;

    ActivityLifecycleListener(AdConfig2 adConfig) {
        this.adConfig = adConfig;
    }

    @Override
    public void onAppForegrounded(Activity activity) {
        int step = guardCounter + 73;
        guardIndex = step % 128;
        int parity = step % 2;
        adConfig.sendEvent(decodeString(0, "", "", '\0', "\0\0\0\0").intern(), buildActivityPayload(activity));
        int nextStep = guardIndex + 35;
        guardCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public void onAppBackgrounded(Activity activity) {
        int step = guardIndex + 95;
        guardCounter = step % 128;
        int parity = step % 2;
        adConfig.sendEvent(decodeString(0, "", "", '\u53f3', "\0\0\0\0").intern(), buildActivityPayload(activity));
        int nextStep = guardIndex + 43;
        guardCounter = nextStep % 128;
        // Counter guard: an even value deliberately throws
        if (nextStep % 2 == 0) {
            try {
                int unused = 8 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private static JSONObject buildActivityPayload(Activity activity) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(decodeString(846726549, "", "", '\0', "\0\0\0\0").intern(), activity.getClass().getName());
        } catch (JSONException ignored) {
            TraceLogger2.logDebugIfEnabled(decodeString(10758370, "", "", '\0', "\0\0\0\0").intern(),
                    decodeString(0, "", "", '\uf215', "\0\0\0\0").intern());
            int step = guardIndex + 69;
            guardCounter = step % 128;
            int parity = step % 2;
            return payload;
        }
        int step = guardIndex + 123;
        guardCounter = step % 128;
        if (step % 2 == 0) {}
        int nextStep = guardIndex + 69;
        guardCounter = nextStep % 128;
        int parity = nextStep % 2;
        return payload;
    }

    // Decodes an obfuscated string constant
    private static String decodeString(int seedAdjust, String data, String key, char keyMask, String seed) {
        Object seedSource = seed;
        Object keySource = key;
        Object dataSource = data;
        if (seed != null) {
            int step = guardIndex + 25;
            guardCounter = step % 128;
            if (step % 2 != 0) {
                seedSource = seed.toCharArray();
            } else {
                seedSource = seed.toCharArray();
                try {
                    ((ActivityLifecycleListener) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        char[] seedChars = (char[]) seedSource;
        if (key != null) {
            int step = guardCounter + 113;
            guardIndex = step % 128;
            if (step % 2 != 0) {
                keySource = key.toCharArray();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                keySource = key.toCharArray();
            }
        }
        char[] keyChars = (char[]) keySource;
        if (data != null) {
            int step = guardIndex + 83;
            guardCounter = step % 128;
            if (step % 2 != 0) {
                dataSource = data.toCharArray();
            } else {
                dataSource = data.toCharArray();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        char[] dataChars = (char[]) dataSource;
        char[] keyCopy = (char[]) keyChars.clone();
        char[] seedCopy = (char[]) seedChars.clone();
        keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
        seedCopy[2] += (char) seedAdjust;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            KeyMixer.mix(keyCopy, seedCopy, i);
            result[i] = (char) (int) (dataChars[i] ^ keyCopy[(i + 3) % 4] ^ xorLong ^ xorInt ^ xorChar);
        }
        String decoded = new String(result);
        int step = guardCounter + 85;
        guardIndex = step % 128;
        if (step % 2 == 0) {
            return decoded;
        }
        try {
            int unused = 0 / 0;
            return decoded;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
