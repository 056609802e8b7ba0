/*
 * Stand-in for Data Binding's weak-listener factory (package-private in the library), as
 * config.FlagProvider implements it.
 */
package androidx.databinding;

import java.lang.ref.ReferenceQueue;

public interface CreateWeakListener {
    WeakListener create(ViewDataBinding viewDataBinding, int localFieldId, ReferenceQueue<?> referenceQueue);
}
