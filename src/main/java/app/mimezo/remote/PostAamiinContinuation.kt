package app.mimezo.remote

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.mimezo.service.data.request.PostAamiinRequest

suspend fun MimezoRemoteDataSourceImpl.postAamiinContinuation(
    request: PostAamiinRequest
): NetworkResultGeni<BaseResponseDTO<String>> {
    return service.postAmen(request).toNetworkResultGeniError()
}
