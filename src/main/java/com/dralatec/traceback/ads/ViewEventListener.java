package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewEventListener implements KeevaStore.JsonCallback {
    @Override
    public void onComplete(JSONObject json, Object view, Object activity) {
        onViewLongClick(json, (View) view, (Activity) activity);
    }

    public void onViewLongClick(JSONObject json, View view, Activity activity) {
    }

    @Override
    public void onFailure(JSONObject json, Object view, Object extra, Object activity) {
        onViewTouchWithArg(json, (View) view, extra, (Activity) activity);
    }

    public void onViewTouchWithArg(JSONObject json, View view, Object extra, Activity activity) {
    }

    @Override
    public void onSuccess(JSONObject json, Object view, Object activity) {
        onViewTouch(json, (View) view, (Activity) activity);
    }

    public void onViewTouch(JSONObject json, View view, Activity activity) {
    }

    @Override
    public void onSuccess(JSONObject json, Object view, Object extra, Object activity) {
        onViewDrawWithArg(json, (View) view, extra, (Activity) activity);
    }

    public void onViewDrawWithArg(JSONObject json, View view, Object extra, Activity activity) {
    }

    @Override
    public void onProgress(JSONObject json, Object view, Object extra, Object activity) {
        onViewScrollWithArg(json, (View) view, extra, (Activity) activity);
    }

    public void onViewScrollWithArg(JSONObject json, View view, Object extra, Activity activity) {
    }

    @Override
    public void onFailure(JSONObject json, Object view, Object activity) {
        onViewClick(json, (View) view, (Activity) activity);
    }

    public void onViewClick(JSONObject json, View view, Activity activity) {
    }

    @Override
    public void onCancel(JSONObject json, Object view, Object activity) {
        onViewScroll(json, (View) view, (Activity) activity);
    }

    public void onViewScroll(JSONObject json, View view, Activity activity) {
    }

    @Override
    public void onProgress(JSONObject json, Object view, Object activity) {
        onViewFocus(json, (View) view, (Activity) activity);
    }

    public void onViewFocus(JSONObject json, View view, Activity activity) {
    }
}
