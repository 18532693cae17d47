package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The ad activities, windows and views that a connector watches for its scripts (ConnectorAdsBase's setup*Handler),
 * each with the handler of its recipe. A recipe names classes under {@link #CLASSES}; an activity of one of them, a
 * window whose views include one of them, and each such view (that the recipe's filter accepts) are reported to the
 * handler on the main thread, one event a callback of KeevaStore.JsonCallback:
 * <ul>
 * <li>activities (the activity's JSON, the activity's first WebView or null, the activity): onSuccess/4 created
 * (extra: the saved state), onSuccess started, onProgress resumed, onCancel paused, onFailure stopped, onFailure/4
 * saves its state (extra: the Bundle), onComplete destroyed;</li>
 * <li>windows (the recipe, the window's first WebView or null, the window's root view) and views (the recipe, the
 * view, its activity): onSuccess appeared, onComplete gone, onProgress laid out, onCancel scrolled, onSuccess/4 the
 * window gained or lost the focus (extra: Boolean), onFailure/4 the touch mode changed (extra: Boolean),
 * onProgress/4 the focus moved (extra: the focused view). Windows and views are looked for when a window appears
 * and after each layout of a window.</li>
 * </ul>
 */
final class RecordCache extends AdHandler implements ViewAttachCallback {
    /** The recipe's list of class names (an activity, view or window root matches when it is of one of them). */
    static final String CLASSES = "classes";

    /** Builds the JSON reported with an ad activity's events. */
    interface ActivityJson {
        JSONObject build(Activity activity);
    }

    private final List<Watch> activities = new ArrayList<Watch>();
    private final List<Watch> windows = new ArrayList<Watch>();
    private final List<Watch> views = new ArrayList<Watch>();
    private final Map<View, Scanner> scanners = new HashMap<View, Scanner>();
    private boolean watchingActivities;
    private boolean watchingWindows;

    /** Watches the activities of the recipe's classes. */
    void watchActivities(final JSONObject recipe, final KeevaStore.JsonCallback handler, final ActivityJson json) {
        ThreadHelper.runOnUiThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                activities.add(new Watch(recipe, handler, json));
                if (!watchingActivities) {
                    watchingActivities = true;
                    ActivityTracker.getInstance().addObserver(RecordCache.this);
                }
            }
        });
    }

    /** Stops watching activities. */
    void unwatchActivities() {
        ThreadHelper.runOnUiThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                activities.clear();
                watchingActivities = false;
                ActivityTracker.getInstance().removeObserver(RecordCache.this);
            }
        });
    }

    /** Watches the windows that hold a view of the recipe's classes. */
    void watchWindows(JSONObject recipe, KeevaStore.JsonCallback handler) {
        watch(windows, new Watch(recipe, handler, null));
    }

    /** Stops watching windows (no event is sent for the windows watched). */
    void unwatchWindows() {
        unwatch(windows);
    }

    /** Watches the views of the recipe's classes. */
    void watchViews(JSONObject recipe, KeevaStore.JsonCallback handler) {
        watchViews(recipe, handler, null);
    }

    /** Watches the views of the recipe's classes that the filter (when not null) accepts. */
    void watchViews(JSONObject recipe, KeevaStore.JsonCallback handler, ViewFilter filter) {
        watch(views, new Watch(recipe, handler, filter));
    }

    /** Stops watching views (no event is sent for the views watched). */
    void unwatchViews() {
        unwatch(views);
    }

    private void watch(final List<Watch> list, final Watch watch) {
        ThreadHelper.runOnUiThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                list.add(watch);
                if (!watchingWindows) {
                    watchingWindows = true;
                    ViewTracker.getInstance().addListener(RecordCache.this);
                } else {
                    for (View root : new ArrayList<View>(scanners.keySet())) {
                        scan(root);
                    }
                }
            }
        });
    }

    private void unwatch(final List<Watch> list) {
        ThreadHelper.runOnUiThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                for (Watch watch : list) {
                    for (Hook hook : new ArrayList<Hook>(watch.hooks.values())) {
                        hook.stop(false);
                    }
                }
                list.clear();
            }
        });
    }

    @Override
    public void onViewAppeared(View root) {
        if (!scanners.containsKey(root)) {
            Scanner scanner = new Scanner(root);
            scanners.put(root, scanner);
            root.getViewTreeObserver().addOnGlobalLayoutListener(scanner);
            root.addOnAttachStateChangeListener(scanner);
        }
        scan(root);
    }

    @Override
    public void onViewDisappeared(View root) {
        Scanner scanner = scanners.remove(root);
        if (scanner != null) {
            root.removeOnAttachStateChangeListener(scanner);
            if (root.getViewTreeObserver().isAlive()) {
                root.getViewTreeObserver().removeOnGlobalLayoutListener(scanner);
            }
        }
        for (Watch watch : windows) {
            Hook hook = watch.hooks.get(root);
            if (hook != null) {
                hook.stop(true);
            }
        }
    }

    /** Hooks the watched windows and views of the window that are not hooked yet. */
    private void scan(View root) {
        for (Watch watch : new ArrayList<Watch>(windows)) {
            if (!watch.hooks.containsKey(root) && find(root, watch.classes(), null) != null) {
                new Hook(watch, root, find(root, null, WebView.class), root).start();
            }
        }
        for (Watch watch : new ArrayList<Watch>(views)) {
            List<View> found = new ArrayList<View>();
            collect(root, watch, watch.classes(), found);
            for (View view : found) {
                new Hook(watch, view, view, activityOf(view)).start();
            }
        }
    }

    private static void collect(View view, Watch watch, JSONArray classes, List<View> found) {
        if (!watch.hooks.containsKey(view) && isOf(view, classes)
                && (watch.extra == null || ((ViewFilter) watch.extra).accept(view))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), watch, classes, found);
            }
        }
    }

    /** @return the first view of the tree (depth first) of one of the classes, or of the type; null when none is */
    private static View find(View view, JSONArray classes, Class<?> type) {
        if (view == null || (type != null ? type.isInstance(view) : isOf(view, classes))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), classes, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** @return whether the object's class or one of its superclasses is named in the list */
    private static boolean isOf(Object object, JSONArray classes) {
        for (Class<?> cls = object.getClass(); cls != null && classes != null; cls = cls.getSuperclass()) {
            for (int i = 0; i < classes.length(); i++) {
                if (cls.getName().equals(classes.optString(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    static Activity activityOf(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Tells each watch of the activity's class of a step of the activity; step: the callback, as in the comment. */
    private void report(Activity activity, int step, Object extra) {
        View decor = activity.getWindow() != null ? activity.getWindow().peekDecorView() : null;
        for (Watch watch : new ArrayList<Watch>(activities)) {
            if (isOf(activity, watch.classes())) {
                JSONObject json = ((ActivityJson) watch.extra).build(activity);
                Object webView = find(decor, null, WebView.class);
                switch (step) {
                    case 0: watch.handler.onSuccess(json, webView, extra, activity); break;
                    case 1: watch.handler.onSuccess(json, webView, activity); break;
                    case 2: watch.handler.onProgress(json, webView, activity); break;
                    case 3: watch.handler.onCancel(json, webView, activity); break;
                    case 4: watch.handler.onFailure(json, webView, activity); break;
                    case 5: watch.handler.onFailure(json, webView, extra, activity); break;
                    default: watch.handler.onComplete(json, webView, activity); break;
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        report(activity, 0, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        report(activity, 1, null);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        report(activity, 2, null);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        report(activity, 3, null);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        report(activity, 4, null);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        report(activity, 5, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        report(activity, 6, null);
    }

    /** One recipe with its handler and its extra (the ActivityJson of activities, the ViewFilter of views). */
    private static final class Watch {
        final JSONObject recipe;
        final KeevaStore.JsonCallback handler;
        final Object extra;
        final Map<View, Hook> hooks = new HashMap<View, Hook>();

        Watch(JSONObject recipe, KeevaStore.JsonCallback handler, Object extra) {
            this.recipe = recipe;
            this.handler = handler;
            this.extra = extra;
        }

        /** The recipe's class names (a JSONArray, or the List a script's literal makes). */
        JSONArray classes() {
            Object classes = recipe.opt(CLASSES);
            return classes instanceof Collection ? new JSONArray((Collection) classes) : recipe.optJSONArray(CLASSES);
        }
    }

    /** Looks for watched windows and views after each layout of a window, until the window goes. */
    private final class Scanner implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
        private final View root;

        Scanner(View root) {
            this.root = root;
        }

        @Override
        public void onGlobalLayout() {
            scan(root);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            onViewDisappeared(root);
        }
    }

    /** The listeners on one watched window or view, from its appearance until it goes. */
    private static final class Hook implements View.OnAttachStateChangeListener,
            ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener,
            ViewTreeObserver.OnWindowFocusChangeListener, ViewTreeObserver.OnTouchModeChangeListener,
            ViewTreeObserver.OnGlobalFocusChangeListener {
        private final Watch watch;
        private final View view;
        private final Object first;
        private final Object second;
        private ViewTreeObserver observer;

        Hook(Watch watch, View view, Object first, Object second) {
            this.watch = watch;
            this.view = view;
            this.first = first;
            this.second = second;
        }

        void start() {
            watch.hooks.put(view, this);
            view.addOnAttachStateChangeListener(this);
            observer = view.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(this);
            observer.addOnScrollChangedListener(this);
            observer.addOnWindowFocusChangeListener(this);
            observer.addOnTouchModeChangeListener(this);
            observer.addOnGlobalFocusChangeListener(this);
            watch.handler.onSuccess(watch.recipe, first, second);
        }

        void stop(boolean tell) {
            if (watch.hooks.get(view) != this) {
                return;
            }
            watch.hooks.remove(view);
            view.removeOnAttachStateChangeListener(this);
            if (observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(this);
                observer.removeOnScrollChangedListener(this);
                observer.removeOnWindowFocusChangeListener(this);
                observer.removeOnTouchModeChangeListener(this);
                observer.removeOnGlobalFocusChangeListener(this);
            }
            if (tell) {
                watch.handler.onComplete(watch.recipe, first, second);
            }
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            stop(true);
        }

        @Override
        public void onGlobalLayout() {
            watch.handler.onProgress(watch.recipe, first, second);
        }

        @Override
        public void onScrollChanged() {
            watch.handler.onCancel(watch.recipe, first, second);
        }

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            watch.handler.onSuccess(watch.recipe, first, hasFocus, second);
        }

        @Override
        public void onTouchModeChanged(boolean isInTouchMode) {
            watch.handler.onFailure(watch.recipe, first, isInTouchMode, second);
        }

        @Override
        public void onGlobalFocusChanged(View oldFocus, View newFocus) {
            watch.handler.onProgress(watch.recipe, first, newFocus, second);
        }
    }
}
