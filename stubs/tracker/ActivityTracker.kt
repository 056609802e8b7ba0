/*
 * Stand-in for the library's record of the activity on top (as app.util.AppHelper keeps it).
 */
package tracker

import android.app.Activity
import java.lang.ref.WeakReference

object ActivityTracker {
    @JvmField
    var currentActivity: WeakReference<Activity>? = null
}
