/*
 * Adapts MimezoApi to the MimezoRemoteDataSource contract. Each override builds any request object
 * the endpoint needs, calls one service method and turns the response into a NetworkResult or a
 * PagedNetworkResult. No state changes between calls: service and urlUtil are fixed at
 * construction. Every method is suspend, so callers must run it from a coroutine. Arguments are
 * forwarded as given, and nullable type, page and cursor values are passed on unchanged rather
 * than defaulted.
 */
package app.mimezo.remote

import app.network.endpoint.StringNormalizer
import app.network.resultmap.safeApiCall
import app.network.resultmap.safePagedApiCall
import app.network.resultmap.toNetworkResult
import app.network.resultmap.toNetworkResultGeniError
import app.network.resultmap.toPagedNetworkResult
import app.mimezo.api.MimezoApi
import com.alvitec.android.mimezo.service.data.entity.MimezoBlockedUsersEntity
import com.alvitec.android.mimezo.service.data.entity.MimezoCountEntity
import com.alvitec.android.mimezo.service.data.entity.MimezoEntity
import com.alvitec.android.mimezo.service.data.entity.MimezoUnblockUsersEntity
import com.alvitec.android.mimezo.service.data.request.BlockMimezoFromUserRequest
import com.alvitec.android.mimezo.service.data.request.PostAamiinRequest
import com.alvitec.android.mimezo.service.data.request.ReportMimezoRequest
import com.alvitec.android.mimezo.service.data.request.UnblockUsersRequest
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult
import com.alvitec.common.entities.SuccessEntity

/**
 * Every call runs inside safeApiCall or safePagedApiCall; the list endpoints use the paged wrapper
 * and map through toPagedNetworkResult instead of toNetworkResult.
 */
class MimezoRemoteDataSourceImpl constructor(
    val service: MimezoApi,
    val urlUtil: StringNormalizer
) : MimezoRemoteDataSource {

    /**
     * The first argument is sent as the request's duaId, the reason as its report.
     */
    override suspend fun reportMimezo(reportType: Int, reason: String): NetworkResult<SuccessEntity> =
        safeApiCall {
            // Only this call and unblockUsers map through toNetworkResultGeniError instead of
            // toNetworkResult, so a change to error mapping has to consider both paths.
            service.reportMimezo(
                ReportMimezoRequest(
                    duaId = reportType,
                    report = reason
                )
            ).toNetworkResultGeniError()
        }

    /**
     * Takes no arguments and sends no request body. The response maps through the plain
     * toNetworkResult.
     */
    override suspend fun getShuffledMimezo(): NetworkResult<MimezoEntity> =
        safeApiCall {
            service.getShuffledMimezo().toNetworkResult()
        }

    override suspend fun getCampaignMimezoList(
        campaignId: String,
        type: String?,
        page: String?
    ): PagedNetworkResult<MimezoEntity> =
        safePagedApiCall {
            // campaignId, type and page go positionally into getCampaignMimezo, so their order
            // here must match that method's parameters. A null type or page is passed through as
            // null.
            service.getCampaignMimezo(
                campaignId,
                type,
                page).toPagedNetworkResult()
        }

    /**
     * The id is named mimezoId here but goes to getCampaignMimezoCount as its only argument.
     */
    override suspend fun getMimezoCount(mimezoId: String): NetworkResult<MimezoCountEntity> =
        safeApiCall {
            service.getCampaignMimezoCount(mimezoId).toNetworkResult()
        }

    override suspend fun getBlockedUsers(): NetworkResult<MimezoBlockedUsersEntity> =
        safeApiCall {
            service.getBlockedUsers().toNetworkResult()
        }

    /**
     * The caller builds the BlockMimezoFromUserRequest, and it is sent to blockUser as is.
     */
    override suspend fun blockMimezoFromUser(request: BlockMimezoFromUserRequest): NetworkResult<SuccessEntity> =
        safeApiCall {
            service.blockUser(request).toNetworkResult()
        }

    /**
     * Uses the same paged path as the campaign list but without a campaign id, calling
     * getAllMimezo.
     */
    override suspend fun getMimezoList(type: String?, page: String?): PagedNetworkResult<MimezoEntity> =
        safePagedApiCall {
            service.getAllMimezo(type, page).toPagedNetworkResult()
        }

    /**
     * Returns a MimezoUnblockUsersEntity rather than a SuccessEntity. Like reportMimezo, it maps
     * through toNetworkResultGeniError.
     */
    override suspend fun unblockUsers(request: UnblockUsersRequest): NetworkResult<MimezoUnblockUsersEntity> =
        safeApiCall {
            service.unblockUsers(request).toNetworkResultGeniError()
        }

    /**
     * isAnan is sent to the server as the amen flag.
     */
    override suspend fun postAamiin(
        mimezoId: Int,
        isAnan: Boolean
    ): NetworkResult<SuccessEntity> = safeApiCall {
        // mimezoId goes in as the request's duaId, just as reportType does in reportMimezo.
        service.postAmen(
            PostAamiinRequest(
                duaId = mimezoId,
                amen = isAnan
            )
        ).toNetworkResult()
    }

    /**
     * Same shape as getMimezoList, but it calls getUsersMimezo.
     */
    override suspend fun getMyMimezoList(
        type: String?,
        page: String?
    ): PagedNetworkResult<MimezoEntity> =
        safePagedApiCall {
            service.getUsersMimezo(type, page).toPagedNetworkResult()
        }

    /**
     * deleteMimezo and getMimezo pass the id as a String path argument, while postAamiin and
     * reportMimezo send Int ids inside request bodies.
     */
    override suspend fun deleteMimezo(mimezoId: String): NetworkResult<SuccessEntity> =
        safeApiCall {
            service.deleteMimezo(mimezoId).toNetworkResult()
        }

    override suspend fun getMimezo(mimezoId: String): NetworkResult<MimezoEntity> =
        safeApiCall {
            service.getMimezoById(mimezoId).toNetworkResult()
        }

    /**
     * Loads a list page from a full URL; the cursor goes in as its next parameter.
     */
    override suspend fun getMimezoListByUrl(
        url: String,
        nextCursor: String?
    ): PagedNetworkResult<MimezoEntity> =
        safePagedApiCall { getMimezoListByUrlContinuation(url, nextCursor) }

}
