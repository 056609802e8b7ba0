package kotlin.jvm.internal;

import kotlin.Function;

/**
 * Adds an int arity to kotlin.Function.
 */
public interface u4c1_2 extends Function {
    int getArity();
}
