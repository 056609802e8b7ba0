package com.brivono.mapgo.ui.mine

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.fetchVcode(map: HashMap<String, Any?>) {
    // Posts the map as a JSON body and suspends until the response arrives.
    Post<String>("/app/api/v1/vpn/user/get/vcode") {
        json(map)
    }.await()
}

/**
 * The send-code request as the send-code button launches it (NetworkLauncher.launch): posts [map]
 * ({"email"}) to the code endpoint. The second argument is the continuation slot of the call's
 * compiled form and is always null.
 */
class FetchVcodeCoroutine(
    private val map: HashMap<String, Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.fetchVcode(map)
}
