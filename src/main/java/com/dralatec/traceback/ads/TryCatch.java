/*
 * Runs a try block and, if it throws, a catch block with the thrown object bound to a named
 * variable. Both blocks run in new scopes built on the caller's, and equals and hashCode compare
 * the three parts structurally.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

public final class TryCatch extends Node {
    private Sequence tryBody;
    private Sequence catchBody;
    private Variable errorVariable;

    public TryCatch(Sequence tryBody, Sequence catchBody, Variable errorVariable) {
        this.tryBody = tryBody;
        this.catchBody = catchBody;
        this.errorVariable = errorVariable;
    }

    @Override
    public final Value evaluate(Scope scope, Context2 context) {
        try {
            if (tryBody != null) {
                return tryBody.evaluate(new Scope(scope), context);
            }
        } catch (Throwable throwable) {
            if (catchBody != null) {
                Map<String, Object> vars = new HashMap<>();
                if (errorVariable != null) {
                    // The throwable is stored under the key Identifiers derives from the
                    // variable's text, in a map that only the catch scope sees; a throw inside the
                    // catch body propagates.
                    vars.put(Identifiers.toKey(errorVariable.getText()), throwable);
                }
                return catchBody.evaluate(new Scope(vars, scope), context);
            }
        }
        return new Value(null);
    }
    
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		
		TryCatch other = (TryCatch) obj;
		if (tryBody != null ? !tryBody.equals(other.tryBody) : other.tryBody != null)
			return false;
		if (catchBody != null ? !catchBody.equals(other.catchBody)
				: other.catchBody != null)
			return false;
		if (errorVariable != null ? !errorVariable.equals(other.errorVariable)
				: other.errorVariable != null)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		int result = tryBody != null ? tryBody.hashCode() : 0;
		result = 31 * result + (catchBody != null ? catchBody.hashCode() : 0);
		result = 31 * result
				+ (errorVariable != null ? errorVariable.hashCode() : 0);
		return result;
	}
}
