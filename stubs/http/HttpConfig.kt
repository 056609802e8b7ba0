/*
 * drake Net's NetConfig as MyApp sets it up: every member reads and writes NetConfig itself, so
 * what MyApp sets is what the requests use.
 */
package http

import com.drake.net.NetConfig

object HttpConfig {
    var baseUrl by NetConfig::host
    var context by NetConfig::app
    var okHttpClient by NetConfig::okHttpClient
    var converter by NetConfig::converter
    var responseErrorHandler by NetConfig::errorHandler
    var retryPolicy by NetConfig::requestInterceptor
    var logEnabled by NetConfig::logEnabled
    var logTag by NetConfig::TAG
    var cache by NetConfig::forceCache
}
