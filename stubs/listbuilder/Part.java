/*
 * Stand-in for the part type of the unidentified list builder that
 * kotlin.jvm.internal.SpreadListBuilder implements: a part that says whether it stands alone.
 */
package listbuilder;

public interface Part {
    boolean standsAlone();
}
