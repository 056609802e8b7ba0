/*
 * Stand-in for kotlinx.coroutines' thread-context accumulator (ThreadState, private in the
 * library), which MultiCaseLambda case 8 passes through unchanged.
 */
package kotlinx.coroutines

class ThreadContextState
