/*
 * Stand-in for XXPermissions' manifest entries (not served here): the <application> of the app's
 * manifest.
 */
package manifestentry;

public final class ApplicationEntry {
    public boolean requestLegacyExternalStorage;

    public ApplicationEntry(int kind) {
    }
}
