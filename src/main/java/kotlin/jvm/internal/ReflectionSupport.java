/*
 * Chooses a single ReflectionFactory once, during class initialization. It tries to create the
 * full implementation by class name and falls back to the basic factory when that fails. The
 * helpers build class and type references directly and only read the factory, which makes sure
 * that initialization has run.
 */
package kotlin.jvm.internal;

import java.util.Collections;
import java.util.List;

public abstract class ReflectionSupport {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory instance = null;
        try {
            // Only the four caught exception types lead to the fallback; any other exception
            // escapes the static initializer and fails class loading.
            instance = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        // Any of the caught failures leaves null, so the basic ReflectionFactory is used instead.
        if (instance == null) {
            instance = new ReflectionFactory();
        }
        factory = instance;
    }

    public static TypeReference typeOf(Class cls) {
        ClassReference classReference = getOrCreateKotlinClass(cls);
        // An empty argument list together with the false flag gives a non-nullable type with no
        // type arguments, for example the type of a plain class.
        List list = Collections.emptyList();
        factory.getClass();
        return new TypeReference(classReference, list, false);
    }

    public static ClassReference getOrCreateKotlinClass(Class cls) {
        factory.getClass();
        return new ClassReference(cls);
    }
}
