package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

/**
 * Reports errors to TraceBack.
 * Arguments: [String] title, [Throwable] error, [JSONObject] extras, [Boolean] uploadLogs
 *
 */
public final class ScriptErrorReporter extends CallArgs {
    /**
     * Reports error into TraceBack.
     */
    public static Object reportError(Context2 context, List<Object> list) {
        String title = getArg(list, 0, String.class);
        String dedupId = context.getConnectorName() + decodeString("\u315c\ubaee").intern() + Integer.toHexString(title.hashCode());
        Throwable error = getArg(list, 1, Throwable.class);

        if (list.size() > 2) {
            JSONObject extras = null;
            // A missing third argument is treated as missing extras
            Object third = list.get(2);
            boolean hasExtras = third == null || JSONObject.class.isAssignableFrom(third.getClass());
            boolean uploadLogs = false;
            if (hasExtras) {
                extras = getArg(list, 2, JSONObject.class);
                if (list.size() > 3) {
                    Object fourth = list.get(3);
                    if (fourth != null && Boolean.class.isAssignableFrom(fourth.getClass())) {
                        uploadLogs = getArg(list, 3, Boolean.class).booleanValue();
                    }
                }
            } else if (Boolean.class.isAssignableFrom(third.getClass())) {
                uploadLogs = getArg(list, 2, Boolean.class).booleanValue();
            }

            context.getAgent().sendErrorForIntegration(context.getConnectorName(), title, dedupId, error, extras, uploadLogs);
        } else {
            context.getAgent().sendErrorForIntegration(context.getConnectorName(), title, dedupId, error, null, false);
        }

        return null;
    }

    private static String decodeString(String str) {
        char[] buf = str.toCharArray();
        char[] out = new char[buf.length];
        char[] block = new char[2];
        for (int i = 0; i < buf.length; i += 2) {
            block[0] = buf[i];
            block[1] = buf[i+1];
            XteaCipher.decipher(block, k3, k4, k2, k1);
            out[i] = block[0];
            out[i+1] = block[1];
        }
        // The first decoded char holds the length of the text
        return new String(out, 1, out[0]);
    }

    private static char k1 = 54468;
    private static char k2 = 57626;
    private static char k3 = 54360;
    private static char k4 = 14388;
}
