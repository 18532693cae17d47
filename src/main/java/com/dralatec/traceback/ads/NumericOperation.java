/*
 * Base for arithmetic nodes: evaluate resolves the left operand before the right, converts each
 * with toNumber and wraps the result of the subclass's apply in a new Value.
 */
package com.dralatec.traceback.ads;

public abstract class NumericOperation extends LabeledBinaryNode {

    public NumericOperation(Expression left, Expression right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    public final Value evaluate(Scope scope, Context2 context) {
        Number leftValue = getLeft().resolve(scope, context).toNumber();
        Number rightValue = getRight().resolve(scope, context).toNumber();
        return new Value(apply(leftValue, rightValue));
    }

    public abstract Number apply(Number number, Number number2);

}
