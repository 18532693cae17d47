/*
 * Evaluates a method call on a receiver expression, optionally with explicit parameter-type
 * expressions, after evaluating every argument. A receiver that is a Variable with one particular
 * decoded text skips receiver evaluation and calls the named function in the parent function
 * table. Otherwise the resolved target is dispatched by kind: a JsFunction gets the global object,
 * a FunctionRef gets the context, and any other object goes through Java reflection. Access and
 * argument errors are logged and yield a null Value, while every other failure propagates wrapped
 * in a RuntimeException. Printing, equality and hashing extend FunctionCall with the receiver and
 * parameter types.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodCall extends FunctionCall {
    private static char keyWord4 = '\u2172';
    private static char keyWord2 = '\ubf2a';
    private static char keyWord3 = '\u7a8b';
    private static char keyWord1 = '\ue2d1';
    private Expression receiver;
    private Expression[] parameterTypes;

    public MethodCall(Expression receiver, String name, List<Expression> types, List<Expression> args, SourceLocation location) {
        super(name, args, location);
        this.receiver = receiver;
        // parameterTypes stays null when no types are given; that null selects lookup by argument
        // values and is handled in the type list, equals and hashCode.
        if (types != null) {
            this.parameterTypes = new Expression[types.size()];
            types.toArray(this.parameterTypes);
        }

    }

    @Override
    public final Value evaluate(Scope scope, Context2 context) {
        List<Object> evaluatedArgs = this.evaluateArguments(scope, context);
        if (this.receiver instanceof Variable
                && ((Variable) this.receiver).getText()
                .equals(decodeLiteral("\ua6ea\uad34\ue50a\u970b\ub594\u887e").intern())) {
            // This path never resolves the receiver and invokes from the parent of the current
            // function table.
            return context.getFunctions().getParent().findFunction(this.getName())
                    .invoke(scope, context, evaluatedArgs).setReturn(false);
        }
        // The receiver is resolved only after the arguments, so argument side effects come first.
        Value value = this.receiver.resolve(scope, context);
        Object target = value.getValue();
        if (target instanceof JsFunction) {
            JsFunction functionObj = (JsFunction) target;
            return new Value(functionObj.invoke(this.getName(), evaluatedArgs, context.getGlobal(), scope));
        }
        if (target instanceof FunctionRef) {
            FunctionRef functionObj = (FunctionRef) target;
            return new Value(functionObj.invoke(context, this.getName(), evaluatedArgs, scope));
        }
        try {
            Method methodRef;
            if (this.parameterTypes == null) {
                // With no explicit types the method is matched against the evaluated argument
                // values; otherwise each type expression must resolve to a Class.
                methodRef = ReflectionHelper.findMethod(target, this.getName(), evaluatedArgs);
            } else {
                // Resolve the declared parameter types before looking up the method
                List<Class> methodType = new ArrayList<>();
                for (Expression typeExpression : this.parameterTypes) {
                    // A type expression whose value is not a Class fails this cast, and the
                    // ClassCastException reaches the final catch and is rethrown wrapped.
                    methodType.add((Class) typeExpression.resolve(scope, context).getValue());
                }
                methodRef = ReflectionHelper.getMethod(target, this.getName(), methodType);
            }
            // A failed lookup is logged and then thrown as NoSuchMethodException, which the final
            // catch wraps, so callers receive a RuntimeException.
            if (methodRef == null) {
                TraceLogger.logError(context.getTag(), new StringBuilder()
                        .append(decodeLiteral("\ufff5\u987b\u9217\u6cd8\u93ff\ufaaa\ud1ae\u5942\u5cf8\u8c08"
                                + "\ua4af\u12fa").intern())
                        .append(this.getName()).append(this.getParameterTypeList())
                        .append(decodeLiteral("\u5287\u7e4e\u2014\ubf93\u6db0\u93ec\u903e\uae44\u0d27\u8a70"
                                + "\u93ff\ufaaa\ue499\u887c\u9ba7\u100e").intern()).append(evaluatedArgs).toString(), null);
                throw new NoSuchMethodException(new StringBuilder()
                        .append(decodeLiteral("\ufff5\u987b\u9217\u6cd8\u93ff\ufaaa\ud1ae\u5942\u5cf8\u8c08"
                                + "\ua4af\u12fa").intern())
                        .append(this.getName()).append(this.getParameterTypeList())
                        .append(decodeLiteral("\u5287\u7e4e\u2014\ubf93\u6db0\u93ec\u903e\uae44\u0d27\u8a70"
                                + "\u93ff\ufaaa\ue499\u887c\u9ba7\u100e").intern()).append(evaluatedArgs).toString());
            }
            // Arguments are passed as an array in evaluation order, and an exception thrown by the
            // invoked method reaches the final catch.
            return new Value(methodRef.invoke(target, evaluatedArgs.toArray()));
        } catch (IllegalAccessException e) {
            // Access and argument mismatches are logged with this node's printed form and evaluate
            // to a null Value instead of propagating.
            TraceLogger.logError(context.getTag(), (new StringBuilder())
                    .append(decodeLiteral("\u80b2\u260f\u491d\u4937\ub6d3\uc270\uab3c\ubd48\udcf1\u3969"
                            + "\u1842\u1ebc\ua4af\u12fa")
                    .intern()).append(this).toString(), e);
            return new Value(null);
        } catch (IllegalArgumentException e) {
            TraceLogger.logError(context.getTag(), (new StringBuilder())
                    .append(decodeLiteral("\u80b2\u260f\u491d\u4937\ub6d3\uc270\uab3c\ubd48\udcf1\u3969"
                            + "\u1842\u1ebc\ua4af\u12fa")
                    .intern()).append(this).toString(), e);
            return new Value(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toString() {
        return this.formatArguments(this.getArguments());
    }

    @Override
    final String formatArguments(Object[] args) {
        // Builds the receiver, a separator, the name, any type list and the bracketed joined
        // arguments, each fixed text coming from the decoder.
        return new StringBuilder()
                .append(this.receiver)
                .append(decodeLiteral("\uae58\ucc2c").intern())
                .append(this.getName())
                .append(this.getParameterTypeList())
                .append(decodeLiteral("\u9f49\u4d7c").intern())
                .append(join(args))
                .append(decodeLiteral("\uf57c\u8be4").intern())
                .toString();
    }

    /**
     * Returns an empty string when no types were given, so the printed form and error messages
     * then leave the type list out.
     */
    private String getParameterTypeList() {
        if (this.parameterTypes != null) {
            return new StringBuilder().append(decodeLiteral("\ua6e4\u75f5").intern()).append(join(this.parameterTypes))
                    .append(decodeLiteral("\u8aad\u515a").intern()).toString();
        }
        return "";
    }

    @Override
    public final boolean equals(Object same) {
        if (this == same) {
            return true;
        }
        if (same != null && this.getClass() == same.getClass()) {
            // super.equals covers the name and arguments, and the receiver comparison treats two
            // null receivers as equal.
            if (!super.equals(same)) {
                return false;
            }
            MethodCall other = (MethodCall) same;
            if (this.receiver != null ? !this.receiver.equals(other.receiver)
                    : other.receiver != null) {
                return false;
            }
            // Type arrays match only when both are null or both hold element-wise equal
            // expressions.
            if (this.parameterTypes != null) {
                return Arrays.equals(this.parameterTypes, other.parameterTypes);
            }
            return other.parameterTypes == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Extends the parent hash with the receiver and then the type array, each multiplied in by
        // 31, with 0 standing for null.
        int result = super.hashCode() * 31 + (this.receiver != null ? this.receiver.hashCode() : 0);
        return result * 31 + (this.parameterTypes != null ? Arrays.hashCode(this.parameterTypes) : 0);
    }

    // Decodes an obfuscated string constant two chars at a time; the first decoded char holds the length.
    private static String decodeLiteral(String cipherTextDec) {
        char[] cipherText = cipherTextDec != null ? cipherTextDec.toCharArray()
                : null;
        char[] abPlainEx = new char[cipherText.length];
        char[] abPlain = new char[2];
        // Reads the input two chars at a time and index i+1 is read, so the input length must be
        // even; a 12-char input runs six decipher calls.
        for (int i = 0; i < cipherText.length; i += 2) {
            abPlain[0] = cipherText[i];
            abPlain[1] = cipherText[i + 1];
            XteaCipher.decipher(abPlain, keyWord1, keyWord2, keyWord3, keyWord4);
            abPlainEx[i] = abPlain[0];
            abPlainEx[i + 1] = abPlain[1];
        }
        // The first decoded char gives the result length, and the string starts at index 1, so
        // that length can be at most the input length minus one.
        return new String(abPlainEx, 1, abPlainEx[0]);
    }
}
