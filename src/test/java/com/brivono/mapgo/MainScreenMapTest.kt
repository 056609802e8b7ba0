/*
 * Exercises MainActivity through MainScreen, which grants location, resets static state and opens
 * the activity fresh before each test, then closes it afterwards. A point is picked by tapping the
 * map at pixel offsets, by typing a name or coordinates into the search box, or by calling
 * onPointSelected directly. Each path is checked through targetPoint and the texts on the point
 * card. Search answers come from the shared Backend server, and the PARIS fix is the start point
 * from which distances and cool-downs are measured.
 */
package com.brivono.mapgo

import androidx.lifecycle.coroutineScope
import app.ui.PopupHelper
import com.brivono.mapgo.bean.SearchResultBean
import com.brivono.mapgo.mapboxutils.parseCoordinateInput
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.turf.TurfMeasurement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen opens, a point is picked on the map, by name or by coordinates; back leaves. */
@RunWith(RobolectricTestRunner::class)
class MainScreenMapTest {
    companion object {
        /**
         * Longitude comes first, as Point.fromLngLat takes it.
         */
        private val PARIS = Point.fromLngLat(2.3522, 48.8566)
        /**
         * Asserted with exact equality, so the backend's answer for this place must carry exactly
         * these coordinates.
         */
        private val EIFFEL = Point.fromLngLat(2.294481, 48.85837)

        @BeforeClass
        @JvmStatic
        fun backend() {
            // Reading Backend.server starts the shared server once and points mapgo.baseUrl and
            // mapgo.directionsUrl at it before the first test.
            Backend.server
        }
    }

    private lateinit var screen: MainScreen

    @Before
    fun start() {
        // open() sets up MainActivity and lets 100 ms of frames pass, so each test starts on a
        // laid-out screen.
        screen = MainScreen().open()
    }

    @After
    fun end() = screen.close()

    /**
     * The activity's list is untyped; the cast fails fast if anything other than a
     * SearchResultBean is listed.
     */
    private fun searchResults() = screen.activity.searchResults.map { it as SearchResultBean }

    private fun pickFirstRow() {
        screen.frames()
        // The view holder is null until the list is laid out, hence the frames() first; the !!
        // fails the test when there is no first row.
        val row = screen.binding.searchRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // The tap goes to searchLayout inside the row, not to the row view itself.
        row.findViewById<android.view.View>(R.id.searchLayout).performClick()
        screen.frames()
    }

    @Test
    fun opensWithTheGuideThenTheMapAtTheFirstFix() = with(screen) {
        val guide = binding.includeGuideLayout
        // The guide shows because MainScreen cleared the saved preferences.
        assertTrue(visible(guide.guideLayout))
        // All three guide images are tapped in order before the guide is expected to be hidden.
        guide.ivGuide1.performClick()
        guide.ivGuide2.performClick()
        guide.ivGuide3.performClick()
        frames()
        assertFalse(visible(guide.guideLayout))

        // The route layer exists before any route is planned.
        assertTrue(binding.mapView.mapboxMap.style!!.styleLayerExists("route-layer"))
        assertEquals(R.mipmap.icon_default_mine, shadowOf(binding.ivMine.drawable).createdFromResId)

        fix(PARIS)
        // The first fix becomes the start point and centres the camera.
        assertEquals(PARIS, MainActivity.startPoint)
        assertEquals(PARIS, binding.mapView.mapboxMap.cameraState.center)

        // the locate button brings the camera back to the start point
        binding.mapView.mapboxMap.setCamera(CameraOptions.Builder().center(EIFFEL).build())
        binding.ivLocationPosition.performClick()
        // Two seconds let the camera move finish; the centre is then compared one axis at a time
        // within 1e-9 degrees.
        frames(2000)
        assertEquals(PARIS.longitude(), binding.mapView.mapboxMap.cameraState.center.longitude(), 1e-9)
        assertEquals(PARIS.latitude(), binding.mapView.mapboxMap.cameraState.center.latitude(), 1e-9)
    }

    @Test
    fun aTapPicksThePointWithItsCoordinatesDistanceAndCoolDown() = with(screen) {
        fix(PARIS)
        // Two taps, one to the right and one down-left of the middle; each pick replaces the one
        // before.
        for ((dx, dy) in listOf(120f to 0f, -60f to 200f)) {
            val point = tap(dx, dy)
            assertEquals(point, activity.targetPoint)
            // The card shows latitude first with six decimals, although the Point stores longitude
            // first.
            assertEquals(String.format("%.6f,%.6f", point.latitude(), point.longitude()), card(R.id.locationTvPoint))
            // The distance is the straight line from the start fix, formatted by the same
            // PopupHelper.formatDistance that the card text is expected to match.
            val meters = TurfMeasurement.length(listOf(PARIS, point), "meters")
            assertEquals(PopupHelper.formatDistance(meters, true), card(R.id.tvDistance))
            // Both taps land close enough to the start that they get the shortest cool-down.
            assertEquals("CD: 30s", card(R.id.tvCd))
            assertTrue(visible(binding.cardView))
        }
    }

