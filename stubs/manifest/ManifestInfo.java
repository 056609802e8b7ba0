/*
 * Stand-in for XXPermissions' manifest summary (not served here): what the permission checks read
 * from the app's AndroidManifest.xml.
 */
package manifest;

import java.util.List;

import manifestentry.ActivityEntry;
import manifestentry.ApplicationEntry;
import manifestentry.PermissionEntry;
import manifestentry.ReceiverEntry;
import manifestentry.ServiceEntry;

public final class ManifestInfo {
    public String packageName;
    public List<PermissionEntry> permissions;
    public List<String> queries;
    public List<ActivityEntry> activities;
    public List<ServiceEntry> services;
    public List<ReceiverEntry> receivers;
    public ApplicationEntry application;
}
