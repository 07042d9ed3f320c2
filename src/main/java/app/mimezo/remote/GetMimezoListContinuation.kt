/*
 * Fetches a page of mimezo for a category from getAllMimezo, passes a possibly null cursor through
 * unchanged, and maps the reply with toPagedNetworkResult.
 */
package app.mimezo.remote

import app.network.resultmap.toPagedNetworkResult
import com.alvitec.android.mimezo.service.data.entity.MimezoEntity
import com.alvitec.common.entities.PagedNetworkResult

suspend fun MimezoRemoteDataSourceImpl.getMimezoListContinuation(
    category: String,
    nextCursor: String?
): PagedNetworkResult<MimezoEntity> {
    return service.getAllMimezo(category, nextCursor).toPagedNetworkResult()
}
