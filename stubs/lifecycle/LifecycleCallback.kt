/*
 * Stand-in for Mapbox Common's lifecycle observer (under the name the SDK copies in com/mapbox/common
 * use; not served here): told when the app goes to the foreground or the background, and how the
 * monitoring of the app's lifecycle stands.
 */
package lifecycle

import com.mapbox.common.LifecycleMonitoringState
import com.mapbox.common.LifecycleState

interface LifecycleCallback {
    fun onLifecycleStateChanged(state: LifecycleState)
    fun onMonitoringStateChanged(state: LifecycleMonitoringState, error: String?)
}
