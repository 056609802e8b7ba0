/*
 * Stand-in for Data Binding's weak listener (package-private in the library): holds a binding
 * weakly, with the id of the field it watches and the reference that does the watching.
 */
package androidx.databinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class u678_2 extends WeakReference<u53e_2> {
    public final int localFieldId;
    public final u386_2 observable;

    @SuppressWarnings("unchecked")
    public u678_2(u53e_2 binder, int localFieldId, u386_2 observable, ReferenceQueue<?> referenceQueue) {
        super(binder, (ReferenceQueue<? super u53e_2>) referenceQueue);
        this.localFieldId = localFieldId;
        this.observable = observable;
    }
}
