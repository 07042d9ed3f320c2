package testsupport

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** A local HTTP server that answers one path with a JSON body and keeps the last request's method, token and body. */
class JsonTestServer {
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
    var method = ""
    var authorization: String? = null
    var requestBody = ""

    /** Answers [path] with [status] and [body]; returns the server's base URL. */
    fun serve(path: String, status: Int, body: String): String {
        server.createContext(path) { exchange ->
            method = exchange.requestMethod
            authorization = exchange.requestHeaders.getFirst("Authorization")
            requestBody = exchange.requestBody.readBytes().decodeToString()
            val bytes = body.encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        return "http://localhost:${server.address.port}"
    }

    fun stop() = server.stop(0)
}
