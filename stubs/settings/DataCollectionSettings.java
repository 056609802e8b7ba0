/*
 * Stand-in for Firebase's app-wide data-collection setting, as
 * permission.request.PermissionRequester reads it.
 */
package settings;

public final class DataCollectionSettings {
    public boolean enabled;

    public DataCollectionSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
