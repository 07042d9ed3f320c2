package app.mimezo.remote

import app.network.resultmap.toNetworkResultGeniError

/**
 * mimezoId goes to deleteMimezo as given, with no blank check here.
 */
suspend fun MimezoRemoteDataSourceImpl.deleteMimezoContinuation(
    mimezoId: String
): NetworkResultGeni<BaseResponseDTO<String>> {
    return service.deleteMimezo(mimezoId).toNetworkResultGeniError()
}
