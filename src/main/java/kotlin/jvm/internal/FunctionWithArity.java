package kotlin.jvm.internal;

import kotlin.Function;

/**
 * Adds an int arity to kotlin.Function.
 */
public interface FunctionWithArity extends Function {
    int getArity();
}
