/*
 * Stand-in for Play services' dynamite-module version lookup (as app.style.GradientParser
 * implements it): the local version of a module, and the remote one.
 */
package app.module;

import android.content.Context;

public interface VersionLookup {
    int getColor(Context context, String moduleId);

    int getFallback(Context context, String moduleId, boolean forceStaging);
}
