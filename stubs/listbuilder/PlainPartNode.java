/*
 * Stand-in for the plain node of the unidentified list builder that
 * kotlin.jvm.internal.SpreadListBuilder implements.
 */
package listbuilder;

import java.util.List;

public final class PlainPartNode extends PartNode {
    public PlainPartNode(List<Object> parts) {
        super(parts);
    }
}
