/*
 * Stand-in for XXPermissions' dangerous permissions (not served here): a permission granted through
 * the system's runtime permission dialog.
 */
package com.hjq.permissions.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;

import types.PermissionType;

public class DangerousPermission implements IPermission {
    public static final Parcelable.Creator<DangerousPermission> CREATOR = new Parcelable.Creator<DangerousPermission>() {
        @Override
        public DangerousPermission createFromParcel(Parcel source) {
            return new DangerousPermission(source.readString(), source.readString());
        }

        @Override
        public DangerousPermission[] newArray(int size) {
            return new DangerousPermission[size];
        }
    };

    private final String name;
    private final String group;

    public DangerousPermission(String name, String group) {
        this.name = name;
        this.group = group;
    }

    @Override
    public String getPermissionName() {
        return name;
    }

    @Override
    public PermissionType getPermissionType() {
        return PermissionType.DANGEROUS;
    }

    @Override
    public String getPermissionGroup() {
        return group;
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(group);
    }
}
