/*
 * Sends doa requests over Ktor's HttpClient and turns the replies into ApiResult values. Each
 * method joins networkSettings.baseUrl() with a "manjur/..." path, switches to ioDispatcher, and
 * runs its request inside safeApiCall. Every request carries signed headers built from
 * networkSettings.signatureKey() and a bearer token read from tokenLocalDataSource. The four write
 * calls look only at the HTTP status, though reportMimezo also decodes the body. The three reads
 * check the status first, then decode ResponseEntity<MimezoResponse> and pass each entry through
 * toMimezoItem.
 */
package mimezo.datasource.remote

import app.apicall.installBearer
import app.apicall.installSignedHeaders
import app.apicall.safeApiCall
import core.network.ApiResult
import app.settings.NetworkSettings
import app.settings.TokenLocalDataSource
import app.mimezo.entity.AminMimezoRequest
import app.mimezo.entity.BlockMimezoRequest
import app.mimezo.entity.ReportMimezoRequest
import app.mimezo.entity.MimezoResponse
import core.entity.ResponseEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.Logs
import mimezo.AminStatus
import mimezo.ReportStatus
import mimezo.MimezoItem
import mimezo.MimezoSort
import util.time.LongFormatter

/**
 * Holds no mutable state of its own, and the token is fetched again for every request rather than
 * kept here.
 */
