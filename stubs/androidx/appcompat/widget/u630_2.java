/*
 * Stand-in for Crashlytics' UserMetadata (R8-renamed into this package; read by the SDK copy
 * com.mapbox.maps.extension.style.sources.generated.u544_2): the session metadata store (Ї) and the
 * user id (ګ).
 */
package androidx.appcompat.widget;

import java.util.concurrent.atomic.AtomicMarkableReference;

import metadata.UserMetadataStore;

public final class u630_2 {
    public final UserMetadataStore Ї;
    public final AtomicMarkableReference<String> ګ = new AtomicMarkableReference<>(null, false);

    public u630_2(UserMetadataStore store) {
        this.Ї = store;
    }
}
