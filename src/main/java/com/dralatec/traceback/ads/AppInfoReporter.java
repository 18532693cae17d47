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
    private static char[] encodedChars = {'p', '\u420d', 'P', '\u4208', '\u84a1', '\uc77c', '\u09f8', '\u4b86', '\u8e3e', '\ud0c6', 'F', '\u4202', '\u84af', '\uc745', '\u09e9', '\u4b8b', '\u8e72', '\ud0c1', '\u1377', '\u555b', '\u97bf', '\uda25', '\u1cc0', '\u5f27', '\ua11e', '\ue3a5', '\u2655', '\u68b3', '\uaa86', '\ued38', '\u2fdf', '\u7274', '\ub4e3', '\uf682', '\u392d', '\u7b8b', '\ube60', '\u0010', '\u42b9', '\u8552', '\uc7a0', '\u09dd', '\u4c40', '\u8ee3', 'i', '\u420d', 'F', '\u4202', '\u84af', '\uc745', '\u09e9', '\u4b8b', '\u8e72', '\ud0c1', '\u1377', '\u555b', '\u97bf', '\uda25', '\u1cc0', '\u5f27', '\ua11e', '\ue3a5', '\u2655', '\u68b3', '\uaa9f', '\ued37', '\u2fcf', '\u726b', '\ub4e3', '\uf689', '\u3924', '\u7bce', '\ube7c', 'Q', '\u42a4', '\u8556', '\uc7f9', '\u0996', '\u4c01', '\u8ea4', '\ud143', '\u13a9', '\u5582', '\u982e', '\udadf', '\u1d70', '\u5f58', '\ua1f3', '\ue44d', '\u26ca', '\u696d', '\uab17', '\uedba', '\u3048', '\u72f4', '\ub4da', '\uf76c', '\u3999', 'v', '\u4200', '\u6303', '\u2178', '\ub975', '\ufb27', '\u3d80', '\u7e67', '\ub0c8', '\uf2ad', '\u3712', '\u69b0', '\uaa54', '\uec30', '\u2e9d', '\u630b', '\ua5a1', '\ue64c', '\u1820', '\u5a9c', '\u9f35', '\ud1d0', '\u13bc', '\u5409', '\u96f7', '\ucb5e', '\u0d8b', '\u4fe0', '\u801d', '\uc2ef', '\u0748', '\ub93f', '\ufb90', '\u3c75', '\u7eda', '\ub0e2', '\uf565', ',', '\u4243', '\u84b4', '\uc74c', '\u09ed', '\u4b9c', '\u8e3d', '\ud0db', '\u1322', '\u555b', '\u1ff7', '\u5db3', '\u9b1e', '\ud8f4', '\u1658', '\u543a', '\u91c3', '\ucf70', '\u0cc6', '\u4aea', '\u880e', '\uc594', '\u0371', '\u4096', '\ubeaf', '\ufc14', '\u39e4', '\u7702', '\ub531', '\uf28d', '\u307f', '\u6ddd', '\uab5a', '\ue93b', '\u2697', '\u643a', '\ua1dc', '\u1faf', '\u5d01', '\u9ae3', '\ud80b', '\u162d', '\u53bf', '\u9116', '\uceb7', '\u0c56', '\u4a3c', '\u8793', '\uc566', '\u0288', '\u40e9', '\ube09', '\ufbee', '\u3965', '\u76c6', '\ub4b3', 'l', '\u4201', '\u5b40', '\u1904', '\udfa9', '\u9c43', '\u52ef', '\u108d', '\ud574', '\u8bc7', '\u4871', '\u0e5d', '\uccb9', '\u8123', '\u47c6', '\u0421', '\ufa18', '\ub8a3', '\u7d53', '\u33b5', '\uf191', '\ub62f', '\u74ca', '\u2975', '\uefed', '\uad80', '\u622f', '\u20d9', '\ue561', '\u5b18', '\u19bc', '\ude11', '\u9cf0', '\u529a', '\u1704', '\ud5a0', '\u8a4c', '\u48a3', '\u0eca', '\uc32a', '\u81d5', '\u4666', '\u040d', '\ufab8', '\ubf18', '\ua9f5', '\ueb9a', '\u2d3d', '\u6e91', '\ua06f', '\ue217', '\u27ad', '\u7957', '\ubaf7', '\ufcde', '\u3e2c', '\u73f9', '\ub542', '\uf6fd', '\u089d', '\u4a22', '\u8fc3', '\uc177', '\u034e', '\u449a', '\u8644', '\udbe0', '\u1d60', '\u5f0a', '\u908e', '\ud251', '\u17f9', '\ua99e', '\ueb27', '\u2cd3', '\ua2db', 'c', '\u420c', '\u84ab', '\uc707', '\u09ea', '\u4b8e', '\u8e31', '\ud0d0', '\u137a', '\u5514', '\u97b1', '\uda2a', '\u1c8a', '\u5f75', '\ua10f', '\ue3ac', '\u2653', '\u68e7', '\uaad8', '\ued3b', '\u2fce', '\u7276', '\ub4e6', '\uf682', '\u392d', '\u7b85', '\ube5c', '\u0014', '\u42b5', '\u8554', '\uc7ee', '\u09bc', '\u4c10', '\u8eb3', '\ud14a', '\u13e0', '\u558f', '\u982e', '\udac6', '\u1d7c', '\u5f17', '\ua1b5', '\ue47d', '\u26ce', '\u696a', '\uab13', '\uedaf', '\u3055', '\u72e4', '\ucd4c', '\u5ff4'};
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