    @Test
    fun coolDownFollowsTheDistanceFromTheStartPoint() = with(screen) {
        fix(PARIS)
        // Distance to cool-down: 0.8 km gives 30s, 3 km gives 2min and 50 km gives 22min; 1400 km
        // and 2000 km both give 120min, so it stops growing by 1400 km.
        val expected = listOf(0.8 to "CD: 30s", 3.0 to "CD: 2min", 50.0 to "CD: 22min", 1400.0 to "CD: 120min", 2000.0 to "CD: 120min")
        for ((km, cd) in expected) {
            // Each target is due east (bearing 90) of the start point.
            val point = TurfMeasurement.destination(PARIS, km, 90.0, "kilometers")
            activity.targetPoint = point
            // Sets the target and calls onPointSelected as a pick does, without going through
            // pixels.
            activity.onPointSelected(point)
            assertEquals("$km km", cd, card(R.id.tvCd))
            // countdownMinutes is in minutes, so "30s" maps to 0.5f and "2min" to 2f; the "$km km"
            // message names the failing row.
            assertEquals("$km km", cd.removePrefix("CD: ").let { if (it == "30s") 0.5f else it.removeSuffix("min").toFloat() }, activity.countdownMinutes)
        }
    }

    @Test
    fun aSearchByNameListsPlacesAndARowPicksOne() = with(screen) {
        fix(PARIS)
        // The search icon opens the search view.
        binding.ivSearch.performClick()
        frames()
        assertTrue(visible(binding.searchView))

        search("Eiffel")
        // "Eiffel" matches one place only, while "tower" matches several places with the Eiffel
        // Tower ranked first.
        assertEquals(listOf("Eiffel Tower"), searchResults().map { it.name })

        search("tower")
        val names = searchResults().map { it.name }
        assertEquals("Eiffel Tower", names.first())
        assertTrue(names.containsAll(listOf("Tower of London", "Tokyo Tower")))

        // Picking a row sets the target and closes the search view.
        pickFirstRow()
        assertEquals(EIFFEL, activity.targetPoint)
        assertEquals(String.format("%.6f,%.6f", EIFFEL.latitude(), EIFFEL.longitude()), card(R.id.locationTvPoint))
        assertFalse(visible(binding.searchView))
    }

    @Test
    fun coordinatesAreLookedUpAndTextThatIsNeitherListsNothing() = with(screen) {
        fix(PARIS)
        binding.ivSearch.performClick()
        // Two numbers, longitude first, are looked up as coordinates, and the place there is
        // listed.
        search("2.294481,48.85837")
        assertEquals("Eiffel Tower", searchResults().first().name)
        pickFirstRow()
        assertEquals(EIFFEL, activity.targetPoint)

        binding.ivSearch.performClick()
        // Three numbers and a word list nothing; the search page stays open and the earlier target
        // is kept.
        search("1,2,3 nowhere")
        assertTrue(searchResults().isEmpty())
        assertTrue(visible(binding.pageLayout))
        assertEquals(EIFFEL, activity.targetPoint)
    }

    @Test
    fun coordinatesReadLongitudeFirstWithEitherComma() = with(screen) {
        fix(PARIS)
        val found = ArrayList<Any?>()
        // mapController is set up once the screen is open and has a fix; the !! fails the test
        // otherwise.
        val controller = activity.mapController!!
        val scope = activity.lifecycle.coroutineScope
        // Spaces around the numbers and a full-width comma are accepted as the separator.
        controller.parseCoordinateInput(" 151.215297 ， -33.856784 ", scope) { found.add(it) }
        controller.parseCoordinateInput("139.745438,35.658581", scope) { found.add(it) }
        // "lat,lng" with a longitude past the latitudes: the two swap
        controller.parseCoordinateInput("35.658581,139.745438", scope) { found.add(it) }
        // The lookups run on the activity's coroutine scope; frames() lets their callbacks deliver
        // before the list is read.
        frames()
        @Suppress("UNCHECKED_CAST")
        val firsts = found.map { (it as List<SearchResultBean>).first().name }
        assertEquals("Sydney Opera House", firsts[0])
        assertEquals("Tokyo Tower", firsts[1])
        // The swapped "lat,lng" input finds the same place as the longitude-first input.
        assertEquals("Tokyo Tower", firsts[2])
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() = with(screen) {
        // The first press does not finish; after 2.5 s the next press counts as a new first press,
        // and only a press 0.5 s after that one leaves.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        frames(2500)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        frames(500)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
