/*
 * Stand-in for an entry of Mapbox telemetry (not public API) that the app's
 * MapCallbackAdapter reads: kind tells which device value the entry reports.
 */
package com.mapbox.maps.module.telemetry

class DeviceValueSelector(@JvmField val kind: Int)
