package app.mimezo.remote

import app.network.resultmap.toNetworkResultGeniError

/**
 * The count payload is nullable, so callers must handle a success without a MimezoCountDTO.
 */
suspend fun MimezoRemoteDataSourceImpl.getMimezoCountContinuation(
    campaignId: String
): NetworkResultGeni<MimezoCountDTO?> {
    return service.getCampaignMimezoCount(campaignId).toNetworkResultGeniError()
}
