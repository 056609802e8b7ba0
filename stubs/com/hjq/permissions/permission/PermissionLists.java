/*
 * Stand-in for XXPermissions' permission list (not served here): the permissions the app asks for.
 */
package com.hjq.permissions.permission;

import android.Manifest;

import com.hjq.permissions.permission.base.IPermission;

public final class PermissionLists {
    private PermissionLists() {
    }

    public static IPermission getAccessFineLocationPermission() {
        return new DangerousPermission(Manifest.permission.ACCESS_FINE_LOCATION, "location");
    }

    public static IPermission getAccessCoarseLocationPermission() {
        return new DangerousPermission(Manifest.permission.ACCESS_COARSE_LOCATION, "location");
    }
}
