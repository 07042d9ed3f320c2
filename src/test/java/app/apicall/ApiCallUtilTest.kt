package app.apicall

import core.exception.UnauthorizedException
import core.network.ApiResult
import io.ktor.client.request.HttpRequestBuilder
import kotlinx.coroutines.runBlocking
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tracking.TrackingKeys

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiCallUtilTest {

    // A failed token refresh thrown inside a call ends as ExceptionResponse for the caller.
    @Test
    fun thrownErrorsBecomeExceptionResponses() = runBlocking {
        val failure = UnauthorizedException()
        val result = safeApiCall<String, String> { throw failure }
        assertEquals(ApiResult.ExceptionResponse(failure), result)
    }

    // The signature is the HMAC-SHA256 of the client name and the very time sent as X-Ktbs-Time.
    @Test
    fun signedHeadersSignTheTimeTheySend() {
        val request = HttpRequestBuilder().apply { installSignedHeaders("secret-key") }
        val time = request.headers["X-Ktbs-Time"]!!
        val expected = TrackingKeys.buildSignatureMessage("donors", time).encodeUtf8()
            .hmacSha256("secret-key".encodeUtf8()).hex()
        assertEquals(expected, request.headers["X-Ktbs-Signature"])
        assertEquals("donors", request.headers["X-Ktbs-Client-Name"])
    }
}
