/*
 * Stand-in for XXPermissions' floating-window permission (not served here): SYSTEM_ALERT_WINDOW,
 * a special permission granted on its settings page.
 */
package permits;

import android.Manifest;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

import com.hjq.permissions.permission.base.IPermission;

import types.PermissionType;

/**
 * SYSTEM_ALERT_WINDOW as a SPECIAL permission, granted when Settings.canDrawOverlays says so. It
 * holds no state, so writing it to a parcel writes nothing and reading one builds a fresh
 * instance.
 */
public final class FloatWindowPermission implements IPermission {
    public static final Parcelable.Creator<FloatWindowPermission> CREATOR = new Parcelable.Creator<FloatWindowPermission>() {
        @Override
        public FloatWindowPermission createFromParcel(Parcel source) {
            return new FloatWindowPermission();
        }

        @Override
        public FloatWindowPermission[] newArray(int size) {
            return new FloatWindowPermission[size];
        }
    };

    public static IPermission getPermission() {
        return new FloatWindowPermission();
    }

    @Override
    public String getPermissionName() {
        return Manifest.permission.SYSTEM_ALERT_WINDOW;
    }

    @Override
    public PermissionType getPermissionType() {
        return PermissionType.SPECIAL;
    }

    @Override
    public String getPermissionGroup() {
        return "";
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
