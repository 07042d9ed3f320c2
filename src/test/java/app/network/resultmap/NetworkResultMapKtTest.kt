package app.network.resultmap

import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import wallet.topup.error.RequestIdException

class NetworkResultMapKtTest {
    private fun raw(code: Int) = okhttp3.Response.Builder()
        .request(Request.Builder().url("http://localhost/wong/x").header("X-Ktbs-Request-ID", "req-9").build())
        .protocol(Protocol.HTTP_1_1)
        .code(code)
        .message("m")
        .build()

    private fun envelope(vararg data: String) =
        AlvitecEntity(data.toList(), AlvitecEntity.MetaEntity(null, null, null), null)

    private fun errorBody(json: String) = json.toResponseBody("application/json".toMediaType())

    // Success is decided by the HTTP status alone: data comes back as WithData, an empty list as
    // EmptyData with the request's own ID; a Geni error body gives its code and Indonesian text.
    @Test
    fun geniResponsesMapToResults() {
        assertEquals(
            NetworkResult.Success.WithData(listOf("a", "b")),
            Response.success(envelope("a", "b"), raw(200)).toNetworkResultGeniError(),
        )
        assertEquals(
            NetworkResult.Success.EmptyData(200, "req-9"),
            Response.success(envelope(), raw(200)).toNetworkResultGeniError(),
        )
        val error = Response.error<AlvitecEntity<String>>(
            errorBody("""{"response_code":4001,"response_desc":{"en":"Low balance","id":"Saldo kurang"}}"""),
            raw(422),
        )
        assertEquals(
            ErrorNetworkResult.NetworkError("Saldo kurang", 4001, 422, "req-9"),
            error.toNetworkResultGeniError(),
        )
    }

    // Only the first listed error is reported (by toNetworkResult too); an error body without errors gives code 1002.
    @Test
    fun errorEntityBodiesMapToTheFirstError() {
        val body = """{"errors":[{"code":77,"title":"t","details":{"en":"First","id":""}},
            {"code":78,"title":"t","details":{"en":"Second","id":""}}]}"""
        assertEquals(
            ErrorNetworkResult.NetworkError("First", 77, 400, "req-9"),
            Response.error<AlvitecEntity<String>>(errorBody(body), raw(400)).toNetworkResultFromBody(),
        )
        assertEquals(
            ErrorNetworkResult.EmptyErrorResponse(1002, 500, "req-9"),
            Response.error<AlvitecEntity<String>>(errorBody("""{"errors":[]}"""), raw(500)).toNetworkResultFromBody(),
        )
        assertEquals(
            ErrorNetworkResult.NetworkError("First", 77, 400, "req-9"),
            Response.error<AlvitecEntity<String>>(errorBody(body), raw(400)).toNetworkResult(),
        )
    }

    // A lost connection thrown with its request ID becomes NoInternetConnection, not a crash.
    @Test
    fun requestIdFailureBecomesNoInternetConnection() = runBlocking {
        val result = safeApiCall<String> { throw RequestIdException("req-3") }
        assertEquals(ErrorNetworkResult.NoInternetConnection("req-3"), result)
    }
}
