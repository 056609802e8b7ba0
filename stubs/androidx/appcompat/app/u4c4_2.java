/*
 * Stand-in for a class the shrinker merged under this obfuscated name: a provider of one instance
 * (get(), the work scheduler of the transport runtime in permission.request.PermissionRequester)
 * and an HTTP request's header map (ئ, filled by app.session.TaggedHolder).
 */
package androidx.appcompat.app;

import java.util.HashMap;

public final class u4c4_2 {
    public final HashMap<String, String> ئ = new HashMap<>();
    private final Object instance;

    public u4c4_2(Object instance) {
        this.instance = instance;
    }

    public Object get() {
        return instance;
    }
}
