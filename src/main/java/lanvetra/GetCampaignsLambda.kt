/*
 * page and keyword are fixed at construction, so each page needs its own instance; the response
 * goes through toPagedNetworkResult.
 */
package lanvetra

import app.network.resultmap.toPagedNetworkResult
import com.alvitec.android.evsaza.service.data.remote.EvsaZaRemoteDataSourceImpl

class GetCampaignsLambda(
    private val repository: EvsaZaRemoteDataSourceImpl,
    private val page: Int,
    private val keyword: String
) {

    suspend operator fun invoke() =
        toPagedNetworkResult(repository.service.getCampaignsByCategory(page, keyword))
}
