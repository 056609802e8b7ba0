/*
 * Stand-in for XXPermissions' permission type (not served here): dangerous permissions are asked
 * for through the system dialog, special ones through their settings page.
 */
package types;

public enum PermissionType {
    DANGEROUS,
    SPECIAL
}
