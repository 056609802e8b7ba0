/*
 * Forwards a nullable timeout in milliseconds to the shared LocationObservationProperties
 * instance, so the setting applies wherever that instance is read.
 */
package com.mapbox.search.ui.adapter.location;

import com.mapbox.search.base.location.LocationObservationProperties;

public final class LocationObservationTimeoutSetterKt {
    public static final void setLocationObservationTimeout(Long timeoutMillis) {
        LocationObservationProperties.INSTANCE.setLocationObservationTimeout(timeoutMillis);
    }
}
