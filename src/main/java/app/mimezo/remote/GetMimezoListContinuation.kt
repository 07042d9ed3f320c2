package app.mimezo.remote

import app.network.resultmap.toPagedNetworkResult

/**
 * Unlike the URL variant, the cursor reaches the service untouched, even when it is empty.
 */
suspend fun MimezoRemoteDataSourceImpl.getMimezoListContinuation(
    category: String,
    nextCursor: String?
): PagedNetworkResult<List<MimezoDTO>> {
    return service.getAllMimezo(category, nextCursor).toPagedNetworkResult()
}
