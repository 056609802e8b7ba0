/*
 * Stand-in for XXPermissions' delayed group request (not served here, R8-renamed into this
 * package): asks for a group of permissions once its wait is over, then continues the request.
 */
package com.mapbox.maps.plugin.annotation;

import android.app.Activity;

import androidx.appcompat.app.u3b7_2;
import androidx.appcompat.widget.u678_2;

import java.util.List;

import app.tasks.PermissionCallback;

public final class DelayedPermissionRequest implements Runnable {
    private final Runnable next;
    private final Activity activity;
    private final List group;
    private final u3b7_2 interceptor;
    private final PermissionCallback description;

    public DelayedPermissionRequest(Runnable next, Activity activity, List group, u3b7_2 interceptor,
            PermissionCallback description, int kind) {
        this.next = next;
        this.activity = activity;
        this.group = group;
        this.interceptor = interceptor;
        this.description = description;
    }

    @Override
    public void run() {
        u678_2.ئ(activity, group, interceptor, description, next);
    }
}
