package kotlin.jvm.internal;

public class u386_2 extends u407_2 {
    public u386_2(Class cls, String name, String signature, int flags) {
        // Unbound form: the receiver slot holds the shared NO_RECEIVER marker.
        super(u428_2.NO_RECEIVER, cls, name, signature, flags);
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

    public u386_2(u423.u428_2 container, String name, String signature) {
        // The container must implement u496 or the cast throws; flags are 0 only for u423.u3a7_2
        // containers.
        super(u428_2.NO_RECEIVER, ((u496) container).Մ(), name, signature, !(container instanceof u423.u3a7_2) ? 1 : 0);
    }
}
