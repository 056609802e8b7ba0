/*
 * Stand-in for Crashlytics' UserMetadata (read by the SDK copy
 * com.mapbox.maps.extension.style.sources.generated.MultiTaskRunnable): the session metadata store
 * and the user id.
 */
package metadata;

import java.util.concurrent.atomic.AtomicMarkableReference;

public final class UserMetadata {
    public final UserMetadataStore store;
    public final AtomicMarkableReference<String> userId = new AtomicMarkableReference<>(null, false);

    public UserMetadata(UserMetadataStore store) {
        this.store = store;
    }
}
