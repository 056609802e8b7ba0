/*
 * Stand-in for the counted node of the unidentified list builder that
 * kotlin.jvm.internal.SpreadListBuilder implements: a node that also keeps how many parts it
 * stands for.
 */
package listbuilder;

import java.util.List;

public final class CountedPartNode extends PartNode {
    public final int count;

    public CountedPartNode(int count, List<Object> parts) {
        super(parts);
        this.count = count;
    }
}
