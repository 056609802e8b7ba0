package route

import com.brivono.mapgo.view.CountdownTimer

/**
 * The route walk in progress: its one-second timer, the route's length, how far the walk has gone
 * along it and the speed it goes at (metres a second, so also metres a tick).
 */
object RouteState {
    @JvmStatic
    var timer: CountdownTimer? = null

    @JvmStatic
    var totalDistance = 0.0

    @JvmStatic
    var traveled = 0.0

    @JvmStatic
    var speed = 1.0
}
