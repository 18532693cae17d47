package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class for accessing information about the application such as its package name and version.
 */
public final class AppInfoReporter {

    private static int branchCounter = 1;
    private static int parityCounter;
    private static char[] encodedChars = {};
    private static long decodeKey = 8995226021982061155L;

    /**
     * Checks if the app has been granted a certain permission.
     * @param context of the application.
     * @param permission to check.
     * @return True if the application has been granted that permission, false otherwise.
     */
    public static boolean hasPermission(Context context, String permission) {
        int step = parityCounter + 7;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            int result = context.checkCallingOrSelfPermission(permission);
            ((AppInfoReporter) null).superHashCode();
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        } else {
            if (!(context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)) {
                return false;
            }
        }
        int next = branchCounter + 109;
        parityCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
            return true;
        }
        return true;
    }


    /**
     * Adds the application details to a given json object. The details include the application's package name,
     * installer's package name, version code, version name and application label.
     * @param context of the application.
     * @param jsonResponse to be modified with the details.
     */
    public static void addPackageInfo(Context context, JSONObject jsonResponse) {
        String tag = decodeChars('\u0000', 2, 8).intern();
        String packageName = context.getPackageName();

        try {
            jsonResponse.put(decodeChars('\u0000', 0, 2).intern(), packageName);
            int step = parityCounter + 65;
            branchCounter = step % 128;
            int parity = step % 2;
        } catch (JSONException ex) {
            Logger.logErrorIfEnabled(tag, decodeChars('\u0000', 10, 34).intern(), ex);
        }

        PackageManager pm = context.getPackageManager();

        try {
            jsonResponse.put(decodeChars('\u0000', 44, 2).intern(), pm.getInstallerPackageName(packageName));
            int step = parityCounter + 85;
            branchCounter = step % 128;
        } catch (JSONException ex) {
            Logger.logDebugNoFlag(tag, decodeChars('\u0000', 46, 52).intern() + ex.getLocalizedMessage());
        }


        try {
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            try {
                jsonResponse.put(decodeChars('\u0000', 98, 2).intern(), Integer.toString(pi.versionCode));
                jsonResponse.put(decodeChars('\u6375', 100, 2).intern(), pi.versionName);
                int step = branchCounter + 121;
                parityCounter = step % 128;
                int parity = step % 2;
            } catch (JSONException ex) {
                Logger.logDebugNoFlag(tag, decodeChars('\u1fb1', 145, 46).intern() + ex.getLocalizedMessage());
            }
        } catch (PackageManager.NameNotFoundException ex) {
            Logger.logDebugNoFlag(tag,
                    decodeChars('\ub925', 102, 33).intern() + packageName + decodeChars('\u0000', 135, 10).intern()
                            + ex.getLocalizedMessage());
        }
        try {
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            try {
                jsonResponse.put(decodeChars('\u0000', 191, 2).intern(), pm.getApplicationLabel(ai).toString());
            } catch (JSONException ex) {
                Logger.logDebugNoFlag(tag, decodeChars('\u5b06', 193, 43).intern() + ex.getLocalizedMessage());
            }
        } catch (PackageManager.NameNotFoundException ex) {
            Logger.logDebugNoFlag(tag,
                    decodeChars('\ub925', 102, 33).intern() + packageName + decodeChars('\u0000', 135, 10).intern()
                            + ex.getLocalizedMessage());
        }
    }

    /**
     * Returns the application's version name.
     * @param context of the application.
     * @return The name of the version, or null if the package can't be found.
     */
    public static String getVersionName(Context context) {
        int step = parityCounter + 79;
        branchCounter = step % 128;
        String packageName = null;
        PackageManager pm = null;
        PackageInfo pInfo = null;
        String versionName = null;
        if (step % 2 == 0) {
            pm = context.getPackageManager();
            packageName = context.getPackageName();
            try {
                pInfo = pm.getPackageInfo(packageName, 0);
                versionName = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException ex) {
                Logger.logDebugNoFlag(decodeChars('\u0000', 2, 8).intern(),
                        decodeChars('\ub925', 102, 33).intern() + packageName + decodeChars('\u0000', 135, 10)
                                .intern() + ex.getLocalizedMessage());
                return null;
            }
        } else {
            pm = context.getPackageManager();
            packageName = context.getPackageName();
            try {
                pInfo = pm.getPackageInfo(packageName, 0);
                versionName = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException ex) {
                Logger.logDebugNoFlag(decodeChars('\u0000', 2, 8).intern(),
                        decodeChars('\ub925', 102, 33).intern() + packageName + decodeChars('\u0000', 135, 10)
                                .intern() + ex.getLocalizedMessage());
                return null;
            }
        }
        int next = parityCounter + 33;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            ((AppInfoReporter) null).superHashCode();
        }
        return versionName;
    }

    /**
     * Detects the framework running the app by checking which classes can be loaded.
     * @return A code for the detected framework.
     */
    public static String detectFramework() {
        int step = parityCounter + 109;
        branchCounter = step % 128;
        try {
            String result;
            if (step % 2 == 0) {
                Class.forName(decodeChars('\ua996', 32066, 72).intern());
                result = decodeChars('\ua2ae', 109, 1);
            } else {
                Class.forName(decodeChars('\ua996', 236, 30).intern());
                result = decodeChars('\ua2ae', 266, 1);
            }
            return result.intern();
        } catch (ClassNotFoundException e) {
            try {
                Class.forName(decodeChars('\u0000', 267, 49).intern());
                return decodeChars('\ucd3e', 316, 1).intern();
            } catch (ClassNotFoundException e2) {
                return decodeChars('\u5f9a', 317, 1).intern();
            }
        }
    }

    private static String decodeChars(char salter, int doffset, int charsToDecode) {
        int step = parityCounter + 67;
        branchCounter = step % 128;
        int parity = step % 2;
        char[] decodedChars = new char[charsToDecode];
        int index = 0;
        while (index < charsToDecode) {
            decodedChars[index] = (char) ((encodedChars[doffset + index] ^ (index * decodeKey)) ^ salter);
            index++;
            int next = parityCounter + 59;
            branchCounter = next % 128;
        }
        String decoded = new String(decodedChars);
        int last = parityCounter + 99;
        branchCounter = last % 128;
        int lastParity = last % 2;
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
