/*
 * Runs GoPayRemoteDataSourceImpl over a real Ktor client with the OkHttp engine against a bare
 * ServerSocket on the loopback address. serve starts a daemon thread that accepts one connection
 * per canned reply, in the order given, and logs each request line into requests; each test calls
 * serve before the data source makes its calls. Replies close their connection, so every call
 * opens a new one, and the socket is closed after each test.
 */
package gopay

import api.ApiResult
import app.settings.NetworkSettings
import app.settings.TokenLocalDataSource
import gopay.otp.GoPayAccount
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import testsupport.fake

class GoPayRemoteDataSourceImplTest {

    // One local server answers each request with the next canned reply and records the request
    // line.
    private val server = ServerSocket(0, 5, InetAddress.getLoopbackAddress())
    private val requests = mutableListOf<String>()

    /**
     * The thread ends once every reply has been sent.
     */
    private fun serve(vararg replies: Pair<Int, String>) = thread(isDaemon = true) {
        for ((status, body) in replies) {
            server.accept().use { socket ->
                val reader = BufferedReader(InputStreamReader(socket.getInputStream()))
                requests.add(reader.readLine())
                // Headers are read up to the blank line, keeping Content-Length so the request
                // body can be drained before replying.
                var length = 0
                while (true) {
                    val line = reader.readLine() ?: break
                    if (line.isEmpty()) break
                    if (line.startsWith("Content-Length:", ignoreCase = true)) length = line.substringAfter(':').trim().toInt()
                }
                // Reads the body off so the whole request is consumed before the reply is written.
                repeat(length) { reader.read() }
                val bytes = body.toByteArray()
                socket.getOutputStream().apply {
                    // Content-Length counts the reply's bytes, and Connection: close tells the
                    // client not to reuse the socket.
                    write("HTTP/1.1 $status X\r\nContent-Type: application/json\r\nContent-Length: ${bytes.size}\r\nConnection: close\r\n\r\n".toByteArray())
                    write(bytes)
                    flush()
                }
            }
        }
    }

    private fun dataSource(): GoPayRemoteDataSourceImpl {
        // Port 0 let the system pick a free port, read back here through localPort.
        val base = "http://127.0.0.1:${server.localPort}/"
        // get and baseUrl both answer the local server's address, so every request reaches it.
        return GoPayRemoteDataSourceImpl(
            HttpClient(OkHttp) { install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) } },
            fake<NetworkSettings>(mapOf("get" to base, "baseUrl" to base, "signatureKey" to "key")),
            Dispatchers.IO,
            fake<TokenLocalDataSource>(mapOf("getToken" to "token")),
        )
    }

    @After
    fun close() = server.close()

    // The wallet page reads the linked account: an active account is linked with its balance, and
    // any other status counts as no account.
    @Test
    fun activeAccountIsLinkedAndOtherStatusesAreNot() = runBlocking {
        serve(
            200 to """{"response_code":"200","response_desc":{"en":"ok","id":"ok"},"data":[{"account_id":"a1","account_status":"ACTIVE","phone":"0812","balance":"15000","linked_date":"2024-01-01"}]}""",
            200 to """{"response_code":"200","response_desc":{"en":"ok","id":"ok"},"data":[{"account_id":"a1","account_status":"PENDING","phone":"0812","balance":null,"linked_date":null}]}""",
        )
        val ds = dataSource()
        // The balance arrives as the string "15000" and is expected as 15000L; the PENDING reply,
        // with null balance and date, reads as Unlinked.
        assertEquals(ApiResult.success(GoPayAccount.Linked(15000L, "a1", "0812", "2024-01-01")), ds.getGoPayAccount())
        assertEquals(ApiResult.success(GoPayAccount.Unlinked), ds.getGoPayAccount())
        // The request line shows the method and path the data source used.
        assertEquals("GET /wong/user/gopay-account HTTP/1.1", requests[0])
    }

    // A refused unlink keeps the HTTP code and passes on the Indonesian description as the message.
    @Test
    fun refusedUnlinkKeepsCodeAndIndonesianMessage() = runBlocking {
        serve(400 to """{"response_code":"GP-01","response_desc":{"en":"Not linked","id":"Belum terhubung"},"data":[]}""")
        val result = dataSource().unlinkGoPayAccount() as ApiResult.ErrorResponse
        assertEquals(400, result.httpCode)
        // The message is the "id" description, "Belum terhubung", not the "en" one.
        assertEquals("Belum terhubung", result.errorBody?.message)
        assertEquals("POST /wong/user/gopay-account/unlink HTTP/1.1", requests[0])
    }
}
