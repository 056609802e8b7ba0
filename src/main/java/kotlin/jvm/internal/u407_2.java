package kotlin.jvm.internal;

public abstract class u407_2 extends u765_2 implements u423.u6ee_2 {
    public u407_2() {
    }

    @Override
    public u423.u48c_2 computeReflected() {
        // Reading the factory forces u490_2 to initialize first; this instance serves as its own
        // reflected form.
        u490_2.Մ.getClass();
        return this;
    }

    @Override
    public Object getDelegate(Object receiver) {
        return ((u423.u6ee_2) getReflected()).getDelegate(receiver);
    }

    @Override
    public u423.u4db getGetter() {
        ((u423.u6ee_2) getReflected()).getGetter();
        return null;
    }

    @Override
    public u423.u74d_2 getSetter() {
        ((u423.u6ee_2) getReflected()).getSetter();
        return null;
    }

    @Override
    public Object invoke(Object receiver) {
        // Invoking the reference is the same as reading the property from the given receiver.
        return get(receiver);
    }

    public u407_2(Object receiver) {
        super(receiver);
    }

    public u407_2(Object receiver, Class cls, String name, String signature, int flags) {
        super(receiver, cls, name, signature, flags);
    }

    public abstract Object get(Object receiver);

    public abstract void set(Object receiver, Object value);
}
