package app.mimezo.remote

import app.network.endpoint.StringNormalizer
import app.network.resultmap.safeApiCall
import app.network.resultmap.safePagedApiCall
import app.network.resultmap.toNetworkResultGeniError
import app.mimezo.api.MimezoApi
import com.alvitec.android.mimezo.service.data.request.BlockMimezoFromUserRequest
import com.alvitec.android.mimezo.service.data.request.PostAamiinRequest
import com.alvitec.android.mimezo.service.data.request.ReportMimezoRequest
import com.alvitec.android.mimezo.service.data.request.UnblockUsersRequest

/**
 * Every call runs inside safeApiCall or safePagedApiCall; the list endpoints use the paged wrapper
 * and map through pagingResponse instead of toNetworkResult.
 */
class MimezoRemoteDataSourceImpl constructor(
    private val service: MimezoApi,
    private val urlUtil: StringNormalizer
) : MimezoRemoteDataSource {

    /**
     * The report type is sent in the request's ids field.
     */
    override suspend fun reportMimezo(reportType: Int, reason: String): PureResult<EntityWrapper, ErrorWrapper> =
        safeApiCall {
            // This call and unblockUsers map errors with toNetworkResultGeniError, unlike the
            // other single calls.
            service.reportMimezo(
                ReportMimezoRequest(
                    ids = reportType,
                    reason = reason
                )
            ).toNetworkResultGeniError()
        }

    override suspend fun getShuffledMimezo(): PureResult<EntityWrapper, ErrorWrapper> =
        safeApiCall {
            service.getShuffledMimezo().toNetworkResult()
        }

    override suspend fun getCampaignMimezoList(
        campaignId: String,
        type: String?,
        page: String?
    ): PureResult<EntityWrapper, ErrorWrapper> =
        safePagedApiCall {
            service.getCampaignMimezoList(
                campaignId,
                type,
                page).pagingResponse()
        }

    override suspend fun getMimezoCount(mimezoId: String): PureResult<EntityWrapper, ErrorWrapper> =
        safeApiCall {
            service.getMimezoCount(mimezoId).toNetworkResult()
        }

    override suspend fun getBlockedUsers(): PureResult<EntityWrapper, ErrorWrapper> =
        safeApiCall {
            service.getBlockedUsers().toNetworkResult()
        }

    override suspend fun blockMimezoFromUser(request: BlockMimezoFromUserRequest): PureResult<EntityWrapper, ErrorWrapper> =
        safeApiCall {
            service.blockMimezoFromUser(request).toNetworkResult()
        }

    override suspend fun getMimezoList(type: String?, page: String?): PureResult<EntityWrapper, ErrorWrapper> =
        safePagedApiCall {
            service.getMimezoList(type, page).pagingResponse()
        }

    override suspend fun unblockUsers(request: UnblockUsersRequest): PureResult<EntityWrapper, ErrorWrapper> =
        safeApiCall {
            service.unblockUsers(request).toNetworkResultGeniError()
        }

    /**
     * isAnan is sent to the server as the isAnonymous flag.
     */
    override suspend fun postAamiin(
        mimezoId: Int,
        isAnan: Boolean
    ): PureResult<EntityWrapper, ErrorWrapper> = safeApiCall {
        service.postAamiin(
            PostAamiinRequest(
                mimezoId = mimezoId,
                isAnonymous = isAnan
            )
        ).toNetworkResult()
    }

    override suspend fun getMyMimezoList(
        type: String?,
        page: String?
    ): PureResult<EntityWrapper, ErrorWrapper> =
        safePagedApiCall {
            service.getMyMimezoList(type, page).pagingResponse()
        }

    override suspend fun deleteMimezo(mimezoId: String): PureResult<EntityWrapper, ErrorWrapper> =
        safeApiCall {
            service.deleteMimezo(mimezoId).toNetworkResult()
        }

    override suspend fun getMimezo(mimezoId: String): PureResult<EntityWrapper, ErrorWrapper> =
        safeApiCall {
            service.getMimezo(mimezoId).toNetworkResult()
        }

    /**
     * Loads a list page from a full URL, putting the cursor into both the plain and the formatted
     * template forms before the path is resolved.
     */
    override suspend fun getMimezoListByUrl(
        url: String,
        nextCursor: String?
    ): PureResult<EntityWrapper, ErrorWrapper> {
        // With no cursor the replacement list is empty, so the URL goes to resolveUrlPath without
        // any substitution.
        val replacements = if (nextCursor != null) {
            listOf(
                StringNormalizer.UrlReplacement(StringNormalizer.NEXT_CURSOR_TEMPLATE, nextCursor),
                StringNormalizer.toUrlReplacementPair(StringNormalizer.NEXT_CURSOR_FORMATTED_TEMPLATE, nextCursor)
            )
        } else {
            emptyList()
        }

        return safePagedApiCall {
            service.getMimezoListByUrl(urlUtil.resolveUrlPath(url, replacements)).pagingResponse()
        }
    }

}
