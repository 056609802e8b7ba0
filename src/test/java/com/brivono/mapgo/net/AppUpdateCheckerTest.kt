/*
 * Drives the app's update checks against the shared TestBackend under Robolectric and checks what
 * the user is shown. The app check is started by tapping the upgrade row on the Mine screen, and
 * waitUntil polls until a PopAppUpdate or a toast appears. The game check is launched through
 * NetworkLauncher over a DisclaimersActivity host and awaited until its job completes. Installed
 * versions come from the shadow package manager and published ones from the backend, so each test
 * sets the installed version before it starts a check. UserApi.compareVersion is also checked on
 * its own.
 */
package com.brivono.mapgo.net

import com.brivono.mapgo.TestBackend
import com.brivono.mapgo.findView
import com.brivono.mapgo.layOut
import com.brivono.mapgo.texts
import com.brivono.mapgo.waitUntil
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.brivono.mapgo.R
import com.brivono.mapgo.bean.MineMainBean
import com.brivono.mapgo.pop.PopAppUpdate
import com.brivono.mapgo.pop.PopGameUpdate
import com.brivono.mapgo.pop.PopIntallGame
import com.brivono.mapgo.ui.mine.DisclaimersActivity
import com.brivono.mapgo.ui.mine.MineActivity
import com.drake.brv.BindingAdapter
import network.NetworkLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app and game update checks against the backend's version lists. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateCheckerTest {

    /**
     * A getter, so every access returns the application Robolectric built for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aNewerAppVersionShowsTheUpdatePopupWhoseButtonOpensThePackage() {
        // An installed 0.9.0 against the published 1.0.0 makes the check find an update.
        // theSameAppVersionToastsThatItIsTheLatest leaves the version alone and expects the
        // latest-version toast instead.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9.0"
        val link = "https://downloads.backend.example/mapgo/mapgo-1.0.0.apk"
        // Registers a handler for this exact download link so that the VIEW intent resolves on the
        // host, where the shadow package manager knows no browser of its own.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse(link)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } },
        )
        val mine = checkFromTheMineScreen()
        // The check answers asynchronously after the tap, so the test polls the decor view tree
        // until the popup is in it.
        waitUntil { find(mine, PopAppUpdate::class.java) != null }
        val popup = find(mine, PopAppUpdate::class.java)!!
        // versionInfo must begin with the published version on a line of its own, "V:1.0.0"
        // followed by a newline. The whole text is passed as the failure message.
        assertTrue(popup.versionInfo, popup.versionInfo.startsWith("V:1.0.0\n"))
        assertEquals(View.VISIBLE, popup.findViewById<View>(R.id.ivClose).visibility) // not a forced update

        popup.findViewById<View>(R.id.tvUpdate).performClick()
        // nextStartedActivity pops the earliest intent the activity started. The tap on tvUpdate
        // must have produced a VIEW of the registered download link.
        val opened = shadowOf(mine).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(link, opened.dataString)
    }

    @Test
    fun theSameAppVersionToastsThatItIsTheLatest() {
        val mine = checkFromTheMineScreen()
        // No popup is expected here, so the toast is the only sign the check ran. texts() joins
        // every TextView in the toast's view, because the message is read from that view.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { "It's already the latest version" in texts(it.view) } }
        assertNull(find(mine, PopAppUpdate::class.java))
    }

    @Test
    fun aNewerGameVersionShowsTheGameUpdatePopupWithThePublishedVersion() {
        // 0.290.0 is below the backend's 0.300.0 for the game, and compareVersion gives -1 for
        // that pair, so the update popup is expected.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = GAME; versionName = "0.290.0" })
        val host = checkTheGame()
        // There is no wait here, because checkTheGame returns only after the check's job has
        // completed.
        val text = find(host, PopGameUpdate::class.java)!!.findViewById<TextView>(R.id.tvVersionInfo).text
        assertTrue(text.toString(), text.endsWith("versions- V0.300.0"))
    }

    @Test
    fun aMissingOrUpToDateGameShowsNothingAtMainStart() {
        // null means the game is not installed, so the install popup must stay away too. 0.300.0
        // equals the published version. The null case has to come first, because an install done
        // in a round stays for the rounds after it.
        for (installed in listOf(null, "0.300.0")) {
            installed?.let { shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = GAME; versionName = it }) }
            val host = checkTheGame()
            assertNull(find(host, PopGameUpdate::class.java))
            assertNull(find(host, PopIntallGame::class.java))
        }
    }

    @Test
    fun versionsCompareNumberByNumber() {
        // The parts compare as numbers, not as text: 10 > 9 in the second place gives 1, although
        // "1" sorts before "9". 1.0 equals 1.0.0, and 290 < 300 gives -1.
        assertEquals(1, UserApi.compareVersion("1.10.0", "1.9.9"))
        assertEquals(0, UserApi.compareVersion("1.0", "1.0.0"))
        assertEquals(-1, UserApi.compareVersion("0.290.0", "0.300.0"))
    }

    /** Taps the Mine screen's upgrade row, which runs the app update check. */
    private fun checkFromTheMineScreen(): MineActivity {
        // setup() takes the activity through create, start and resume to visible, so the list's
        // adapter holds its rows.
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        val list = mine.vb.rvList
        // A RecyclerView makes no view holders until it is measured and laid out. layOut gives it
        // a 1080 x 1920 size so findViewHolderForAdapterPosition finds the rows.
        layOut(list)
        val upgrade = mine.getString(R.string.mine_item_title_upgrade)
        // Picks the row by the title of its bound MineMainBean rather than by its position. first
        // throws if no row carries the upgrade title.
        val row = (0 until list.adapter!!.itemCount)
            .map { list.findViewHolderForAdapterPosition(it) as BindingAdapter.BindingViewHolder }
            .first { it.getModel<MineMainBean>().title == upgrade }
        // The tap goes to the row's cl_content_layout view.
        row.itemView.findViewById<View>(R.id.cl_content_layout).performClick()
        return mine
    }

    /** Runs the game update check as the main screen does at its start, over a screen, to its end. */
    private fun checkTheGame(): Activity {
        // The activity only provides a live window for the popups to show over. GameUpdateChecker
        // is handed this host.
        val host = Robolectric.buildActivity(DisclaimersActivity::class.java).setup().get()
        val check = NetworkLauncher.launch(host, GameUpdateChecker(host))
        // Waiting for the job rather than for a popup lets the no-popup test assert that nothing
        // is shown without racing the check.
        waitUntil { check.isCompleted }
        return host
    }

    /**
     * Searches the activity's decor view tree and gives null when no view of that type is shown.
     */
    private fun <T> find(activity: Activity, type: Class<T>): T? = findView(activity.window.decorView, type)


    companion object {
        // Package name the game check looks up in the package manager.
        private const val GAME = "com.nianticlabs.pokemongo"

        // One backend serves every test of the class. @JvmField exposes it as a public static
        // field, which JUnit requires of a ClassRule.
        @ClassRule
        @JvmField
        val backend = TestBackend()
        private val server: BackendServer get() = backend.server
    }
}
