/*
 * Stand-in for the part type of the unidentified list builder merged into
 * kotlin.jvm.internal.u3b2_2: a part that says whether it stands alone (Χ).
 */
package u44a;

public interface u3a7_2 {
    boolean Χ();
}
