/*
 * Stand-in for an R8-renamed library class (its library is not known; only this name is in the
 * app's files) that LocationTaskLambda case 3 reaches, a case the app never runs: a holder of the
 * main-thread handler its tasks are posted to (Ї).
 */
package u405

import android.os.Handler
import android.os.Looper

class u3a7_2 {
    @JvmField
    val Ї = Handler(Looper.getMainLooper())
}
