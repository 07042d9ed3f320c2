/*
 * Declares the suspend calls to the inbox's remote service; each returns a result wrapper, paged
 * for fetchContent and submitRequest.
 */
package app.inbox.remote

import com.alvitec.android.inbox.inboxupdate.data.entity.UnreadInboxCountEntity
import com.alvitec.android.inbox.service.data.entity.InboxDetailEntity
import com.alvitec.android.inbox.service.data.entity.InboxEntity
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult

/**
 * Only submitRequest's first value is non-null; the key and the other two may be null.
 */
interface RemoteDataSource {
    /**
     * This call, fetchDetails and fetchSettings take no paging; this one and fetchDetails hand
     * back no entity, only the result wrapper.
     */
    suspend fun fetchById(lastTimeStamp: Long): NetworkResult<Unit>

    suspend fun fetchContent(userId: String?): PagedNetworkResult<InboxEntity>

    suspend fun fetchDetails(): NetworkResult<Unit>

    suspend fun fetchSettings(): NetworkResult<UnreadInboxCountEntity>

    suspend fun submitRequest(contentId: String, token: String?, message: String?): PagedNetworkResult<InboxDetailEntity>
}
