/*
 * Sends a PostAamiinRequest through service.postAmen and turns the reply into a NetworkResult of
 * SuccessEntity with toNetworkResultGeniError.
 */
package app.mimezo.remote

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.mimezo.service.data.request.PostAamiinRequest
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.SuccessEntity

suspend fun MimezoRemoteDataSourceImpl.postAamiinContinuation(
    request: PostAamiinRequest
): NetworkResult<SuccessEntity> {
    return service.postAmen(request).toNetworkResultGeniError()
}
