package app.mimezo.remote

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.SuccessEntity

/**
 * mimezoId goes to deleteMimezo as given, with no blank check here.
 */
suspend fun MimezoRemoteDataSourceImpl.deleteMimezoContinuation(
    mimezoId: String
): NetworkResult<SuccessEntity> {
    return service.deleteMimezo(mimezoId).toNetworkResultGeniError()
}
