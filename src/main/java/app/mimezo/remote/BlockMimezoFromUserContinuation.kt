package app.mimezo.remote

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.mimezo.service.data.request.BlockMimezoFromUserRequest

/**
 * Suspends on blockUser. Callers get the mapped NetworkResultGeni, never the raw service response.
 */
suspend fun MimezoRemoteDataSourceImpl.blockMimezoFromUserContinuation(
    request: BlockMimezoFromUserRequest
): NetworkResultGeni<BaseResponseDTO<String>> {
    return service.blockUser(request).toNetworkResultGeniError()
}
