/*
 * Stand-in for datatransport's TransportBackend (under the name the SDK copy
 * com.mapbox.maps.extension.style.sources.generated.MultiTaskRunnable uses; BackendLookup hands it
 * out by name): a backend events go to, which decorates an event before the event is stored.
 */
package backend;

import delivery.FocusChangeListener;

public interface ResetClickListener {
    FocusChangeListener decorate(FocusChangeListener event);
}
