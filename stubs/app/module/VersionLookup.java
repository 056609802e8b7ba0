/*
 * Stand-in for Play services' dynamite-module version lookup (as app.style.GradientParser
 * implements it): the local version of a module, and the remote one.
 */
package app.module;

import android.content.Context;

public interface VersionLookup {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
