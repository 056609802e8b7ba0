/*
 * Stand-in for XXPermissions' default request interceptor (not served here): requests go ahead as
 * asked.
 */
package app.tasks;

import com.hjq.permissions.OnPermissionInterceptor;

public final class DefaultPermissionInterceptor implements OnPermissionInterceptor {
    public DefaultPermissionInterceptor(int kind) {
    }
}
