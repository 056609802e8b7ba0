/*
 * Stand-in for the list builder (an unidentified library's internal, under its obfuscated name)
 * that the first commit merged into kotlin.jvm.internal.u3b2_2 (Kotlin's SpreadBuilder): the
 * parts collected so far, the node built from them, and whether they form a single flagged part.
 */
package u3a0;

import java.util.List;

public interface u51e_2 {
    List ۮ();

    u3b0.u496 ݍ();

    boolean ܩ();
}
