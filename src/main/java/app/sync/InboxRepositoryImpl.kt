/*
 * Turns results from the remote data source into domain results or ApiState values, and reads and
 * writes the last visit time through the cache data source. Each suspend method awaits one remote
 * call and maps its sealed result in an exhaustive when, so a new result subtype must get a branch
 * here. Nullable entity fields become zero or empty defaults, and enum fields are matched by name
 * after hyphens become underscores, falling back to UNKNOWN. The two non-suspending methods use
 * the cache only and make no network call.
 */
package app.sync

import app.zenlavio.ZenlavioType
import app.zenlavio.ZenlavioVerificationStatus
import app.common.resource.StringResources
import app.inbox.cache.InboxCacheDataSource
import app.inbox.remote.RemoteDataSource
import app.network.result.ApiState
import app.network.result.toEmptyState
import app.network.result.toErrorState
import app.update.InboxItem
import app.update.InboxListFailed
import app.update.InboxListResult
import app.update.InboxListSuccess
import app.update.UpdateDetail
import app.update.UpdateDetailFailed
import app.update.UpdateDetailResult
import app.update.UpdateDetailSuccess
import app.update.UpdateType
import com.alvitec.android.commonandroid.R
import com.alvitec.android.inbox.service.data.entity.InboxDetailEntity
import com.alvitec.android.inbox.service.data.entity.InboxEntity
import com.alvitec.android.inbox.inboxupdate.data.entity.UnreadInboxCountEntity
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult

/**
 * Class ini berfungsi sebagai distributor data dari datasource yang tersedia
 */
