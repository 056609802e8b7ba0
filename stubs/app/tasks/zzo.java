/*
 * Stand-in for Google Analytics' app metadata parcel, which app.tasks.DispatchRunnable hands to
 * the service (com.google.android.gms.measurement.internal.zzo in the build the first commit
 * was made from; the served 21.3.0 uses that name for another, non-public class).
 */
package app.tasks;

public final class zzo {
    public final String packageName;
    public final String appId;

    public zzo(String packageName, String appId) {
        this.packageName = packageName;
        this.appId = appId;
    }
}
