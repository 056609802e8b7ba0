/*
 * Stand-in for Google Analytics' app metadata parcel (library-internal),
 * which app.tasks.DispatchRunnable hands to the service: the package name and the app id.
 */
package app.tasks;

public final class AppMetadata {
    public final String packageName;
    public final String appId;

    public AppMetadata(String packageName, String appId) {
        this.packageName = packageName;
        this.appId = appId;
    }
}
