// Stand-in for a compiler-made helper class that the app's files call under this package (an
// outlined arithmetic helper, not a public Mapbox class). Only the call ColorUtils makes:
// blend(a, b, f, c) = (a - b) * f + c, the linear blend of two channel values.
// Also the other snippets the shrinker parked here, as ParcelUtils, PermissionRequester,
// TaggedHolder and DeferredActionRunnable call them: string joins, and the measurement client of
// an app config.
package com.mapbox.maps.plugin.annotation.generated

import app.tasks.AppConfig
import app.tasks.MeasurementClient

object OutlineHelper {
    @JvmStatic
    fun blend(a: Float, b: Float, f: Float, c: Float): Float = (a - b) * f + c

    /** The text followed by the number. */
    @JvmStatic
    fun concat(value: Int, text: String): String = text + value

    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third

    @JvmStatic
    fun clientOf(config: AppConfig): MeasurementClient = config.client
}
