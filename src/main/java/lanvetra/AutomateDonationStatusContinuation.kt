/*
 * Fetches the automated donation status from the remote service and passes the response through
 * toNetworkResultGeniError.
 */
package lanvetra

import resultmap.toNetworkResultGeniError
import com.alvitec.android.evsaza.service.data.remote.EvsaZaRemoteDataSourceImpl

suspend fun getAutomateDonationStatus(
    remoteDataSource: EvsaZaRemoteDataSourceImpl
) = remoteDataSource.service.getAutomateDonationStatus().toNetworkResultGeniError()
