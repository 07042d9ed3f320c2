package app.mimezo.remote

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.mimezo.service.data.entity.MimezoCountEntity
import com.alvitec.common.entities.NetworkResult

/**
 * The count payload is nullable, so callers must handle a success without a MimezoCountDTO.
 */
suspend fun MimezoRemoteDataSourceImpl.getMimezoCountContinuation(
    campaignId: String
): NetworkResult<MimezoCountEntity> {
    return service.getCampaignMimezoCount(campaignId).toNetworkResultGeniError()
}
