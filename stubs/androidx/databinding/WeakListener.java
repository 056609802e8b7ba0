/*
 * Stand-in for Data Binding's weak listener (package-private in the library): holds a binding
 * weakly, with the id of the field it watches and the reference that does the watching.
 */
package androidx.databinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakListener extends WeakReference<ViewDataBinding> {
    public final int localFieldId;
    public final ObservableReference observable;

    @SuppressWarnings("unchecked")
    public WeakListener(ViewDataBinding binder, int localFieldId, ObservableReference observable,
            ReferenceQueue<?> referenceQueue) {
        super(binder, (ReferenceQueue<? super ViewDataBinding>) referenceQueue);
        this.localFieldId = localFieldId;
        this.observable = observable;
    }
}
