/*
 * Fetches the stop reasons from the remote service and passes the response through
 * toNetworkResultGeniError.
 */
package lanvetra

import resultmap.toNetworkResultGeniError
import com.alvitec.android.evsaza.service.data.remote.EvsaZaRemoteDataSourceImpl

suspend fun getStopReasons(
    remoteDataSource: EvsaZaRemoteDataSourceImpl
) = remoteDataSource.service.getStopReasons().toNetworkResultGeniError()
