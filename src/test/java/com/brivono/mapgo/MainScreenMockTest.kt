package com.brivono.mapgo

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.countdown.AppContext
import app.countdown.ControlMode
import app.ui.PopupHelper
import app.util.ActivityRegistry
import com.blankj.utilcode.util.SPUtils
import com.brivono.mapgo.service.MockService
import com.brivono.mapgo.ui.mine.SaleActivity
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Issue 11: teleport, the route walk, the joystick, the floating windows and the game mode. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestProviders::class])
class MainScreenMockTest {
    companion object {
        private const val GAME = "com.nianticlabs.pokemongo"
        private val PARIS = Point.fromLngLat(2.3522, 48.8566)

        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.server
        }
    }

    private val screen = MainScreen()

    @After
    fun end() = screen.close()

    private fun freeUser() = screen.open().apply { fix(PARIS) }

    private fun paidUser(): MainScreen {
        Backend.signInPaidUser(screen)
        return freeUser()
    }

    private fun assertNear(expected: Point, actual: Point?) {
        assertEquals(expected.longitude(), actual!!.longitude(), 1e-7)
        assertEquals(expected.latitude(), actual.latitude(), 1e-7)
    }

    private fun nextStarted(): Intent? = shadowOf(screen.app).nextStartedActivity ?: shadowOf(screen.activity).nextStartedActivity

    /** Picks a point [dx] pixels east of the start and plans the walk to it: the route card shows. */
    private fun planRoute(dx: Float = 150f): Point = with(screen) {
        val target = tap(dx, 0f)
        binding.modelLine.performClick()
        // the line card asks for the walking route once more: wait for that one to be drawn too
        waitUntil("the planned route") {
            visible(binding.cardViewLine) && activity.mapController!!.routePoints.isNotEmpty() &&
                binding.mapView.mapboxMap.style?.styleLayerExists("route-layer") == true
        }
        target
    }

    private fun route() = LineString.fromLngLats(screen.activity.mapController!!.routePoints)

    @Test
    fun teleportFeedsThePointToMockServiceAndSpendsAFreeTeleport() = with(freeUser()) {
        val target = tap(100f, -80f)
        binding.modelLocation.performClick()
        frames()
        val started = shadowOf(app).nextStartedService
        assertEquals(MockService::class.java.name, started.component!!.className)
        assertEquals(target.longitude(), started.getDoubleExtra("Lng", 0.0), 1e-12)
        assertEquals(target.latitude(), started.getDoubleExtra("Lat", 0.0), 1e-12)
        assertEquals(target, MainActivity.startPoint)
        assertEquals(ControlMode.Teleportation, AppContext.controlMode)
        assertEquals(2, SPUtils.getInstance("").getInt("limitTransmitCount", 3))
    }

    @Test
    fun withNoFreeTeleportLeftAFreeUserGoesToTheSaleScreen() = with(freeUser()) {
        SPUtils.getInstance("").put("limitTransmitCount", 0)
        tap(100f, 0f)
        binding.modelLocation.performClick()
        frames()
        assertEquals(SaleActivity::class.java.name, nextStarted()!!.component!!.className)
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(PARIS, MainActivity.startPoint)
    }

    @Test
    fun aRouteIsPlannedWalkedPausedContinuedAndStopped() = with(freeUser()) {
        val target = planRoute()
        val points = activity.mapController!!.routePoints
        assertEquals(PARIS, points.first())
        assertEquals(target, points.last())
        assertEquals(ControlMode.TwoPoint, AppContext.controlMode)
        assertTrue(binding.mapView.mapboxMap.style!!.styleLayerExists("route-layer"))

        binding.tvMove.performClick()
        frames(2000)
        assertEquals("Pause", binding.tvMove.text.toString())
        assertEquals(2, SPUtils.getInstance("").getInt("limitTwoPoint", 3))
        val walked = MainActivity.startPoint
        assertNotEquals(PARIS, walked)

        binding.tvMove.performClick()
        assertEquals("Continue", binding.tvMove.text.toString())
        frames(3000)
        assertEquals(walked, MainActivity.startPoint)

        binding.tvMove.performClick()
        frames(1000)
        assertNotEquals(walked, MainActivity.startPoint)

        binding.tvClear.performClick()
        PopupHelper.stopPopup!!.findViewById<View>(R.id.tvYes).performClick()
        frames(1000)
        val stopped = MainActivity.startPoint
        frames(3000)
        assertEquals(stopped, MainActivity.startPoint)
        assertEquals(ControlMode.NoMode, AppContext.controlMode)
        assertFalse(AppContext.isNavigating)
    }

    @Test
    fun theWalkGoesItsSpeedAlongTheRouteEachSecondToItsEnd() = with(freeUser()) {
        planRoute(200f)
        binding.seekBar.progress = 30 // 9.0 m/s
        binding.tvMove.performClick()
        frames()
        val line = route()
        val length = TurfMeasurement.length(line, "meters")
        for (second in 1..3) {
            assertNear(TurfMeasurement.along(line, 9.0 * second, "meters"), MainActivity.startPoint)
            frames(1000)
        }
        // the tick that reaches the end comes ceil(length / 9) - 1 seconds after the first
        frames(1000L * (Math.ceil(length / 9.0).toLong() - 4) + 500)
        assertNear(line.coordinates().last(), MainActivity.startPoint)
        assertTrue(AppContext.isRouteComplete)
        assertEquals("Route completed", PopupHelper.successPopup!!.findViewById<TextView>(R.id.tvMessage).text.toString())
        assertEquals(ControlMode.NoMode, AppContext.controlMode)
    }

    @Test
    fun theFloatingRouteWindowPausesAndContinuesTheWalk() = with(screen.open()) {
        // the first-run guide ends in a second map set-up, whose receiver replaces the first one
        binding.includeGuideLayout.ivGuide3.performClick()
        frames()
        fix(PARIS)
        planRoute()
        binding.tvMove.performClick()
        frames()
        val sender = BroadcastSender(app)
        sender.outClick()
        frames()
        assertEquals("Continue", binding.tvMove.text.toString())
        assertFalse(AppContext.isNavigating)
        sender.outClick()
        frames()
        assertEquals("Pause", binding.tvMove.text.toString())
        assertTrue(AppContext.isNavigating)
    }

    @Test
    fun theJoystickMovesThePointWhereItsWheelPoints() = with(paidUser()) {
        binding.ivYaoGan.performClick()
        frames()
        assertEquals(ControlMode.Joystick, AppContext.controlMode)
        assertTrue(visible(binding.cardViewYaoGan))

        val wheel = BroadcastSender(app)
        wheel.direction(0f)
        wheel.playPause(false)
        frames(2000)
        val north = MainActivity.startPoint!!
        assertTrue(north.latitude() > PARIS.latitude())
        assertEquals(PARIS.longitude(), north.longitude(), 1e-7)

        wheel.direction(90f)
        frames(2000)
        val east = MainActivity.startPoint!!
        assertTrue(east.longitude() > north.longitude())
        assertEquals(north.latitude(), east.latitude(), 1e-6)

        wheel.playPause(true)
        frames(3000)
        assertEquals(east, MainActivity.startPoint)
        val lastFed = generateSequence { shadowOf(app).nextStartedService }.last()
        assertEquals(east.longitude(), lastFed.getDoubleExtra("Lng", 0.0), 1e-12)
    }

    @Test
    fun theJoystickGoesItsSpeedOnItsBearingEachSecond() = with(paidUser()) {
        binding.ivYaoGan.performClick()
        binding.seekBar2.progress = 30 // 9.0 m/s
        val wheel = BroadcastSender(app)
        wheel.direction(135f)
        wheel.playPause(false)
        frames()
        assertNear(TurfMeasurement.destination(PARIS, 9.0, 135.0, "meters"), MainActivity.startPoint)
        val first = MainActivity.startPoint!!
        frames(1000)
        assertNear(TurfMeasurement.destination(first, 9.0, 135.0, "meters"), MainActivity.startPoint)
    }

    @Test
    fun theJoystickAndTheGameModeAreForVipOnly() = with(freeUser()) {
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
        shadowOf(app.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" }
        })
        binding.ivBaokeMeng.performClick()
        frames()
        assertEquals(store.data, nextStarted()!!.data)
        assertFalse(AppContext.cdMode)
    }

    @Test
    fun theGameModeHandsThePointToTheGameAndStartsTheCoolDown() = with(paidUser()) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = GAME; versionName = "0.300.1" })
        val launcher = ComponentName(GAME, "$GAME.Launcher")
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        binding.ivBaokeMeng.performClick()
        PopupHelper.gameSuggestionsPopup!!.findViewById<View>(R.id.okSuggestion).performClick()
        frames()
        assertTrue(AppContext.cdMode)
        assertTrue(visible(binding.tvCdTime))

        val target = TurfMeasurement.destination(PARIS, 3.0, 90.0, "kilometers")
        activity.targetPoint = target
        activity.callforwardsearch(target)
        binding.modelLocation.performClick()
        frames()
        val game = nextStarted()!!
        assertEquals(GAME, game.component?.packageName ?: game.`package`)
        assertEquals(target.latitude(), game.getDoubleExtra("lat", 0.0), 1e-12)
        assertEquals(target.longitude(), game.getDoubleExtra("lng", 0.0), 1e-12)
        assertEquals("00:02:00", binding.tvCdTime.text.toString())
        frames(10_000)
        assertEquals("00:01:50", binding.tvCdTime.text.toString())
    }
}
