/*
 * Stand-in for Mapbox Search's internal task (`com.mapbox.search.base.task.AsyncOperationTaskImpl`,
 * not served here): an operation that is done or cancelled once; cancelling a task that is not done
 * tells its OnCancelledCallback.
 */
package com.mapbox.search.base.task

import com.mapbox.search.common.AsyncOperationTask

class AsyncOperationTaskImpl(private val onCancelledCallback: OnCancelledCallback? = null) : AsyncOperationTask {
    fun interface OnCancelledCallback {
        fun onCancelled()
    }

    @Volatile
    override var isDone = false
        private set

    @Volatile
    override var isCancelled = false
        private set

    /** The operation has finished: a later cancel does nothing. */
    @Synchronized
    fun markDone() {
        isDone = true
    }

    override fun cancel() {
        synchronized(this) {
            if (isDone || isCancelled) return
            isCancelled = true
        }
        onCancelledCallback?.onCancelled()
    }
}
