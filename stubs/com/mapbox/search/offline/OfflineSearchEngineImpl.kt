/*
 * Stand-in for Mapbox Search's offline engine (`com.mapbox.search.offline.OfflineSearchEngineImpl`,
 * an engine, not rebuilt): only the thread its executor runs on (R8-outlined createThread).
 */
package com.mapbox.search.offline

object OfflineSearchEngineImpl {
    @JvmStatic
    fun createThread(runnable: Runnable) = Thread(runnable, "OfflineSearchEngine")
}
