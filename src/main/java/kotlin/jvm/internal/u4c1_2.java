package kotlin.jvm.internal;

import kotlin.Function;

/**
 * Adds an int arity to u401.u428_2.
 */
public interface u4c1_2 extends Function {
    int getArity();
}
