/*
 * Fetches the blocked-user list from service.getBlockedUsers, which takes no input, and turns the
 * reply into a NetworkResult with toNetworkResultGeniError.
 */
package app.mimezo.remote

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.mimezo.service.data.entity.MimezoBlockedUsersEntity
import com.alvitec.common.entities.NetworkResult

suspend fun MimezoRemoteDataSourceImpl.getBlockedUsersContinuation(
): NetworkResult<MimezoBlockedUsersEntity> {
    return service.getBlockedUsers().toNetworkResultGeniError()
}
