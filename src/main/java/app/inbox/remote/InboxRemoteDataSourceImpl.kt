/*
 * Maps InboxService calls onto the RemoteDataSource contract, wrapping each one so its response
 * becomes a NetworkResult or PagedNetworkResult. The list and detail calls go through
 * safePagedApiCall with toPagedNetworkResult, and the other three use safeApiCall with
 * toNetworkResultGeniError. The only state is the injected service, so the methods need no call
 * order.
 */
package app.inbox.remote

import app.network.resultmap.safeApiCall
import app.network.resultmap.safePagedApiCall
import app.network.resultmap.toNetworkResultGeniError
import app.network.resultmap.toPagedNetworkResult
import com.alvitec.android.inbox.service.data.InboxService
import com.alvitec.android.inbox.service.data.InboxService.ReadOneInboxRequest
import com.alvitec.android.inbox.inboxupdate.data.entity.UnreadInboxCountEntity
import com.alvitec.android.inbox.service.data.entity.InboxDetailEntity
import com.alvitec.android.inbox.service.data.entity.InboxEntity
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult

class InboxRemoteDataSourceImpl(
  private val inboxService: InboxService,
) : RemoteDataSource {

  /**
   * userId is passed unchanged to fetchInboxList, null included.
   */
  override suspend fun fetchContent(userId: String?): PagedNetworkResult<InboxEntity> {
    return safePagedApiCall {
      inboxService.fetchInboxList(userId).toPagedNetworkResult()
    }
  }

  /**
   * contentId, token and message go straight to fetchInboxDetail, and its response is mapped as a
   * paged result.
   */
  override suspend fun submitRequest(
    contentId: String,
    token: String?,
    message: String?
  ): PagedNetworkResult<InboxDetailEntity> {
    return safePagedApiCall {
      inboxService.fetchInboxDetail(contentId, token, message).toPagedNetworkResult()
    }
  }

  /**
   * Calls markAllRead; the Unit result carries only success or error.
   */
  override suspend fun fetchDetails(): NetworkResult<Unit> {
    return safeApiCall {
      inboxService.markAllRead().toNetworkResultGeniError()
    }
  }

  override suspend fun fetchSettings(): NetworkResult<UnreadInboxCountEntity> {
    return safeApiCall {
      inboxService.fetchUnreadCount().toNetworkResultGeniError()
    }
  }

  /**
   * The timestamp argument is sent as the id field of ReadOneInboxRequest to markOneRead.
   */
  override suspend fun fetchById(lastTimeStamp: Long): NetworkResult<Unit> {
    return safeApiCall {
      inboxService.markOneRead(
        ReadOneInboxRequest(
          id = lastTimeStamp
        )
      ).toNetworkResultGeniError()
    }
  }
}
