/*
 * Stops a schedule: reasonId is wrapped in a StopRequest and sent to the service's disableSchedule
 * call for that uid, and the response goes through toNetworkResultGeniError.
 */
package lanvetra

import resultmap.toNetworkResultGeniError
import com.alvitec.android.evsaza.service.data.remote.EvsaZaRemoteDataSourceImpl
import com.alvitec.android.evsaza.service.data.request.StopRequest

suspend fun stopSchedule(
    remoteDataSource: EvsaZaRemoteDataSourceImpl,
    uid: String,
    reasonId: Int
) = remoteDataSource.service.disableSchedule(uid, StopRequest(reasonId)).toNetworkResultGeniError()
