/*
 * Represents a named call with argument expressions, and evaluates it by resolving every argument
 * first and then dispatching on the name. One name, compared against a decoded constant, only logs
 * its first argument with the context tag and yields an empty Value. Any other name is looked up
 * in the context's function table, and names not found there are passed to the context's function
 * references. The name and argument array drive the printed form, equality and hashing, and
 * MethodCall reuses the argument evaluation, formatting and equality.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FunctionCall extends Expression {
    private static int intMask;
    private static char charMask = '\u7102';
    private static long longMask;
    private String name;
    private Expression[] args;

    public FunctionCall(String name, List<Expression> argList, SourceLocation location) {
        super(location);
        // The name goes through StringPool, but comparisons below still use equals.
        this.name = StringPool.intern(name);
        // toArray into an array of exact size copies the elements, so later changes to argList do
        // not reach this node.
        args = new Expression[argList.size()];
        argList.toArray(args);
    }

    final String getName() {
        return this.name;
    }

    final Expression[] getArguments() {
        // Returns the backing array itself, not a copy.
        return args;
    }

    @Override
    public Value evaluate(Scope scope, Context2 context) {
        // Arguments are evaluated before any branch is chosen, so their side effects happen even
        // on the logging path.
        List<Object> values = this.evaluateArguments(scope, context);
        String text = decodeText(-1755846997, "\u095a\uff6b\u7d0f", "\u74cf\u904d\uc8fd\u7834", '\u56dc', "\0\0\0\0");
        if (this.name.equals(text.intern())) {
            // Special-cased name: logs the first argument and yields no value
            Logger.logDebugIfEnabled(new StringBuilder().append(decodeText(0, "\u40cc\ucb79\ud364\uea8a\uf125\u107b\uba9f",
                    "\u74ab\u8301\u975e\u319d", '\uc5db', "\0\0\0\0").intern())
                    .append(context.getTag()).toString(), new StringBuilder().append(values.get(0)).toString());
            // This branch reads values.get(0), so the call needs at least one argument or the list
            // access throws.
            return new Value(null);
        } else if (context.getFunctions().findFunction(this.name) != null) {
            // The table lookup runs twice with the same name, once to test for presence and once
            // to invoke.
            return context.getFunctions().findFunction(this.name)
                    .invoke(scope, context, values).setReturn(false);
        } else {
            // This is the fallback for every name the function table does not know, and its raw
            // result is wrapped in a new Value.
            return new Value(context.getFunctionRefs().invoke(context, this.name, values, scope));
        }
    }

    /**
     * Resolves each argument left to right and unwraps it to its raw value in a fresh list, so no
     * arguments give an empty list.
     */
    final List<Object> evaluateArguments(Scope scope, Context2 context) {
        ArrayList<Object> resultList = new ArrayList<Object>();
        for (Expression arg : this.args) {
            resultList.add(arg.resolve(scope, context).getValue());
        }
        return resultList;
    }

    @Override
    public String toString() {
        return this.formatArguments(this.args);
    }

    /**
     * Takes the arguments as a parameter so MethodCall can override it; the result is the name, a
     * decoded opening text, the joined arguments and a decoded closing text.
     */
    String formatArguments(Object[] args) {
        return this.name
                + decodeText(1560132279, "\u0be1", "\u3045\ucecc\u840c\u7acb", '\u6836', "\0\0\0\0").intern()
                + join(args)
                + decodeText(-1837042597, "\u4182", "\ua23f\u9e2c\ucc00\u30a9", '\ub796', "\0\0\0\0").intern();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            // Exact class comparison keeps a FunctionCall from ever equaling a MethodCall with the
            // same name and arguments.
            if (this.getClass() != other.getClass()) {
                return false;
            }
            FunctionCall functionCall = (FunctionCall) other;
            if (!this.name.equals(functionCall.name)) {
                return false;
            }
            return Arrays.equals(this.args, functionCall.args);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashData = 0;
        if (this.name != null) {
            hashData = this.name.hashCode();
        }
        // Combines the name hash (0 when null) with the element-wise array hash, matching the
        // fields equals compares.
        return hashData * 31 + Arrays.hashCode(this.args);
    }

    // Decodes an obfuscated string constant.
    private static String decodeText(int seed, String cipher, String key, char xorKey, String keyState) {
        // Copies the key and state chars, XORs the first key char with xorKey, and adds the seed
        // to the third state char; the char cast keeps only the seed's low 16 bits.
        char[] keyEx = keyState != null ? keyState.toCharArray() : null;
        char[] maskedEx = key != null ? key.toCharArray() : null;
        char[] mixedCipher = cipher != null ? cipher.toCharArray() : null;
        char[] shuffleEx = maskedEx.clone();
        char[] chiperEx = keyEx.clone();
        shuffleEx[0] = (char) (xorKey ^ shuffleEx[0]);
        chiperEx[2] += (char) seed;
        int length = mixedCipher.length;
        char[] temp = new char[length];
        for (int i = 0; i < length; i++) {
            CharMixer.mixBlock(shuffleEx, chiperEx, i);
            // CharMixer.mixBlock updates both arrays for each position, and the key slot cycles
            // through four: i=0 uses slot 3, i=1 slot 0, i=2 slot 1. So the output has as many
            // chars as the cipher.
            temp[i] = (char) (int) (mixedCipher[i] ^ shuffleEx[(i + 3) % 4] ^ longMask ^ intMask ^ charMask);
        }
        return new String(temp);
    }
}
