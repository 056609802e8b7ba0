/*
 * Describes a mutable property reference that takes one receiver argument, named by its declaring
 * Java class, name, JVM signature and flags. The three constructors differ only in where the
 * stored receiver and the flags come from, and each hands them to MutablePropertyRef1.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class MutablePropertyRef1Impl extends MutablePropertyRef1 {
    /**
     * The flags pass through unchanged, unlike the container constructor, which derives them.
     */
    public MutablePropertyRef1Impl(Class cls, String name, String signature, int flags) {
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

    /**
     * Stores the caller's receiver; the other two constructors store CallableReference.NO_RECEIVER
     * in its place.
     */
    public MutablePropertyRef1Impl(Object receiver, Class cls, String name, String signature, int flags) {
        super(receiver, cls, name, signature, flags);
    }

    public MutablePropertyRef1Impl(KDeclarationContainer container, String name, String signature) {
        // The container must be a ClassBasedContainer or the cast throws; flags are 0 only for KClass
        // containers.
        super(CallableReference.NO_RECEIVER, ((ClassBasedContainer) container).getJClass(), name, signature, !(container instanceof KClass) ? 1 : 0);
    }
}
