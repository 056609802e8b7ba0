package kotlin.jvm.internal;

import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class u386_2 extends u407_2 {
    public u386_2(Class cls, String name, String signature, int flags) {
        // Unbound form: the receiver slot holds the shared NO_RECEIVER marker.
        super(CallableReference.NO_RECEIVER, cls, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        getGetter();
        throw null;
    }

    @Override
    public void set(Object receiver, Object value) {
        getSetter();
        throw null;
    }

    public u386_2(Object receiver, Class cls, String name, String signature, int flags) {
        super(receiver, cls, name, signature, flags);
    }

    public u386_2(KDeclarationContainer container, String name, String signature) {
        // The container must implement u496 or the cast throws; flags are 0 only for KClass
        // containers.
        super(CallableReference.NO_RECEIVER, ((u496) container).Մ(), name, signature, !(container instanceof KClass) ? 1 : 0);
    }
}
