/*
 * Stand-in for Mapbox Search's details API (`com.mapbox.search.details.DetailsApiImpl`, over a
 * server, not served here): only the thread its executor runs on (R8-outlined createThread).
 */
package com.mapbox.search.details

object DetailsApiImpl {
    @JvmStatic
    fun createThread(runnable: Runnable) = Thread(runnable, "DetailsApi")
}
