/*
 * Covers moving the simulated location: a teleport to a tapped point, a walk along a planned
 * route, the joystick, the floating route window and the game mode. Every test starts from a
 * MainScreen with a first fix at PARIS. freeUser only opens the screen, while paidUser first signs
 * in through the log-in screen so that the preferences report VIP. Results are read from
 * MainActivity.startPoint, the AppContext mode flags, the activities and services Robolectric
 * records as started, and the usage counters in the default preferences. Walks are compared with
 * Turf along or destination at 9 m per one-second tick.
 */
package com.brivono.mapgo

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.countdown.AppContext
import app.countdown.ControlMode
import app.ui.PopupHelper
import app.util.ActivityRegistry
import com.blankj.utilcode.util.SPUtils
import com.brivono.mapgo.pop.PopIntallGame
import com.brivono.mapgo.service.MockService
import com.brivono.mapgo.view.SteeringWheelView
import com.brivono.mapgo.ui.mine.SaleActivity
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement
import com.petterp.floatingx.FloatingX
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Teleport, the route walk, the joystick, the floating windows and the game mode. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestProviders::class])
class MainScreenMockTest {
    companion object {
        /**
         * The game package is registered with a launcher activity by installGame.
         */
        private const val GAME = "com.nianticlabs.pokemongo"
        private val PARIS = Point.fromLngLat(2.3522, 48.8566)

        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.server
        }
    }

    /**
     * Built per test, so its init resets the statics; it is opened later, so paidUser can sign in
     * first.
     */
    private val screen = MainScreen()

    @After
    fun end() = screen.close()

    /**
     * The fix makes PARIS the start point that taps and routes are measured from.
     */
    private fun freeUser() = screen.open().apply { fix(PARIS) }

    private fun paidUser(): MainScreen {
        // Signs in before the screen opens, so MainActivity starts with the VIP state already
        // stored.
        Backend.signInPaidUser(screen)
        return freeUser()
    }

    /**
     * A tolerance of 1e-7 degrees, about a centimetre of latitude.
     */
    private fun assertNear(expected: Point, actual: Point?) {
        assertEquals(expected.longitude(), actual!!.longitude(), 1e-7)
        assertEquals(expected.latitude(), actual.latitude(), 1e-7)
    }

    /**
     * A started screen may come through the application or through the activity, so both queues
     * are read; each read takes the intent off its queue.
     */
    private fun nextStarted(): Intent? = shadowOf(screen.app).nextStartedActivity ?: shadowOf(screen.activity).nextStartedActivity

    /** Picks a point [dx] pixels east of the start and plans the walk to it: the route card shows. */
    private fun planRoute(dx: Float = 150f): Point = with(screen) {
        // The tap is on the middle row, so the target lies east of the start.
        val target = tap(dx, 0f)
        binding.modelLine.performClick()
        // the line card asks for the walking route once more: wait for that one to be drawn too
        waitUntil("the planned route") {
            visible(binding.cardViewLine) && activity.mapController!!.routePoints.isNotEmpty() &&
                binding.mapView.mapboxMap.style?.styleLayerExists("route-layer") == true
        }
        target
    }

    /**
     * The current route as a LineString, for Turf length and along.
     */
    private fun route() = LineString.fromLngLats(screen.activity.mapController!!.routePoints)

    @Test
    fun teleportFeedsThePointToMockServiceAndSpendsAFreeTeleport() = with(freeUser()) {
        val target = tap(100f, -80f)
        binding.modelLocation.performClick()
        frames()
        // The teleport starts MockService with the target in its Lng and Lat extras.
        val started = shadowOf(app).nextStartedService
        assertEquals(MockService::class.java.name, started.component!!.className)
        assertEquals(target.longitude(), started.getDoubleExtra("Lng", 0.0), 1e-12)
        assertEquals(target.latitude(), started.getDoubleExtra("Lat", 0.0), 1e-12)
        assertEquals(target, MainActivity.startPoint)
        assertEquals(ControlMode.Teleportation, AppContext.controlMode)
        // The 3 is only the read default; a stored 2 shows that one free teleport was spent.
        assertEquals(2, SPUtils.getInstance("").getInt("limitTransmitCount", 3))
    }

    @Test
    fun withNoFreeTeleportLeftAFreeUserGoesToTheSaleScreen() = with(freeUser()) {
        // No free teleports are left.
        SPUtils.getInstance("").put("limitTransmitCount", 0)
        tap(100f, 0f)
        binding.modelLocation.performClick()
        frames()
        assertEquals(SaleActivity::class.java.name, nextStarted()!!.component!!.className)
        assertNull(shadowOf(app).nextStartedService)
        // No service starts and the start point stays at the fix.
        assertEquals(PARIS, MainActivity.startPoint)
    }

    @Test
    fun aRouteIsPlannedWalkedPausedContinuedAndStopped() = with(freeUser()) {
        val target = planRoute()
        val points = activity.mapController!!.routePoints
        // The route runs from the start fix to the tapped target, and the mode becomes TwoPoint.
        assertEquals(PARIS, points.first())
        assertEquals(target, points.last())
        assertEquals(ControlMode.TwoPoint, AppContext.controlMode)
        assertTrue(binding.mapView.mapboxMap.style!!.styleLayerExists("route-layer"))

        // The first tap on tvMove starts the walk, which moves the start point and spends one
        // limitTwoPoint use.
        binding.tvMove.performClick()
        frames(2000)
        assertEquals("Pause", binding.tvMove.text.toString())
        assertEquals(2, SPUtils.getInstance("").getInt("limitTwoPoint", 3))
        val walked = MainActivity.startPoint
        assertNotEquals(PARIS, walked)

        // The second tap pauses: the label reads Continue and three seconds pass without movement.
        binding.tvMove.performClick()
        assertEquals("Continue", binding.tvMove.text.toString())
        frames(3000)
        assertEquals(walked, MainActivity.startPoint)

        // The third tap continues the walk from where it paused.
        binding.tvMove.performClick()
        frames(1000)
        assertNotEquals(walked, MainActivity.startPoint)

        binding.tvClear.performClick()
        // Clearing asks for confirmation in stopPopup; tvYes stops the walk.
        PopupHelper.stopPopup!!.findViewById<View>(R.id.tvYes).performClick()
        frames(1000)
        val stopped = MainActivity.startPoint
        // Once stopped, another three seconds leave the position unchanged.
        frames(3000)
        assertEquals(stopped, MainActivity.startPoint)
        assertEquals(ControlMode.NoMode, AppContext.controlMode)
        assertFalse(AppContext.isNavigating)
    }

    @Test
    fun theWalkGoesItsSpeedAlongTheRouteEachSecondToItsEnd() = with(freeUser()) {
        planRoute(200f)
        // Progress 30 sets 9 m per tick.
        binding.seekBar.progress = 30 // 9.0 m/s
        binding.tvMove.performClick()
        frames()
        val line = route()
        val length = TurfMeasurement.length(line, "meters")
        for (second in 1..3) {
            // The first tick, right after the start, is already 9 m along the route; each later
            // second adds 9 m more.
            assertNear(TurfMeasurement.along(line, 9.0 * second, "meters"), MainActivity.startPoint)
            frames(1000)
        }
        // the tick that reaches the end comes ceil(length / 9) - 1 seconds after the first
        frames(1000L * (Math.ceil(length / 9.0).toLong() - 4) + 500)
        assertNear(line.coordinates().last(), MainActivity.startPoint)
        // At the end the walk is marked complete, a success popup shows and the mode returns to
        // NoMode.
        assertTrue(AppContext.isRouteComplete)
        assertEquals("Route completed", PopupHelper.successPopup!!.findViewById<TextView>(R.id.tvMessage).text.toString())
        assertEquals(ControlMode.NoMode, AppContext.controlMode)
        away(true)
        // After the route is complete, leaving the app shows no floating route window.
        assertFalse(FloatingX.control("out").isShow)
    }

    @Test
    fun overOtherAppsTheFloatingRouteWindowPausesAndContinuesTheWalkTillItStops() = with(screen.open()) {
        // the first-run guide ends in a second map set-up, whose receiver replaces the first one
        binding.includeGuideLayout.ivGuide3.performClick()
        // The guide must be finished before the fix, so the route is planned on the final map
        // set-up.
        frames()
        fix(PARIS)
        planRoute()
        binding.tvMove.performClick()
        frames()
        // The floating route window is named "out" and is hidden while the app is in front.
        val out = FloatingX.control("out")
        assertFalse(out.isShow)
        // Each trip out taps the window's status button: the first tap pauses the walk, the second
        // continues it.
        for ((trip, moving) in listOf(1 to false, 2 to true)) {
            away(true)
            assertTrue("trip $trip", out.isShow)
            out.viewHolder!!.getView<View>(R.id.ivStatus).performClick()
            frames()
            assertEquals(moving, AppContext.isNavigating)
            away(false)
            assertFalse(out.isShow)
        }
        // The in-app label follows the last tap from the window.
        assertEquals("Pause", binding.tvMove.text.toString())
        binding.tvClear.performClick()
        PopupHelper.stopPopup!!.findViewById<View>(R.id.tvYes).performClick()
        away(true)
        // Once the walk is stopped, leaving the app shows no window.
        assertFalse(out.isShow)
    }

    /** A finger on the floating joystick: a touch on its ring at [bearing], or a tap on its centre. */
    private fun wheel(bearing: Float?) {
        // The wheel view inside the "yaogan" floating window.
        val wheel = FloatingX.control("yaogan").viewHolder!!.getView<SteeringWheelView>(R.id.yaoGanView)
        // The wheel is drawn into an offscreen bitmap before its centerX and centerY are read.
        wheel.draw(Canvas(Bitmap.createBitmap(wheel.width, wheel.height, Bitmap.Config.ARGB_8888)))
        // The bearing is clockwise from north; subtracting 90 gives the screen angle, where y
        // grows downward. Bearing 0 gives -90°, straight up, and bearing 90 gives 0°, to the
        // right.
        val angle = Math.toRadians((bearing ?: 0f) - 90.0)
        // The touch is 40% of the width from the centre, or at the centre itself when the bearing
        // is null.
        val r = if (bearing == null) 0f else wheel.width * 0.4f
        val x = wheel.centerX + r * Math.cos(angle).toFloat()
        val y = wheel.centerY + r * Math.sin(angle).toFloat()
        val time = SystemClock.uptimeMillis()
        // A down and an up 50 ms apart at the same spot make one tap.
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        screen.frames()
    }

    @Test
    fun theFloatingJoystickMovesThePointWhereItsWheelPointsInAndOutOfTheApp() = with(paidUser()) {
        // A paid user enters joystick mode, and the floating wheel shows.
        binding.ivYaoGan.performClick()
        frames()
        assertEquals(ControlMode.Joystick, AppContext.controlMode)
        assertTrue(visible(binding.cardViewYaoGan))
        val yaogan = FloatingX.control("yaogan")
        assertTrue(yaogan.isShow)

        // A touch north, then a centre tap, starts the move; after two seconds the point has gone
        // north with its longitude unchanged.
        wheel(0f)
        wheel(null)
        frames(2000)
        val north = MainActivity.startPoint!!
        assertTrue(north.latitude() > PARIS.latitude())
        assertEquals(PARIS.longitude(), north.longitude(), 1e-7)

        away(true)
        // The wheel stays shown both away from the app and back in it.
        assertTrue(yaogan.isShow)
        away(false)
        assertTrue(yaogan.isShow)
        // The heading turns east, and the latitude then stays put.
        wheel(90f)
        frames(2000)
        val east = MainActivity.startPoint!!
        assertTrue(east.longitude() > north.longitude())
        assertEquals(north.latitude(), east.latitude(), 1e-6)

        // Another centre tap stops the move, and three seconds then leave the point unchanged.
        wheel(null)
        frames(3000)
        assertEquals(east, MainActivity.startPoint)
        // Drains the recorded services; the last one fed MockService the final east position.
        val lastFed = generateSequence { shadowOf(app).nextStartedService }.last()
        assertEquals(east.longitude(), lastFed.getDoubleExtra("Lng", 0.0), 1e-12)

        // Opening search leaves joystick mode and hides the wheel.
        binding.ivSearch.performClick()
        frames()
        assertEquals(ControlMode.NoMode, AppContext.controlMode)
        assertFalse(yaogan.isShow)
    }

    @Test
    fun theJoystickGoesItsSpeedOnItsBearingEachSecond() = with(paidUser()) {
        binding.ivYaoGan.performClick()
        binding.seekBar2.progress = 30 // 9.0 m/s
        // BroadcastSender sets the joystick's bearing and play state without any touches.
        val wheel = BroadcastSender(app)
        wheel.direction(135f)
        wheel.playPause(false)
        frames()
        // The first tick goes 9 m at bearing 135, to the south-east; the next tick goes another 9
        // m from there.
        assertNear(TurfMeasurement.destination(PARIS, 9.0, 135.0, "meters"), MainActivity.startPoint)
        val first = MainActivity.startPoint!!
        frames(1000)
        assertNear(TurfMeasurement.destination(first, 9.0, 135.0, "meters"), MainActivity.startPoint)
    }

    @Test
    fun theJoystickAndTheGameModeAreForVipOnly() = with(freeUser()) {
        // A free user gets the sale screen for both the joystick and the game mode, and neither
        // mode is entered.
        binding.ivYaoGan.performClick()
        assertEquals(SaleActivity::class.java.name, nextStarted()!!.component!!.className)
        binding.ivBaokeMeng.performClick()
        assertEquals(SaleActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals(ControlMode.NoMode, AppContext.controlMode)
        assertFalse(AppContext.cdMode)
    }

    @Test
    fun withoutTheGameTheGameModeOffersItsStorePage() = with(paidUser()) {
        val store = Intent(Intent.ACTION_VIEW, Uri.parse(ActivityRegistry.GAME_STORE_URL))
        // Registers a store activity so that the VIEW intent for the store page resolves.
        shadowOf(app.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" }
        })
        binding.ivBaokeMeng.performClick()
        frames()
        // With the game absent, the intent that starts carries the store URL, and the game mode
        // stays off.
        assertEquals(store.data, nextStarted()!!.data)
        assertFalse(AppContext.cdMode)
        // The install popup is found in the activity's view tree.
        waitUntil("the install popup") { findView(activity.window.decorView, PopIntallGame::class.java)?.isShow == true }
    }

    private fun installGame() {
        // The package manager then reports the package installed and finds a MAIN/LAUNCHER
        // activity for it.
        shadowOf(screen.app.packageManager).installPackage(PackageInfo().apply { packageName = GAME; versionName = "0.300.1" })
        val launcher = ComponentName(GAME, "$GAME.Launcher")
        shadowOf(screen.app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(screen.app.packageManager).addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    fun dontRemindMeTodayLetsTheGameModeStraightInForTheRestOfTheDay() = with(paidUser()) {
        installGame()
        // The first round confirms without the tick and the second with it; in each round the mode
        // turns on and the next tap turns it off.
        for (tick in listOf(false, true)) {
            binding.ivBaokeMeng.performClick()
            val suggestions = PopupHelper.gameSuggestionsPopup!!
            assertTrue("tick $tick", suggestions.isShow)
            if (tick) suggestions.findViewById<View>(R.id.ivSelect).performClick()
            suggestions.findViewById<View>(R.id.okSuggestion).performClick()
            frames()
            assertTrue(AppContext.cdMode)
            binding.ivBaokeMeng.performClick()
            assertFalse(AppContext.cdMode)
        }
        // After the ticked round, a tap enters the game mode directly: the same popup object stays
        // hidden.
        val last = PopupHelper.gameSuggestionsPopup
        binding.ivBaokeMeng.performClick()
        frames()
        assertTrue(AppContext.cdMode)
        assertSame(last, PopupHelper.gameSuggestionsPopup)
        assertFalse(last!!.isShow)
    }

    @Test
    fun theGameModeHandsThePointToTheGameAndStartsTheCoolDown() = with(paidUser()) {
        installGame()

        binding.ivBaokeMeng.performClick()
        PopupHelper.gameSuggestionsPopup!!.findViewById<View>(R.id.okSuggestion).performClick()
        frames()
        assertTrue(AppContext.cdMode)
        assertTrue(visible(binding.tvCdTime))

        // A target 3 km east gets the 2-minute cool-down, as in the map tests.
        val target = TurfMeasurement.destination(PARIS, 3.0, 90.0, "kilometers")
        activity.targetPoint = target
        activity.onPointSelected(target)
        binding.modelLocation.performClick()
        frames()
        val game = nextStarted()!!
        // The game is started with the target in its lat and lng extras.
        assertEquals(GAME, game.component?.packageName ?: game.`package`)
        assertEquals(target.latitude(), game.getDoubleExtra("lat", 0.0), 1e-12)
        assertEquals(target.longitude(), game.getDoubleExtra("lng", 0.0), 1e-12)
        // The cool-down starts at 00:02:00 and shows 00:01:50 ten seconds later.
        assertEquals("00:02:00", binding.tvCdTime.text.toString())
        frames(10_000)
        assertEquals("00:01:50", binding.tvCdTime.text.toString())
    }
}
