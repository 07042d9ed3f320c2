// Stand-in for the app's API servers (GENI, LIFE_INSURANCE, FEED, GATEWAY, KITAJAGA and the web pages they serve), which
// can't be had here: an HTTP server on a free port of this machine, written from the app's own Retrofit and Ktor
// interfaces and their request and response classes. Every answer is computed from the in-memory Store (seeded from
// seed.json beside this file) and the request; a request that changes something changes the store. Each area's
// endpoints stand in a file of their own (the Area objects in `areas`); a path that no area holds answers 404.
// Plain JVM code (JDK HttpServer, Gson): it runs beside the app in the same process.
package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/** One area's endpoints: [routes] adds them. */
interface Area {
    fun routes(api: Routes)
}

class ApiRequest(
    val method: String,
    /** The path without its leading "/" and without the query, e.g. "campaigns/12/donors". */
    val path: String,
    val query: Map<String, String>,
    /** Header names in lower case. */
    val headers: Map<String, String>,
    val body: String,
) {
    /** The path's `{name}` parts, bound by the route that matched. */
    val pathParams = mutableMapOf<String, String>()

    /** The signed-in user that the bearer token names, or null. */
    val user: JsonObject? by lazy {
        headers["authorization"]?.removePrefix("Bearer")?.trim()?.let { Store.userOfToken(it) }
    }

    /** The body as a JSON object: a JSON body as given, a form or multipart body as its text fields. */
    fun json(): JsonObject = bodyJson

    private val bodyJson: JsonObject by lazy {
        val type = headers["content-type"].orEmpty()
        when {
            body.isBlank() -> JsonObject()
            type.startsWith("multipart/") -> JsonObject().apply { multipartFields().forEach { (k, v) -> addProperty(k, v) } }
            body.trimStart().startsWith("{") -> JsonParser.parseString(body).asJsonObject
            else -> JsonObject().apply { parseQuery(body).forEach { (k, v) -> addProperty(k, v) } }
        }
    }

    private fun multipartFields(): Map<String, String> {
        val boundary = headers["content-type"].orEmpty().substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return emptyMap()
        return body.split("--$boundary").mapNotNull { part ->
            val name = Regex("name=\"([^\"]*)\"").find(part)?.groupValues?.get(1) ?: return@mapNotNull null
            if ("filename=" in part.substringBefore("\r\n\r\n")) return@mapNotNull name to "(file)"
            name to part.substringAfter("\r\n\r\n", "").removeSuffix("\r\n")
        }.toMap()
    }

    /** A path part, else a query parameter, else a field of the body. */
    fun param(name: String): String? =
        pathParams[name] ?: query[name] ?: json().get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

    fun int(name: String, default: Int): Int = param(name)?.toIntOrNull() ?: default
}

class ApiResponse(
    val status: Int, val body: String, val contentType: String = "application/json; charset=utf-8",
    /** What is sent: the body's text, or an image's bytes. */
    val bytes: ByteArray = body.encodeToByteArray(),
)

private val gson: Gson = GsonBuilder().serializeNulls().create()

/** A JSON answer: [body] as Gson writes it (maps, lists, JsonElements, numbers, strings). */
fun ok(body: Any?, status: Int = 200) = ApiResponse(status, if (body is JsonElement) body.toString() else gson.toJson(body))

/** An error answer with the message fields that the app's error parsers read. */
fun error(status: Int, message: String, code: String? = null) =
    ok(mapOf("message" to message, "error" to message, "code" to (code ?: status.toString()), "status" to status), status)

/** A plain web page. */
fun html(title: String, body: String) =
    ApiResponse(200, "<html><head><title>$title</title></head><body><h1>$title</h1>$body</body></html>", "text/html; charset=utf-8")

/** A JSON object from pairs, for answers. */
fun obj(vararg pairs: Pair<String, Any?>): JsonObject = gson.toJsonTree(linkedMapOf(*pairs)).asJsonObject

fun toJson(value: Any?): JsonElement = gson.toJsonTree(value)

class Routes {
    private class Route(val method: String, val parts: List<String>, val handler: (ApiRequest) -> ApiResponse)

    private val routes = mutableListOf<Route>()

