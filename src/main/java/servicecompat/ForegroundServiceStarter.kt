package servicecompat

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/** Starts a service that goes to the foreground once started. */
object ForegroundServiceStarter {
    @JvmStatic
    fun start(context: Context, intent: Intent) {
        ContextCompat.startForegroundService(context, intent)
    }
}
