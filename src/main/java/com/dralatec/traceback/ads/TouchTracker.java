package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class TouchTracker {

    static int lastSeed;
    private static short[] shortTable;
    static int nextSeed = 1;
    private static TouchTracker instance;
    private static byte[] byteTable;
    private static int xorKey;
    private static int offsetA;
    private static int offsetB;
    private boolean debugEnabled;
    private ViewAttachCallback attachCallback;
    private Set<KeevaStore.JsonCallback> touchListeners;
    Map<RelativeLayout, Object> overlays;
    private AdapterSettings lastTouch;

    static void dispatchTouch(TouchTracker tracker, AdapterSettings touch) {
        int seed = nextSeed + 119;
        lastSeed = seed % 128;
        tracker.notifyListeners(touch);
        if (seed % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void storeTouch(TouchTracker tracker, AdapterSettings touch) {
        int seed = lastSeed + 43;
        nextSeed = seed % 128;
        tracker.setLastTouch(touch);
        int nextSeedValue = lastSeed + 69;
        nextSeed = nextSeedValue % 128;
        if (nextSeedValue % 2 == 0) {
            ((TouchTracker) null).superHashCode();
        }
    }

    private TouchTracker() {
        touchListeners = new HashSet<KeevaStore.JsonCallback>();
        overlays = new WeakHashMap<RelativeLayout, Object>();
        lastTouch = new AdapterSettings(-1, -1, -1L, -1L);
    }

    public synchronized static TouchTracker getInstance() {
        int i = lastSeed + 99;
        nextSeed = i % 128;
        if (i % 2 == 0) {
            int unused = 19 / 0;
        }
        if (instance == null) {
            instance = new TouchTracker();
        }
        int i2 = lastSeed + 55;
        nextSeed = i2 % 128;
        return instance;
    }

    public final synchronized void register() {
        int i = nextSeed + 65;
        lastSeed = i % 128;
        if (attachCallback == null) {
            final TouchTracker tracker = this;
            attachCallback = new ViewAttachCallback() {
                @Override
                public final void onViewAppeared(View target) {
                    if (target instanceof ViewGroup) {
                        ViewGroup targetViewGroup = (ViewGroup) target;
                        if (targetViewGroup.getContext() instanceof Activity) {
                            targetViewGroup = findContentRoot(targetViewGroup,
                                    (ViewGroup) ((Activity) targetViewGroup.getContext()).findViewById(android.R.id.content));
                        }
                        attachOverlay(tracker, targetViewGroup, createRetryListener(tracker, targetViewGroup));
                    }
                }

                @Override
                public final void onViewDisappeared(View target) {
                }
            };
            ViewTracker.getInstance().addListener(attachCallback);
        }
        int i2 = nextSeed + 79;
        lastSeed = i2 % 128;
    }

    public final synchronized AdapterSettings getLastTouch() {
        int seed = lastSeed + 55;
        nextSeed = seed % 128;
        AdapterSettings touch = lastTouch;
        if (seed % 2 == 0) {
            ((TouchTracker) null).superHashCode();
        }
        int nextSeedValue = nextSeed + 51;
        lastSeed = nextSeedValue % 128;
        if (nextSeedValue % 2 != 0) {
            int unused = 83 / 0;
        }
        return touch;
    }

    final synchronized void setLastTouch(AdapterSettings currentTouch) {
        int seed = nextSeed + 95;
        lastSeed = seed % 128;
        lastTouch = currentTouch;
        if (seed % 2 != 0) {
            ((TouchTracker) null).superHashCode();
        }
        int nextSeedValue = nextSeed + 119;
        lastSeed = nextSeedValue % 128;
        if (nextSeedValue % 2 != 0) {
            int unused = 83 / 0;
        }
    }

    public final void setDebugEnabled(boolean enabled) {
        int seed = nextSeed + 63;
        lastSeed = seed % 128;
        debugEnabled = enabled;
        if (seed % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private synchronized void notifyListeners(AdapterSettings aTouchInformation) {
        if (debugEnabled) {
            Logger.logDebugNoFlag(decodeString((byte) 32, -1516450967, -108, (short) 26, -1946466021).intern(),
                    new StringBuilder().append(decodeString((byte) -84, -1516450941, -108, (short) 45, -1946466019).intern())
                    .append(aTouchInformation.getLevel()).append(decodeString((byte) -60, -1516450922, -108, (short) -113, -1946466048).intern())
                    .append(aTouchInformation.getSize()).append(decodeString((byte) -95, -1516450920, -108, (short) 12, -1946466051).intern())
                    .toString());
            int seed = nextSeed + 81;
            lastSeed = seed % 128;
        }
        Iterator<KeevaStore.JsonCallback> iterator = touchListeners.iterator();
        while (iterator.hasNext()) {
            int seed = lastSeed + 65;
            nextSeed = seed % 128;
            iterator.next();
        }
    }

    private static boolean allChildrenAreText(ViewGroup vg) {
        int seed = lastSeed + 79;
        nextSeed = seed % 128;
        int parity = seed % 2;
        try {
            if (parity != 0) {
                if (vg.getChildCount() == 0) {
                    return false;
                }
            } else {
                int childCount = vg.getChildCount();
                int length = ((Object[]) null).length;
                if (childCount == 0) {
                    return false;
                }
            }
            for (int i2 = 0; i2 < vg.getChildCount(); i2++) {
                if (!(vg.getChildAt(i2) instanceof TextView)) {
                    int nextSeedValue = lastSeed + 55;
                    nextSeed = nextSeedValue % 128;
                    return false;
                }
            }
            return true;
        } catch (Throwable th) {
            Logger.logErrorIfEnabled(decodeString((byte) 32, -1516450967, -108, (short) 26, -1946466021).intern(),
                    decodeString((byte) 85, -1516450919, -108, (short) 97, -1946466023).intern(), th);
            return false;
        }
    }

    /**
     * Walks up from content and returns the group holding it one level below root's direct child (the window's
     * content frame, which the overlay can cover; content itself when it is root's child), or the topmost view group
     * reached when root is not an ancestor.
     */
    static ViewGroup findContentRoot(ViewGroup root, ViewGroup content) {
        if (content == null) {
            int seed = lastSeed + 63;
            nextSeed = seed % 128;
            if (seed % 2 == 0) {
                int unused = 69 / 0;
            }
            return root;
        }
        int seed = nextSeed + 117;
        lastSeed = seed % 128;
        ViewGroup closestViewGroup = content;
        ViewGroup current = content;
        while (true) {
            if (current != null) {
                ViewParent nextParent = current.getParent();
                if (nextParent == root) {
                    int nextSeedValue = nextSeed + 79;
                    lastSeed = nextSeedValue % 128;
                    if (nextSeedValue % 2 != 0) {
                        int unused = 39 / 0;
                    }
                    if (closestViewGroup == current) {
                        return current;
                    }
                    int lastSeedValue = lastSeed + 117;
                    nextSeed = lastSeedValue % 128;
                    if (lastSeedValue % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    return closestViewGroup;
                }
                if (nextParent instanceof ViewGroup) {
                    closestViewGroup = current;
                    current = (ViewGroup) nextParent;
                    continue;
                }
            }
            return current;
        }
    }

    static View.OnLayoutChangeListener createRetryListener(TouchTracker tracker, ViewGroup group) {
        RetryLayoutListener retryLayoutListener = new RetryLayoutListener(tracker, group);
        int seed = lastSeed + 9;
        nextSeed = seed % 128;
        if (seed % 2 == 0) {
            ((TouchTracker) null).superHashCode();
        }
        return retryLayoutListener;
    }

    static void attachOverlay(TouchTracker tracker, ViewGroup group, View.OnLayoutChangeListener listener) {
        if (group != null && group.findViewById(160766228) == null && !allChildrenAreText(group)) {
            TouchOverlay touchOverlay = new TouchOverlay(tracker, group.getContext());
            synchronized (tracker) {
                tracker.overlays.put(touchOverlay, new Object());
            }
            touchOverlay.setId(160766228);
            new Handler(Looper.getMainLooper()).post(new AttachOverlayTask(group, touchOverlay, listener));
        }
    }

    /**
     * Decodes an obfuscated string from the lookup tables.
     */
    private static String decodeString(byte key, int index, int lengthOffset, short delta, int start) {
        StringBuilder stringBuilder = new StringBuilder();
        int length = lengthOffset + offsetA;
        int lengthFromTable;
        if (length == -1) {
            int seed = nextSeed + 7;
            lastSeed = seed % 128;
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            int seed = nextSeed + 81;
            lastSeed = seed % 128;
            if (byteTable == null) {
                length = (short) (shortTable[offsetB + index] + offsetA);
            } else {
                int nextSeedValue = nextSeed + 119;
                lastSeed = nextSeedValue % 128;
                length = (byte) (nextSeedValue % 2 != 0
                        ? byteTable[offsetB + index] >>> offsetA
                        : byteTable[offsetB + index] + offsetA);
            }
        }
        if (length > 0) {
            int tableIndex = index + length - 2 + offsetB + (lengthFromTable != 0 ? 1 : 0);
            char resultChar = (char) (start + xorKey);
            stringBuilder.append(resultChar);
            for (int position = 1; position < length; position++) {
                int seed = nextSeed + 113;
                lastSeed = seed % 128;
                int nextIndex;
                short value;
                if (byteTable == null) {
                    short[] table = shortTable;
                    nextIndex = tableIndex - 1;
                    value = (short) (table[tableIndex] + delta);
                } else {
                    int nextSeedValue = nextSeed + 53;
                    lastSeed = nextSeedValue % 128;
                    byte[] table = byteTable;
                    nextIndex = tableIndex - 1;
                    value = (byte) (table[tableIndex] + delta);
                }
                resultChar += value ^ key;
                tableIndex = nextIndex;
                stringBuilder.append(resultChar);
            }
        }
        String result = stringBuilder.toString();
        int finalSeed = nextSeed + 69;
        lastSeed = finalSeed % 128;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    static {
        byteTable = new byte[]{
                -81, 19, -64, 14, 8, -75, 36, -84, -59, 12, -69, 10, 17, 8, -73, 19, -73, 12, -21, -86, -71, -61, 7, 7,
                20, 36, -88, 119, -25, 124, 21, 125, 42, -53, -29, 38, 48, 123, 122, -127, 48, 116, 48, 125, 92, -105,
                -95, -106, -64, -5, 69, -6, 76, -11, -13, -17, -75, -111, -9, 74, 73, -74, -117, 72, -27, 67, -96,
                -102, -11, -5, -78, -117, 75, -17, 74, -4, 74, 71, -17, -75, -115, 75, -11, -13, 67, -95, -102, -11,
                71, -12, 23
        };
        xorKey = 1946466092;
        offsetA = 107;
        offsetB = 1516450967;
    }
}
