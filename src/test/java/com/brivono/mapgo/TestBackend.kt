package com.brivono.mapgo

import android.os.Looper
import backend.BackendServer
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** The backend stand-in for one test class: the app's base URL setting points at it meanwhile. */
class TestBackend : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer().start()
        System.setProperty("mapgo.baseUrl", server.baseUrl)
    }

    override fun after() {
        server.stop()
        System.clearProperty("mapgo.baseUrl")
    }
}

/**
 * Lets the main thread run until [condition] holds (network answers come on their own), at most ten
 * seconds; what is due on the main thread runs before each look. [what] names the wait when it fails.
 */
fun waitUntil(what: String = "the condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() >= end) fail("timed out waiting for $what")
        Thread.sleep(10)
    }
}
