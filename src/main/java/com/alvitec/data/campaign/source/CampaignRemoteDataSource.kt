/*
 * Declares the two suspending remote calls the repository relies on: a zenlavio lookup by id
 * returning NetworkResult, and a lovelist page fetch returning PagedNetworkResult.
 */
package com.alvitec.data.campaign.source

import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult
import com.alvitec.data.campaign.entity.ZenlavioEntity
import com.alvitec.data.campaign.entity.LovelistCampaignEntity

interface CampaignRemoteDataSource {
    suspend fun getZenlavioInfo(zenlavioId: String): NetworkResult<ZenlavioEntity>
    suspend fun getLovelist(next: String?): PagedNetworkResult<LovelistCampaignEntity>
}
