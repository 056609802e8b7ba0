/*
 * Stand-in for Mapbox Search's `com.mapbox.search.common` (a server, not served here): a running
 * operation that can be cancelled, and the callback an operation reports its result or error to.
 */
package com.mapbox.search.common

interface AsyncOperationTask {
    val isDone: Boolean
    val isCancelled: Boolean
    fun cancel()
}

interface CompletionCallback<T> {
    fun onComplete(result: T)
    fun onError(e: Exception)
}
