/*
 * Stand-in for the counted node of the unidentified list builder merged into
 * kotlin.jvm.internal.u3b2_2: a node that also keeps how many parts it stands for.
 */
package u3b0;

import java.util.List;

public final class u4c1_2 extends u496 {
    public final int count;

    public u4c1_2(int count, List<Object> parts) {
        super(parts);
        this.count = count;
    }
}
