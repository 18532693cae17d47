/*
 * Adapts the generic JsonCallback interface to typed hooks for views. Each interface method casts
 * its Object arguments to View and Activity, passes the JSON and any extra value through
 * unchanged, and calls one empty hook. Subclasses override only the hooks they need, and the rest
 * do nothing.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewEventListener implements KeevaStore.JsonCallback {
    @Override
    public void onComplete(JSONObject json, Object view, Object activity) {
        // An argument that is not a View or Activity throws ClassCastException here, while null
        // passes the cast and reaches the hook as null.
        onViewDetachedFromWindow(json, (View) view, (Activity) activity);
    }

    public void onViewDetachedFromWindow(JSONObject json, View view, Activity activity) {
    }

    @Override
    public void onFailure(JSONObject json, Object view, Object extra, Object activity) {
        onTouchModeChanged(json, (View) view, extra, (Activity) activity);
    }

    public void onTouchModeChanged(JSONObject json, View view, Object extra, Activity activity) {
    }

    /**
     * The hook chosen depends on the number of arguments as well as the name: three-argument
     * onSuccess goes to onViewAttachedToWindow, while the four-argument overload goes to
     * onWindowFocusChanged.
     */
    @Override
    public void onSuccess(JSONObject json, Object view, Object activity) {
        onViewAttachedToWindow(json, (View) view, (Activity) activity);
    }

    public void onViewAttachedToWindow(JSONObject json, View view, Activity activity) {
    }

    @Override
    public void onSuccess(JSONObject json, Object view, Object extra, Object activity) {
        onWindowFocusChanged(json, (View) view, extra, (Activity) activity);
    }

    public void onWindowFocusChanged(JSONObject json, View view, Object extra, Activity activity) {
    }

    /**
     * Four-argument callbacks keep their third argument as a plain Object, forwarded uncast
     * between the view and the activity.
     */
    @Override
    public void onProgress(JSONObject json, Object view, Object extra, Object activity) {
        onGlobalFocusChanged(json, (View) view, extra, (Activity) activity);
    }

    public void onGlobalFocusChanged(JSONObject json, View view, Object extra, Activity activity) {
    }

    @Override
    public void onFailure(JSONObject json, Object view, Object activity) {
        onClick(json, (View) view, (Activity) activity);
    }

    public void onClick(JSONObject json, View view, Activity activity) {
    }

    @Override
    public void onCancel(JSONObject json, Object view, Object activity) {
        onScrollChanged(json, (View) view, (Activity) activity);
    }

    public void onScrollChanged(JSONObject json, View view, Activity activity) {
    }

    @Override
    public void onProgress(JSONObject json, Object view, Object activity) {
        onGlobalLayout(json, (View) view, (Activity) activity);
    }

    public void onGlobalLayout(JSONObject json, View view, Activity activity) {
    }
}
