package com.dralatec.traceback.ads;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Reads the click and touch listeners that a View holds (View keeps them in its ListenerInfo, with no getter).
 */
final class ListenerAccessor {
    private ListenerAccessor() {
    }

    static View.OnClickListener getClickListener(View view) {
        return (View.OnClickListener) getListener(view, "mOnClickListener");
    }

    static View.OnTouchListener getTouchListener(View view) {
        return (View.OnTouchListener) getListener(view, "mOnTouchListener");
    }

    /**
     * @return the field of the view's ListenerInfo (null when the view has none)
     * @throws IllegalStateException when it can't be read (so that no caller replaces a listener it couldn't see)
     */
    private static Object getListener(View view, String name) {
        try {
            Field infoField = View.class.getDeclaredField("mListenerInfo");
            infoField.setAccessible(true);
            Object info = infoField.get(view);
            if (info == null) {
                return null;
            }
            Field field = info.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(info);
        } catch (Exception e) {
            throw new IllegalStateException("Failed to read the " + name + " of " + view, e);
        }
    }
}
