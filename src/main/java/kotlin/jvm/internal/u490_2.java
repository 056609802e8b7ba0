package kotlin.jvm.internal;

import java.util.Collections;
import java.util.List;

public abstract class u490_2 {
    public static final u3b7_2 Մ;

    static {
        u3b7_2 instance = null;
        try {
            // Loads the full reflection factory by name when it is on the classpath.
            instance = (u3b7_2) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        // Any of the caught failures leaves null, so the basic u3b7_2 is used instead.
        if (instance == null) {
            instance = new u3b7_2();
        }
        Մ = instance;
    }

    public static u3f8 Ҍ(Class cls) {
        u51e_2 classReference = Մ(cls);
        // The type is built with an empty argument list.
        List list = Collections.emptyList();
        Մ.getClass();
        return new u3f8(classReference, list);
    }

    public static u51e_2 Մ(Class cls) {
        Մ.getClass();
        return new u51e_2(cls);
    }
}
