/*
 * Stand-in for XXPermissions' manifest entries (not served here): a <receiver> of the app's manifest.
 */
package manifestentry;

public final class ReceiverEntry {
    public String name;
    public String permission;
}
