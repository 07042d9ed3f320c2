/*
 * Loads one page of a campaign's mimezo for the given type, starting from nextCursor, and turns
 * the reply into a PagedNetworkResult with toPagedNetworkResult.
 */
package app.mimezo.remote

import app.network.resultmap.toPagedNetworkResult
import com.alvitec.android.mimezo.service.data.entity.MimezoEntity
import com.alvitec.common.entities.PagedNetworkResult

suspend fun MimezoRemoteDataSourceImpl.getCampaignMimezoListContinuation(
    campaignId: String,
    type: String,
    nextCursor: String
): PagedNetworkResult<MimezoEntity> {
    return service.getCampaignMimezo(campaignId, type, nextCursor).toPagedNetworkResult()
}
