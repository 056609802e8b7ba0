/*
 * Stand-in for XXPermissions' permission description (not served here): what a request shows before
 * asking; the app's requests show nothing of their own. app.style.Parser also takes it as the
 * context of a settings parse.
 */
package app.tasks;

public final class PermissionDescription {
    public PermissionDescription(int kind) {
    }
}
