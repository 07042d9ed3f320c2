/*
 * Loads the detail of one schedule, identified by uid, from the remote service and passes the
 * response through toNetworkResultGeniError.
 */
package lanvetra

import resultmap.toNetworkResultGeniError
import com.alvitec.android.evsaza.service.data.remote.EvsaZaRemoteDataSourceImpl

suspend fun getScheduleDetail(
    remoteDataSource: EvsaZaRemoteDataSourceImpl,
    uid: String
) = remoteDataSource.service.getScheduleDetail(uid).toNetworkResultGeniError()
