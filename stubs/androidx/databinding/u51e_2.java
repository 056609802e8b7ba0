/*
 * Stand-in for Data Binding's weak-listener factory (package-private in the library), as
 * config.FlagProvider implements it.
 */
package androidx.databinding;

import java.lang.ref.ReferenceQueue;

public interface u51e_2 {
    u678_2 Ҍ(u53e_2 viewDataBinding, int localFieldId, ReferenceQueue<?> referenceQueue);
}
