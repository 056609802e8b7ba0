/*
 * Stand-in for an R8-renamed kotlinx.coroutines context accumulator (not public API) that
 * MultiCaseLambda case 8 passes through unchanged, a case the app never runs.
 */
package u470

class u39c_2
