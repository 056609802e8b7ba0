/*
 * Serializable mutable boolean box; toString prints the held value.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
    public boolean element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
