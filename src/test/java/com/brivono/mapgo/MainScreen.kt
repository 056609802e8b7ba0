package com.brivono.mapgo

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.binding.ActivityLoginBinding
import app.countdown.AppContext
import app.countdown.ControlMode
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.brivono.mapgo.service.MockService
import com.brivono.mapgo.ui.mine.LoginActivity
import com.mapbox.geojson.Point
import com.mapbox.maps.ScreenCoordinate
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import route.RouteState
import java.time.Duration

/**
 * The backend stand-in the app is pointed at (mapgo.baseUrl, mapgo.directionsUrl), one for the run.
 * Each use points the settings at it again: other test classes' backends clear them when they end.
 */
internal object Backend {
    const val EMAIL = "paid.user@example.com"
    const val PASSWORD = "Secret123"

    private val started: BackendServer by lazy { BackendServer().start() }
    val server: BackendServer
        get() = started.also {
            System.setProperty("mapgo.baseUrl", it.baseUrl)
            System.setProperty("mapgo.directionsUrl", it.baseUrl)
        }

    /**
     * Logs a user in through the log-in screen whose account the stand-in marks paid with its own
     * test calls; the app's user-info request then reports the VIP state.
     */
    fun signInPaidUser(screen: MainScreen) {
        server.accounts.register(EMAIL, PASSWORD)
        server.accounts.markPaid(EMAIL)
        Robolectric.buildActivity(LoginActivity::class.java).setup().use { login ->
            val binding = login.get().binding as ActivityLoginBinding
            binding.etUsername.setText(EMAIL)
            binding.etPassword.setText(PASSWORD)
            binding.tvLoginBtn.performClick()
            waitUntil("the paid user's VIP state") { SPUtils.getInstance("").getBoolean("isVip", false) }
        }
        // what the log-in screen opened on its way out is not the main screen's doing
        while (shadowOf(screen.app).nextStartedActivity != null) Unit
    }
}

/**
 * The main screen as a user meets it: the location permissions granted, floating windows allowed,
 * a fresh start (no saved state), and helpers to give the device a fix, tap the map and wait.
 */
internal class MainScreen : AutoCloseable {
    val app: Application = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(LocationManager::class.java)

    init {
        Backend.server
        // utilcode keeps its activity tracking in statics: point it at this test's application,
        // and count none of the earlier tests' activities as still started
        Utils.init(app)
        Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl").run {
            val tracker = getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
            getDeclaredField("mForegroundCount").apply { isAccessible = true }.setInt(tracker, 0)
        }
        SPUtils.getInstance("").clear()
        MainActivity.startPoint = null
        AppContext.cdMode = false
        AppContext.isNavigating = false
        AppContext.controlMode = ControlMode.NoMode
        RouteState.timer = null
        MockService.feeding = false
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(locationManager).setLocationEnabled(true)
    }

    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    val activity: MainActivity
        get() = checkNotNull(controller) { "open() first" }.get()

    val binding get() = activity.binding

    fun open(): MainScreen {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        frames()
        return this
    }

    /** Runs what is due on the main thread. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets [millis] of main-thread time pass (timers, animations, layout frames). */
    fun frames(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The device's location provider reports a fix. */
    fun fix(point: Point) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = point.latitude()
            longitude = point.longitude()
            accuracy = 3f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(locationManager).simulateLocation(location)
        idle()
    }

    /** A finger taps the map [dx], [dy] pixels from its middle; returns the map point under it. */
    fun tap(dx: Float, dy: Float): Point {
        val map = binding.mapView
        val x = map.width / 2f + dx
        val y = map.height / 2f + dy
        val under = map.mapboxMap.coordinateForPixel(ScreenCoordinate(x.toDouble(), y.toDouble()))
        val time = SystemClock.uptimeMillis()
        map.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        frames()
        return under
    }

    /** Types [text] in the search box and presses the keyboard's search key. */
    fun search(text: String) {
        binding.etSearch.setText(text)
        binding.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        frames()
    }

    /** The user goes to another app ([out]) or comes back to this one. */
    fun away(out: Boolean) {
        if (out) controller!!.pause().stop() else controller!!.restart().resume()
        frames()
    }

    /** The text of the picked point's card on the map (a view of point_layout). */
    fun card(id: Int): String = binding.mapView.findViewById<TextView>(id).text.toString()

    fun visible(view: View) = view.visibility == View.VISIBLE

    override fun close() {
        controller?.pause()?.stop()?.destroy()
    }
}
