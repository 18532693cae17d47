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

    // Accessor used by AsyncReportTask.
    static void reportAsync(ActivityAdHandler handler, String method, List params) {
        handler.report(method, false, params);
    }

    @Override
    public final void onAppSentToBackground(@SuppressWarnings("NullableProblems") final Activity activity) {
        String method = unmask('\0', 0, 21).intern();
        final List params = Collections.singletonList((Object) activity);
        this.report(method, true, params);
        this.context.runOnConnectorThread(new AsyncReportTask(this, method, params));
    }

    @Override
    public final void onAppReturnedToForeground(@SuppressWarnings("NullableProblems") final Activity activity) {
        String method = unmask('\0', 21, 25).intern();
        final List params = Collections.singletonList((Object) activity);
        this.report(method, true, params);
        this.context.runOnConnectorThread(new AsyncReportTask(this, method, params));
    }

    @Override
    public final void onActivityCreated(@SuppressWarnings("NullableProblems") final Activity activity,
                                  @SuppressWarnings("NullableProblems") Bundle savedInstanceState) {
        if (Context2.isTarget(activity, this.activities)) {
            String method = unmask('\0', 46, 17).intern();
            final List params = Arrays.asList(new Object[]{activity, savedInstanceState});
            this.report(method, true, params);
            this.context.runOnConnectorThread(new AsyncReportTask(this, method, params));
        }
    }

    @Override
    public final void onActivityStarted(@SuppressWarnings("NullableProblems") final Activity activity) {
        if (Context2.isTarget(activity, this.activities)) {
            String method = unmask('\u16bc', 63, 17).intern();
            final List params = Collections.singletonList((Object) activity);
            this.report(method, true, params);
            this.context.runOnConnectorThread(new AsyncReportTask(this, method, params));
        }
    }

    @Override
    public final void onActivityResumed(@SuppressWarnings("NullableProblems") final Activity activity) {
        if (Context2.isTarget(activity, this.activities)) {
            String method = unmask('\ueea5', 80, 17).intern();
            final List params = Collections.singletonList((Object) activity);
            this.report(method, true, params);
            this.context.runOnConnectorThread(new AsyncReportTask(this, method, params));
        }
    }

    @Override
    public final void onActivityPaused(@SuppressWarnings("NullableProblems") final Activity activity) {
        if (Context2.isTarget(activity, this.activities)) {
            String method = unmask('\0', 97, 16).intern();
            final List params = Collections.singletonList((Object) activity);
            this.report(method, true, params);
            this.context.runOnConnectorThread(new AsyncReportTask(this, method, params));
        }
    }

    @Override
    public final void onActivityStopped(@SuppressWarnings("NullableProblems") final Activity activity) {
        if (Context2.isTarget(activity, this.activities)) {
            String method = unmask('\0', 113, 17).intern();
            final List params = Collections.singletonList((Object) activity);
            this.report(method, true, params);
            this.context.runOnConnectorThread(new AsyncReportTask(this, method, params));
        }
    }

    @Override
    public final void onActivitySaveInstanceState(@SuppressWarnings("NullableProblems") final Activity activity,
                                            @SuppressWarnings("NullableProblems") Bundle savedInstanceState) {
        if (Context2.isTarget(activity, this.activities)) {
            String method = unmask('\ue317', 130, 27).intern();
            final List params = Arrays.asList(new Object[]{activity, savedInstanceState});
            this.report(method, true, params);
            this.context.runOnConnectorThread(new AsyncReportTask(this, method, params));
        }
    }

    @Override
    public final void onActivityDestroyed(@SuppressWarnings("NullableProblems") final Activity activity) {
        if (Context2.isTarget(activity, this.activities)) {
            String method = unmask('\uf60e', 157, 19).intern();
            final List params = Collections.singletonList((Object) activity);
            this.report(method, true, params);
            this.context.runOnConnectorThread(new AsyncReportTask(this, method, params));
        }
    }

    final void report(String method, boolean jsReceiver, List<Object> params) {
        Context2.runHandlers(this.context, unmask('\uef7d', 176, 18).intern() + method, jsReceiver, false, params);
    }

    // Decodes a masked string from the character table.
    private static String unmask(char key, int start, int len) {
        char[] chars = new char[len];
        for(int i = 0; i < len; i++) {
            chars[i] = (char) (int) ((ActivityAdHandler.chars[start + i]) ^ i * ActivityAdHandler.mask ^ key);
        }
        return new String(chars);
    }

    private final static char[] chars = {'o', '\ubeeb', '\u7d4b', '\u3bff', '\ufa64', '\ub8ca', '\u777b', '\u35cd', '\uf45c', '\ub2f9', '\u715d', '\u2ff5', '\uee5d', '\uaca2', '\u6b2d', '\u29ac', '\ue822', '\ua6ba', '\u652f', '\u23b1', '\ue200', 'o', '\ubeeb', '\u7d4b', '\u3bff', '\ufa64', '\ub8cb', '\u777b', '\u35d7', '\uf45d', '\ub2df', '\u715c', '\u2fd2', '\uee58', '\uac95', '\u6b29', '\u298d', '\ue83f', '\ua6a7', '\u653f', '\u23b8', '\ue216', '\ua086', '\u5f1b', '\u1d9d', '\udc1c', 'o', '\ubeeb', '\u7d4b', '\u3bec', '\ufa60', '\ub8f0', '\u7768', '\u35ca', '\uf45c', '\ub2d4', '\u7171', '\u2fc5', '\uee59', '\uaca0', '\u6b32', '\u29ae', '\ue834', '\u16d3', '\ua857', '\u6bf7', '\u2d50', '\uecdc', '\uae4c', '\u61d4', '\u2376', '\ue2e0', '\ua468', '\u67dd', '\u397f', '\uf8e1', '\uba0f', '\u7d8e', '\u3f12', '\ufe88', '\ueeca', '\u504e', '\u93ee', '\ud549', '\u14c5', '\u5655', '\u99cd', '\udb6f', '\u1af9', '\u5c71', '\u9fc5', '\uc177', '\u00ea', '\u4211', '\u858e', '\uc70b', '\u0691', 'o', '\ubeeb', '\u7d4b', '\u3bec', '\ufa60', '\ub8f0', '\u7768', '\u35ca', '\uf45c', '\ub2d4', '\u7162', '\u2fd6', '\uee49', '\uacb2', '\u6b23', '\u29af', 'o', '\ubeeb', '\u7d4b', '\u3bec', '\ufa60', '\ub8f0', '\u7768', '\u35ca', '\uf45c', '\ub2d4', '\u7161', '\u2fc3', '\uee53', '\uacb1', '\u6b36', '\u29ae', '\ue834', '\ue378', '\u5dfc', '\u9e5c', '\ud8fb', '\u1977', '\u5be7', '\u947f', '\ud6dd', '\u174b', '\u51c3', '\u9276', '\uccc1', '\u0d5d', '\u4fb3', '\u8818', '\ucab2', '\u0b34', '\u45b6', '\u862c', '\uc0a6', '\u0110', '\u439b', '\ubc2a', '\ufe90', '\u3f0e', '\u799e', '\ubaf0', '\uf661', '\u48e5', '\u8b45', '\ucde2', '\u0c6e', '\u4efe', '\u8166', '\uc3c4', '\u0252', '\u44da', '\u8778', '\ud9dc', '\u1841', '\u5abb', '\u9d3a', '\udfaa', '\u1e27', '\u50be', '\u9330', '\uef3c', '\u519b', '\u9203', '\ud49b', '\u151f', '\u578d', '\u9817', '\udaa7', '\u1b19', '\u5db9', '\u9e29', '\uc0af', '\u0122', '\u43c5', '\u8458', '\uc6da', '\u0748', '\u4986'};
    private final static long mask = -3570933718462185851L;
}
