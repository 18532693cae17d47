/*
 * Base for comparison nodes: evaluate resolves the left operand, then the right, parses both from
 * toString as BigDecimal and lets the subclass turn the compareTo sign into a boolean through
 * holds.
 */
package com.dralatec.traceback.ads;

import java.math.BigDecimal;

public abstract class ComparisonOperation extends LabeledBinaryNode {

    public ComparisonOperation(Expression left, Expression right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    public final Value evaluate(Scope scope, Context2 context) {
        Value rawLeft = getLeft().resolve(scope, context);
        Object leftValue = rawLeft.getValue();

        Value rawRight = getRight().resolve(scope, context);
        Object rightValue = rawRight.getValue();

        // Values that are not numbers are compared with equalsFallback instead.
        try {
            // BigDecimal.compareTo ignores scale, so "2" and "2.00" compare as 0; a null value, or
            // an exception thrown by holds, also lands in the catch.
            return new Value(holds(new BigDecimal(leftValue.toString()).compareTo(new BigDecimal(rightValue.toString()))));
        } catch (Exception exception) {
            return new Value(equalsFallback(leftValue, rightValue));
        }
    }

    abstract boolean holds(int i);

    abstract boolean equalsFallback(Object obj, Object obj2);

}
