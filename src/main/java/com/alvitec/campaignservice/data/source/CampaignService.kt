/*
 * Declares the Retrofit endpoints for listing, paging, loving and filtering campaigns, plus their
 * donors, fundraisers, sort options and categories. Each call is a suspend function returning a
 * Retrofit Response, so a non-2xx status arrives as data and callers must check it rather than
 * catch it. Paged lists return a `next` cursor that a caller passes back as the `next` query on
 * the same endpoint, or follows with fetchCampaignsByUrl. The nested request classes are the JSON
 * bodies for the lovelist calls.
 */
package com.alvitec.campaignservice.data.source

import androidx.annotation.Keep
import com.alvitec.campaignservice.data.entity.CampaignDetailEntity
import com.alvitec.campaignservice.data.entity.CampaignEntity
import com.alvitec.campaignservice.data.entity.CategoryEntity
import com.alvitec.campaignservice.data.entity.DonorEntity
import com.alvitec.campaignservice.data.entity.FilterEntity
import com.alvitec.campaignservice.data.entity.LoveCampaignEntity
import com.alvitec.campaignservice.data.entity.SortEntity
import com.alvitec.campaignservice.data.entity.UnloveCampaignEntity
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.AlvitecPagedEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CampaignService {

    /**
     * Every query parameter is nullable; Retrofit leaves a null one out of the URL, so a call with
     * only `sort` set sends just `?sort=...`.
     */
    @GET("teras/campaigns")
    suspend fun fetchCampaigns(
        @Query("sort") sort: String?,
        @Query("filter") filter: String?,
        @Query("user_id") userId: String?,
        @Query("keyword") key: String?,
        @Query("campaign_id") campaignId: String?,
        @Query("category") category: String?,
        @Query("category_slug") categorySlug: String?,
        @Query("campaign_status") campaignStatus: String?,
        @Query("is_zakat") isZakat: String?,
        @Query("next") next: String?,
        @Query("last_order") lastOrder: Int?
    ): Response<AlvitecPagedEntity<CampaignEntity>>

    @GET
    suspend fun fetchCampaignsByUrl(
        @Url url: String
    ): Response<AlvitecPagedEntity<CampaignEntity>>

    @GET("teras/campaigns/prelisted")
    suspend fun fetchPrelistedCampaigns(): Response<AlvitecEntity<CampaignEntity>>

    @GET("teras/v2/prelisted_campaign_categories")
    suspend fun fetchPrelistedCategories(): Response<AlvitecEntity<CategoryEntity>>

    /**
     * The path segment is the campaign's secondary id, even though the Kotlin parameter is called
     * campaignId.
     */
    @GET("core/campaigns/{secondary_id}/donated")
    suspend fun fetchDonatedCampaigns(
        @Path("secondary_id") campaignId: String,
        @Query("next") next: String?
    ): Response<AlvitecPagedEntity<CampaignEntity>>

    @GET("core/users/lovelist-slice")
    suspend fun fetchLovelistCampaignIds(): Response<AlvitecEntity<Int>>

    @POST("core/users/lovelist")
    suspend fun loveCampaign(@Body requestBody: LovelistCampaignRequest): Response<AlvitecEntity<LoveCampaignEntity>>

    @HTTP(method = "DELETE", path = "core/users/lovelist", hasBody = true)
    suspend fun unloveCampaign(@Body requestBody: UnlovelistCampaignRequest): Response<AlvitecEntity<UnloveCampaignEntity>>

    @GET("teras/filter/campaign")
    suspend fun fetchCampaignFilter(): Response<AlvitecEntity<FilterEntity>>

    @GET("core/campaigns/{id}/donors")
    suspend fun fetchCampaignDonors(
        @Path("id") campaignId: String,
        @Query("sort") sort: String?,
        @Query("next") next: String?
    ): Response<AlvitecPagedEntity<DonorEntity>>

    @GET("core/campaigns/{id}/fundraisers")
    suspend fun fetchCampaignFundraisers(
        @Path("id") campaignId: String,
        @Query("next") next: String?
    ): Response<AlvitecPagedEntity<CampaignDetailEntity.FundraiserEntity>>

    @GET("teras/sort/campaign")
    suspend fun fetchCampaignSort(): Response<AlvitecEntity<SortEntity>>

    @GET("core/campaign-categories")
    suspend fun fetchCampaignCategories(
        @Query("next") next: String?
    ): Response<AlvitecEntity<CampaignDetailEntity.CategoryEntity>>

    /**
     * The numeric campaign id sent as the body of loveCampaign.
     */
    @Keep
    class LovelistCampaignRequest(
        val campaignId: Int
    )

    /**
     * The numeric campaign id sent as the body of the DELETE in unloveCampaign.
     */
    @Keep
    class UnlovelistCampaignRequest(
        val campaignId: Int
    )

    @Keep
    class ReportCampaignRequest(
        val campaignId: Int,
        val content: String
    )
}
