package app.mimezo.remote

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.mimezo.service.data.entity.MimezoEntity
import com.alvitec.common.entities.NetworkResult

/**
 * A successful answer may still carry no body; that comes back as EmptyData.
 */
suspend fun MimezoRemoteDataSourceImpl.getMimezoContinuation(
    mimezoId: String
): NetworkResult<MimezoEntity> {
    return service.getMimezoById(mimezoId).toNetworkResultGeniError()
}
