/*
 * Serializable generic mutable box; toString prints the element or "null".
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public final class ObjectHolder<T> implements Serializable {
    public T element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
