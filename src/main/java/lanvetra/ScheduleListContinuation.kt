/*
 * Fetches schedules by type, search text and sort order for a page that may be null, passing the
 * response through toPagedNetworkResult.
 */
package lanvetra

import resultmap.toPagedNetworkResult
import com.alvitec.android.evsaza.service.data.remote.EvsaZaRemoteDataSourceImpl

suspend fun getScheduleList(
    remoteDataSource: EvsaZaRemoteDataSourceImpl,
    type: String,
    search: String,
    page: Int?,
    sortOrder: String
) = remoteDataSource.service.getSchedulesByType(type, search, page, sortOrder).toPagedNetworkResult()
