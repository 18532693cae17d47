package com.dralatec.traceback;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.ads.AdEventHandler;
import com.dralatec.traceback.ads.ClassSpec;
import com.dralatec.traceback.ads.CompletionListenerWrapper;
import com.dralatec.traceback.ads.FrameListener;
import com.dralatec.traceback.ads.InfoListenerWrapper;
import com.dralatec.traceback.ads.PreparedListenerWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the SDK hands to connectors and bridges: the connector thread, the JSON and config helpers.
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

    /** The sender of the ad events (AdManager2's). */
    AdEventHandler getAdEventSender();

    /** Calls the listener on the main thread on every frame while the app is in the foreground. */
    void setupFrameListener(FrameListener listener);

    void removeFrameListener(FrameListener listener);

    /** A new builder of field definitions. */
    ClassSpec.ClassSpecBuilder createFieldDefBuilder();

    /**
     * The value, in the object (null: a static field), of the field of the class that the definition finds; the
     * default when no field is found or its value is null.
     */
    <T> T getObject(Class targetClass, Object object, ClassSpec spec, T defaultValue) throws IllegalAccessException;

    /** The MediaPlayer of the VideoView (null while it has none). */
    MediaPlayer getMediaPlayer(VideoView view);

    /**
     * Wraps the view's click listener (once a view) so that each click reaches the listener, then the original one.
     * The other replaceOn* and set*Listener wrap the listeners of views and MediaPlayers the same way; the set* forms
     * take the wrapper's callback itself.
     */
    void replaceOnClickListener(View view, View.OnClickListener listener);

    void replaceOnTouchListener(View view, View.OnTouchListener listener);

    /** The listener of the VideoView's MediaPlayer events. */
    void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener);

    void replaceOnMediaCompletionListener(MediaPlayer player, MediaPlayer.OnCompletionListener listener);

    /** The listener of the VideoView's MediaPlayer events. */
    void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener);

    void replaceOnMediaPreparedListener(MediaPlayer player, MediaPlayer.OnPreparedListener listener);

    void replaceOnMediaInfoListener(MediaPlayer player, MediaPlayer.OnInfoListener listener);

    void setPreparedListener(MediaPlayer player, PreparedListenerWrapper.PreparedCallback callback);

    void setInfoListener(MediaPlayer player, InfoListenerWrapper.InfoCallback callback);

    void setCompletionListener(MediaPlayer player, CompletionListenerWrapper.CompletionCallback callback);
}
