/*
 * Requests the detail of one category, identified by uid, from the remote service and passes the
 * response through toNetworkResultGeniError.
 */
package lanvetra

import resultmap.toNetworkResultGeniError
import com.alvitec.android.evsaza.service.data.remote.EvsaZaRemoteDataSourceImpl

suspend fun getEvsaZaCategoryDetail(
    remoteDataSource: EvsaZaRemoteDataSourceImpl,
    uid: String
) = remoteDataSource.service.getEvsaZaCategoryDetail(uid).toNetworkResultGeniError()
