/*
 * Stand-in for the part type of the unidentified list builder that
 * kotlin.jvm.internal.u3b2_2 implements: a part that says whether it stands alone.
 */
package listbuilder;

public interface Part {
    boolean standsAlone();
}
