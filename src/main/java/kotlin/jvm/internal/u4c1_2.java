package kotlin.jvm.internal;

/**
 * Adds an int arity to u401.u428_2.
 */
public interface u4c1_2 extends u401.u428_2 {
    int getArity();
}
