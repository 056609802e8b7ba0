/*
 * Stand-in for XXPermissions' delayed group request (not served here): asks for a group of
 * permissions once its wait is over, then continues the request.
 */
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

import app.tasks.PermissionDescription;

public final class DelayedPermissionRequest implements Runnable {
    private final Runnable next;
    private final Activity activity;
    private final List group;
    private final OnPermissionInterceptor interceptor;
    private final PermissionDescription description;

    public DelayedPermissionRequest(Runnable next, Activity activity, List group, OnPermissionInterceptor interceptor,
            PermissionDescription description, int kind) {
        this.next = next;
        this.activity = activity;
        this.group = group;
        this.interceptor = interceptor;
        this.description = description;
    }

    @Override
    public void run() {
        PermissionRequestFlow.requestGroup(activity, group, interceptor, description, next);
    }
}
