/*
 * Asks service.getShuffledMimezo for a single MimezoEntity, with no input, and maps the reply with
 * toNetworkResultGeniError.
 */
package app.mimezo.remote

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.mimezo.service.data.entity.MimezoEntity
import com.alvitec.common.entities.NetworkResult

suspend fun MimezoRemoteDataSourceImpl.getShuffledMimezoContinuation(
): NetworkResult<MimezoEntity> {
    return service.getShuffledMimezo().toNetworkResultGeniError()
}
