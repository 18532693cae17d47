package com.dralatec.traceback.ads;

public final class LongLiteral extends ValueExpression<Object> {
    public LongLiteral(Boolean bool, SourceLocation sourceLocation) {
        super(uncheckedCast(bool), sourceLocation);
    }

    public LongLiteral(Double d, SourceLocation sourceLocation) {
        super(uncheckedCast(d), sourceLocation);
    }

    public LongLiteral(Integer num, SourceLocation sourceLocation) {
        super(uncheckedCast(num), sourceLocation);
    }

    public LongLiteral(Long l, SourceLocation sourceLocation) {
        super(l, sourceLocation);
    }

    // The value is stored as given; it is not converted to a Long
    @SuppressWarnings("unchecked")
    private static <T> T uncheckedCast(Object value) {
        return (T) value;
    }
}
