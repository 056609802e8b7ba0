package kotlin.jvm.internal;

import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class u4db extends FunctionReference {
    public u4db(int arity, Class cls, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, cls, name, signature, flags);
    }

    public u4db(int arity, Object receiver, Class cls, String name, String signature, int flags) {
        super(arity, receiver, cls, name, signature, flags);
    }

    public u4db(int arity, KDeclarationContainer container, String name, String signature) {
        // Arity passes through unchanged; the container must implement u496, and flags are 0 only
        // for KClass.
        super(arity, CallableReference.NO_RECEIVER, ((u496) container).Մ(), name, signature, !(container instanceof KClass) ? 1 : 0);
    }
}
