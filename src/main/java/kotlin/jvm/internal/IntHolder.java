/*
 * Serializable mutable int box; toString prints the held value.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public final class IntHolder implements Serializable {
    public int element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
