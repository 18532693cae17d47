package com.dralatec.traceback.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * One module of a connector as it runs: its functions (through its parent modules), its event handlers, the
 * variables its handlers share and the built-ins its scripts call. AdConnector builds one per enabled module; the
 * handlers of the event {@link #START_EVENT} run once it is built.
 */
public final class Context2 extends ConnectorAdsBase {
    static final String START_EVENT = "start";

    private AbstractBridge resolver;
    private AdNode functions;
    private FunctionRefMap functionRefs;
    private ConnectorCallback global;
    private Scope scope;

    Context2(AdConnector connector, ScriptFunctionDispatcher natives, AbstractBridge resolver, AdNode functions,
            Map<String, FunctionDefinition> methods) {
        super(connector);
        this.resolver = resolver;
        this.functions = functions;
        this.functionRefs = new FunctionRefMap(methods, natives);
        scope.put("context", this);
        scope.put("bridge", resolver);
        scope.put("media", new MediaBridge());
        runHandlers(this, START_EVENT, false, false, new ArrayList<Object>());
    }

    /**
     * Tells the module's handlers of the lifecycle of the activities of the targets (class names or classes; null:
     * all): "ActivityLifecycle." + the callback name (onActivityResumed, ...), args [activity] or [activity, bundle].
     * @return the watch, for {@link #unwatch}
     */
    public Object watchActivities(List targets) {
        AppStateListener listener = new ActivityAdHandler(this, targets);
        ActivityTracker.getInstance().addObserver(listener);
        return listener;
    }

    /**
     * Tells the module's handlers when the app goes to the background ("AppStateListener.onAppPaused") and comes back
     * ("AppStateListener.onAppForeground") with an activity of the targets, args [activity]. @return the watch
     */
    public Object watchAppState(List targets) {
        return new ActivityLifecycleWatcher(new ActivityTargetNotifier(this, targets));
    }

    public void unwatch(Object watch) {
        if (watch instanceof ActivityLifecycleWatcher) {
            ((ActivityLifecycleWatcher) watch).dispose();
        } else {
            ActivityTracker.getInstance().removeObserver((AppStateListener) watch);
        }
    }

    /**
     * A handler for setupViewAdsHandler that fires "ViewEventListener." + the event (onViewAttachedToWindow, ...) with
     * [recipe, view, extra, activity] for the module's handlers that run sync (true) or on the connector thread.
     */
    public ViewEventListener createViewAdHandler(boolean sync) {
        return new ViewActionHandler(this, sync);
    }

    /** A view filter for setupViewAdsHandler: the script function (or its name) gets [view], returns a boolean. */
    public ViewFilter createViewFilter(Object function) {
        return new ViewPredicate(this, CallArgs.getFunctionArg(this, Collections.singletonList(function), 0));
    }

    /** Called by ConnectorAdsBase's constructor, before this class's fields are set. */
    @Override
    void initialize() {
        global = new ConnectorCallback(this);
        scope = new Scope(Collections.synchronizedMap(new HashMap<String, Object>()), null);
    }

    AbstractBridge getResolver() {
        return resolver;
    }

    AdNode getFunctions() {
        return functions;
    }

    FunctionRefMap getFunctionRefs() {
        return functionRefs;
    }

    JsCallback getGlobal() {
        return global;
    }

    String getTag() {
        return getConnector().getTag();
    }

    String getLogTag() {
        return getTag() + "." + functions.getId();
    }

    String getConnectorName() {
        return getConnector().getConnectorName();
    }

    /**
     * Runs the module's handlers of the event {@code name} that run in this way: {@code sync} on the thread that
     * fires the event, else on the connector thread, {@code afterMainLoop} once the main thread has run what was
     * posted to it before. A handler that throws is reported.
     */
    static void runHandlers(Context2 context, String name, boolean sync, boolean afterMainLoop, List<Object> args) {
        for (AdEvent event : context.functions.getEvents()) {
            if (event.matches(name, sync, afterMainLoop)) {
                try {
                    context.functions.findFunction(event.getHandler()).invoke(context.scope, context, args);
                } catch (Throwable t) {
                    ErrorReporter.report(context.getLogTag(), "Script handler " + event.getHandler() + " of " + name
                            + " failed", t);
                }
            }
        }
    }

    /** The variables that the module's handlers share. */
    static Scope getScope(Context2 context) {
        return context.scope;
    }

    /** @return whether the activity is one of the targets (class names or classes); any activity when null */
    static boolean isTarget(Activity activity, List targets) {
        if (targets == null) {
            return true;
        }
        for (Object target : targets) {
            if (target instanceof Class ? ((Class) target).isInstance(activity)
                    : activity.getClass().getName().equals(target)) {
                return true;
            }
        }
        return false;
    }

    /** An ad-activity handler (setupActivityAdHandler): fires "ActivityEventListener.<callback>" here. */
    public ActivityEventListener createActivityEventListener(boolean sync) {
        return new WebViewEventDispatcher(this, sync);
    }

    /** An ad-window handler (setupWindowViewAdHandler): fires "WebViewEventListener.<callback>" here. */
    public WebViewEventListener createWebViewEventListener(boolean sync) {
        return new WebEventListener(this, sync);
    }

    /** A WebView bridge on the WebViews of the recipe's ad activities. */
    public WebViewBridge createWebViewBridge(JSONObject recipe, String targetName, List<String> urlPrefixes) {
        return new BridgeHandler(this, recipe, targetName, urlPrefixes);
    }
}
