/*
 * Stand-in for the app's servers (the backend and Mapbox Directions, not reachable here):
 * a small HTTP server on this machine (the JDK's com.sun.net.httpserver, bound to 127.0.0.1 on a
 * free port or the given one) with a route table. Each endpoint is one route: a method and a path
 * pattern whose `{name}` segments are handed to the handler as path parameters. Doubled slashes in
 * a request path count as one. Routes: Mapbox Directions (Directions.kt) and the app's backend
 * (Accounts.kt); runs and tests point the app at `baseUrl` through its settings (the system
 * properties `mapgo.baseUrl` for the backend and `mapgo.directionsUrl` for directions).
 */
package backend

import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

class BackendServer(private val port: Int = 0) {

    class Request(
        val method: String,
        val path: String,
        val pathParams: Map<String, String>,
        val query: Map<String, String>,
        val headers: Map<String, List<String>>,
        val body: String,
    )

    class Response(val status: Int, val body: String, val contentType: String = "application/json; charset=utf-8")

    fun interface Handler {
        fun handle(request: Request): Response
    }

    private class Route(val method: String, val segments: List<String>, val handler: Handler)

    private val routes = CopyOnWriteArrayList<Route>()
    private var server: HttpServer? = null

    init {
        addDirectionsRoutes(this)
    }

    /** The backend's accounts, region, packages and versions (Accounts.kt). */
    val accounts = Accounts(this)

    /** Adds an endpoint: [pattern] is a path such as `/directions/v5/mapbox/{profile}/{coordinates}`. */
    fun route(method: String, pattern: String, handler: Handler): BackendServer {
        routes.add(Route(method.uppercase(), segments(pattern), handler))
        return this
    }

    /** `http://127.0.0.1:<port>/` once started. */
    val baseUrl: String
        get() = "http://127.0.0.1:${checkNotNull(server) { "not started" }.address.port}/"

    fun start(): BackendServer {
        if (server == null) {
            server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
                createContext("/") { exchange ->
                    try {
                        answer(exchange)
                    } finally {
                        exchange.close()
                    }
                }
                start()
            }
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        // A path that starts with "//" reads as an authority in a URI: take it back into the path.
        val uri = exchange.requestURI
        val rawPath = if (uri.scheme == null && uri.rawAuthority != null) "/" + uri.rawAuthority + uri.rawPath.orEmpty() else uri.rawPath
        val path = rawPath.replace(Regex("/{2,}"), "/")
        val asked = segments(path).map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
        var response = Response(404, "{\"message\":\"Not Found\"}")
        for (route in routes) {
            if (route.method != exchange.requestMethod.uppercase() || route.segments.size != asked.size) continue
            val params = HashMap<String, String>()
            val matches = route.segments.indices.all { i ->
                val want = route.segments[i]
                if (want.startsWith("{") && want.endsWith("}")) {
                    params[want.substring(1, want.length - 1)] = asked[i]
                    true
                } else {
                    want == asked[i]
                }
            }
            if (!matches) continue
            val request = Request(
                exchange.requestMethod.uppercase(),
                path,
                params,
                query(exchange.requestURI.rawQuery),
                exchange.requestHeaders.toMap(),
                exchange.requestBody.readBytes().toString(Charsets.UTF_8),
            )
            response = try {
                route.handler.handle(request)
            } catch (e: Exception) {
                Response(500, "{\"message\":${JsonPrimitive(e.toString())}}")
            }
            break
        }
        val bytes = response.body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", response.contentType)
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private companion object {
        fun segments(path: String) = path.split('/').filter { it.isNotEmpty() }

        fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val name = it.substringBefore('=')
            val value = it.substringAfter('=', "")
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
    }
}
