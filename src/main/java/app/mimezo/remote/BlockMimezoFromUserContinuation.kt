/*
 * Blocks a user by sending the given request through service.blockUser and turning the reply into
 * a NetworkResult of SuccessEntity with toNetworkResultGeniError.
 */
package app.mimezo.remote

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.mimezo.service.data.request.BlockMimezoFromUserRequest
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.SuccessEntity

suspend fun MimezoRemoteDataSourceImpl.blockMimezoFromUserContinuation(
    request: BlockMimezoFromUserRequest
): NetworkResult<SuccessEntity> {
    return service.blockUser(request).toNetworkResultGeniError()
}
