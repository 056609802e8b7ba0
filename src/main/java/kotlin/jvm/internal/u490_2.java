package kotlin.jvm.internal;

import java.util.Collections;
import java.util.List;

public abstract class u490_2 {
    public static final ReflectionFactory Մ;

    static {
        ReflectionFactory instance = null;
        try {
            // Loads the full reflection factory by name when it is on the classpath.
            instance = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        // Any of the caught failures leaves null, so the basic ReflectionFactory is used instead.
        if (instance == null) {
            instance = new ReflectionFactory();
        }
        Մ = instance;
    }

    public static TypeReference Ҍ(Class cls) {
        ClassReference classReference = Մ(cls);
        // The type is built with an empty argument list.
        List list = Collections.emptyList();
        Մ.getClass();
        return new TypeReference(classReference, list, false);
    }

    public static ClassReference Մ(Class cls) {
        Մ.getClass();
        return new ClassReference(cls);
    }
}
