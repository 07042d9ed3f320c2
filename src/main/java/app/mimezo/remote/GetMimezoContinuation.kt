package app.mimezo.remote

import app.network.resultmap.toNetworkResultGeniError

/**
 * The payload is nullable, so a successful result may still carry no mimezo.
 */
suspend fun MimezoRemoteDataSourceImpl.getMimezoContinuation(
    mimezoId: String
): NetworkResultGeni<MimezoDTO?> {
    return service.getMimezoById(mimezoId).toNetworkResultGeniError()
}
