/*
 * Stand-in for the node type of the unidentified list builder merged into
 * kotlin.jvm.internal.u3b2_2: a node made of the builder's parts.
 */
package u3b0;

import java.util.Collections;
import java.util.List;

public abstract class u496 {
    public final List<Object> parts;

    protected u496(List<Object> parts) {
        this.parts = Collections.unmodifiableList(parts);
    }
}
