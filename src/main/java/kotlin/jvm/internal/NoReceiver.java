package kotlin.jvm.internal;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class NoReceiver implements Serializable {
    public static final NoReceiver INSTANCE = new NoReceiver();

    /**
     * Deserialization replaces any read copy with the shared INSTANCE object.
     */
    private Object readResolve() throws ObjectStreamException {
        return INSTANCE;
    }
}
