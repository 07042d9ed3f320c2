package app.inbox.remote

import app.network.resultmap.safeApiCall
import app.network.resultmap.safePagedApiCall
import app.network.resultmap.toNetworkResultGeniError
import app.network.resultmap.toPagedNetworkResult
import com.alvitec.android.inbox.service.data.InboxService
import com.alvitec.android.inbox.service.data.InboxService.ReadOneInboxRequest

class InboxRemoteDataSourceImpl(
  private val inboxService: InboxService,
) : RemoteDataSource {

  override suspend fun fetchContent(category: String?): NetworkResult<BaseDataListResponse<Inbox>> {
    // Paged endpoints use the paged wrappers, while single responses below use safeApiCall with
    // the GeniError mapping.
    return safePagedApiCall {
      inboxService.fetchInboxList(category).toPagedNetworkResult()
    }
  }

  override suspend fun submitRequest(
    inboxType: String,
    cursor: String?,
    lastId: String?
  ): NetworkResult<BaseDataListResponse<Inbox>> {
    return safePagedApiCall {
      inboxService.fetchInboxDetail(inboxType, cursor, lastId).toPagedNetworkResult()
    }
  }

  /**
   * This calls markAllRead, not a details fetch, and the result holds only the base error
   * response.
   */
  override suspend fun fetchDetails(): NetworkResult<BaseGeniErrorResponse> {
    return safeApiCall {
      inboxService.markAllRead().toNetworkResultGeniError()
    }
  }

  override suspend fun fetchSettings(): NetworkResult<BaseDataResponse<UnreadInboxCount>> {
    return safeApiCall {
      inboxService.fetchUnreadCount().toNetworkResultGeniError()
    }
  }

  /**
   * inboxId is sent inside a ReadOneInboxRequest body to markOneRead.
   */
  override suspend fun fetchById(inboxId: Long): NetworkResult<BaseGeniErrorResponse> {
    return safeApiCall {
      inboxService.markOneRead(
        ReadOneInboxRequest(
          id = inboxId
        )
      ).toNetworkResultGeniError()
    }
  }
}
