/*
 * Abstract base for a mutable property reference that takes one receiver. Subclasses supply get
 * and set, and invoke forwards to get. The reflection-facing calls go through getReflected(), cast
 * to KMutableProperty1. The form that getReflected() works from is built by computeReflected,
 * which touches ReflectionSupport's factory and then returns this same object.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

public abstract class MutablePropertyRef1 extends MutablePropertyReference implements KMutableProperty1 {
    public MutablePropertyRef1() {
    }

    @Override
    public KCallable computeReflected() {
        // Reading the factory initializes ReflectionSupport first; this instance serves as its own
        // reflected form.
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public Object getDelegate(Object receiver) {
        // The delegate lookup goes through the reflected form; because computeReflected yields
        // this, the call reaches this object's own KMutableProperty1 implementation.
        return ((KMutableProperty1) getReflected()).getDelegate(receiver);
    }

    @Override
    public KProperty1.Getter getGetter() {
        ((KMutableProperty1) getReflected()).getGetter();
        return null;
    }

    @Override
    public KMutableProperty1.Setter getSetter() {
        ((KMutableProperty1) getReflected()).getSetter();
        return null;
    }

    @Override
    public Object invoke(Object receiver) {
        // Calling the reference as a function reads the property from the given receiver through
        // the subclass's get.
        return get(receiver);
    }

    public MutablePropertyRef1(Object receiver) {
        super(receiver);
    }

    /**
     * Passes the receiver, owning class, property name, JVM signature and flag bits unchanged to
     * MutablePropertyReference.
     */
    public MutablePropertyRef1(Object receiver, Class cls, String name, String signature, int flags) {
        super(receiver, cls, name, signature, flags);
    }

    public abstract Object get(Object receiver);

    public abstract void set(Object receiver, Object value);
}
