/*
 * Stand-in for XXPermissions' manifest summary (not served here): what the permission checks read
 * from the app's AndroidManifest.xml.
 */
package manifest;

import java.util.List;

import manifestentry.ApplicationEntry;

public final class ManifestInfo {
    public String packageName;
    public List permissions;
    public List queries;
    public List activities;
    public List services;
    public List receivers;
    public ApplicationEntry application;
}
