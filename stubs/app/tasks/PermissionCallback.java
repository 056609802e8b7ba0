/*
 * Stand-in for XXPermissions' permission description (not served here): what a request shows
 * before asking; the app's requests show nothing of their own.
 */
package app.tasks;

public final class PermissionCallback {
    public PermissionCallback(int kind) {
    }
}
