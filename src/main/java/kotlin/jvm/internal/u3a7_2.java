package kotlin.jvm.internal;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class u3a7_2 implements Serializable {
    public static final u3a7_2 Ї = new u3a7_2();

    /**
     * Deserialization replaces any read copy with the shared Ї instance.
     */
    private Object readResolve() throws ObjectStreamException {
        return Ї;
    }
}
