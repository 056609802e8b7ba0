/*
 * Stand-in for Crashlytics' sequential worker (as app.threading.ThreadExecutors builds it): runs
 * the tasks given to it one after another, in order, on the wrapped executor service.
 */
package app.threading

import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class SequentialExecutor(private val executorService: ExecutorService) : Executor {
    private val queue = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        queue.add(Runnable {
            try {
                command.run()
            } finally {
                scheduleNext()
            }
        })
        if (active == null) scheduleNext()
    }

    @Synchronized
    private fun scheduleNext() {
        active = queue.poll()
        active?.let { executorService.execute(it) }
    }
}
