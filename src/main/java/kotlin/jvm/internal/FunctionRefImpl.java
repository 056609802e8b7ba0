/*
 * Builds function references from an arity, a declaring Class, a name and a signature, handing all
 * of them to FunctionReference. The constructors differ only in the receiver and in where the
 * Class comes from: the NO_RECEIVER marker, a caller-given receiver, or a container read through
 * ClassBasedContainer.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class FunctionRefImpl extends FunctionReference {
    public FunctionRefImpl(int arity, Class cls, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, cls, name, signature, flags);
    }

    /**
     * Bound form: the given receiver is passed on in place of NO_RECEIVER.
     */
    public FunctionRefImpl(int arity, Object receiver, Class cls, String name, String signature, int flags) {
        super(arity, receiver, cls, name, signature, flags);
    }

    public FunctionRefImpl(int arity, KDeclarationContainer container, String name, String signature) {
        // Arity passes through unchanged; the container must implement ClassBasedContainer, and flags
        // are 0 only for KClass.
        super(arity, CallableReference.NO_RECEIVER, ((ClassBasedContainer) container).getJClass(), name, signature, !(container instanceof KClass) ? 1 : 0);
    }
}
