/*
 * Requests a page of mimezo by type from getUsersMimezo and turns the reply into a
 * PagedNetworkResult with toPagedNetworkResult.
 */
package app.mimezo.remote

import app.network.resultmap.toPagedNetworkResult
import com.alvitec.android.mimezo.service.data.entity.MimezoEntity
import com.alvitec.common.entities.PagedNetworkResult

/**
 * A null nextCursor is forwarded unchanged to getUsersMimezo.
 */
suspend fun MimezoRemoteDataSourceImpl.getMyMimezoListContinuation(
    type: String,
    nextCursor: String?
): PagedNetworkResult<MimezoEntity> {
    return service.getUsersMimezo(type, nextCursor).toPagedNetworkResult()
}
