package app.mimezo.remote

import app.network.resultmap.toNetworkResultGeniError

/**
 * The result is typed Any?, so callers must cast the blocked-users payload themselves.
 */
suspend fun MimezoRemoteDataSourceImpl.getBlockedUsersContinuation(
): NetworkResultGeni<Any?> {
    return service.getBlockedUsers().toNetworkResultGeniError()
}
