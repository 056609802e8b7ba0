/*
 * Stand-in for the background work the main screen starts when it opens and when the game mode
 * begins (no registry serves it): it starts nothing.
 */
package tasks

import android.content.Context

object BackgroundTasks {
    @JvmStatic
    fun start(context: Context) = Unit
}
