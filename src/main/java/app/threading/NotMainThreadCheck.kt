/*
 * Returns true unless the current thread is the one running the main Looper.
 */
package app.threading

import android.os.Looper

internal object NotMainThreadCheck : Function0<Boolean> {
    override fun invoke(): Boolean = !Looper.getMainLooper().isCurrentThread
}