class MimezoRemoteDataSourceImpl(
    private val httpClient: HttpClient,
    private val networkSettings: NetworkSettings,
    private val ioDispatcher: CoroutineDispatcher,
    private val tokenLocalDataSource: TokenLocalDataSource,
    private val dateFormatter: LongFormatter,
) : MimezoRemoteDataSource {
    /**
     * Posts the request as JSON and reads only the status, so a non-2xx reply such as 403 becomes
     * ApiResult.error(403) and the body is never decoded.
     */
    override suspend fun blockMimezo(request: BlockMimezoRequest): ApiResult<Unit, String> {
        // The path is appended with no separator, so baseUrl() must end with "/": "base/" gives
        // "base/manjur/block".
        val url = networkSettings.baseUrl() + "manjur/block"
        return withContext(ioDispatcher) {
            safeApiCall {
                val response = httpClient.post {
                    url(url)
                    contentType(ContentType.Application.Json)
                    installSignedHeaders(networkSettings.signatureKey())
                    installBearer(tokenLocalDataSource.getToken())
                    setBody(request)
                }
                if (response.status.isSuccess()) {
                    ApiResult.success(Unit)
                } else {
                    ApiResult.error(response.status.value)
                }
            }
        }
    }

    /**
     * Posts the request as JSON like blockMimezo, but also decodes the body so that a failure can
     * carry the server's message.
     */
    override suspend fun reportMimezo(request: ReportMimezoRequest): ApiResult<Unit, String> {
        val url = networkSettings.baseUrl() + "manjur/report"
        return withContext(ioDispatcher) {
            safeApiCall {
                val response = httpClient.post {
                    url(url)
                    contentType(ContentType.Application.Json)
                    installSignedHeaders(networkSettings.signatureKey())
                    installBearer(tokenLocalDataSource.getToken())
                    setBody(request)
                }
                // The body is decoded before the status is checked, so error replies must also
                // parse as ResponseEntity<String>. A body of another shape fails here instead of
                // reaching the status branch.
                val responseBody = response.body<ResponseEntity<String>>()
                if (response.status.isSuccess()) {
                    ApiResult.success(Unit)
                } else {
                    // If responseDesc or its id is null, the error carries the status code with an
                    // empty message.
                    val errorMessage = responseBody.responseDesc?.id ?: ""
                    ApiResult.error(
                        response.status.value,
                        errorMessage
                    )
                }
            }
        }
    }

    /**
     * Fetches one page of all doa entries. next is a cursor, and an empty string means no cursor
     * is sent. The result pairs the mapped list with the cursor the body returns.
     */
    override suspend fun getAllMimezo(
        sort: MimezoSort?,
        next: String
    ): ApiResult<List<MimezoItem>, String> {
        val url = networkSettings.baseUrl() + "manjur/all"
        return withContext(ioDispatcher) {
            safeApiCall {
                val response = httpClient.get {
                    url(url)
                    // url(url) has already set the address, and this block adds query parameters
                    // to the same builder. For example, LATEST with next "abc" gives
                    // ?sort=latest&next=abc.
                    url {
                        // A null sort leaves the sort parameter out entirely.
                        sort?.let {
                            parameters.append(
                                "sort",
                                when (it) {
                                    MimezoSort.LATEST -> "latest"
                                    MimezoSort.POPULARITY -> "popularity"
                                }
                            )
                        }
                        if (next.isNotEmpty()) {
                            parameters.append("next", next)
                        }
                    }
                    installSignedHeaders(networkSettings.signatureKey())
                    installBearer(tokenLocalDataSource.getToken())
                }
                // The status is checked before decoding, so an error body of another shape is
                // never parsed as ResponseEntity<MimezoResponse>.
                if (!response.status.isSuccess()) {
                    return@safeApiCall ApiResult.error(response.status.value)
                }
                val responseBody = response.body<ResponseEntity<MimezoResponse>>()
                Logs.d("Response Body: $responseBody")
                // An empty data list maps to an empty list, which is still returned as a success.
                val mimezoDataList = responseBody.data.map { toMimezoItem(it) }
                Logs.d("Mimezo Data: $mimezoDataList")
                ApiResult.SuccessResponse(
                    mimezoDataList,
                    responseBody.next ?: ""
                )
            }
        }
    }

    /**
     * Posts to manjur/amen with the same status-only handling as blockMimezo: 2xx gives
     * success(Unit), and anything else gives the status code.
     */
    override suspend fun aminMimezo(request: AminMimezoRequest): ApiResult<Unit, String> {
        val url = networkSettings.baseUrl() + "manjur/amen"
        return withContext(ioDispatcher) {
            safeApiCall {
                val response = httpClient.post {
                    url(url)
                    contentType(ContentType.Application.Json)
                    installSignedHeaders(networkSettings.signatureKey())
                    installBearer(tokenLocalDataSource.getToken())
                    setBody(request)
                }
                if (response.status.isSuccess()) {
                    ApiResult.success(Unit)
                } else {
                    ApiResult.error(response.status.value)
                }
            }
        }
    }

    override suspend fun getUserMimezo(
        sort: MimezoSort?,
        next: String
    ): ApiResult<List<MimezoItem>, String> {
        // Targets manjur/users but otherwise takes the same sort and next rules as getAllMimezo.
        val url = networkSettings.baseUrl() + "manjur/users"
        return withContext(ioDispatcher) {
            // Same flow as getAllMimezo. Only the endpoint differs, and the body is not logged.
            safeApiCall {
                val response = httpClient.get {
                    url(url)
                    url {
                        sort?.let {
                            parameters.append(
                                "sort",
                                when (it) {
                                    MimezoSort.LATEST -> "latest"
                                    MimezoSort.POPULARITY -> "popularity"
                                }
                            )
                        }
                        if (next.isNotEmpty()) {
                            parameters.append("next", next)
                        }
                    }
                    installSignedHeaders(networkSettings.signatureKey())
                    installBearer(tokenLocalDataSource.getToken())
                }
                if (!response.status.isSuccess()) {
                    return@safeApiCall ApiResult.error(response.status.value)
                }
                val responseBody = response.body<ResponseEntity<MimezoResponse>>()
                val mimezoDataList = responseBody.data.map { toMimezoItem(it) }
                ApiResult.SuccessResponse(
                    mimezoDataList,
                    responseBody.next ?: ""
                )
            }
        }
    }

    /**
     * Fetches a single doa. The reply still wraps the entry in the data list, and only its first
     * element is used.
     */
    override suspend fun getMimezoDetail(mimezoId: String): ApiResult<MimezoItem, String> {
        // mimezoId goes into the path as given, so it must not contain "/" or "?".
        val url = networkSettings.baseUrl() + "manjur/" + mimezoId
        return withContext(ioDispatcher) {
            safeApiCall {
                val response = httpClient.get {
                    url(url)
                    installSignedHeaders(networkSettings.signatureKey())
                    installBearer(tokenLocalDataSource.getToken())
                }
                if (!response.status.isSuccess()) {
                    return@safeApiCall ApiResult.error(response.status.value)
                }
                val responseBody = response.body<ResponseEntity<MimezoResponse>>()
                // first() throws NoSuchElementException when a 2xx reply has an empty data list,
                // so this call does not return success for an empty list.
                ApiResult.success(toMimezoItem(responseBody.data.first()))
            }
        }
    }

    /**
     * Deletes the user's own doa (DELETE manjur/{dua_id}, as MimezoApi names it); only the status
     * code is read.
     */
    override suspend fun deleteMimezo(mimezoId: String): ApiResult<Unit, String> {
        // Same path as getMimezoDetail, but sent with DELETE, so the same "/" and "?" limit on
        // mimezoId applies.
        val url = networkSettings.baseUrl() + "manjur/" + mimezoId
        return withContext(ioDispatcher) {
            safeApiCall {
                val response = httpClient.delete {
                    url(url)
                    installSignedHeaders(networkSettings.signatureKey())
                    installBearer(tokenLocalDataSource.getToken())
                }
                if (response.status.isSuccess()) {
                    ApiResult.success(Unit)
                } else {
                    ApiResult.error(response.status.value)
                }
            }
        }
    }

    /**
     * Turns a MimezoResponse into a MimezoItem. Null text fields become "", null counters become
     * 0, and null flags count as false.
     */
    private fun toMimezoItem(response: MimezoResponse): MimezoItem {
        return MimezoItem(
            id = response.id,
            avatarUrl = response.avatar ?: "",
            fullName = response.fullName ?: "",
            display = MimezoItem.Display(
                // Anonymous entries hide the author's name
                name = if (response.isAnonymous ?: false) "Orang Baik" else response.fullName
                    ?: "",
                createdTime = dateFormatter.format(
                    (response.createdInSeconds ?: 0) * 1000
                )
            ),
            secondaryId = response.secondaryId ?: "",
            campaignId = response.campaignId,
            campaignTitle = response.campaignTitle ?: "",
            dua = response.dua ?: "",
            created = response.createdInSeconds ?: 0,
            isMyDua = response.isMyDua ?: false,
            isHidden = response.isHidden ?: false,
            aminStatus = if (response.isAmen ?: false) {
                // Both AminStatus variants carry the entry's id. A null isAmen falls to
                // NotAminByUser.
                AminStatus.AminByUser(response.id)
            } else {
                AminStatus.NotAminByUser(response.id)
            },
            isAnonymous = response.isAnonymous ?: false,
            amenCounter = response.amenCounter ?: 0,
            reportStatus = if (response.doIReportIt ?: false) {
                // A null doIReportIt counts as not reported, so it yields NotReportedByUser with
                // the same id.
                ReportStatus.ReportedByUser(response.id)
            } else {
                ReportStatus.NotReportedByUser(response.id)
            }
        )
    }
}
