package kotlin.jvm.internal;

public abstract class u45a_2 extends u445_2 implements u423.u45d_2 {
    public u45a_2() {
    }

    @Override
    public u423.u48c_2 computeReflected() {
        // Reading the factory forces u490_2 to initialize; this instance is its own reflected
        // form.
        u490_2.Մ.getClass();
        return this;
    }

    @Override
    public Object getDelegate() {
        return ((u423.u45d_2) getReflected()).getDelegate();
    }

    @Override
    public u423.u4c1_2 getGetter() {
        ((u423.u45d_2) getReflected()).getGetter();
        return null;
    }

    @Override
    public Object invoke() {
        // Calling the reference with no arguments reads the property.
        return get();
    }

    public u45a_2(Object receiver) {
        super(receiver);
    }

    public u45a_2(Object receiver, Class cls, String name, String signature, int flags) {
        super(receiver, cls, name, signature, flags);
    }

    public abstract Object get();
}
