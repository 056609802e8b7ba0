/*
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served here): a permission
 * the app can ask for, and how to tell whether it is granted. The answers every permission of the
 * app gives alike are the defaults here.
 */
package com.hjq.permissions.permission.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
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

    boolean isGrantedPermission(Context context);

    /** The API level the permission exists from. */
    default int getFromAndroidVersion() {
        return Build.VERSION_CODES.M;
    }

    /** What to ask for instead below getFromAndroidVersion(); null for nothing. */
    default List<IPermission> getOldPermissions() {
        return null;
    }

    /** For a background permission, the foreground ones it needs; null otherwise. */
    default List<IPermission> getForegroundPermissions() {
        return null;
    }

    default boolean isBackgroundPermission(Context context) {
        return false;
    }

    default boolean isSupportRequestPermission(Context context) {
        return Build.VERSION.SDK_INT >= getFromAndroidVersion();
    }

    /** How long to wait before asking, in ms. */
    default int getRequestIntervalTime(Context context) {
        return 0;
    }

    /** Throws when the app's manifest or request cannot work for this permission. */
    default void checkCompliance(Activity activity, List<IPermission> requested, ManifestInfo manifestInfo) {
    }

    @Override
    default int describeContents() {
        return 0;
    }
}
