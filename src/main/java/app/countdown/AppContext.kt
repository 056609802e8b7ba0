package app.countdown

import androidx.lifecycle.MutableLiveData
import com.brivono.mapgo.bean.UserInfo

/**
 * The app's shared state: the signed-in user's info, the map's control mode, the game mode and
 * the route walk's flags.
 */
object AppContext {
    /** The user info the server sent last; null when logged out or not fetched yet. */
    @JvmField
    val userInfo = MutableLiveData<UserInfo?>()

    /** Set to true when a purchase completes; the sale screen refreshes and closes on it. */
    @JvmField
    val emptyUserMarker = MutableLiveData<Boolean?>()

    /** The map's current mode; observers of controlModeLiveData see every change. */
    @JvmField
    val controlModeLiveData = MutableLiveData(ControlMode.NoMode)

    @JvmStatic
    var controlMode: ControlMode
        get() = controlModeLiveData.value ?: ControlMode.NoMode
        set(value) {
            controlModeLiveData.value = value
        }

    /** Game ("CD") mode: teleports hand the point to the game instead of mocking it. */
    @JvmStatic
    var cdMode = false

    /** The game app is started with the point on the next teleport. */
    @JvmStatic
    var launchPokemonGo = false

    /** A route walk is moving (started and not paused or stopped). */
    @JvmStatic
    var isNavigating = false

    @JvmStatic
    var isMoveStarted = false

    @JvmStatic
    var isRouteComplete = false

    @JvmStatic
    var isLineMode = false
}
