package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

final class ViewActionHandler extends ViewEventListener {
    
    private Context2 owner;
    private boolean flag;

    ViewActionHandler(Context2 context, boolean flag) {
        owner = context;
        this.flag = flag;
    }

    @Override
    public final void onViewClick(JSONObject descriptor, Object view, Object activity) {
        int i = counter + 41;
        state = i % 128;
        View target = (View) view;
        Activity host = (Activity) activity;
        sendEvent(decodeString("").intern(), descriptor, target, null, host);
        int i2 = state + 61;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
    
    @Override
    public final void dispatchTapWithArg(JSONObject descriptor, Object view, Object arg, Object activity) {
        int i = state + 13;
        counter = i % 128;
        View target = (View) view;
        Activity host = (Activity) activity;
        sendEvent(decodeString("").intern(), descriptor, target, arg, host);
        if (i % 2 != 0) {
            ((ViewActionHandler) null).superHashCode();
        }
        int i2 = counter + 65;
        state = i2 % 128;
    }

    @Override
    public final void dispatchLongPress(JSONObject descriptor, Object view, Object activity) {
        int i = counter + 5;
        state = i % 128;
        View target = (View) view;
        Activity host = (Activity) activity;
        sendEvent(decodeString("").intern(), descriptor, target, null, host);
        int i2 = state + 43;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int zero = 33 / 0;
        }
    }

    @Override
    public final void dispatchLongPressWithArg(JSONObject descriptor, Object view, Object arg, Object activity) {
        int i = counter + 11;
        state = i % 128;
        View target = (View) view;
        Activity host = (Activity) activity;
        sendEvent(decodeString("").intern(), descriptor, target, arg, host);
        if (i % 2 == 0) {
            ((ViewActionHandler) null).superHashCode();
        }
    }

    @Override
    public final void dispatchScroll(JSONObject descriptor, Object view, Object activity) {
        int i = state + 27;
        counter = i % 128;
        View target = (View) view;
        Activity host = (Activity) activity;
        sendEvent(decodeString("").intern(), descriptor, target, null, host);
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
    public final void dispatchScrollWithArg(JSONObject descriptor, Object view, Object arg, Object activity) {
        int i = state + 13;
        counter = i % 128;
        View target = (View) view;
        Activity host = (Activity) activity;
        sendEvent(decodeString("").intern(), descriptor, target, arg, host);
        int i2 = state + 41;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int zero = 80 / 0;
        }
    }

    @Override
    public final void dispatchDraw(JSONObject descriptor, Object view, Object activity) {
        int i = state + 119;
        counter = i % 128;
        View target = (View) view;
        Activity host = (Activity) activity;
        sendEvent(decodeString("").intern(), descriptor, target, null, host);
        if (i % 2 != 0) {
            ((ViewActionHandler) null).superHashCode();
        }
    }

    @Override
    public final void dispatchFocus(JSONObject descriptor, Object view, Object activity) {
        int i = state + 27;
        counter = i % 128;
        View target = (View) view;
        Activity host = (Activity) activity;
        sendEvent(decodeString("").intern(), descriptor, target, null, host);
        if (i % 2 != 0) {
            ((ViewActionHandler) null).superHashCode();
        }
    }

    @Override
    public final void onViewScroll(JSONObject descriptor, View view, Activity activity) {
        int i = state + 105;
        counter = i % 128;
        sendEvent(decodeString("").intern(), descriptor, view, null, activity);
        int i2 = state + 103;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            ((ViewActionHandler) null).superHashCode();
        }
    }
    
    @Override
    public final void onViewLongClick(JSONObject descriptor, View view, Activity activity) {
        int i = counter + 31;
        state = i % 128;
        sendEvent(decodeString("").intern(), descriptor, view, null, activity);
        int i2 = counter + 33;
        state = i2 % 128;
    }

    @Override
    public final void onViewDrawWithArg(JSONObject descriptor, View view, final Object arg, Activity activity) {
        int i = counter + 117;
        state = i % 128;
        sendEvent(decodeString("").intern(), descriptor, view, arg, activity);
        int i2 = counter + 37;
        state = i2 % 128;
    }
    
    @Override
    public final void onViewTouchWithArg(JSONObject descriptor, View view, Object arg, Activity activity) {
        int i = counter + 35;
        state = i % 128;
        sendEvent(decodeString("").intern(), descriptor, view, arg, activity);
        int i2 = state + 91;
        counter = i2 % 128;
    }

    @Override
    public final void onViewDraw(JSONObject descriptor, View view, Activity activity) {
        int i = counter + 109;
        state = i % 128;
        sendEvent(decodeString("").intern(), descriptor, view, null, activity);
        if (i % 2 == 0) {
            ((ViewActionHandler) null).superHashCode();
        }
    }
    
    @Override
    public final void onViewTouch(JSONObject descriptor, View view, Activity activity) {
        int i = counter + 21;
        state = i % 128;
        sendEvent(decodeString("").intern(), descriptor, view, null, activity);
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
    public final void onViewScrollWithArg(JSONObject descriptor, final View view, final Object arg, Activity activity) {
        int i = counter + 125;
        state = i % 128;
        sendEvent(decodeString("").intern(), descriptor, view, arg, activity);
        int i2 = state + 109;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int zero = 78 / 0;
        }
    }

    @Override
    public final void onViewScrollWithArgPlaceholder(JSONObject descriptor, View view, Activity activity) {
        int i = counter + 19;
        state = i % 128;
        sendEvent(decodeString("").intern(), descriptor, view, null, activity);
        if (i % 2 == 0) {
            int zero = 68 / 0;
        }
    }

    private void sendEvent(String name, JSONObject descriptor, View view, Object arg, Activity activity) {
        String event = decodeString("");
        Context2.access$4300(owner, new StringBuilder().append(event.intern()).append(name).toString(), flag, false, Arrays.asList(descriptor, view, arg, activity));
        int i = counter + 65;
        state = i % 128;
        if (i % 2 == 0) {
            int zero = 33 / 0;
        }
    }

    // Flow counters; their parity decides which guard branches run.
    private static int counter;
    private static int state = 1;
    private static long key = 3427111845073955790L;

    // Decodes an encoded string: the first char is the seed, the rest are XOR-encoded.
    private static String decodeString(String str) {
        int i = counter + 27;
        state = i % 128;
        char[] chars = str != null ? str.toCharArray() : null;
        char seed = chars[0];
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
            result[index - 1] = (char) (int) (chars[index] ^ index * seed ^ key);
            index++;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
