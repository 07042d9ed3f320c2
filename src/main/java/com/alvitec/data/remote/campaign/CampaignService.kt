/*
 * Declares the Retrofit endpoints for zenlavio details and the user's lovelist. Each endpoint
 * returns the raw Response wrapping an Alvitec envelope, so both the HTTP status and the body
 * reach the caller.
 */
package com.alvitec.data.remote.campaign

import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.AlvitecPagedEntity
import com.alvitec.data.campaign.entity.ZenlavioEntity
import com.alvitec.data.campaign.entity.LovelistCampaignEntity

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CampaignService {

    /**
     * Retrofit throws IllegalArgumentException when a null zenlavioId fills this path parameter.
     */
    @GET("zenlavio/{zenlavio_id}")
    suspend fun getZenlavioInfo(
        @Path("zenlavio_id") zenlavioId: String?
    ): Response<AlvitecEntity<ZenlavioEntity>>

    @GET("users/lovelist")
    suspend fun getLovelist(
        @Query("next") next: String?
    ): Response<AlvitecPagedEntity<LovelistCampaignEntity>>

}
