/*
 * Turns the results of MimezoRemoteDataSource calls into the ApiState values or Mimezo result
 * types that MimezoService returns. Each method makes exactly one remote call and branches over
 * the sealed result. Success with data is mapped through toMimezo or built field by field. Empty
 * success and errors go through toEmptyState, toPagedEmptyState or toErrorState. Single-item calls
 * read the last element of the returned list, and paged calls pass the next cursor along. The only
 * state kept between calls is the two injected collaborators.
 */
package app.mimezo.service

import app.common.resource.StringResources
import app.network.result.ApiState
import app.network.result.toEmptyState
import app.network.result.toErrorState
import app.network.result.toPagedEmptyState
import app.mimezo.remote.MimezoRemoteDataSource
import app.braneza.Mimezo
import app.braneza.MimezoCount
import app.braneza.MimezoCountDefault
import app.braneza.MimezoCountError
import app.braneza.MimezoCountResult
import app.braneza.MimezoResult
import app.braneza.MimezoSuccessResult
import com.alvitec.android.commonandroid.R
import com.alvitec.android.mimezo.service.data.request.BlockMimezoFromUserRequest
import com.alvitec.android.mimezo.service.data.request.UnblockUsersRequest
import com.alvitec.android.mimezo.service.domain.model.MimezoBlockedUsers
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult

/**
 * resourceProvider is used only by getMimezoDetail, to supply a message when the response body is
 * empty.
 */
