package com.dralatec.traceback.ads;

import java.util.List;

/**
 * What a ReferenceTracer search looks for (the filter) and how far and where it looks: the depth, the fields it
 * follows (a FieldSource, else the fields of the object's class and of as many superclasses as the field limit
 * says, -1: all), the packages it goes into (skip names: class-name prefixes, see ReflectionHelper.isExternalClass;
 * null: all), whether it looks into maps (the type limit flag), through weak references (the min depth flag), and
 * whether it looks at each value once (the count limit flag). Collections are always looked into.
 */
public final class TraceSettings {
    private final NodeFilter filter;
    private final FieldSource fieldProvider;
    private final List<String> skipNames;
    private final int maxDepth;
    private final boolean maps;
    private final boolean weakReferences;
    private final boolean onceEach;
    private final int fieldLimit;

    private TraceSettings(Builder builder, NodeFilter filter, FieldSource fieldProvider, List<String> skipNames,
            int maxDepth) {
        this.filter = filter;
        this.fieldProvider = fieldProvider;
        this.skipNames = skipNames;
        this.maxDepth = maxDepth;
        this.maps = builder.typeLimit;
        this.weakReferences = builder.minDepth;
        this.onceEach = builder.countLimit;
        this.fieldLimit = builder.fieldLimit;
    }

    /** The key of the path cache: these settings for a start object of the class. */
    Key keyFor(Class<?> cls) {
        return new Key(this, cls);
    }

    NodeFilter getFilter() {
        return filter;
    }

    int getMaxDepth() {
        return maxDepth;
    }

    FieldSource getFieldProvider() {
        return fieldProvider;
    }

    List<String> getSkipNames() {
        return skipNames;
    }

    /** How many superclasses of an object at the depth have their fields followed (-1: all). */
    int getInheritanceDepth(int depth) {
        return fieldLimit;
    }

    /** Whether a value at the depth may be the one looked for (at every depth the search reaches). */
    boolean isMatchDepth(int depth) {
        return depth < maxDepth || maxDepth < 0;
    }

    boolean followsWeakReferences(int depth) {
        return weakReferences;
    }

    /** Whether each value that isn't looked into is remembered, so that it is looked at once. */
    boolean marksVisited() {
        return onceEach;
    }

    boolean iteratesCollections(int depth) {
        return true;
    }

    boolean iteratesMaps(int depth) {
        return maps;
    }

    /** Builds settings; by default maps and weak references are not looked into, and only the class's own fields. */
    public static final class Builder {
        private boolean typeLimit;
        private boolean minDepth;
        private boolean countLimit;
        private int fieldLimit;

        /** Whether the search looks into the values and keys of maps. */
        public Builder setTypeLimitFlag(boolean typeLimit) {
            this.typeLimit = typeLimit;
            return this;
        }

        /** Whether the search follows weak references. */
        public Builder setMinDepthFlag(boolean minDepth) {
            this.minDepth = minDepth;
            return this;
        }

        /** Whether each value is looked at once. */
        public Builder setCountLimitFlag(boolean countLimit) {
            this.countLimit = countLimit;
            return this;
        }

        /** How many superclasses have their fields followed (-1: all). */
        public Builder setFieldLimit(int fieldLimit) {
            this.fieldLimit = fieldLimit;
            return this;
        }

        public TraceSettings build(NodeFilter filter, FieldSource fieldProvider, List<String> skipNames,
                int maxDepth) {
            return new TraceSettings(this, filter, fieldProvider, skipNames, maxDepth);
        }

        public TraceSettings buildWithoutSearchPoint(NodeFilter filter, List<String> skipNames, int maxDepth) {
            return build(filter, null, skipNames, maxDepth);
        }
    }

    /** Equal for settings that search alike (the same filter and field provider) from objects of one class. */
    static final class Key {
        private final TraceSettings settings;
        private final Class<?> cls;

        Key(TraceSettings settings, Class<?> cls) {
            this.settings = settings;
            this.cls = cls;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Key)) {
                return false;
            }
            TraceSettings other = ((Key) o).settings;
            return cls.equals(((Key) o).cls) && settings.filter == other.filter
                    && settings.fieldProvider == other.fieldProvider && settings.maxDepth == other.maxDepth
                    && (settings.skipNames == null ? other.skipNames == null
                            : settings.skipNames.equals(other.skipNames))
                    && settings.maps == other.maps && settings.weakReferences == other.weakReferences
                    && settings.onceEach == other.onceEach && settings.fieldLimit == other.fieldLimit;
        }

        @Override
        public int hashCode() {
            return cls.hashCode() * 31 + System.identityHashCode(settings.filter);
        }
    }
}
