/*
 * Declares one Retrofit GET for campaign search whose parameters match getCampaignList minus
 * userpage and which returns the same paged HomeCampaignEntity wrapper; any null argument is left
 * out of the query string.
 */
package app.campaign.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import com.alvitec.android.campaign.service.data.entity.HomeCampaignEntity
import com.alvitec.common.entities.AlvitecPagedEntity

interface SearchApi {
    @GET("search/v2/campaigns")
    suspend fun searchCampaigns(
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("category_id") categoryId: String?,
        @Query("campaign_id") campaignId: String?,
        @Query("org_status") orgStatus: String?,
        @Query("sort") sort: String?
    ): Response<AlvitecPagedEntity<HomeCampaignEntity>>
}
