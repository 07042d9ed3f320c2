package app.mimezo.remote

import app.network.resultmap.toPagedNetworkResult

/**
 * A null nextCursor is forwarded unchanged to getUsersMimezo.
 */
suspend fun MimezoRemoteDataSourceImpl.getMyMimezoListContinuation(
    type: String,
    nextCursor: String?
): PagedNetworkResult<List<MimezoAamiinDTO>> {
    return service.getUsersMimezo(type, nextCursor).toPagedNetworkResult()
}
