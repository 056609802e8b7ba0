package kotlin.jvm.internal;

import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class u3b1_2 extends u45a_2 {
    public u3b1_2(Class cls, String name, String signature, int flags) {
        // Unbound form; the five-argument overload below takes an explicit receiver instead.
        super(CallableReference.NO_RECEIVER, cls, name, signature, flags);
    }

    @Override
    public Object get() {
        getGetter();
        throw null;
    }

    public u3b1_2(Object receiver, Class cls, String name, String signature, int flags) {
        super(receiver, cls, name, signature, flags);
    }

    public u3b1_2(KDeclarationContainer container, String name, String signature) {
        // Casting to u496 requires such a container; flags are 0 only for KClass.
        super(CallableReference.NO_RECEIVER, ((u496) container).Մ(), name, signature, !(container instanceof KClass) ? 1 : 0);
    }
}
