package com.dralatec.traceback.ads;

public final class LongLiteral extends ValueExpression<Object> {
    // The value is stored as given; it is not converted to a Long
    public LongLiteral(Boolean bool, SourceLocation sourceLocation) {
        super(bool, sourceLocation);
    }

    public LongLiteral(Double d, SourceLocation sourceLocation) {
        super(d, sourceLocation);
    }

    public LongLiteral(Integer num, SourceLocation sourceLocation) {
        super(num, sourceLocation);
    }

    public LongLiteral(Long l, SourceLocation sourceLocation) {
        super(l, sourceLocation);
    }
}
