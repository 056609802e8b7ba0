/*
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served here): a permission
 * the app can ask for, and how to tell whether it is granted.
 */
package com.hjq.permissions.permission.base;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;

import java.util.List;

import manifest.ManifestInfo;
import types.PermissionType;

public interface IPermission extends Parcelable {
    /** The Android permission name, e.g. android.permission.ACCESS_FINE_LOCATION. */
    String getPermissionName();

    PermissionType getPermissionType();

    /** Permissions of one group are asked for together; empty for none. */
    String getPermissionGroup();

    /** The API level the permission exists from. */
    int getFromAndroidVersion();

    /** What to ask for instead below getFromAndroidVersion(); null for nothing. */
    List<IPermission> getOldPermissions();

    /** For a background permission, the foreground ones it needs; null otherwise. */
    List<IPermission> getForegroundPermissions();

    boolean isBackgroundPermission(Context context);

    boolean isSupportRequestPermission(Context context);

    boolean isGrantedPermission(Context context);

    /** How long to wait before asking, in ms. */
    int getRequestIntervalTime(Context context);

    /** Throws when the app's manifest or request cannot work for this permission. */
    void checkCompliance(Activity activity, List<IPermission> requested, ManifestInfo manifestInfo);
}
