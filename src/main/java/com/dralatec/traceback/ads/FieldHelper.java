/*
 * Finds fields by reflection and uses them to hook Android views and media players. Searches go
 * through collectFields, which picks a field array and keeps every field a FieldFilter accepts.
 * That array is either the class's own declared fields or, via getAllFields, the class plus some
 * superclasses. Instance lookups share one result list, one filter and one query spec, guarded by
 * a lock on ReflectionLock.class, and return the first hit. The wrap and set methods read a
 * current listener, return if it is already a wrapper, and otherwise install a wrapper around it.
 * The string lookups scan String fields for a full regex match.
 */
package com.dralatec.traceback.ads;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FieldHelper {
    // Branch counters that drive the opaque predicates below.
    private static int flowSeed = 1;
    private static int flowState;
    // The 18-word key used by decodeString.
    private static int[] cipherKey = {-1790245858, -282400308, -1441655188, -1269933391, 23194555, 2133236402, -1519810342, -1819404215, -1510688176, 1759272902, 1005652914, -286267220, -2026904066, 177481075, -1921287580, 1584695394, -1877166098, 773463086};
    /**
     * Shared result buffer for findFieldByTypePrefix and findField. It is cleared and refilled
     * under the ReflectionLock.class lock, and only its first element is handed out, so callers
     * never hold the list itself.
     */
    private List<Field> foundFields;
    /**
     * Created once and pointed at each new query by collectMatchingFields, which also resets its
     * skip counter.
     */
    private FieldFilter fieldFilter;
    /**
     * Reconfigured in place by findFieldByParams rather than built anew for each call.
     */
    private ClassSpec querySpec;
    /**
     * Scratch rectangle for isVisibleOnScreen; it belongs to the instance and is not guarded by
     * the lock.
     */
    private Rect hitRect = new Rect();

    /**
     * Passes a null target, so only static String fields can be read. Reading an instance field
     * with a null target throws, and findStringFieldIn catches that and treats the field as no
     * match.
     */
    public static String findStringField(Class<?> cls, String pattern) {
        int i = flowState + 63;
        flowSeed = i % 128;
        String result;
        if (i % 2 != 0) {
            result = findStringFieldIn(null, cls, pattern);
        } else {
            result = findStringFieldIn(null, cls, pattern);
            int trap = 46 / 0;
        }
        int j = flowSeed + 27;
        flowState = j % 128;
        if (j % 2 != 0) {
            int trap = 96 / 0;
        }
        return result;
    }

    /**
     * Searches only the fields declared on obj's runtime class, not inherited ones; a null obj
     * fails at getClass.
     */
    public static String findInstanceStringField(Object obj, String pattern) {
        int i = flowSeed + 121;
        flowState = i % 128;
        String result = findStringFieldIn(obj, obj.getClass(), pattern);
        int j = flowSeed + 79;
        flowState = j % 128;
        if (j % 2 == 0) {
            return result;
        }
        int trap = 62 / 0;
        return result;
    }

    // Returns the first String field of cls whose value matches the pattern.
    private static String findStringFieldIn(Object obj, Class<?> cls, String pattern) {
        // getDeclaredFields covers every access level but no inherited field. The first matching
        // field in array order wins, and reflection does not specify that order.
        for (Field field : cls.getDeclaredFields()) {
            int i = flowSeed + 113;
            flowState = i % 128;
            if (field.getType().equals(String.class)) {
                int j = flowSeed + 99;
                flowState = j % 128;
                // Needed so that private fields can be read.
                field.setAccessible(true);
                check:
                {
                    try {
                        String value = (String) field.get(obj);
                        // matches() requires the whole value to fit the pattern: with pattern \d+,
                        // the value 123 matches but a123 does not. The pattern is compiled again
                        // for each String field, and an invalid pattern throws inside the try.
                        if (value != null && Pattern.compile(pattern).matcher(value).matches()) {
                            int k = flowSeed + 55;
                            flowState = k % 128;
                            if (k % 2 == 0) {
                                return value;
                            }
                            int length = ((Object[]) null).length;
                            return value;
                        }
                    } catch (Exception e) {
                        // Any failure reading or matching this field, including a bad pattern,
                        // just moves the search on to the next field.
                        break check;
                    }
                    int k = flowState + 43;
                    flowSeed = k % 128;
                }
            }
            int m = flowState + 61;
            flowSeed = m % 128;
        }
        // Null when no readable String field matched, including when the class has no String
        // fields.
        return null;
    }

    public final Field findFieldByTypePrefix(Class<?> cls, final String prefix) {
        // This filter has no query, so collectFields uses only the class's own declared fields and
        // the type-name prefix alone decides.
        FieldFilter filter = new FieldFilter() {
            @Override
            public final boolean matches(Field field) {
                // Compares case-insensitively against the fully qualified type name: the prefix
                // android.media matches a field of type android.media.MediaPlayer.
                return field.getType().getName().toLowerCase().startsWith(prefix.toLowerCase());
            }
        };
        // The lock is a class object, so lookups from every FieldHelper instance are serialized
        // against each other while they share the buffers.
        synchronized (ReflectionLock.class) {
            if (this.foundFields == null) {
                this.foundFields = new ArrayList<>();
            }
            this.foundFields.clear();
            collectFields(cls, filter, this.foundFields);
            if (this.foundFields.isEmpty()) {
                return null;
            }
            return this.foundFields.get(0);
        }
    }

    public final <T> Field findFieldByParams(Class<?> cls, Class<T> fieldType, int index, boolean exactType,
            int requiredModifiers, int excludedModifiers, boolean recursive, int depth) {
        synchronized (ReflectionLock.class) {
            if (this.querySpec == null) {
                this.querySpec = new ClassSpec();
            }
            // Because the one spec is reused, each call overwrites the previous query; the lock
            // stops that happening during a search.
            this.querySpec.configure(fieldType, index, exactType, requiredModifiers, excludedModifiers, recursive, depth);
            // findField takes the same lock again, which Java monitors allow because they are
            // reentrant.
            return findField(cls, this.querySpec);
        }
    }

    public final Field findField(Class<?> cls, ClassSpec spec) {
        synchronized (ReflectionLock.class) {
            if (this.foundFields == null) {
                this.foundFields = new ArrayList<>();
            }
            this.foundFields.clear();
            // The filter has already skipped the earlier matches, so element 0 of the filled list
            // is the first match after the skip count.
            collectMatchingFields(cls, spec, this.foundFields);
            if (this.foundFields.isEmpty()) {
                return null;
            }
            return this.foundFields.get(0);
        }
    }

    /**
     * Builds a fresh list the caller may keep. It holds the first match after the skip count and
     * every later match.
     */
    public final List<Field> findFields(Class<?> cls, ClassSpec spec) {
        ArrayList<Field> list = new ArrayList<>();
        collectMatchingFields(cls, spec, list);
        int i = flowState + 77;
        flowSeed = i % 128;
        return list;
    }

    private void collectMatchingFields(Class<?> cls, ClassSpec spec, List<Field> list) {
        synchronized (ReflectionLock.class) {
            if (this.fieldFilter == null) {
                this.fieldFilter = new FieldFilter();
            }
            // setQuery reloads the skip counter from the spec, so each search starts with a full
            // count; a reused filter would otherwise begin with a spent counter. spec must be
            // non-null, because setQuery reads its skip count.
            this.fieldFilter.setQuery(spec);
            collectFields(cls, this.fieldFilter, list);
        }
    }

    /**
     * Fresh builder for a ClassSpec to pass to findField or findFields.
     */
    public static ClassSpec.ClassSpecBuilder newQueryBuilder() {
        ClassSpec.ClassSpecBuilder builder = new ClassSpec.ClassSpecBuilder();
        int i = flowSeed + 101;
        flowState = i % 128;
        return builder;
    }

    public final boolean isVisibleOnScreen(View view) {
        int i = flowSeed + 17;
        flowState = i % 128;
        // getHitRect fills the rect, but getGlobalVisibleRect overwrites it straight after, so
        // only the second call decides the result. That call returns true when any part of the
        // view is visible on screen.
        view.getHitRect(hitRect);
        boolean visible = view.getGlobalVisibleRect(hitRect);
        int j = flowSeed + 69;
        flowState = j % 128;
        return visible;
    }

    /**
     * Reads the view's current click listener through ListenerAccessor and returns if it is
     * already a ClickListenerWrapper, so repeated calls wrap only once. Otherwise the existing
     * listener, which may be null, is passed with the delegate into a new wrapper that replaces
     * it.
     */
    public static void wrapClickListener(View view, ClickListenerWrapper.ClickDelegate delegate) {
        int i = flowSeed + 49;
        flowState = i % 128;
        View.OnClickListener clickListener;
        if (i % 2 == 0) {
            clickListener = ListenerAccessor.getClickListener(view);
            if (clickListener instanceof ClickListenerWrapper) {
                return;
            }
        } else {
            clickListener = ListenerAccessor.getClickListener(view);
            boolean wrapped = clickListener instanceof ClickListenerWrapper;
            int trap = 90 / 0;
            if (wrapped) {
                return;
            }
        }
        view.setOnClickListener(new ClickListenerWrapper(clickListener, delegate));
        int j = flowSeed + 1;
        flowState = j % 128;
    }

    /**
     * Same pattern as wrapClickListener, applied to the view's touch listener and
     * TouchListenerWrapper.
     */
    public static void wrapTouchListener(View view, TouchListenerWrapper.TouchDelegate delegate) {
        int i = flowState + 65;
        flowSeed = i % 128;
        View.OnTouchListener touchListener;
        if (i % 2 != 0) {
            touchListener = ListenerAccessor.getTouchListener(view);
            if (touchListener instanceof TouchListenerWrapper) {
                return;
            }
        } else {
            touchListener = ListenerAccessor.getTouchListener(view);
            boolean wrapped = touchListener instanceof TouchListenerWrapper;
            ((FieldHelper) null).superHashCode();
            if (wrapped) {
                return;
            }
        }
        view.setOnTouchListener(new TouchListenerWrapper(touchListener, delegate));
        int j = flowSeed + 47;
        flowState = j % 128;
    }

    /**
     * Searches cls, not target's class, for the first field whose type is exactly
     * OnCompletionListener and that is not final, with no superclass search. target must be an
     * instance that holds that field.
     */
    public final void wrapCompletionListener(Class<?> cls, Object target, final MediaPlayer.OnCompletionListener listener) {
        done:
        {
            try {
                Field field = findFieldByParams(cls, MediaPlayer.OnCompletionListener.class, 0, true, 0, Modifier.FINAL, false, 0);
                if (field == null) {
                    break done;
                }
                int i = flowState + 83;
                flowSeed = i % 128;
                MediaPlayer.OnCompletionListener existing;
                if (i % 2 != 0) {
                    existing = (MediaPlayer.OnCompletionListener) field.get(target);
                    if (existing instanceof CompletionListenerWrapper) {
                        break done;
                    }
                } else {
                    existing = (MediaPlayer.OnCompletionListener) field.get(target);
                    boolean wrapped = existing instanceof CompletionListenerWrapper;
                    int length = ((Object[]) null).length;
                    if (wrapped) {
                        break done;
                    }
                }
                // The wrapper receives the previous listener, possibly null, and a callback that
                // forwards the player to the given listener.
                field.set(target, new CompletionListenerWrapper(existing, new CompletionListenerWrapper.CompletionCallback() {
                    @Override
                    public final void handleCompletion(CompletionListenerWrapper wrapper, MediaPlayer mediaPlayer) {
                        listener.onCompletion(mediaPlayer);
                    }
                }));
            } catch (Exception e) {
                // Reflection failures, such as a target of the wrong class or an inaccessible
                // field, are reported here rather than thrown to the caller.
                ErrorReporter.report(decodeString(new int[]{1843772768, 1354414259, -1819310308, 1683998529, -557726202, -560653524}, 11).intern(),
                        decodeString(new int[]{-76868829, -1628592200, -2100232123, -141723794, 1180028311, -1648256050, -254699485,
                        -842856335, -70902020, -1513795859, -1206476989, -139685063, 1604997012, -15691171, -2091405294,
                        2016819241, -164265396, -734172717, -1627074476, -22317258, -981638064, -283192234}, 41).intern(), e);
                return;
            }
        }
        int j = flowSeed + 17;
        flowState = j % 128;
        if (j % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Always searches VideoView's declared fields, whatever the view's actual class, using a spec
     * that sets only the target type. If view is not a VideoView, the get throws and the catch
     * reports it.
     */
    public final void setPreparedListener(View view, final MediaPlayer.OnPreparedListener onPreparedListener) {
        try {
            Field field = findField(VideoView.class, new ClassSpec.ClassSpecBuilder().setTargetClass(MediaPlayer.OnPreparedListener.class).build());
            if (field == null) {
                return;
            }
            int i = flowState + 93;
            flowSeed = i % 128;
            MediaPlayer.OnPreparedListener existing;
            if (i % 2 != 0) {
                existing = (MediaPlayer.OnPreparedListener) field.get(view);
                if (existing instanceof PreparedListenerWrapper) {
                    return;
                }
            } else {
                existing = (MediaPlayer.OnPreparedListener) field.get(view);
                boolean wrapped = existing instanceof PreparedListenerWrapper;
                int trap = 91 / 0;
                if (wrapped) {
                    return;
                }
            }
            field.set(view, new PreparedListenerWrapper(existing, new PreparedListenerWrapper.PreparedCallback() {
                @Override
                public final void handlePrepared(PreparedListenerWrapper preparedListenerWrapper, MediaPlayer mediaPlayer) {
                    onPreparedListener.onPrepared(mediaPlayer);
                }
            }));
            int j = flowSeed + 97;
            flowState = j % 128;
        } catch (Exception e) {
            ErrorReporter.report(decodeString(new int[]{1843772768, 1354414259, -1819310308, 1683998529, -557726202, -560653524}, 11).intern(),
                    decodeString(new int[]{-76868829, -1628592200, -2100232123, -141723794, 1180028311, -1648256050, -254699485,
                    -842856335, -70902020, -1513795859, -85352467, -225083916, 765232129, 1334966912, 659914994,
                    544987805, -302272248, 805357906, 1474669711, -1912640961}, 39).intern(), e);
        }
    }

    // Climbs to the first listed class, then gathers its fields and, if asked, those of up to depth superclasses.
    public static Field[] getAllFields(Class<?> cls, boolean includeSuperclasses, int depth, List<String> classNames) {
        // Walks up the hierarchy until ReflectionHelper.isExternalClass accepts a class. If no
        // class in the chain is accepted, cls ends as null and an empty array is returned.
        while (cls != null && !ReflectionHelper.isExternalClass(cls, classNames)) {
            cls = cls.getSuperclass();
        }
        Field[] fields = new Field[0];
        if (cls != null) {
            // Both arrays are joined, so a public field declared on cls appears twice. getFields
            // also brings in public fields inherited from superclasses and interfaces.
            fields = ReflectionHelper.concat(cls.getDeclaredFields(), cls.getFields());
            if (!includeSuperclasses) {
                int i = flowSeed + 41;
                flowState = i % 128;
                if (i % 2 != 0) {
                    int trap = 53 / 0;
                }
                return fields;
            }
            Class<?> superclass = cls.getSuperclass();
            int level = 0;
            // depth caps how many superclasses are added. With depth 0 the loop returns at once
            // with only cls's fields; with depth 1 the direct superclass is added, and the next
            // pass returns.
            while (superclass != null) {
                int i = flowState + 105;
                flowSeed = i % 128;
                if (i % 2 == 0) {
                    ((FieldHelper) null).superHashCode();
                    if (level == depth) {
                        return fields;
                    }
                } else if (level == depth) {
                    return fields;
                }
                int j = flowState + 9;
                flowSeed = j % 128;
                if (j % 2 == 0) {
                    fields = ReflectionHelper.concat(ReflectionHelper.concat(fields, superclass.getDeclaredFields()), superclass.getFields());
                    superclass = superclass.getSuperclass();
                    level += 93;
                } else {
                    fields = ReflectionHelper.concat(ReflectionHelper.concat(fields, superclass.getDeclaredFields()), superclass.getFields());
                    superclass = superclass.getSuperclass();
                    level++;
                }
            }
        }
        return fields;
    }

    /**
     * The field array depends on the filter's query. No query, or no superclass search, means
     * cls's own declared fields; otherwise getAllFields is used with the spec's level limit. Each
     * accepted field is made accessible and appended, and the list is added to, never cleared
     * here.
     */
    private static void collectFields(Class<?> cls, FieldFilter filter, List<Field> list) {
        int i = flowState + 29;
        flowSeed = i % 128;
        ClassSpec scope;
        if (i % 2 == 0) {
            scope = filter.getQuery();
            int length = ((Object[]) null).length;
        } else {
            scope = filter.getQuery();
        }
        Field[] declaredFields;
        if (scope == null) {
            declaredFields = cls.getDeclaredFields();
        } else if (scope.shouldSearchInSuperclass()) {
            declaredFields = getAllFields(cls, scope.shouldSearchInSuperclass(), scope.getSuperLevelLimit(), null);
        } else {
            declaredFields = cls.getDeclaredFields();
        }
        for (Field field : declaredFields) {
            if (filter.matches(field)) {
                field.setAccessible(true);
                list.add(field);
            }
        }
        int j = flowState + 89;
        flowSeed = j % 128;
    }

    /**
     * Each int carries two 16-bit chars, high half first, and each pair of ints forms a four-char
     * block processed in place by BlockCipher. The key is a copy, so any change BlockCipher makes
     * to its key array never reaches cipherKey.
     */
    private static String decodeString(int[] data, int length) {
        int i = flowState + 77;
        flowSeed = i % 128;
        char[] out;
        int[] key;
        char[] block;
        int index;
        if (i % 2 == 0) {
            block = new char[2];
            out = new char[data.length >>> 0];
            key = cipherKey.clone();
            index = 1;
        } else {
            block = new char[4];
            out = new char[data.length << 1];
            key = cipherKey.clone();
            index = 0;
        }
        while (index < data.length) {
            int j = flowState + 105;
            flowSeed = j % 128;
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            block[2] = (char) (data[index + 1] >> 16);
            block[3] = (char) data[index + 1];
            BlockCipher.processBlock(block, key, false);
            // The block read at data index n lands at output index n*2, so a 6-int input fills 12
            // chars.
            int pos = index << 1;
            out[pos] = block[0];
            out[pos + 1] = block[1];
            out[pos + 2] = block[2];
            out[pos + 3] = block[3];
            index += 2;
            int k = flowSeed + 81;
            flowState = k % 128;
        }
        // length trims the padded output: with 12 chars produced and length 11, only the first 11
        // are kept.
        return new String(out, 0, length);
    }

    /**
     * Stateful: the skip counter falls as matches are seen, so a filter serves one search at a
     * time and needs setQuery before each search.
     */
    class FieldFilter {
        private ClassSpec query;
        private int remaining;

        FieldFilter() {
        }

        public final void setQuery(ClassSpec query) {
            this.query = query;
            this.remaining = this.query.getSkipCount();
        }

        public final ClassSpec getQuery() {
            return this.query;
        }

        // Accepts the field once `remaining` earlier matches have been skipped.
        public boolean matches(Field field) {
            // Every required modifier bit must be set and no excluded bit may be set. With include
            // 0 and exclude Modifier.FINAL, a final field fails here and any other field passes.
            // Without a query, nothing matches.
            if (this.query != null && (field.getModifiers() & this.query.getModifiersToInclude()) == this.query.getModifiersToInclude()
                    && (field.getModifiers() & this.query.getModifiersToExclude()) == 0) {
                if (this.query.getTypesToIgnore().contains(field.getType())) {
                    return false;
                }
                // Exact mode needs the declared type to equal the target class; otherwise a field
                // whose type is a subtype of the target also passes.
                if (this.query.isExactType() ? field.getType().equals(this.query.getTargetClass())
                        : this.query.getTargetClass().isAssignableFrom(field.getType())) {
                    // With a skip count of 2, the first two matches only decrement the counter and
                    // return false, and the third returns true. The counter then stays at 0, so
                    // every later match is accepted too.
                    int left = this.remaining;
                    if (left == 0) {
                        return true;
                    }
                    this.remaining = left - 1;
                }
            }
            return false;
        }
    }

    /**
     * Object's hashCode, reached through super because FieldHelper extends Object directly.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
