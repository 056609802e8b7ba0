package com.brivono.mapgo

import android.os.Looper
import backend.BackendServer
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

/** Lets the main thread run until [condition] holds (network answers come on their own), at most ten seconds. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
