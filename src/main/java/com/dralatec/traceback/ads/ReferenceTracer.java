package com.dralatec.traceback.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ReferenceTracer {
    private static char[] ENCODED = {'F', '\u02dc', '\u0513', '\u0877', '\u0aa8', '\u0d5f', '\u1044', '\u128c', '\u15f9', '\u186b', '\u1a9d', '\u1dd0', '\u2007', '\u237f', '\u25af', '\u285d', '\u2b59', '\u2d8d', '\u30b6', 'm', '\u02c0', '\u27a3', '\u253d', '\u22e0', '\u2f90', '\u2d43', '\u2ae7', '\u378a', '\u357b', '\u3215', '\u3fc4', '\u3d77', '\u3a2f', ' ', '\u02d0', '\u0507', '\u087a', '\u0aa4', '\u0d1a', '\u1012', '\u1288', '\u15f1', '\u1838', '\u1a8d', 'F', '\u02dc', '\u0513', '\u0877', '\u0aa8', '\u0d5f', '\u105b', '\u128b', '\u15b8', '\uce36', '\uccc8', '\ucb03', '\uc623', '\u084a', '\u0ab6', '\u0d6e', '\u0019', '\u02c3', '\u0576', '\u182c', '\u1afc', '\u1dd2', '\u1056', '\u12f5', '\u15b7', '\u2865', '\u2b18', '\u2dc4', 'N', '\u02dc', '\u0512', '\u0839', '\u0aaa', '\u0d10', '\u1047', '\u128b', '\u15fc', '\u186b', '\u1a97', '\u1ddf', '\u2044', '\ub418', '\ub68c', '\ub151', '\ubc2b', '\ubef7', '\ub945', '\ua44c', '\ua6cf', '\ua1a9', '\uac35', '\uaec6', '\ua980', '\u9456', '\u9725', '\u91fb', '\u9c54', '\u9f4e', '\u99c9', '\u84a0', '\u8772', '\u8182', '\u8c92', '\u8f5d', '\u8a28', '\uf4fe', '\uf740', '\uf214', '\ufc9f', '\uffac', '\ufa70', '\ue4c1', '\ue79f', '\ue25a', '\ued3e', '\uefb6', '\ufb34', '\uf9a6', '\ufe68', '\uf343', '\uf1d7', '\uf625', '\ueb2b', '\ue9f0', '\uee8e', '\ue35d', '\ue1e1', '\ue6a8', '\udb6a', '\ud804', '\udedf', '\ud369', '\ud06a', '\ud6f6', '\ucb82', '\uc813', '\ucef2', '\uc3bd', '\uc07d', '\uc54f', '\ubbd1', '\ub860', '\ubd37', '\ub3f3', '\ub08b', '\ub559', '\uaba0', '\ua8a7', '\uad7b', '\ua21d', '\ua0d4', '\ua539', '\u9a76', '\u6758', '\u65cc', '\u6211', '\u6f6b', '\u6db7', '\u6a05', '\u770c', '\u758f', '\u72e9', '\u7f75', '\u7d92', '\u7aca', '\u471b', '\u446d', '\u42f4', '\u4f17', '\u4c46', '\u4a98', '\u57a8', '\u5431', '\u528b', '\u5fd4', '\u5c10', '\u596f', '\u27a5', '\u2e30', '\u2c99', ' ', '\u02c5', '\u0507', '\u0875', '\u0ab9', '\u0d1a', '\u1008', '\u12c5'};
    private static long KEY = -8227613673866263885L;
    private Map<TraceSettings.Key, TracePlan> pathCache = new HashMap<>();

    /**
     * Traces and finds an object based on a {@link NodeFilter} and a {@link FieldSource}.
     *
     * @param obj          object to start the search from.
     * @param objectFilter filter to apply on found objects.
     * @param searchPoint  field provider passed to the search settings (null: the fields of the classes).
     * @param skipNames    class names checked before searching into an object.
     * @param maxDepth     maximum depth to search.
     * @param typeLimited  type limit flag passed to the search settings.
     * @return a structure that {@code objectFilter} matched or null if not found.
     */
    public final <T> TraceNode<T> trace(Object obj, NodeFilter objectFilter, FieldSource searchPoint, List<String> skipNames, int maxDepth, boolean typeLimited) {
        return traceCached(obj, new TraceSettings.Builder()
                .setTypeLimitFlag(typeLimited).build(objectFilter, searchPoint, skipNames, maxDepth));
    }

    /**
     * Traces and finds an object based on {@link TraceSettings} settings.
     * Searches path cache first to follow its traces, if failed, searches the object for the path
     * based on given settings.
     *
     * @param obj      object to start the search from.
     * @param settings search options to apply on the search.
     * @return a structure that the settings' filter matched or null if not found.
     */
    public final <T> TraceNode<T> traceCached(Object obj, TraceSettings settings) {
        long time = System.currentTimeMillis();

        TraceSettings.Key settingsEntry = settings.keyFor(obj.getClass());
        TracePlan cachedPath = pathCache.get(settingsEntry);
        TraceNode<T> result = null;

        // check if it can be found in the path cache
        if (cachedPath != null) {
            result = traceByPlan(obj, cachedPath);
            if (result != null && matches(settings.getFilter(), result)) {
                logResult(result, obj, new StringBuilder().append(decode('\0', 0, 19).intern())
                        .append(System.currentTimeMillis() - time).append(decode('\0', 19, 2).intern()).toString());
                return result;
            }
            Logger.logDebugIfEnabled(decode('\u27ec', 21, 12).intern(),
                    new StringBuilder().append(obj).append(decode('\0', 33, 11).intern()).toString());

            // remove the path from cache (no path found)
            pathCache.remove(settingsEntry);
        }

        // search in object for new path
        Tracker2<T> se = new Tracker2<T>(settings);
        result = searchObject(obj, se, 0, null);

        if (result != null) {
            logResult(result, obj, new StringBuilder().append(decode('\0', 44, 9).intern())
                    .append(System.currentTimeMillis() - time).append(decode('\uce16', 53, 4).intern())
                    .append(se.getVisited().size()).append(decode('\u086a', 57, 15).intern()).toString());

            // cache the path
            pathCache.put(settingsEntry, se.getPlan());
            return result;
        }
        logResult(null, obj, new StringBuilder().append(decode('\0', 72, 13).intern())
                .append(System.currentTimeMillis() - time).append(decode('\uce16', 53, 4).intern())
                .append(se.getVisited().size()).append(decode('\u086a', 57, 15).intern()).toString());

        return null;
    }

    @SuppressWarnings("unchecked")
    private <T> TraceNode<T> traceByPlan(Object obj, TracePlan cachePlan) {
        try {
            TraceNode<T> startNode = chainFields(obj, (List<Field>) cachePlan.getFieldPaths().get(0), null);
            return followPath(startNode, cachePlan, 1);
        } catch (Exception ex) {
            Logger.logErrorIfEnabled(decode('\u27ec', 21, 12).intern(), decode('\ub45e', 85, 35).intern(), ex);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private <T> TraceNode<T> followPath(TraceNode<T> startNode, TracePlan cachePlan, int index) {
        if (hasLost(index, cachePlan)) {
            return startNode;
        }
        List<Field> fieldsToFollow = (List<Field>) cachePlan.getFieldPaths().get(index);
        Object startValue = startNode.getValue();
        List<?> nodeValue = toList(startValue, true, true);

        if (nodeValue == null) {
            Logger.logDebugIfEnabled(decode('\u27ec', 21, 12).intern(),
                    new StringBuilder().append(decode('\ufb7a', 120, 37).intern()).append(startValue.getClass()).toString());
            return null;
        }
        for (Object o : nodeValue) {
            try {
                TraceNode<T> tNode = chainFields(o, fieldsToFollow, childOf(startValue, o, startNode));
                if (null != tNode) {
                    return followPath(tNode, cachePlan, index + 1);
                }
            } catch (Exception ignore) { }
        }
        return null;
    }

    private boolean hasLost(int index, TracePlan cachePlan) {
        return (index >= cachePlan.getFieldPaths().size());
    }

    /**
     * Follows the given fields starting at {@code objectToFollow}, creating a node for each step.
     * Returns {@code parent} if there are no fields to follow.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static <T> TraceNode<T> chainFields(Object objectToFollow, List<Field> fieldsToFollow, TraceNode parent) throws IllegalAccessException {
        TraceNode nodeToReturn = parent;
        Object objectToReturn = objectToFollow;
        for (Field fieldToFollow : fieldsToFollow) {
            Object value;
            if (WeakReference.class.isAssignableFrom(fieldToFollow.getType())) {
                value = ((WeakReference<?>) fieldToFollow.get(objectToReturn)).get();
            } else {
                value = fieldToFollow.get(objectToReturn);
            }
            nodeToReturn = new PathNode<T>(fieldToFollow, objectToReturn, nodeToReturn);
            objectToReturn = value;
        }
        return nodeToReturn;
    }

    /**
     * Searches the given object and returns the first {@link TraceNode} that
     * matches the entered query.
     *
     * @param startObject object to search
     * @param traceCache  {@link Tracker2} instance containing various settings and caches
     *                    for the search
     * @param deepness    current search depth
     * @param parent      parent node of startObject
     * @return a node if found or null if not found.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private <T> TraceNode<T> searchObject(Object startObject, Tracker2<T> traceCache, int deepness, TraceNode parent) {
        if (deepness != traceCache.getSettings().getMaxDepth()
                && startObject != null) {
            if (!traceCache.getVisited().contains(startObject)) {
                // activities are only searched as the start object
                if (deepness > 0) {
                    if (startObject instanceof Activity) {
                        return null;
                    }
                }

                // regular object -- add to set of scanned objects
                traceCache.getVisited().add(startObject);

                try {
                    Field[] fields;
                    if (traceCache.getSettings().getFieldProvider() != null) {
                        fields = traceCache.getSettings().getFieldProvider().getFields(startObject);
                    } else {
                        Class<?> clazz = startObject.getClass();
                        // add the fields of the super classes, limited by the inheritance depth
                        // configured for the current deepness
                        int thisDepth = traceCache.getSettings().getInheritanceDepth(deepness);
                        fields = clazz.getDeclaredFields();
                        clazz = clazz.getSuperclass();

                        for (int i = 0; clazz != null && i != thisDepth; ++i) {
                            fields = ReflectionHelper.concat(fields, clazz.getDeclaredFields());
                            clazz = clazz.getSuperclass();
                        }
                    }

                    // obtain the plan for the current search
                    TracePlan plan = traceCache.getPlan();

                    // search fields via DFS
                    for (Field field : fields) {
                        field.setAccessible(true);

                        // add field to plan
                        plan.pushField(field);

                        // search value of field via DFS
                        TraceNode<T> value = searchNode(new PathNode<T>(field, startObject, parent), traceCache, deepness);

                        if (value != null && !traceCache.isCollecting()) {
                            return value;
                        } else {
                            // remove field if not found or when collecting
                            plan.popField(field);
                        }
                    }
                } catch (Throwable ex) {
                    Logger.logErrorIfEnabled(decode('\u27ec', 21, 12).intern(), decode('\u671e', 157, 25).intern(), ex);
                }
            }
        }
        return null;
    }

    /**
     * Searches a given node and its value and returns the first {@link TraceNode}
     * value that matches the entered query in case the value is a field
     * or returns found from searching a nested object.
     *
     * @param node instance of {@link TraceNode}.
     * @return a node if found or null if not found.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private <T> TraceNode<T> searchNode(TraceNode<T> node, Tracker2<T> traceCache, int deepness) {
        TraceNode<T> foundNode = null;

        boolean isValueMatch = false;
        Object value = node.getValue();

        if (!traceCache.getVisited().contains(value)
                && !traceCache.getFound().contains(value)) {
            // check if the value matches the query
            isValueMatch = (traceCache.getSettings().isMatchDepth(deepness)
                    && matches(traceCache.getSettings().getFilter(), node));

            if (isValueMatch) {
                if (traceCache.isCollecting()) {
                    traceCache.addFound(node.getValue());
                }
                return node;
            }

            // follow the referent of a weak reference
            if (value instanceof WeakReference<?>
                    && traceCache.getSettings().followsWeakReferences(deepness)) {
                WeakReference<?> weakReference = ((WeakReference<?>) value);
                Object weakRefObject = weakReference.get();
                List<String> skipNames = traceCache.getSettings().getSkipNames();
                if (weakRefObject != null
                        && ReflectionHelper.isExternalClass(weakRefObject.getClass(), skipNames)) {
                    return searchObject(weakReference.get(), traceCache, deepness + 1, node);
                }
            }

            // is it a regular Object to search in vs filter from skip
            List<String> skipNames = traceCache.getSettings().getSkipNames();
            if (value != null && ReflectionHelper.isExternalClass(value.getClass(), skipNames)) {
                foundNode = searchObject(value, traceCache, deepness + 1, node);
            } else {
                // regular instance -- add to set of scanned objects
                if (traceCache.getSettings().marksVisited() && value != null) {
                    traceCache.getVisited().add(value);
                }

                TraceSettings settings = traceCache.getSettings();
                boolean onlyLeafSearch = settings.iteratesCollections(deepness);
                boolean typeLimited = settings.iteratesMaps(deepness);

                // plan obtained
                TracePlan plan = traceCache.getPlan();

                // if it's a collection or a map, iterate over all the objects
                List<?> aCollection = toList(value, onlyLeafSearch, typeLimited);
                if (aCollection != null) {
                    for (Object objectListed : aCollection) {
                        TraceNode<T> t = childOf(value, objectListed, node);

                        plan.beginStep();
                        foundNode = searchNode(t, traceCache, deepness);
                        if (foundNode != null && !traceCache.isCollecting()) {
                            return foundNode;
                        }
                        plan.endStep();
                    }
                }
            }
        }
        return foundNode;
    }

    /**
     * Finds a set of Strings in a given object (only String values).
     *
     * @param objectToStart Start point object.
     * @param ignoredNames  class names checked before searching into an object.
     * @param depth         depth to search.
     * @return Found Strings collection.
     */
    @SuppressWarnings("serial")
    public final List<String> findStrings(Object objectToStart, List<String> ignoredNames, int depth) {
        NodeFilter matchAllString = new NodeFilter() {
            @Override
            public final boolean accept(TraceNode node) {
                return node.getValue() instanceof String;
            }
        };

        TraceSettings settings = new TraceSettings.Builder()
                .setMinDepthFlag(true)
                .setCountLimitFlag(true)
                .setFieldLimit(-1)
                .buildWithoutSearchPoint(matchAllString, ignoredNames, depth);

        Tracker2<String> cache = new Tracker2<String>(settings);
        cache.enableCollecting();

        searchObject(objectToStart, cache, 0, null);

        return new ArrayList<String>(cache.getFound());
    }

    /**
     * Checks if a node matches a filter or not.
     *
     * @param objectFilter filter to apply.
     * @param node         instance to apply on.
     * @return true if matches, false if not or if the filter threw.
     */
    @SuppressWarnings("unchecked")
    private static boolean matches(NodeFilter objectFilter, TraceNode node) {
        boolean matches = false;
        try {
            matches = objectFilter.accept(node);
        } catch (Exception ignored) {
        }
        return matches;
    }

    /**
     * Returns the elements of the given {@code object} as a new {@link List} iff applicable.
     * For a Collection the list holds its elements; for a Map it holds its values followed by its keys.
     *
     * @param object     object to check.
     * @param byValue    whether a Collection is converted.
     * @param includeAll whether a Map is converted.
     * @return a list object or null if not applicable.
     */
    @SuppressWarnings("unchecked")
    private static List<?> toList(Object object, boolean byValue, boolean includeAll) {
        List<Object> asList = null;
        if (object instanceof Collection<?> && byValue) {
            asList = new ArrayList<Object>((Collection<Object>) object);
        } else if (object instanceof Map<?, ?> && includeAll) {
            Map<Object, Object> map = (Map<Object, Object>) object;
            asList = new ArrayList<Object>(map.values());
            asList.addAll(map.keySet());
        }
        return asList;
    }

    /**
     * Creates a {@link TraceNode} for a given {@link Field}.
     *
     * @param field field to apply.
     * @param <T>   value type.
     * @return a {@link TraceNode} instance.
     */
    public static <T> TraceNode<T> ofField(Field field, Object object) {
        return new PathNode<T>(field, object, null);
    }

    /**
     * Creates a node for an element taken from a {@link Collection} or a {@link Map}.
     *
     * @param container  the collection or map the element was taken from.
     * @param element    the element.
     * @param parent     node of the container.
     * @param <T>        type parameters.
     * @return a child node or null if the container is neither a Collection nor a Map.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static <T> TraceNode<T> childOf(Object container, Object element, TraceNode parent) {
        if (container instanceof Collection<?>) {
            return new PathNode<T>((Collection) container, element, parent);
        } else if (container instanceof Map<?, ?>) {
            return new PathNode<T>((Map) container, element, parent);
        }

        return null;
    }

    /**
     * Logs the outcome of a trace, including the found value if there is one.
     */
    private static void logResult(TraceNode node, Object object, String additionalText) {
        if (node != null) {
            Logger.logDebugNoFlag(decode('\u27ec', 21, 12).intern(),
                    new StringBuilder().append(object).append(decode('\u2e0a', 182, 2).intern()).append(additionalText)
                    .append(decode('\0', 184, 8).intern()).append(node.getValue()).toString());
        } else {
            Logger.logDebugNoFlag(decode('\u27ec', 21, 12).intern(),
                    new StringBuilder().append(object).append(decode('\u2e0a', 182, 2).intern()).append(additionalText).toString());
        }
    }

    // decodes a string stored in ENCODED
    private static String decode(char key, int offset, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (ENCODED[offset + i] ^ i * KEY ^ key);
        }
        return new String(chars);
    }
}
