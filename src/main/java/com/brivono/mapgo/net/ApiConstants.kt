package com.brivono.mapgo.net

import http.HttpConfig

/**
 * The backend's paths that the code names only here (relative to HttpConfig.baseUrl, which the
 * setting mapgo.baseUrl gives), the pay page's address, and the verification-code send window.
 */
object ApiConstants {
    const val loginUrl = "/app/api/v1/vpn/user/login"

    /** The signed-in user's info (the token in the Authorization header says whose). */
    const val userInfoUrl = "/app/api/v1/vpn/user/info"

    /** Whether the app may be used where the request comes from. */
    const val regionUrl = "/app/api/v1/vpn/user/region"

    const val payPath = "/pay-h5/index.html"

    /** The pay page, on the backend's host. */
    val payUrl: String
        get() = HttpConfig.baseUrl.trimEnd('/') + payPath

    /** Start (ms) of the current one-hour window for sending verification codes. */
    @JvmField
    var codeWindowStart = 0L

    /** Codes sent in the current window. */
    @JvmField
    var codeSendCount = 0
}
