// Stand-in for drake Net (com.drake.net, not served): a request without a body (GET).
package com.drake.net.request

class UrlRequest : BaseRequest() {
    /** Adds a query parameter. */
    fun param(name: String, value: String?) {
        httpUrl.setQueryParameter(name, value)
    }
}
