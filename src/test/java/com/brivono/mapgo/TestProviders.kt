package com.brivono.mapgo

import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLocationManager

/**
 * Android's test location providers for the host, which leaves them out: a test provider stands in
 * for the real one of its name until removed; its fixes are what LocationManager then reports.
 * Calls on a provider that is not a test provider fail as on a device.
 */
@Implements(LocationManager::class)
class TestProviders : ShadowLocationManager() {
    private val testProviders = HashSet<String>()

    fun isTestProvider(provider: String) = synchronized(testProviders) { provider in testProviders }

    @Implementation
    fun addTestProvider(
        provider: String, requiresNetwork: Boolean, requiresSatellite: Boolean, requiresCell: Boolean,
        hasMonetaryCost: Boolean, supportsAltitude: Boolean, supportsSpeed: Boolean, supportsBearing: Boolean,
        powerUsage: Int, accuracy: Int,
    ) {
        synchronized(testProviders) { testProviders.add(provider) }
        setProviderEnabled(provider, false)
    }

    @Implementation
    fun setTestProviderEnabled(provider: String, enabled: Boolean) {
        check(provider)
        setProviderEnabled(provider, enabled)
    }

    @Implementation
    fun setTestProviderLocation(provider: String, location: Location) {
        check(provider)
        val fix = Location(location).apply { this.provider = provider }
        setLastKnownLocation(provider, fix)
        simulateLocation(provider, fix)
    }

    @Implementation
    fun setTestProviderStatus(provider: String, status: Int, extras: Bundle?, updateTime: Long) {
        check(provider)
    }

    @Implementation
    fun removeTestProvider(provider: String) {
        check(provider)
        synchronized(testProviders) { testProviders.remove(provider) }
        setLastKnownLocation(provider, null)
        setProviderEnabled(provider, true)
    }

    private fun check(provider: String) {
        require(isTestProvider(provider)) { "provider \"$provider\" is not a test provider" }
    }
}
