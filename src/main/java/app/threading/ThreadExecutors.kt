/*
 * Builds three SequentialExecutor wrappers from two pools: background and lightweight share one
 * pool, and blocking uses the other. The companion object offers a static check that fails unless
 * the current thread's name has the Firebase background-thread prefix.
 */
package app.threading

import state.WorkerState
import java.util.concurrent.ExecutorService

internal class ThreadExecutors(backgroundExecutorService: ExecutorService, blockingExecutorService: ExecutorService) {

    companion object {
        @JvmField
        val assertions = ThreadAsserts()

        @JvmStatic
        fun assertBackgroundThread() {
            assertions.assertThread({ Thread.currentThread().name.startsWith("Firebase Background Thread #") }, { "Must be called on a background thread, was called on ${Thread.currentThread().name}." })
        }
    }

    val backgroundExecutor: SequentialExecutor = SequentialExecutor(backgroundExecutorService)
    val lightweightExecutor: SequentialExecutor = SequentialExecutor(backgroundExecutorService)

    /**
     * Runs after the first two executors exist and before blockingExecutor is built, because
     * Kotlin runs property initializers and init blocks in declaration order.
     */
    init {
        WorkerState.update(null)
    }

    val blockingExecutor: SequentialExecutor = SequentialExecutor(blockingExecutorService)

}