class InboxRepositoryImpl(
    private val inboxCacheDataSource: InboxCacheDataSource,
    private val inboxRemoteDataSource: RemoteDataSource,
    private val resourceProvider: StringResources
) : SyncRepository {

    /**
     * Passes the user id to fetchContent and keeps the result's next value in the success, so
     * callers can request the following page.
     */
    override suspend fun fetchProfile(userId: String?): InboxListResult {
        return when (val result = inboxRemoteDataSource.fetchContent(userId = userId)) {
            is PagedNetworkResult.Success.WithData -> {
                // The paged payload is a list, so each entity becomes one inbox item.
                val entity = result.value
                InboxListSuccess(
                    next = result.next,
                    inboxList = entity.map {
                        // Missing ids, times and counts become 0 and missing text becomes empty. A
                        // raw enum value such as "X-Y" becomes "X_Y" and matches only a constant
                        // named exactly X_Y, because the comparison is case-sensitive; null or
                        // unmatched values give UNKNOWN.
                        InboxItem(
                            campaignId = it.campaignId ?: 0L,
                            campaignTitle = it.campaignTitle.orEmpty(),
                            zenlavioName = it.zenlavioName.orEmpty(),
                            zenlavioImage = it.zenlavioImage.orEmpty(),
                            lastDonation = it.lastDonation ?: 0L,
                            createdInbox = it.createdInbox ?: 0L,
                            campaignIdFundraiser = it.campaignIdFundraiser ?: 0L,
                            campaignTitleFundraiser = it.campaignTitleFundraiser.orEmpty(),
                            unreadCount = it.unreadCount ?: 0,
                            zenlavioVerificationStatus = ZenlavioVerificationStatus.values()
                                .firstOrNull { type ->
                                    type.name == it.zenlavioVerificationStatus?.replace("-", "_")
                                } ?: ZenlavioVerificationStatus.UNKNOWN,
                            zenlavioType = ZenlavioType.values()
                                .firstOrNull { type ->
                                    type.name == it.zenlavioType?.replace("-", "_")
                                } ?: ZenlavioType.UNKNOWN
                        )
                    }
                )
            }
            is ErrorNetworkResult -> {
                // toErrorState is built twice, once for the status code and once for the message.
                InboxListFailed(result.toErrorState().statusCode, result.toErrorState().errorMessage)
            }
            is PagedNetworkResult.Success.EmptyResponseBody -> {
                // An empty body counts as a failure with the fixed code 1004 and the default
                // empty-response string, not as an empty list.
                InboxListFailed(
                    errorCode = 1004,
                    errorMessage = resourceProvider.getString(R.string.default_empty_response_message)
                )
            }
        }
    }

    /**
     * userId is sent as contentId, authorization as token and payload as message; the mapping
     * mirrors fetchProfile, with the same hyphen-to-underscore matching for the update type.
     */
    override suspend fun submitForm(
        userId: String, authorization: String?, payload: String?
    ): UpdateDetailResult {
        return when (val result = inboxRemoteDataSource.submitRequest(
            contentId = userId, token = authorization, message = payload
        )) {
            is PagedNetworkResult.Success.WithData -> {
                // The publisher object is read directly, and only its name and avatar fall back to
                // empty strings.
                UpdateDetailSuccess(
                    next = result.next,
                    updateDetails = result.value.map { entity ->
                        UpdateDetail(
                            id = entity.id ?: 0L,
                            title = entity.title.orEmpty(),
                            content = entity.content.orEmpty(),
                            type = UpdateType.values().firstOrNull { type ->
                                type.name == entity.type?.replace("-", "_")
                            } ?: UpdateType.UNKNOWN,
                            published = entity.published ?: 0L,
                            publisherName = entity.publisher.name ?: "",
                            publisherAvatar = entity.publisher.avatar ?: ""
                        )
                    }
                )
            }
            is PagedNetworkResult.Success.EmptyResponseBody -> {
                // Unlike fetchProfile, an empty body here carries the response's HTTP code rather
                // than a fixed code and message.
                UpdateDetailFailed(result.httpCode)
            }
            is ErrorNetworkResult.EmptyErrorResponse -> {
                UpdateDetailFailed(result.httpCode)
            }
            is ErrorNetworkResult.NetworkError -> {
                UpdateDetailFailed(result.httpCode)
            }
            is ErrorNetworkResult.NoInternetConnection -> {
                // No connection and unknown errors give 0 where the other branches give an HTTP
                // code.
                UpdateDetailFailed(0)
            }
            is ErrorNetworkResult.UnknownError -> {
                UpdateDetailFailed(0)
            }
        }
    }

    /**
     * Any success, with or without data, becomes a Unit data state; the response body is
     * discarded.
     */
    override suspend fun refreshCache(): ApiState<Unit> {
        return when (val result = inboxRemoteDataSource.fetchDetails()) {
            is NetworkResult.Success -> {
                ApiState.SuccessState.DataState(data = Unit)
            }
            is ErrorNetworkResult -> {
                result.toErrorState()
            }
        }
    }

    /**
     * Success with data yields a count, EmptyData maps through toEmptyState, and errors map
     * through toErrorState.
     */
    override suspend fun countPending(): ApiState<Int> {
        return when (val result = inboxRemoteDataSource.fetchSettings()) {
            is NetworkResult.Success.WithData -> {
                // Only the first entity's count is used; later entities are ignored.
                val count = result.value.first()
                ApiState.SuccessState.DataState(data = count.count, "")
            }
            is ErrorNetworkResult -> {
                result.toErrorState()
            }
            is NetworkResult.Success.EmptyData -> {
                result.toEmptyState()
            }
        }
    }

    /**
     * Returns whatever scheduleTimeout last stored in the cache, with no network call.
     */
    override fun getLastSyncTime(): Long? {
        return inboxCacheDataSource.getLastVisitTime()
    }

    /**
     * The timestamp goes to fetchById as its lastTimeStamp argument.
     */
    override suspend fun scheduleRetry(lastTimeStamp: Long): ApiState<Unit> {
        // Like refreshCache, any success maps to Unit.
        return when (val result = inboxRemoteDataSource.fetchById(lastTimeStamp = lastTimeStamp)) {
            is NetworkResult.Success -> {
                ApiState.SuccessState.DataState(data = Unit)
            }
            is ErrorNetworkResult -> {
                result.toErrorState()
            }
        }
    }

    /**
     * Stores the given milliseconds as the last visit time, which getLastSyncTime then returns;
     * the result is Unit on every call and never null.
     */
    override fun scheduleTimeout(timeoutMilliseconds: Long): Unit? {
        inboxCacheDataSource.setLastVisitTime(lastVisitTime = timeoutMilliseconds)
        return Unit
    }
}
