/*
 * Checks the Mine screen in both log-in states by building it after the base class's logIn, or
 * with no log-in, then clicking its parts and reading which activity each click started. A log-in
 * sets the shown user only after the screen opens, so that test waits on the username text, and
 * the list rows exist only after the main looper idles. The VIP test pauses the screen, logs out
 * through a separate profile screen and resumes it.
 */
package com.brivono.mapgo.ui.mine

import com.brivono.mapgo.waitUntil
import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.brivono.mapgo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Mine screen shows the user's state and opens what its parts name. */
@RunWith(RobolectricTestRunner::class)
class MineActivityTest : AccountTest() {

    /**
     * Robolectric's nextStartedActivity takes the intent off the queue, so each call sees the
     * newest start since the last check, or null when there is none.
     */
    private fun opened(mine: MineActivity): String? = shadowOf(mine).nextStartedActivity?.component?.className

    private inline fun <reified A : Activity> name(): String = A::class.java.name

    @Test
    fun loggedOutShowsTheLogInTipsAndTheAvatarOpensLogIn() {
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()

        assertEquals(View.VISIBLE, mine.binding.tvLoginTips.visibility)
        assertEquals(View.GONE, mine.binding.tvUsername.visibility)
        mine.binding.ivAvatar.performClick()
        assertEquals(name<LoginActivity>(), opened(mine))
    }

    @Test
    fun loggedInShowsTheUserAndEachPartOpensWhatItNames() {
        server.accounts.register("ida@example.com", "secret1")
        logIn("ida@example.com", "secret1")
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        // The username arrives after setup, so the test waits for it before checking anything.
        waitUntil { mine.binding.tvUsername.text.toString() == "ida@example.com" }

        assertEquals(View.GONE, mine.binding.tvLoginTips.visibility)
        // the avatar shows on the header's colour
        val avatar = (mine.binding.ivAvatar.drawable as BitmapDrawable).bitmap
        val header = BitmapFactory.decodeResource(mine.resources, R.mipmap.bg_mine_top_img)
        // The avatar's centre pixel must differ from the header image's top-left pixel.
        assertNotEquals(header.getPixel(0, 0), avatar.getPixel(avatar.width / 2, avatar.height / 2))
        assertEquals(mine.getString(R.string.mine_top_vip_account_free), mine.binding.tvVipStatus.text.toString())
        mine.binding.ivAvatar.performClick()
        assertEquals(name<PersonActivity>(), opened(mine))
        mine.binding.ivTopVipBtn.performClick()
        assertEquals(name<SaleActivity>(), opened(mine))

        // rows: check for updates, About MapGo, Disclaimers
        shadowOf(Looper.getMainLooper()).idle()
        // Position 1 is the second row; its holder is null until the list has been laid out by the
        // idle above.
        val about = mine.binding.rvList.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("About MapGo", about.findViewById<TextView>(R.id.tv_title).text.toString())
        about.findViewById<View>(R.id.cl_content_layout).performClick()
        assertEquals(name<AboutUsActivity>(), opened(mine))
        mine.binding.rvList.findViewHolderForAdapterPosition(2)!!.itemView
            .findViewById<View>(R.id.cl_content_layout).performClick()
        assertEquals(name<DisclaimersActivity>(), opened(mine))
    }

    @Test
    fun aVipUserSeesTheVipStateAndNoUpgradeButtonTillLoggedOut() {
        server.accounts.register("jon@example.com", "secret1")
        server.accounts.markPaid("jon@example.com")
        logIn("jon@example.com", "secret1")
        val controller = Robolectric.buildActivity(MineActivity::class.java).setup()
        val mine = controller.get()

        assertEquals(mine.getString(R.string.mine_top_vip_account_vip), mine.binding.tvVipStatus.text.toString())
        // INVISIBLE, not GONE: the button keeps its place in the layout.
        assertEquals(View.INVISIBLE, mine.binding.ivTopVipBtn.visibility)

        // logged out on the profile screen, back on Mine: the upgrade button shows again
        controller.pause()
        Robolectric.buildActivity(PersonActivity::class.java).setup().get().logOut()
        // Only the resume runs between the log-out and the check below, so Mine refreshes the
        // button on resume.
        controller.resume()
        assertEquals(View.VISIBLE, mine.binding.ivTopVipBtn.visibility)
    }
}
