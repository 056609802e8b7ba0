/*
 * Runs the app's start under Robolectric against a BackendServer started in the class setup, whose
 * address the app reads from system properties. The test waits in wall time until the launch
 * screen either begins launching or shows the region popup, then advances the looper past the
 * progress. After that it either saves the refused screen or follows the launch screen's started
 * intent to the next activity. Native graphics mode lets save draw real pixels into the PNG files.
 */
package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import backend.BackendServer
import com.brivono.mapgo.findView
import com.brivono.mapgo.pop.PopLimtCountry
import com.brivono.mapgo.ui.LaunchActivity
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as Android would, under Robolectric, with the backend stand-in running on this
 * machine: MyApp, then LaunchActivity (logo, 5 s progress, region check, first-start event), then
 * its hand-off to MainActivity. Each screen shown is saved as a picture in target/screens/.
 * Run it with `mvn -B test -Pstart`; `-Dmapgo.region=refused` makes the backend refuse the region.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartApp {

    @Test
    fun start() {
        // Any value other than refused, or no value at all, allows the region.
        backend.accounts.regionAllowed = System.getProperty("mapgo.region") != "refused"
        println("Backend stand-in at ${backend.baseUrl} (region ${if (backend.accounts.regionAllowed) "allowed" else "refused"})")
        println("Application ${RuntimeEnvironment.getApplication().javaClass.name} started")
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        idle(300)
        save(launch, "1-launch")
        val end = System.currentTimeMillis() + 10_000
        // Loops until the launch starts, the popup appears or 10 s of wall time pass; idle(0) runs
        // what is due, and the sleep gives the backend's reply real time to arrive.
        while (!launch.isLaunching && limitPopup(launch) == null && System.currentTimeMillis() < end) {
            idle(0)
            Thread.sleep(20)
        }
        // 5100 ms covers the 5 s progress with 100 ms to spare.
        idle(5100)
        if (limitPopup(launch) != null) {
            save(launch, "2-region-refused")
            println("Region refused: the limit popup shows; the launch screen stays")
            return
        }
        val next = shadowOf(launch).nextStartedActivity
        println("Launch screen handed on to: $next")
        if (next == null) return
        // The intent names the next screen only by class name, so it is loaded by name, and a
        // missing class ends the run with a message instead of a failure.
        val main = try {
            @Suppress("UNCHECKED_CAST")
            Class.forName(next.component!!.className) as Class<out Activity>
        } catch (e: ClassNotFoundException) {
            println("${next.component!!.className} is not in the build yet: the hand-off's intent above is what shows")
            return
        }
        // Built with the hand-off intent so the next screen gets its extras.
        val mainActivity = Robolectric.buildActivity(main, next).setup().get()
        idle(1000)
        save(mainActivity, "2-main")
    }

    private fun idle(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    private fun limitPopup(launch: LaunchActivity): PopLimtCountry? = findView(launch.window.decorView, PopLimtCountry::class.java)

    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        // Bitmap.createBitmap refuses a zero width or height, so each side is at least 1 px.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${activity.javaClass.simpleName} as ${file.path}")
    }

    companion object {
        private lateinit var backend: BackendServer

        /** Runs before Robolectric makes the application, so MyApp reads the backend's address. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendServer().start()
            System.setProperty("mapgo.baseUrl", backend.baseUrl)
            System.setProperty("mapgo.directionsUrl", backend.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // Clears both properties so later test classes in the same JVM do not use the stopped
            // server's address.
            backend.stop()
            System.clearProperty("mapgo.baseUrl")
            System.clearProperty("mapgo.directionsUrl")
        }
    }
}
