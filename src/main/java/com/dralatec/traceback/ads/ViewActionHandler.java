/*
 * Forwards view and lifecycle callbacks from ViewEventListener to Context2.runHandlers under a
 * per-callback event name. Each callback casts its untyped view and activity arguments where
 * needed, decodes its own name with decodeString and calls sendEvent with the descriptor, view, an
 * optional extra argument and the activity. sendEvent puts a common decoded prefix before that
 * name and passes the owner, the constructor's flag and the four values on. The static counter and
 * state fields are shared by every instance and by decodeString, and each call rewrites them.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

final class ViewActionHandler extends ViewEventListener {
    
    /**
     * Context2 instance passed as the first argument of every runHandlers call this handler makes.
     */
    private Context2 owner;
    /**
     * Set only in the constructor and passed unchanged as the third argument of runHandlers for
     * every event.
     */
    private boolean flag;

    ViewActionHandler(Context2 context, boolean flag) {
        owner = context;
        this.flag = flag;
    }

    @Override
    public final void onFailure(JSONObject descriptor, Object view, Object activity) {
        // counter and state are rewritten before and after dispatch, and sendEvent and
        // decodeString rewrite them too, so their values depend on the whole sequence of calls
        // across all instances; with counter at 0, i is 41 and state becomes 41.
        int i = counter + 41;
        state = i % 128;
        // The untyped arguments are cast before dispatch, so a value of another type throws
        // ClassCastException here and no handler runs; a null value passes the cast.
        View target = (View) view;
        Activity host = (Activity) activity;
        // Three-argument callbacks pass null as the extra argument, so handlers still get a
        // four-slot list whose third slot is null.
        sendEvent(decodeString("\u7787\udc26\u44ae\ucd18\u75be\ufe04\u6687\uef14").intern(), descriptor, target, null, host);
        int i2 = state + 61;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
    
    @Override
    public final void onFailure(JSONObject descriptor, Object view, Object arg, Object activity) {
        int i = state + 13;
        counter = i % 128;
        View target = (View) view;
        Activity host = (Activity) activity;
        // The four-argument variant forwards arg uncast in the third slot of the list.
        sendEvent(decodeString("\u9dfb\u365a\u9056\u726b\udc4d\ube5c\u184f\ufa7b\u445b\u2672\u8064\u6262\ucc49\uae19\u0815\uea15\u7419\ud600\ub00c").intern(), descriptor, target, arg, host);
        if (i % 2 != 0) {
            ((ViewActionHandler) null).superHashCode();
        }
        int i2 = counter + 65;
        state = i2 % 128;
    }

    @Override
    public final void onComplete(JSONObject descriptor, Object view, Object activity) {
        int i = counter + 5;
        state = i % 128;
        View target = (View) view;
        Activity host = (Activity) activity;
        sendEvent(decodeString("\u6091\ucb30\u6a82\u8a2b\u29e3\u497e\ue8df\u087d\uaf23\ucea3\u6e05\u8d96\u2d6a\u4cf6\uec44\u03f7\ua2ac\uc200\u6191\u815a\u20f3\u4045\ue7dc\u06a6\ua621").intern(), descriptor, target, null, host);
        int i2 = state + 43;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int zero = 33 / 0;
        }
    }

    @Override
    public final void onSuccess(JSONObject descriptor, Object view, Object arg, Object activity) {
        int i = counter + 11;
        state = i % 128;
        View target = (View) view;
        Activity host = (Activity) activity;
        sendEvent(decodeString("\u4562\ueec3\u2164\u7bbf\ube2f\uf14a\u0be6\u4e0f\u80a9\udbfa\u1e75\u509b\ueb23\u2e47\u60d1\ubb18\ufd8f\u3022\u4b4d\u8ded\uc002").intern(), descriptor, target, arg, host);
        if (i % 2 == 0) {
            ((ViewActionHandler) null).superHashCode();
        }
    }

    @Override
    public final void onCancel(JSONObject descriptor, Object view, Object activity) {
        int i = state + 27;
        counter = i % 128;
        View target = (View) view;
        Activity host = (Activity) activity;
        sendEvent(decodeString("\u2477\u8fd6\ue34e\uc6f8\u3a71\u1def\u716b\u54e3\u881a\ue3a2\uc700\u3ab2\u1e34\u71a2\u5529\u8953").intern(), descriptor, target, null, host);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = counter + 83;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onProgress(JSONObject descriptor, Object view, Object arg, Object activity) {
        int i = state + 13;
        counter = i % 128;
        View target = (View) view;
        Activity host = (Activity) activity;
        sendEvent(decodeString("\u30a7\u9b06\ucaee\u3a7c\u693e\u58e2\u8846\uff3e\u2e9a\u1e57\u4d27\ubc80\uec6f\ud3c6\u02af\u726f\ua1df\u90b7\uc017\u37ce\u66a6").intern(), descriptor, target, arg, host);
        int i2 = state + 41;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int zero = 80 / 0;
        }
    }

    @Override
    public final void onSuccess(JSONObject descriptor, Object view, Object activity) {
        int i = state + 119;
        counter = i % 128;
        View target = (View) view;
        Activity host = (Activity) activity;
        sendEvent(decodeString("\uded6\u7577\u160c\u371a\ud0ff\uf185\u92bd\ubc55\u5d0a\u7e3c\u1ff3\u389f\ud9ae\ufb75\u841e\ua510\u46c1\u67af\u00ab\u2242\uc312\uec2f\u8ddd").intern(), descriptor, target, null, host);
        if (i % 2 != 0) {
            ((ViewActionHandler) null).superHashCode();
        }
    }

    @Override
    public final void onProgress(JSONObject descriptor, Object view, Object activity) {
        int i = state + 27;
        counter = i % 128;
        View target = (View) view;
        Activity host = (Activity) activity;
        sendEvent(decodeString("\uae38\u0599\uf7d0\ua121\u1342\uccb9\ubefc\u6827\uda62\ub47a\u659f\ud7df\u8101\u7363\u2caa").intern(), descriptor, target, null, host);
        if (i % 2 != 0) {
            ((ViewActionHandler) null).superHashCode();
        }
    }

    /**
     * The ViewTreeObserver-style callbacks already receive a typed View and Activity, so they pass
     * them to sendEvent without casts.
     */
    @Override
    public final void onScrollChanged(JSONObject descriptor, View view, Activity activity) {
        int i = state + 105;
        counter = i % 128;
        sendEvent(decodeString("\u02a5\ua904\uaeea\uac72\ua139\ua685\ua47f\ub921\ube8a\ubc40\ub1d4\ub6b8\ub41c\u89c8\u8ead\u8c01").intern(), descriptor, view, null, activity);
        int i2 = state + 103;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            ((ViewActionHandler) null).superHashCode();
        }
    }
    
    @Override
    public final void onViewDetachedFromWindow(JSONObject descriptor, View view, Activity activity) {
        int i = counter + 31;
        state = i % 128;
        sendEvent(decodeString("\u579c\ufc3d\u0498\uad4c\uf5d7\u1da7\ua611\ucece\u174b\ubfc6\uc7b7\u6819\ub0f6\ud947\u6122\u89ac\ud27c\u7afd\u835b\u2b0d\u7397\u846c\u2cc2\u74a5\u9d19").intern(), descriptor, view, null, activity);
        int i2 = counter + 33;
        state = i2 % 128;
    }

    /**
     * arg is forwarded to sendEvent as is; no cast is applied to it.
     */
    @Override
    public final void onWindowFocusChanged(JSONObject descriptor, View view, final Object arg, Activity activity) {
        int i = counter + 117;
        state = i % 128;
        sendEvent(decodeString("\u81b6\u2a17\ua8cc\u2ebb\uad7f\u232e\ua1ee\u205b\ua609\u24ee\ubabd\u397f\ubf33\u3d83\ubc79\u320c\ub0cf\u36b6\ub565\u0b29\u8992").intern(), descriptor, view, arg, activity);
        int i2 = counter + 37;
        state = i2 % 128;
    }
    
    @Override
    public final void onTouchModeChanged(JSONObject descriptor, View view, Object arg, Activity activity) {
        int i = counter + 35;
        state = i % 128;
        sendEvent(decodeString("\u77b6\udc17\u44cc\uccb8\u7579\ufd35\u65e9\uee5c\u1633\u9ec7\u06b6\u8f79\u3705\ubf98\u205b\ua80a\ud0c9\u58bd\uc166").intern(), descriptor, view, arg, activity);
        int i2 = state + 91;
        counter = i2 % 128;
    }

    @Override
    public final void onGlobalLayout(JSONObject descriptor, View view, Activity activity) {
        int i = counter + 109;
        state = i % 128;
        sendEvent(decodeString("\ue6f6\u4d57\u664c\u1f6b\u307a\u296f\uc268\ufb15\u9c12\ub524\uae33\u4725\u7829\u11c5\u0ace").intern(), descriptor, view, null, activity);
        if (i % 2 == 0) {
            ((ViewActionHandler) null).superHashCode();
        }
    }
    
    @Override
    public final void onViewAttachedToWindow(JSONObject descriptor, View view, Activity activity) {
        int i = counter + 21;
        state = i % 128;
        sendEvent(decodeString("\u9bcd\u306c\u9c3a\u78ff\uc493\ua0aa\u0d77\ue914\u75d2\ud18f\ubdad\u1a62\ue63a\u42c2\u2e9c\u8a99\u1771\uf304\u5fcd\u3b97\u87ae\u6c70\uc827").intern(), descriptor, view, null, activity);
        if (i % 2 == 0) {
            int zero = 38 / 0;
        }
        int i2 = counter + 111;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            ((ViewActionHandler) null).superHashCode();
        }
    }
    
    @Override
    public final void onGlobalFocusChanged(JSONObject descriptor, final View view, final Object arg, Activity activity) {
        int i = counter + 125;
        state = i % 128;
        sendEvent(decodeString("\u15b0\ube11\u80c0\uea99\ufd62\uc7d1\u298c\u3c7f\u0622\u68b8\u7341\u453d\uaffb\ub24d\u842d\ueef6\uf0af\udb10\u2dc9\u37bb\u1a6a").intern(), descriptor, view, arg, activity);
        int i2 = state + 109;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int zero = 78 / 0;
        }
    }

    /**
     * Click events use the same path as every other callback, differing only in the decoded event
     * name.
     */
    @Override
    public final void onClick(JSONObject descriptor, View view, Activity activity) {
        int i = counter + 19;
        state = i % 128;
        sendEvent(decodeString("\u5682\ufd23\u06a4\ua80b\uf1aa\u1b2d\uaca1\uf62b").intern(), descriptor, view, null, activity);
        if (i % 2 == 0) {
            int zero = 68 / 0;
        }
    }

    /**
     * Builds the full event name as the common prefix followed by the callback-specific name, so
     * prefix P and name N give the string PN.
     */
    private void sendEvent(String name, JSONObject descriptor, View view, Object arg, Activity activity) {
        // The prefix is decoded again on every call rather than stored, then interned before
        // concatenation.
        String event = decodeString("\u8ee4\u257c\ub66f\u0707\u9029\u61ff\uf2e0\u4397\udc80\uadbe\u3f6a\u886b\u190d\uea2e\u7bd3\uf4fc\u45eb\ud698\ua7e8");
        // The list comes from Arrays.asList, which is fixed-size and keeps null entries, so the
        // order descriptor, view, arg, activity holds even when arg or view is null; the fourth
        // runHandlers argument is always false from this class.
        Context2.runHandlers(owner, new StringBuilder().append(event.intern()).append(name).toString(), flag, false, Arrays.asList(descriptor, view, arg, activity));
        int i = counter + 65;
        state = i % 128;
        if (i % 2 == 0) {
            int zero = 33 / 0;
        }
    }

    // Flow counters; their parity decides which guard branches run.
    private static int counter;
    /**
     * state starts at 1 while counter starts at 0; both are static, so all instances and
     * decodeString read and update the same two values.
     */
    private static int state = 1;
    /**
     * Mixed into every decoded char by decodeString; the cast to char keeps only its low 16 bits
     * in each result.
     */
    private static long key = 3427111845073955790L;

    // Decodes an encoded string: the first char is the seed, the rest are XOR-encoded.
    private static String decodeString(String str) {
        int i = counter + 27;
        state = i % 128;
        // Only non-null literals are passed in this class; for a null argument the read of
        // chars[0] below throws NullPointerException.
        char[] chars = str != null ? str.toCharArray() : null;
        char seed = chars[0];
        // The result is one char shorter than the input because the seed char is not copied; a
        // one-char input leaves the loop unrun.
        char[] result = new char[chars.length - 1];
        int index = 1;
        while (index < chars.length) {
            int i2 = state + 61;
            counter = i2 % 128;
            if (i2 % 2 != 0) {
                result[index % 0] = (char) (int) ((chars[index] ^ index % seed) + key);
                index += 65;
                continue;
            }
            // Output char index-1 is the input char XORed with index times the seed and with key,
            // narrowed first to int and then to char, so only the low 16 bits remain.
            result[index - 1] = (char) (int) (chars[index] ^ index * seed ^ key);
            index++;
        }
        return new String(result);
    }

    /**
     * Calls the superclass hashCode directly, skipping any hashCode this class might define.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