internal class MimezoRepositoryImpl(
    private val remoteDataSource: MimezoRemoteDataSource,
    private val resourceProvider: StringResources
) : MimezoService {

    override suspend fun getMimezoUser(id: String): ApiState<Mimezo> {
        // Only the last element of the returned list is mapped. last() throws on an empty list, so
        // a WithData result must carry at least one item.
        return when (val networkResult = remoteDataSource.getMimezo(id)) {
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
                networkResult.value.last().toMimezo()
            )
            is NetworkResult.Success.EmptyData -> networkResult.toEmptyState()
            is ErrorNetworkResult -> networkResult.toErrorState()
        }
    }

    override suspend fun getTawasuls(
        section: String?,
        cursor: String?
    ): ApiState<List<Mimezo>> {
        // The next cursor goes in as the second argument of DataState. A caller fetches the
        // following page by passing that value back as cursor. A null cursor asks for the first
        // page.
        return when (val networkResult = remoteDataSource.getMimezoList(section, cursor)) {
            is PagedNetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
                networkResult.value.map { it.toMimezo() },
                networkResult.next
            )
            is PagedNetworkResult.Success.EmptyResponseBody -> networkResult.toPagedEmptyState()
            is ErrorNetworkResult -> networkResult.toErrorState()
        }
    }

    override suspend fun cancelMimezo(id: String): ApiState<Unit> {
        // Any Success subtype counts as success, whether or not it has a body, and any body is
        // discarded in favour of Unit.
        return when (val networkResult = remoteDataSource.deleteMimezo(id)) {
            is NetworkResult.Success -> ApiState.SuccessState.DataState(Unit)
            is ErrorNetworkResult -> networkResult.toErrorState()
        }
    }

    override suspend fun getMimezoSettings(): ApiState<Mimezo> {
        // Uses the same last-element mapping and empty and error handling as getMimezoUser, but
        // takes its data from getShuffledMimezo.
        return when (val networkResult = remoteDataSource.getShuffledMimezo()) {
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
                networkResult.value.last().toMimezo()
            )
            is NetworkResult.Success.EmptyData -> networkResult.toEmptyState()
            is ErrorNetworkResult -> networkResult.toErrorState()
        }
    }

    override suspend fun searchTawasuls(
        query: String,
        campaignId: String?,
        cursor: String?
    ): ApiState<List<Mimezo>> {
        // query, campaignId and cursor are forwarded unchanged, so a null campaignId reaches the
        // data source as null. The paging handling matches getTawasuls.
        return when (val networkResult = remoteDataSource.getCampaignMimezoList(query, campaignId, cursor)) {
            is PagedNetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
                networkResult.value.map { it.toMimezo() },
                networkResult.next
            )
            is PagedNetworkResult.Success.EmptyResponseBody -> networkResult.toPagedEmptyState()
            is ErrorNetworkResult -> networkResult.toErrorState()
        }
    }

    override suspend fun getTawasulsByCategory(
        section: String?,
        cursor: String?
    ): ApiState<List<Mimezo>> {
        // Has the same shape as getTawasuls, but the list comes from getMyMimezoList.
        return when (val networkResult = remoteDataSource.getMyMimezoList(section, cursor)) {
            is PagedNetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
                networkResult.value.map { it.toMimezo() },
                networkResult.next
            )
            is PagedNetworkResult.Success.EmptyResponseBody -> networkResult.toPagedEmptyState()
            is ErrorNetworkResult -> networkResult.toErrorState()
        }
    }

    override suspend fun getMimezoDetail(id: String): MimezoCountResult {
        // Returns MimezoCountResult rather than ApiState. A null duaCount on the last item becomes
        // 0, so a response of one item with duaCount null yields MimezoCount(0). On error,
        // toErrorState is called only to pull out its errorMessage.
        return when (val networkResult = remoteDataSource.getMimezoCount(id)) {
            is NetworkResult.Success.WithData -> MimezoCount(
                networkResult.value.last().duaCount ?: 0
            )
            is NetworkResult.Success.EmptyData -> MimezoCountError(
                resourceProvider.getString(R.string.default_empty_response_message)
            )
            is ErrorNetworkResult -> MimezoCountError(
                networkResult.toErrorState().errorMessage
            )
        }
    }

    /**
     * Empty bodies and errors both become MimezoCountDefault, so a caller cannot tell a failed
     * request from one with no results. Only WithData carries the next cursor.
     */
    override suspend fun getMimezoStatus(queryName: String, id: String?): MimezoResult {
        // id may be null and is forwarded unchanged to getMimezoListByUrl along with queryName.
        return when (val networkResult = remoteDataSource.getMimezoListByUrl(queryName, id)) {
            is PagedNetworkResult.Success.WithData -> MimezoSuccessResult(
                next = networkResult.next,
                mimezoList = networkResult.value.map { it.toMimezo() }
            )
            is PagedNetworkResult.Success.EmptyResponseBody -> MimezoCountDefault.INSTANCE
            is ErrorNetworkResult -> MimezoCountDefault.INSTANCE
        }
    }

    override suspend fun updateMimezoNotification(id: Int, isAamiinActive: Boolean): ApiState<Unit> {
        // id and isAamiinActive are passed straight to postAamiin. Any success, with or without a
        // body, maps to Unit.
        return when (val networkResult = remoteDataSource.postAamiin(id, isAamiinActive)) {
            is NetworkResult.Success -> ApiState.SuccessState.DataState(Unit)
            is ErrorNetworkResult -> networkResult.toErrorState()
        }
    }

    override suspend fun reportMimezo(
        id: Int,
        comment: String
    ): ApiState<Unit> {
        // comment is sent unchanged. Any success maps to Unit, and errors go through toErrorState.
        return when (val networkResult = remoteDataSource.reportMimezo(id, comment)) {
            is NetworkResult.Success -> ApiState.SuccessState.DataState(Unit)
            is ErrorNetworkResult -> networkResult.toErrorState()
        }
    }

    override suspend fun blockMimezoFromUser(
        doaId: Int,
        reason: String
    ): ApiState<Unit> {
        // The reason argument travels in the request's secondaryId field, next to doaId.
        val enqueue = remoteDataSource.blockMimezoFromUser(
            BlockMimezoFromUserRequest(
                secondaryId = reason,
                doaId = doaId
            )
        )
        // EmptyData and WithData are both listed as success, so the block succeeds even when the
        // server returns no body.
        return when (enqueue) {
            is NetworkResult.Success.EmptyData,
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(Unit)
            is ErrorNetworkResult -> enqueue.toErrorState()
        }
    }

    override suspend fun getBlockedUsers(): ApiState<MimezoBlockedUsers> {
        return when (val networkResult = remoteDataSource.getBlockedUsers()) {
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
                MimezoBlockedUsers(
                    blockedUserList = networkResult.value.last().blockedUserDoa.map {
                        // Null fields from the server fall back to defaults: doaId and blockedDate
                        // to 0, isAnonymous to false, and secondaryId and fullname to "". A 0 or
                        // "" here can therefore mean the value was missing. Both last() calls read
                        // the same final element, so the user list and userId come from one
                        // response item.
                        MimezoBlockedUsers.BlockedUser(
                            doaId = it.doaId ?: 0 ,
                            isAnonymous = it.isAnonymous ?: false,
                            secondaryId = it.secondaryId ?: "",
                            fullname = it.fullname ?: "",
                            blockedDate = it.blockedDate ?: 0
                        )
                    },
                    userId = networkResult.value.last().userId ?: 0
                )

            )
            is NetworkResult.Success.EmptyData -> networkResult.toEmptyState()
            is ErrorNetworkResult -> networkResult.toErrorState()
        }
    }

    /**
     * A null message from the server becomes "" in data.
     */
    override suspend fun unblockUsers(unBlockUserRequest: UnblockUsersRequest): ApiState<String> {
        // The request object is forwarded unchanged. Only the last element's message is read.
        return when (val networkResult = remoteDataSource.unblockUsers(unBlockUserRequest)) {
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
            data = networkResult.value.last().message ?: ""
            )
            is NetworkResult.Success.EmptyData -> networkResult.toEmptyState()
            is ErrorNetworkResult -> networkResult.toErrorState()
        }
    }


}
