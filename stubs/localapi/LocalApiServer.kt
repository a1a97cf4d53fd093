// Replacement server for the network APIs the app calls (prayer times and Hijri calendar, Quran text, reciters,
// food products), run on localhost: the app's base URLs (BuildConfig) point here. It does the real work from each
// request; the Quran text comes from the npm package quran-json (see QuranApi), other lookups from the small data
// files in stubs/localapi/data.
package localapi

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

object LocalApiServer {
    const val PORT = 8765
    private var server: HttpServer? = null

    /**
     * Routes by path prefix; each handler gets the rest of the path and the query, and answers (status, body):
     * a String body is sent as JSON, a ByteArray as a file of the type its path's extension names.
     */
    private val routes: Map<String, (String, Map<String, String>) -> Pair<Int, Any>> = mapOf(
        "/v1/" to PrayerApi::handle,
        "/food/" to FoodApi::handle,
        "/media/" to MediaApi::handle,
        "/quran/" to QuranApi::handle,
        "/audio/" to ReciterApi::handle,
    )

    // Robolectric loads this object once per sandbox, so the running server is kept JVM-wide (in the system
    // properties): a start from another sandbox replaces it, and stop stops whichever is running.
    private const val KEY = "localapi.server"

    @Synchronized
    fun start(port: Int = PORT) {
        val running = System.getProperties()[KEY]
        if (running != null && running === server) return
        (running as? HttpServer)?.stop(0)
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange -> respond(exchange) }
            start()
        }
        System.getProperties()[KEY] = server
    }

    @Synchronized
    fun stop() {
        (System.getProperties().remove(KEY) as? HttpServer)?.stop(0)
        server = null
    }

    private fun respond(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val route = routes.entries.firstOrNull { path.startsWith(it.key) }
        val (status, body) = try {
            route?.value?.invoke(path.removePrefix(route.key), query) ?: (404 to error(404, "Not found"))
        } catch (e: IllegalArgumentException) {
            400 to error(400, e.message ?: "Bad request")
        }
        val bytes = if (body is ByteArray) body else body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", if (body !is ByteArray) "application/json; charset=utf-8" else
            when (path.substringAfterLast('.')) { "png" -> "image/png"; "gif" -> "image/gif"; "mp3" -> "audio/mpeg"; else -> "application/octet-stream" })
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    fun error(code: Int, message: String) = """{"code":$code,"status":"${message.replace("\"", "'")}","data":null}"""
}
