/*
 * Stand-in for the node type of the unidentified list builder that
 * kotlin.jvm.internal.SpreadListBuilder implements: a node made of the builder's parts.
 */
package listbuilder;

import java.util.Collections;
import java.util.List;

public abstract class PartNode {
    public final List<Object> parts;

    protected PartNode(List<Object> parts) {
        this.parts = Collections.unmodifiableList(parts);
    }
}
