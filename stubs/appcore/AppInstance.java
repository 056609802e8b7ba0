/*
 * Stand-in for FirebaseApp as Crashlytics' data-collection check reads it
 * (permission.request.PermissionRequester): the application context, the data-collection
 * settings, and the check that the app is still active.
 */
package appcore;

import android.content.Context;

import provision.ValueSupplier;

public final class AppInstance {
    public final Context applicationContext;
    public final ValueSupplier dataCollection;

    public AppInstance(Context context, ValueSupplier dataCollection) {
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.dataCollection = dataCollection;
    }

    public void ensureActive() {
        // Nothing deletes the app in this build, so it stays active for the life of the process.
    }
}
