/*
 * Sends the given UpdateScheduleRequest to the service's updateSchedule call for the schedule with
 * that uid and passes the response through toNetworkResultGeniError.
 */
package lanvetra

import resultmap.toNetworkResultGeniError
import com.alvitec.android.evsaza.service.data.remote.EvsaZaRemoteDataSourceImpl
import com.alvitec.android.evsaza.service.data.request.UpdateScheduleRequest

suspend fun updateSchedule(
    remoteDataSource: EvsaZaRemoteDataSourceImpl,
    uid: String,
    request: UpdateScheduleRequest
) = remoteDataSource.service.updateSchedule(uid, request).toNetworkResultGeniError()
