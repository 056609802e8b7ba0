/*
 * Stand-in for XXPermissions' manifest entries (not served here): an <activity> of the app's manifest.
 */
package manifestentry;

public final class ActivityEntry {
    public boolean supportsPictureInPicture;
}
