/*
 * Stand-in for Mapbox Search's `com.mapbox.search.record` (a server, not served here): the record
 * and data provider types, and the local data provider's and the registration service's helpers
 * (R8-outlined lambdas the SDK copies in com/mapbox/search call): a change of a provider's records
 * is reported to its callback as done; the registration service's thread.
 */
package com.mapbox.search.record

import com.mapbox.search.common.CompletionCallback

interface IndexableRecord {
    val id: String
}

interface IndexableDataProvider<R : IndexableRecord> {
    val dataProviderName: String
}

object LocalDataProviderImpl {
    @JvmStatic
    fun notifyAdded(callback: CompletionCallback<Unit>) = callback.onComplete(Unit)

    @JvmStatic
    fun notifyRemoved(callback: CompletionCallback<Unit>) = callback.onComplete(Unit)

    @JvmStatic
    fun notifyCleared(callback: CompletionCallback<Unit>) = callback.onComplete(Unit)
}

object DataProviderEngineRegistrationServiceImpl {
    @JvmStatic
    fun createThread(runnable: Runnable) = Thread(runnable, "DataProviderEngineRegistrationService")
}
