/*
 * Stand-in for Mapbox Common's location service (`com.mapbox.common.location`, not served here), a
 * device: LocationServiceFactory, LocationService, DeviceLocationProvider, LocationObserver,
 * GetLocationCallback, Location and LocationError. The device location provider is backed by
 * Android's LocationManager: the provider the request's accuracy asks for (gps for HIGH/HIGHEST,
 * network for LOW/MEDIUM, passive for PASSIVE; gps without a request). Every fix Android gives that
 * provider reaches the observers on the main thread; getLastLocation answers with
 * LocationManager.getLastKnownLocation.
 */
package com.mapbox.common.location

import android.app.ActivityThread
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory

/** A position fix. */
class Location internal constructor(
    val latitude: Double,
    val longitude: Double,
    val timestamp: Long,
    val altitude: Double?,
    val bearing: Double?,
    val speed: Double?,
    val horizontalAccuracy: Double?,
    val source: String?,
) {
    override fun toString() = "Location(latitude=$latitude, longitude=$longitude, source=$source)"
}

class LocationError(val message: String) {
    override fun toString() = "LocationError($message)"
}

fun interface LocationObserver {
    fun onLocationUpdateReceived(locations: List<Location>)
}

fun interface GetLocationCallback {
    fun run(location: Location?)
}

object LocationServiceFactory {
    private val service = LocationService()

    @JvmStatic
    fun getOrCreate(): LocationService = service
}

class LocationService internal constructor() {
    fun getDeviceLocationProvider(request: LocationProviderRequest?): Expected<LocationError, DeviceLocationProvider> {
        val manager = ActivityThread.currentApplication()?.getSystemService(LocationManager::class.java)
            ?: return ExpectedFactory.createError(LocationError("no LocationManager"))
        val provider = when (request?.accuracy) {
            AccuracyLevel.PASSIVE -> LocationManager.PASSIVE_PROVIDER
            AccuracyLevel.LOW, AccuracyLevel.MEDIUM -> LocationManager.NETWORK_PROVIDER
            else -> LocationManager.GPS_PROVIDER
        }
        if (provider !in manager.allProviders) {
            return ExpectedFactory.createError(LocationError("no $provider location provider"))
        }
        return ExpectedFactory.createValue(DeviceLocationProvider(manager, provider, request))
    }
}

class DeviceLocationProvider internal constructor(
    private val manager: LocationManager,
    private val provider: String,
    private val request: LocationProviderRequest?,
) {
    private val observers = HashSet<LocationObserver>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun addLocationObserver(observer: LocationObserver) {
        if (!observers.add(observer)) return
        val listener = LocationListener { fix -> observer.onLocationUpdateReceived(listOf(fix.toLocation())) }
        try {
            manager.requestLocationUpdates(
                provider,
                request?.interval?.interval ?: 0L,
                request?.displacement ?: 0f,
                listener,
                Looper.getMainLooper()
            )
        } catch (e: SecurityException) {
            // Without the location permission Android gives no fixes, so the observer gets none.
            Log.w("DeviceLocationProvider", "no location permission: ${e.message}")
        }
    }

    fun getLastLocation(callback: GetLocationCallback) {
        val last = try {
            manager.getLastKnownLocation(provider)
        } catch (e: SecurityException) {
            null
        }
        mainHandler.post { callback.run(last?.toLocation()) }
    }
}

private fun android.location.Location.toLocation() = Location(
    latitude = latitude,
    longitude = longitude,
    timestamp = time,
    altitude = if (hasAltitude()) altitude else null,
    bearing = if (hasBearing()) bearing.toDouble() else null,
    speed = if (hasSpeed()) speed.toDouble() else null,
    horizontalAccuracy = if (hasAccuracy()) accuracy.toDouble() else null,
    source = provider,
)
