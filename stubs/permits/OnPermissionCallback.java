/*
 * Stand-in for XXPermissions' result callback (not served here): told once a request is over,
 * with the permissions asked for and whether all were granted.
 */
package permits;

import java.util.List;

public interface OnPermissionCallback {
    void onResult(List permissions, boolean allGranted);
}
