package com.dralatec.traceback;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.VideoView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the SDK hands to connectors and bridges: the connector thread, the JSON and config helpers and the hooks.
 */
public interface IAgent {

    Handler getConnectorHandler();

    JSONObject copyJSONObject(JSONObject json);

    JSONObject copyJSONObject(JSONObject json, boolean deep);

    void copyJSONEntries(JSONObject target, JSONObject source);

    String getFirstKey(JSONObject object, JSONArray keys);

    String getFirstRegexMatch(String value, JSONArray regexes);

    boolean matchesOne(String value, JSONArray regexes);

    String getFirstQueryParam(String url, JSONArray params);

    String getFirstString(Class<?> owner, String pattern);

    void sendErrorForIntegration(String connectorName, String title, String dedupId, Throwable error);

    void sendErrorForIntegration(String connectorName, String title, String dedupId, Throwable error,
            JSONObject extras, boolean uploadLogs);

    MediaPlayer getMediaPlayer(VideoView view);

    void replaceOnClickListener(View view, View.OnClickListener listener);

    void replaceOnTouchListener(View view, View.OnTouchListener listener);

    void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener);

    void replaceOnMediaCompletionListener(MediaPlayer player, MediaPlayer.OnCompletionListener listener);

    void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener);

    void replaceOnMediaPreparedListener(MediaPlayer player, MediaPlayer.OnPreparedListener listener);

    void replaceOnMediaInfoListener(MediaPlayer player, MediaPlayer.OnInfoListener listener);

    void setPreparedListener(MediaPlayer player, MediaPlayer.OnPreparedListener listener);

    void setInfoListener(MediaPlayer player, MediaPlayer.OnInfoListener listener);

    void setCompletionListener(MediaPlayer player, MediaPlayer.OnCompletionListener listener);
}
