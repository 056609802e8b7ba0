/*
 * Stand-in for XXPermissions' default request interceptor (not served here): requests go ahead as
 * asked.
 */
package app.tasks;

import androidx.appcompat.app.u3b7_2;

public final class PermissionHandler implements u3b7_2 {
    public PermissionHandler(int kind) {
    }
}
