package kotlin.jvm.internal;

import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class u39c_2 extends PropertyReference2 {
    public u39c_2(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }

    @Override
    public Object get(Object receiver1, Object receiver2) {
        getGetter();
        throw null;
    }

    public u39c_2(KDeclarationContainer container, String name, String signature) {
        // The container must implement u496 or the cast throws; flags are 0 only for KClass.
        super(((u496) container).Մ(), name, signature, !(container instanceof KClass) ? 1 : 0);
    }
}
