/*
 * Stand-in for XXPermissions' floating-window permission (not served here): SYSTEM_ALERT_WINDOW,
 * a special permission granted on its settings page.
 */
package permits;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

import manifest.ManifestInfo;
import types.PermissionType;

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
    public int getFromAndroidVersion() {
        return Build.VERSION_CODES.M;
    }

    @Override
    public List<IPermission> getOldPermissions() {
        return null;
    }

    @Override
    public List<IPermission> getForegroundPermissions() {
        return null;
    }

    @Override
    public boolean isBackgroundPermission(Context context) {
        return false;
    }

    @Override
    public boolean isSupportRequestPermission(Context context) {
        return Build.VERSION.SDK_INT >= getFromAndroidVersion();
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    @Override
    public int getRequestIntervalTime(Context context) {
        return 0;
    }

    @Override
    public void checkCompliance(Activity activity, List<IPermission> requested, ManifestInfo manifestInfo) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
