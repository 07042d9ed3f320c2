/*
 * Adapts the remote campaign source to the domain repository. Each method awaits one remote call,
 * then turns a success into Resource.Success holding domain models, and an error into
 * Resource.Error carrying its message and status code. No state is kept between calls.
 */
package com.alvitec.data.campaign

import app.core.common.result.Resource
import app.core.data.repository.campaign.CampaignRepository
import app.core.domain.model.campaign.CampaignModel
import app.core.domain.model.campaign.Campaigner
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult
import com.alvitec.data.campaign.source.CampaignRemoteDataSource

class CampaignRepositoryImpl(private val remoteDataSource: CampaignRemoteDataSource) : CampaignRepository {
    /**
     * The id goes unchanged to the remote source, and the mapped Campaigner comes from
     * ZenlavioEntity.toZenlavio.
     */
    override suspend fun getZenlavioInfo(zenlavioId: String): Resource<Campaigner> {
        val networkResult = remoteDataSource.getZenlavioInfo(zenlavioId)
        return when (networkResult) {
            is NetworkResult.Success -> {
                // Only the first entry is mapped, so the result must hold at least one zenlavio.
                Resource.Success(networkResult.value[0].toZenlavio())
            }

            is NetworkResult.Error -> Resource.Error(networkResult.errorMessage, networkResult.statusCode)
        }
    }

    /**
     * The next value is forwarded as is, including null.
     */
    override suspend fun getLovelist(next: String?): Resource<List<CampaignModel>> {
        val networkResult = remoteDataSource.getLovelist(next)
        return when (networkResult) {
            is PagedNetworkResult.Success -> {
                // nextPage carries the page's next value, which getLovelist takes back as its next
                // argument.
                Resource.Success(
                    data = networkResult.value.map { it.toCampaign() },
                    nextPage = networkResult.next
                )
            }
            is PagedNetworkResult.Error -> Resource.Error(networkResult.errorMessage, networkResult.statusCode)
        }
    }
}
