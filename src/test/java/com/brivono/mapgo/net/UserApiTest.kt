/*
 * Runs UserApi's log-in and user-info calls against the shared TestBackend, with a hand-made
 * LifecycleOwner in place of a screen. Each call's callback sets a flag that waitUntil polls,
 * since the answers arrive asynchronously. The test registers an account, logs in, and then
 * fetches twice, marking the account paid between the fetches. That shows ActivityRegistry's VIP
 * state following what the backend reports.
 */
package com.brivono.mapgo.net

import com.brivono.mapgo.TestBackend
import com.brivono.mapgo.waitUntil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.countdown.AppContext
import app.util.ActivityRegistry
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The encrypted log-in payload is read back by the backend, and the user info it answers decides
 * the VIP state: unpaid until the backend has the account paid.
 */
@RunWith(RobolectricTestRunner::class)
class UserApiTest {
    /**
     * A lifecycle held at RESUMED that never ends, standing in for the screen UserApi's calls are
     * tied to.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun logInThenUserInfoGivesTheVipStateTheServerReports() {
        assertTrue(server.accounts.register("vip@example.com", "secret1"))
        var loggedIn = false
        UserApi.login(owner, "vip@example.com", "secret1") { loggedIn = true }
        waitUntil { loggedIn }
        // The callback alone does not show the log-in was stored, so the isLogin flag is read from
        // the default SPUtils store.
        assertTrue(SPUtils.getInstance("").getBoolean("isLogin", false))

        fetch()
        assertEquals("vip@example.com", AppContext.userInfo.value!!.email)
        // A freshly registered account is unpaid, so the VIP service is not available yet.
        assertFalse(ActivityRegistry.isVIPServiceAvailable())

        // markPaid changes only the backend, and the app reflects it only after the next fetch.
        server.accounts.markPaid("vip@example.com")
        fetch()
        assertTrue(ActivityRegistry.isVIPServiceAvailable())
    }

    private fun fetch() {
        var answered = false
        // The callback fires once the request has answered, and waitUntil blocks until then.
        UserApi.requestIfLoggedIn(owner, false, RuntimeEnvironment.getApplication()) { answered = true }
        waitUntil { answered }
    }


    companion object {
        @ClassRule
        @JvmField
        val backend = TestBackend()
        private val server: BackendServer get() = backend.server
    }
}
