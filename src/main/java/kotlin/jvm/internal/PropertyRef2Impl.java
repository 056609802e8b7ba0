package kotlin.jvm.internal;

import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class PropertyRef2Impl extends PropertyReference2 {
    public PropertyRef2Impl(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }

    @Override
    public Object get(Object receiver1, Object receiver2) {
        getGetter();
        throw null;
    }

    public PropertyRef2Impl(KDeclarationContainer container, String name, String signature) {
        // The container must implement ClassBasedContainer or the cast throws; flags are 0 only for
        // KClass.
        super(((ClassBasedContainer) container).getJClass(), name, signature, !(container instanceof KClass) ? 1 : 0);
    }
}
