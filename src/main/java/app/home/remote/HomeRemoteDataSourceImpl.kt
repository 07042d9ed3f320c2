/*
 * Serves the home screen's remote calls by forwarding each RemoteService method to one
 * HomeRemoteService endpoint, converting the Retrofit Response with toNetworkResultGeniError
 * inside safeApiCall. The method names do not follow the endpoints: fetch reads reward status,
 * upload posts a dismissal, update loads a template, remove loads impact, sync loads favorite
 * categories and submit reads dismiss status. The class holds no state beyond the service.
 */
package app.home.remote

import app.network.resultmap.safeApiCall
import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.home.service.data.remote.entities.DismissSectionEntity
import com.alvitec.android.home.service.data.remote.entities.HomeFavoriteCategoryEntity
import com.alvitec.android.home.service.data.remote.entities.HomeImpactEntity
import com.alvitec.android.home.service.data.remote.entities.HomeTemplateEntity
import com.alvitec.android.home.service.data.remote.entities.RewardPaStatusEntity
import com.alvitec.android.home.service.data.remote.request.DismissSectionRequest
import com.alvitec.common.entities.NetworkResult

class HomeRemoteDataSourceImpl(
    private val service: HomeRemoteService,
) : RemoteService {

    override suspend fun fetch(): NetworkResult<RewardPaStatusEntity> = safeApiCall {
        service.getRewardPaStatus().toNetworkResultGeniError()
    }

    override suspend fun upload(
        type: String,
        status: Boolean,
    ): NetworkResult<Unit> = safeApiCall {
        // type and status travel in the POST body rather than in the path.
        val request = DismissSectionRequest(type, status)
        service.dismissSection(request).toNetworkResultGeniError()
    }

    override suspend fun update(type: String): NetworkResult<HomeTemplateEntity> = safeApiCall {
        service.getHomeTemplate(type).toNetworkResultGeniError()
    }

    override suspend fun remove(type: String): NetworkResult<HomeImpactEntity> = safeApiCall {
        service.getHomeImpact(type).toNetworkResultGeniError()
    }

    override suspend fun sync(url: String): NetworkResult<HomeFavoriteCategoryEntity> = safeApiCall {
        service.getHomeFavoriteCategory(url).toNetworkResultGeniError()
    }

    override suspend fun submit(): NetworkResult<DismissSectionEntity> = safeApiCall {
        service.getDismissSectionStatus().toNetworkResultGeniError()
    }

}
