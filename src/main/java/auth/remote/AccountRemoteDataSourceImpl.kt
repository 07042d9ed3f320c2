/*
 * Performs the profile update as a single PUT of the JSON request to the user path on the IO
 * dispatcher, carrying the signed headers and the stored bearer token; on success it unwraps the
 * first element of the response envelope's data list.
 */
package auth.remote

import api.ApiResult
import app.apicall.ApiCall
import app.apicall.installBearer
import app.apicall.installSignedHeaders
import app.auth.entity.PutUserRequest
import app.auth.entity.PutUserResponse
import app.settings.NetworkSettings
import app.settings.TokenLocalDataSource
import core.entity.ResponseEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Sends the account screens' profile changes to the API with [httpClient], signed with
 * [networkSettings] and the stored token.
 */
class AccountRemoteDataSourceImpl(
    private val httpClient: HttpClient,
    private val networkSettings: NetworkSettings,
    private val ioDispatcher: CoroutineDispatcher,
    private val tokenLocalDataSource: TokenLocalDataSource,
) : SharedRemoteDataSource {

    /** A success status answers the updated user; any other status answers its HTTP code. */
    override suspend fun updateUser(request: PutUserRequest): ApiResult<PutUserResponse> = withContext(ioDispatcher) {
        ApiCall.safeCall {
            val response = httpClient.put {
                // The URL is plain concatenation, so baseUrl() must end with '/' because USER_PATH
                // has no leading slash.
                url(networkSettings.baseUrl() + USER_PATH)
                contentType(ContentType.Application.Json)
                setBody(request)
                // The signature key and token are read on every call, so a token stored between
                // calls is used by the next one.
                installSignedHeaders(networkSettings.signatureKey())
                installBearer(tokenLocalDataSource.getToken())
            }
            if (response.status.isSuccess()) {
                // first() throws when the envelope's data list is empty, so a success needs at
                // least one user in it.
                ApiResult.success(response.body<ResponseEntity<PutUserResponse>>().data.first())
            } else {
                ApiResult.error(response.status.value)
            }
        }
    }

    private companion object {
        const val USER_PATH = "wong/user"
    }
}
