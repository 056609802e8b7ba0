package com.brivono.mapgo.ui.mine

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.`fetchVcode`(map: HashMap<String, Any?>) {
    // Posts the map as a JSON body and suspends until the response arrives.
    Post<String>("/app/api/v1/vpn/user/get/vcode") {
        json(map)
    }.await()
}
