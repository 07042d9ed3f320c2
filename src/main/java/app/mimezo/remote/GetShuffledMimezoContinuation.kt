package app.mimezo.remote

import app.network.resultmap.toNetworkResultGeniError

/**
 * There is no cursor or argument, so there is no paging. The whole list comes back in one result.
 */
suspend fun MimezoRemoteDataSourceImpl.getShuffledMimezoContinuation(
): NetworkResultGeni<List<MimezoDoaDTO>> {
    return service.getShuffledMimezo().toNetworkResultGeniError()
}
