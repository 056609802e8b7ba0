/*
 * Stand-in for the library class that LocationTaskLambda case 3 reaches: the holder of the
 * main-thread handler its tasks are posted to.
 */
package tasks

import android.os.Handler
import android.os.Looper

class TaskHandler {
    @JvmField
    val handler = Handler(Looper.getMainLooper())
}
