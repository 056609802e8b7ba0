/*
 * Logs a user in through the base class, opens the profile screen and checks its two exits.
 * Log-out must clear every stored trace of the session, and back must close while keeping it. A
 * Mine screen built afterwards shows that the cleared state is what the app reads.
 */
package com.brivono.mapgo.ui.mine

import android.view.View
import app.countdown.AppContext
import com.blankj.utilcode.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import user.UserManager

/** The profile shows the user; log out forgets the login everywhere. */
@RunWith(RobolectricTestRunner::class)
class PersonActivityTest : AccountTest() {

    @Test
    fun logOutClearsTheLoginAndMineShowsALoggedOutUser() {
        server.accounts.register("kim@example.com", "secret1")
        logIn("kim@example.com", "secret1")
        val person = Robolectric.buildActivity(PersonActivity::class.java).setup().get()
        // No wait is needed, because the user set by logIn is already there when the screen is set
        // up.
        assertEquals("kim@example.com", person.binding.tvUsername.text.toString())

        person.binding.tvLogOutBtn.performClick()

        assertTrue(person.isFinishing)
        val sp = SPUtils.getInstance("")
        assertFalse(sp.getBoolean("isLogin", false))
        assertEquals("", sp.getString("Authorization", ""))
        assertFalse(sp.getBoolean("isVip", false))
        assertNull(AppContext.userInfo.value)
        // The preferences, AppContext's user and UserManager's instance are all checked, since the
        // session is held in each of them.
        assertNull(UserManager.instance)
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, mine.binding.tvLoginTips.visibility)
    }

    @Test
    fun backClosesAndKeepsTheLogin() {
        server.accounts.register("lea@example.com", "secret1")
        logIn("lea@example.com", "secret1")
        val person = Robolectric.buildActivity(PersonActivity::class.java).setup().get()

        person.binding.ivBackBtn.performClick()

        assertTrue(person.isFinishing)
        assertTrue(SPUtils.getInstance("").getBoolean("isLogin", false))
        assertEquals("lea@example.com", AppContext.userInfo.value!!.email)
    }
}
