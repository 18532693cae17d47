/*
 * Implements a constant expression holding one value of type T. evaluate wraps it in a new Value
 * on every call. toString uses string concatenation, so a null value prints as "null". equals and
 * hashCode compare by the held value, treating two nulls as equal.
 */
package com.dralatec.traceback.ads;

public class ValueExpression<T> extends Expression {
    private T value;

    public ValueExpression(T value, SourceLocation sourceLocation) {
        super(sourceLocation);
        this.value = value;
    }

    @Override
    public final Value evaluate(Scope scope, Context2 context2) {
        return new Value(this.value);
    }

    @Override
    public String toString() {
        return this.value + "";
    }

    @Override
    public boolean equals(Object obj) {
        boolean same = true;
        if (this != obj) {
            // The exact class check means LongLiteral and QuotedString instances holding equal
            // values never compare equal.
            if (obj != null && getClass() == obj.getClass()) {
                ValueExpression valueExpression = (ValueExpression) obj;
                T current = this.value;
                if (current != null) {
                    return current.equals(valueExpression.value);
                }
                if (valueExpression.value == null) {
                    return true;
                }
            }
            same = false;
        }
        return same;
    }

    @Override
    public int hashCode() {
        T current = this.value;
        if (current != null) {
            return current.hashCode();
        }
        return 0;
    }
}
