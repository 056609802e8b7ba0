/*
 * Abstract base for a read-only property reference with no receiver argument. Subclasses implement
 * get, and invoke returns its value. The delegate and getter are requested through getReflected(),
 * cast to KProperty0. The reflected form is built by computeReflected, which is this object itself
 * once ReflectionSupport's factory has been read.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

public abstract class PropertyRef0 extends PropertyReference implements KProperty0 {
    public PropertyRef0() {
    }

    @Override
    public KCallable computeReflected() {
        // Reading the factory initializes ReflectionSupport; this instance is its own reflected
        // form.
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public Object getDelegate() {
        return ((KProperty0) getReflected()).getDelegate();
    }

    @Override
    public KProperty0.Getter getGetter() {
        ((KProperty0) getReflected()).getGetter();
        return null;
    }

    @Override
    public Object invoke() {
        // Calling the reference as a zero-argument function reads the property's current value
        // through get.
        return get();
    }

    public PropertyRef0(Object receiver) {
        super(receiver);
    }

    public PropertyRef0(Object receiver, Class cls, String name, String signature, int flags) {
        super(receiver, cls, name, signature, flags);
    }

    public abstract Object get();
}
