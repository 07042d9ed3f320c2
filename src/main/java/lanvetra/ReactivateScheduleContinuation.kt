/*
 * Reactivates a schedule by sending the given request to the service's enableSchedule call for
 * that uid, then passes the response through toNetworkResultGeniError.
 */
package lanvetra

import resultmap.toNetworkResultGeniError
import com.alvitec.android.evsaza.service.data.remote.EvsaZaRemoteDataSourceImpl
import com.alvitec.android.evsaza.service.data.request.ReactivateScheduleRequest

suspend fun reactivateSchedule(
    remoteDataSource: EvsaZaRemoteDataSourceImpl,
    uid: String,
    request: ReactivateScheduleRequest
) = remoteDataSource.service.enableSchedule(uid, request).toNetworkResultGeniError()
