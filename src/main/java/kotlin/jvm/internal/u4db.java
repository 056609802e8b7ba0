package kotlin.jvm.internal;

public class u4db extends u45d_2 {
    public u4db(int arity, Class cls, String name, String signature, int flags) {
        super(arity, u428_2.NO_RECEIVER, cls, name, signature, flags);
    }

    public u4db(int arity, Object receiver, Class cls, String name, String signature, int flags) {
        super(arity, receiver, cls, name, signature, flags);
    }

    public u4db(int arity, u423.u428_2 container, String name, String signature) {
        // Arity passes through unchanged; the container must implement u496, and flags are 0 only
        // for u423.u3a7_2.
        super(arity, u428_2.NO_RECEIVER, ((u496) container).Մ(), name, signature, !(container instanceof u423.u3a7_2) ? 1 : 0);
    }
}
