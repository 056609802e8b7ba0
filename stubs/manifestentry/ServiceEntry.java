/*
 * Stand-in for XXPermissions' manifest entries (not served here): a <service> of the app's manifest.
 */
package manifestentry;

public final class ServiceEntry {
    public String name;
    public String permission;
}
