package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ActivityAdHandler extends AdHandler {
    private Context2 context;
    private List activities;

    ActivityAdHandler(Context2 context, List activities) {
        this.context = context;
        this.activities = activities;
    }

    // Accessor used by CqClosure1x1.
    static void access$4300(ActivityAdHandler handler, String method, List params) {
        handler.report(method, false, params);
    }

    @Override
    public final void onAppSentToBackground(@SuppressWarnings("NullableProblems") final Activity activity) {
        String method = unmask('\0', 0, 21).intern();
        final List params = Collections.singletonList((Object) activity);
        this.report(method, true, params);
        this.context.runOnConnectorThread(new CqClosure1x1(this, method, params));
    }

    @Override
    public final void onAppReturnedToForeground(@SuppressWarnings("NullableProblems") final Activity activity) {
        String method = unmask('\0', 21, 25).intern();
        final List params = Collections.singletonList((Object) activity);
        this.report(method, true, params);
        this.context.runOnConnectorThread(new CqClosure1x1(this, method, params));
    }

    @Override
    public final void onActivityCreated(@SuppressWarnings("NullableProblems") final Activity activity,
                                  @SuppressWarnings("NullableProblems") Bundle savedInstanceState) {
        if (Context2.access$4600(activity, this.activities)) {
            String method = unmask('\0', 46, 17).intern();
            final List params = Arrays.asList(new Object[]{activity, savedInstanceState});
            this.report(method, true, params);
            this.context.runOnConnectorThread(new CqClosure1x1(this, method, params));
        }
    }

    @Override
    public final void onActivityStarted(@SuppressWarnings("NullableProblems") final Activity activity) {
        if (Context2.access$4600(activity, this.activities)) {
            String method = unmask('\u16bc', 63, 17).intern();
            final List params = Collections.singletonList((Object) activity);
            this.report(method, true, params);
            this.context.runOnConnectorThread(new CqClosure1x1(this, method, params));
        }
    }

    @Override
    public final void onActivityResumed(@SuppressWarnings("NullableProblems") final Activity activity) {
        if (Context2.access$4600(activity, this.activities)) {
            String method = unmask('\ueea5', 80, 17).intern();
            final List params = Collections.singletonList((Object) activity);
            this.report(method, true, params);
            this.context.runOnConnectorThread(new CqClosure1x1(this, method, params));
        }
    }

    @Override
    public final void onActivityPaused(@SuppressWarnings("NullableProblems") final Activity activity) {
        if (Context2.access$4600(activity, this.activities)) {
            String method = unmask('\0', 97, 16).intern();
            final List params = Collections.singletonList((Object) activity);
            this.report(method, true, params);
            this.context.runOnConnectorThread(new CqClosure1x1(this, method, params));
        }
    }

    @Override
    public final void onActivityStopped(@SuppressWarnings("NullableProblems") final Activity activity) {
        if (Context2.access$4600(activity, this.activities)) {
            String method = unmask('\0', 113, 17).intern();
            final List params = Collections.singletonList((Object) activity);
            this.report(method, true, params);
            this.context.runOnConnectorThread(new CqClosure1x1(this, method, params));
        }
    }

    @Override
    public final void onActivitySaveInstanceState(@SuppressWarnings("NullableProblems") final Activity activity,
                                            @SuppressWarnings("NullableProblems") Bundle savedInstanceState) {
        if (Context2.access$4600(activity, this.activities)) {
            String method = unmask('\ue317', 130, 27).intern();
            final List params = Arrays.asList(new Object[]{activity, savedInstanceState});
            this.report(method, true, params);
            this.context.runOnConnectorThread(new CqClosure1x1(this, method, params));
        }
    }

    @Override
    public final void onActivityDestroyed(@SuppressWarnings("NullableProblems") final Activity activity) {
        if (Context2.access$4600(activity, this.activities)) {
            String method = unmask('\uf60e', 157, 19).intern();
            final List params = Collections.singletonList((Object) activity);
            this.report(method, true, params);
            this.context.runOnConnectorThread(new CqClosure1x1(this, method, params));
        }
    }

    final void report(String method, boolean jsReceiver, List<Object> params) {
        Context2.access$4300(this.context, unmask('\uef7d', 176, 18).intern() + method, jsReceiver, false, params);
    }

    // Decodes a masked string from the character table.
    private static String unmask(char key, int start, int len) {
        char[] chars = new char[len];
        for(int i = 0; i < len; i++) {
            chars[i] = (char) (int) ((ActivityAdHandler.chars[start + i]) ^ i * ActivityAdHandler.mask ^ key);
        }
        return new String(chars);
    }

    private final static char[] chars = {};
    private final static long mask = -3570933718462185851L;
}
