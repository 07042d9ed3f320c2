/*
 * Adapts the Retrofit CampaignService to the CampaignRemoteDataSource contract by forwarding each
 * call unchanged and converting the raw Retrofit Response into the app's result types.
 * Single-object calls go through toNetworkResponse, and paged calls go through
 * toNetworkPagedResponse.
 */
package com.alvitec.data.remote.campaign

import app.core.network.ext.toNetworkPagedResponse
import app.core.network.ext.toNetworkResponse

import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult
import com.alvitec.data.campaign.entity.ZenlavioEntity
import com.alvitec.data.campaign.entity.LovelistCampaignEntity
import com.alvitec.data.campaign.source.CampaignRemoteDataSource

internal class CampaignRemoteDataSourceImpl(
    private val service: CampaignService
) : CampaignRemoteDataSource {

    /**
     * zenlavioId is non-null here, so the IllegalArgumentException described on the service's
     * nullable path parameter cannot be triggered through this method.
     */
    override suspend fun getZenlavioInfo(zenlavioId: String): NetworkResult<ZenlavioEntity> =
        service.getZenlavioInfo(zenlavioId).toNetworkResponse()

    /**
     * The next cursor is forwarded as is, so a null value sends the request without the next query
     * parameter.
     */
    override suspend fun getLovelist(next: String?): PagedNetworkResult<LovelistCampaignEntity> =
        service.getLovelist(next).toNetworkPagedResponse()

}
