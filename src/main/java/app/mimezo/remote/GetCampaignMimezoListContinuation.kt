package app.mimezo.remote

import app.network.resultmap.toPagedNetworkResult

/**
 * nextCursor is non-null here, so callers must supply a cursor even for the first request.
 */
suspend fun MimezoRemoteDataSourceImpl.getCampaignMimezoListContinuation(
    campaignId: String,
    type: String,
    nextCursor: String
): PagedNetworkResult<List<MimezoDTO>> {
    return service.getCampaignMimezo(campaignId, type, nextCursor).toPagedNetworkResult()
}
