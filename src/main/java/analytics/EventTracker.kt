package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics: events go to Firebase Analytics once MyApp has set its instance. */
object EventTracker {
    @JvmStatic
    var firebaseAnalytics: FirebaseAnalytics? = null

    /** Logs [name] with [params] (values as strings); nothing is sent before MyApp starts. */
    @JvmStatic
    fun track(name: String, params: Map<String, Any?>, context: Context) {
        val bundle = Bundle()
        for ((key, value) in params) {
            bundle.putString(key, value?.toString())
        }
        (firebaseAnalytics ?: return).logEvent(name, bundle)
    }
}