    fun get(pattern: String, handler: (ApiRequest) -> ApiResponse) = add("GET", pattern, handler)
    fun post(pattern: String, handler: (ApiRequest) -> ApiResponse) = add("POST", pattern, handler)
    fun put(pattern: String, handler: (ApiRequest) -> ApiResponse) = add("PUT", pattern, handler)
    fun patch(pattern: String, handler: (ApiRequest) -> ApiResponse) = add("PATCH", pattern, handler)
    fun delete(pattern: String, handler: (ApiRequest) -> ApiResponse) = add("DELETE", pattern, handler)

    private fun add(method: String, pattern: String, handler: (ApiRequest) -> ApiResponse) {
        routes += Route(method, pattern.trim('/').split('/'), handler)
    }

    /** The answer of the first route whose method and path match; a `{name}` part matches any one part. */
    fun answer(request: ApiRequest): ApiResponse {
        val parts = request.path.trim('/').split('/')
        for (route in routes) {
            if (route.method != request.method || route.parts.size != parts.size) continue
            val bound = mutableMapOf<String, String>()
            val matches = route.parts.indices.all { i ->
                val p = route.parts[i]
                if (p.startsWith("{") && p.endsWith("}")) { bound[p.trim('{', '}')] = parts[i]; true } else p == parts[i]
            }
            if (matches) {
                request.pathParams.putAll(bound)
                return route.handler(request)
            }
        }
        return error(404, "No route for ${request.method} /${request.path}")
    }
}

internal fun parseQuery(query: String?): Map<String, String> =
    query.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

object ApiServer {
    /** Every area's endpoints; each area adds its own file. */
    private val areas: List<Area> = listOf(AccountArea, HomeArea, DonationArea, ZakatWalletArea, IslamicArea, ContentArea, InboxArea)

    private val routes = Routes().also { r -> areas.forEach { it.routes(r) } }
    private var server: HttpServer? = null

    /** How many requests the stand-in is answering now (a user's steps wait for them, as a user waits for a page). */
    val answering = java.util.concurrent.atomic.AtomicInteger()

    /** The base URL, once started: "http://localhost:PORT". */
    var baseUrl: String = ""
        private set

    /**
     * Starts the server on a free local port (once a process) and points every API base URL that the app reads
     * (the `alvitec.api.*` settings of app.di.module.ServerEnvironment, and `alvitec.web.midtrans`, the payment
     * page's host) at it. Returns the base URL.
     */
    @JvmStatic
    @Synchronized
    fun start(): String {
        if (server == null) {
            val http = HttpServer.create(InetSocketAddress("localhost", 0), 0)
            http.createContext("/") { exchange ->
                answering.incrementAndGet()
                try { exchange.use { handle(it) } } finally { answering.decrementAndGet() }
            }
            http.executor = java.util.concurrent.Executors.newFixedThreadPool(4) { r -> Thread(r, "api-stand-in").apply { isDaemon = true } }
            http.start()
            server = http
            baseUrl = "http://localhost:${http.address.port}"
            for (name in listOf("geni", "life_insurance", "feed", "gateway", "kitajaga")) System.setProperty("alvitec.api.$name", baseUrl)
            System.setProperty("alvitec.web.midtrans", baseUrl)
            System.setProperty("alvitec.web.apps", baseUrl) // the web pages of CreateCampaignFragment
            // The key that the app's signed (Ktor) requests are keyed with; the stand-in takes any signature.
            System.setProperty("alvitec.api.signature_key", "stand-in-signature-key")
        }
        return baseUrl
    }

    private fun handle(exchange: HttpExchange) {
        val request = ApiRequest(
            exchange.requestMethod.uppercase(),
            exchange.requestURI.rawPath.trim('/').let { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") },
            parseQuery(exchange.requestURI.rawQuery),
            exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") },
            exchange.requestBody.readBytes().decodeToString(),
        )
        val response = try {
            synchronized(Store) { routes.answer(request) }
        } catch (e: Exception) {
            e.printStackTrace()
            error(500, e.toString())
        }
        if (System.getProperty("alvitec.api.log") != null || response.status >= 400) {
            println("[api] ${request.method} /${request.path} -> ${response.status}")
        }
        val bytes = response.bytes
        exchange.responseHeaders.add("Content-Type", response.contentType)
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }
}
