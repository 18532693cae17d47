package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The IAgent that AdManager2 hands to connectors and bridges.
 */
final class DralatecAgent implements IAgent {
    private static final String TAG = "Agent";
    private final Handler connectorHandler;
    private final AdEventHandler adEventSender;
    private final FieldHelper fieldHelper = new FieldHelper();

    DralatecAgent(AdEventHandler adEventSender) {
        this.adEventSender = adEventSender;
        HandlerThread thread = new HandlerThread("TracebackConnectors");
        thread.start();
        connectorHandler = new Handler(thread.getLooper());
    }

    @Override
    public Handler getConnectorHandler() {
        return connectorHandler;
    }

    @Override
    public JSONObject copyJSONObject(JSONObject json) {
        return copyJSONObject(json, false);
    }

    /** Copies the object; a deep copy also copies the nested objects and arrays. */
    @Override
    public JSONObject copyJSONObject(JSONObject json, boolean deep) {
        JSONObject copy = new JSONObject();
        if (json == null) {
            return copy;
        }
        if (deep) {
            try {
                return new JSONObject(json.toString());
            } catch (JSONException e) {
                return copy;
            }
        }
        copyJSONEntries(copy, json);
        return copy;
    }

    @Override
    public void copyJSONEntries(JSONObject target, JSONObject source) {
        if (source == null) {
            return;
        }
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                target.put(key, source.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public String getFirstKey(JSONObject object, JSONArray keys) {
        for (int i = 0; keys != null && i < keys.length(); i++) {
            if (object.has(keys.optString(i))) {
                return keys.optString(i);
            }
        }
        return null;
    }

    /** @return the first group (or the whole match) of the first regex that matches the value */
    @Override
    public String getFirstRegexMatch(String value, JSONArray regexes) {
        for (int i = 0; value != null && regexes != null && i < regexes.length(); i++) {
            Matcher matcher = Pattern.compile(regexes.optString(i)).matcher(value);
            if (matcher.find()) {
                return matcher.groupCount() > 0 ? matcher.group(1) : matcher.group();
            }
        }
        return null;
    }

    @Override
    public boolean matchesOne(String value, JSONArray regexes) {
        for (int i = 0; value != null && regexes != null && i < regexes.length(); i++) {
            if (Pattern.compile(regexes.optString(i)).matcher(value).find()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getFirstQueryParam(String url, JSONArray params) {
        Uri uri = Uri.parse(url);
        for (int i = 0; params != null && i < params.length(); i++) {
            String param = uri.getQueryParameter(params.optString(i));
            if (param != null) {
                return param;
            }
        }
        return null;
    }

    /** @return the part that matches the pattern of the first static String field of the class that has one */
    @Override
    public String getFirstString(Class<?> owner, String pattern) {
        Pattern regex = Pattern.compile(pattern);
        for (Field field : owner.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                try {
                    field.setAccessible(true);
                    String value = (String) field.get(null);
                    Matcher matcher = value != null ? regex.matcher(value) : null;
                    if (matcher != null && matcher.find()) {
                        return matcher.group();
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    @Override
    public void sendErrorForIntegration(String connectorName, String title, String dedupId, Throwable error) {
        sendErrorForIntegration(connectorName, title, dedupId, error, null, false);
    }

    @Override
    public void sendErrorForIntegration(String connectorName, String title, String dedupId, Throwable error,
            JSONObject extras, boolean uploadLogs) {
        ErrorReporter.report(connectorName, title, dedupId, error, extras, uploadLogs);
    }

    @Override
    public AdEventHandler getAdEventSender() {
        return adEventSender;
    }

    @Override
    public void setupFrameListener(FrameListener listener) {
        FrameTicker.getInstance().addListener(listener);
    }

    @Override
    public void removeFrameListener(FrameListener listener) {
        FrameTicker.getInstance().removeListener(listener);
    }

    @Override
    public ClassSpec.ClassSpecBuilder createFieldDefBuilder() {
        return FieldHelper.newQueryBuilder();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getObject(Class targetClass, Object object, ClassSpec spec, T defaultValue)
            throws IllegalAccessException {
        Field field = fieldHelper.findField(targetClass, spec);
        Object value = field != null ? field.get(object) : null;
        return value != null ? (T) value : defaultValue;
    }

    @Override
    public MediaPlayer getMediaPlayer(VideoView view) {
        try {
            return getObject(VideoView.class, view, createFieldDefBuilder().setTargetClass(MediaPlayer.class).build(),
                    null);
        } catch (IllegalAccessException e) {
            ErrorReporter.report(TAG, "Failed to get the MediaPlayer of a VideoView", e);
            return null;
        }
    }

    @Override
    public void replaceOnClickListener(View view, final View.OnClickListener listener) {
        FieldHelper.wrapClickListener(view, new ClickListenerWrapper.ClickDelegate() {
            @Override
            public void dispatchClick(ClickListenerWrapper wrapper, View clicked) {
                listener.onClick(clicked);
            }
        });
    }

    @Override
    public void replaceOnTouchListener(View view, final View.OnTouchListener listener) {
        FieldHelper.wrapTouchListener(view, new TouchListenerWrapper.TouchDelegate() {
            @Override
            public boolean dispatchTouch(TouchListenerWrapper wrapper, View touched, MotionEvent event) {
                return listener.onTouch(touched, event);
            }
        });
    }

    @Override
    public void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener) {
        fieldHelper.wrapCompletionListener(VideoView.class, view, listener);
    }

    @Override
    public void replaceOnMediaCompletionListener(MediaPlayer player, MediaPlayer.OnCompletionListener listener) {
        fieldHelper.wrapCompletionListener(MediaPlayer.class, player, listener);
    }

    @Override
    public void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener) {
        fieldHelper.setPreparedListener(view, listener);
    }

    @Override
    public void replaceOnMediaPreparedListener(MediaPlayer player, final MediaPlayer.OnPreparedListener listener) {
        setPreparedListener(player, new PreparedListenerWrapper.PreparedCallback() {
            @Override
            public void handlePrepared(PreparedListenerWrapper wrapper, MediaPlayer mp) {
                listener.onPrepared(mp);
            }
        });
    }

    @Override
    public void replaceOnMediaInfoListener(MediaPlayer player, final MediaPlayer.OnInfoListener listener) {
        setInfoListener(player, new InfoListenerWrapper.InfoCallback() {
            @Override
            public boolean handleInfo(InfoListenerWrapper wrapper, MediaPlayer mp, int what, int extra) {
                return listener.onInfo(mp, what, extra);
            }
        });
    }

    @Override
    public void setPreparedListener(MediaPlayer player, final PreparedListenerWrapper.PreparedCallback callback) {
        wrapPlayerListener(player, MediaPlayer.OnPreparedListener.class, PreparedListenerWrapper.class, new Wrapping() {
            @Override
            public Object wrap(Object existing) {
                return new PreparedListenerWrapper((MediaPlayer.OnPreparedListener) existing, callback);
            }
        });
    }

    @Override
    public void setInfoListener(MediaPlayer player, final InfoListenerWrapper.InfoCallback callback) {
        wrapPlayerListener(player, MediaPlayer.OnInfoListener.class, InfoListenerWrapper.class, new Wrapping() {
            @Override
            public Object wrap(Object existing) {
                return new InfoListenerWrapper((MediaPlayer.OnInfoListener) existing, callback);
            }
        });
    }

    @Override
    public void setCompletionListener(MediaPlayer player, final CompletionListenerWrapper.CompletionCallback callback) {
        wrapPlayerListener(player, MediaPlayer.OnCompletionListener.class, CompletionListenerWrapper.class,
                new Wrapping() {
                    @Override
                    public Object wrap(Object existing) {
                        return new CompletionListenerWrapper((MediaPlayer.OnCompletionListener) existing, callback);
                    }
                });
    }

    /** Makes a listener wrapper around the listener that a MediaPlayer holds. */
    private interface Wrapping {
        Object wrap(Object existing);
    }

    /**
     * Puts a wrapper around the MediaPlayer's listener of the type (the first field of that type not final), once a
     * player: a wrapper already there stays.
     */
    private void wrapPlayerListener(MediaPlayer player, Class<?> type, Class<?> wrapperType, Wrapping wrapping) {
        try {
            Field field = fieldHelper.findFieldByParams(MediaPlayer.class, type, 0, true, 0, Modifier.FINAL, false, 0);
            Object existing = field.get(player);
            if (!wrapperType.isInstance(existing)) {
                field.set(player, wrapping.wrap(existing));
            }
        } catch (Exception e) {
            ErrorReporter.report(TAG, "Failed to wrap the " + type.getSimpleName() + " of a MediaPlayer", e);
        }
    }
}
