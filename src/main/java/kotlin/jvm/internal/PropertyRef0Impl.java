/*
 * Describes a read-only property reference that get() reads with no argument, named by its Java
 * class, name, JVM signature and flags. Each constructor only chooses the receiver and the flags
 * handed to PropertyRef0.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class PropertyRef0Impl extends PropertyRef0 {
    /**
     * Takes the flags as given, while the container constructor computes them.
     */
    public PropertyRef0Impl(Class cls, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, cls, name, signature, flags);
    }

    @Override
    public Object get() {
        getGetter();
        throw null;
    }

    /**
     * Stores the given receiver; the other two constructors store CallableReference.NO_RECEIVER
     * instead.
     */
    public PropertyRef0Impl(Object receiver, Class cls, String name, String signature, int flags) {
        super(receiver, cls, name, signature, flags);
    }

    public PropertyRef0Impl(KDeclarationContainer container, String name, String signature) {
        // Casting to ClassBasedContainer requires such a container; flags are 0 only for KClass.
        super(CallableReference.NO_RECEIVER, ((ClassBasedContainer) container).getJClass(), name, signature, !(container instanceof KClass) ? 1 : 0);
    }
}
