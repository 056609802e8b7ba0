/*
 * Stand-in for XXPermissions' manifest entries (not served here): a <uses-permission> of the app's manifest.
 */
package manifestentry;

public final class PermissionEntry {
    public String name;
    public int maxSdkVersion;
    public int usesPermissionFlags;
}
