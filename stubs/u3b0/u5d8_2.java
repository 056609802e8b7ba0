/*
 * Stand-in for the plain node of the unidentified list builder merged into
 * kotlin.jvm.internal.u3b2_2.
 */
package u3b0;

import java.util.List;

public final class u5d8_2 extends u496 {
    public u5d8_2(List<Object> parts) {
        super(parts);
    }
}
