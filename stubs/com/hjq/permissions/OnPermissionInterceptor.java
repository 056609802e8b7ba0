/*
 * Stand-in for XXPermissions' request interceptor type (not served here): the hook a request
 * passes through.
 */
package com.hjq.permissions;

public interface OnPermissionInterceptor {
}
