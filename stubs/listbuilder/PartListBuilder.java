/*
 * Stand-in for the list builder of an unidentified library that
 * kotlin.jvm.internal.SpreadListBuilder (Kotlin's SpreadBuilder) implements: the parts collected
 * so far, the node built from them, and whether they form a single standalone part.
 */
package listbuilder;

import java.util.List;

public interface PartListBuilder {
    List parts();

    PartNode buildNode();

    boolean isSingleStandalonePart();
}
