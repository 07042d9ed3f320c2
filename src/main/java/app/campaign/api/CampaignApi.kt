/*
 * Declares the read-only HTTP endpoints for a campaign's detail, funds, donations, fundraisers,
 * updates and disbursement updates, plus the campaign and category lists, as a Retrofit interface
 * that Retrofit implements from the annotations. Every method is a suspend GET returning a
 * Retrofit Response around AlvitecEntity or AlvitecPagedEntity, so a non-2xx status comes back as
 * an unsuccessful Response for the caller to check, while network failures still throw. The
 * methods share no state and need no call order; paging works by passing back a cursor or offset.
 */
package app.campaign.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import com.alvitec.android.campaign.service.data.entity.CampaignDetailV2Entity
import com.alvitec.android.campaign.service.data.entity.CampaignFundDetailEntity
import com.alvitec.android.campaign.service.data.entity.CampaignFundIPDEntity
import com.alvitec.android.campaign.service.data.entity.CampaignFundUsageEntity
import com.alvitec.android.campaign.service.data.entity.CampaignFundraiserV2Entity
import com.alvitec.android.campaign.service.data.entity.CampaignRABV2Entity
import com.alvitec.android.campaign.service.data.entity.CampaignUpdateCountEntity
import com.alvitec.android.campaign.service.data.entity.CampaignUpdateV2Entity
import com.alvitec.android.campaign.service.data.entity.CategoryV2Entity
import com.alvitec.android.campaign.service.data.entity.DisbursementUpdateCountEntity
import com.alvitec.android.campaign.service.data.entity.DisbursementUpdateV2Entity
import com.alvitec.android.campaign.service.data.entity.DonorV2Entity
import com.alvitec.android.campaign.service.data.entity.FundraiserCountEntity
import com.alvitec.android.campaign.service.data.entity.HomeCampaignEntity
import com.alvitec.android.campaign.service.data.entity.MedicalCampaignEntityV2
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.AlvitecPagedEntity

interface CampaignApi {
    @GET("kampanye/campaigns/{id}")
    suspend fun getCampaignDetail(
        @Path("id") campaignId: String
    ): Response<AlvitecEntity<CampaignDetailV2Entity>>

    @GET("kampanye/campaigns/{campaign_id}/fund-recap")
    suspend fun getFundRecap(
        @Path("campaign_id") campaignId: String
    ): Response<AlvitecEntity<CampaignFundIPDEntity>>

    @GET("kampanye/campaigns/{campaign_id}/updates/count")
    suspend fun getUpdateCount(
        @Path("campaign_id") campaignId: String
    ): Response<AlvitecEntity<CampaignUpdateCountEntity>>

    /**
     * The result is typed as a paged wrapper, but the method takes no cursor, so only the page the
     * server returns first is reachable through it.
     */
    @GET("kampanye/campaigns/{id}/fund-usage")
    suspend fun getFundUsage(
        @Path("id") campaignId: String
    ): Response<AlvitecPagedEntity<CampaignFundUsageEntity>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a call with next = null sends
     * no next key at all, while sort is always sent.
     */
    @GET("kampanye/campaigns/{campaign_id}/donations")
    suspend fun getDonations(
        @Path("campaign_id") campaignId: String,
        @Query("sort") sort: String,
        @Query("next") next: String?
    ): Response<AlvitecPagedEntity<DonorV2Entity>>

    @GET("kampanye/medical/{id}")
    suspend fun getMedicalCampaign(
        @Path("id") campaignId: String
    ): Response<AlvitecEntity<MedicalCampaignEntityV2>>

    /**
     * The cursor goes under next_token here, not the next key that donations and updates use.
     */
    @GET("kampanye/campaigns/{id}/fundraisers")
    suspend fun getFundraisers(
        @Path("id") campaignId: String,
        @Query("next_token") nextToken: String?
    ): Response<AlvitecPagedEntity<CampaignFundraiserV2Entity>>

    @GET("kampanye/campaigns/{id}/rab")
    suspend fun getRab(
        @Path("id") campaignId: String
    ): Response<AlvitecEntity<CampaignRABV2Entity>>

    @GET("kampanye/campaigns/{campaign_id}/updates")
    suspend fun getUpdates(
        @Path("campaign_id") campaignId: String,
        @Query("next") next: String?
    ): Response<AlvitecPagedEntity<CampaignUpdateV2Entity>>

    @GET("kampanye/campaigns/{campaign_id}/disbursement-updates")
    suspend fun getDisbursementUpdates(
        @Path("campaign_id") campaignId: String,
        @Query("next") next: String?
    ): Response<AlvitecPagedEntity<DisbursementUpdateV2Entity>>

    /**
     * Every argument is nullable and null ones are dropped, so offset = 20 and limit = 10 with the
     * rest null yields kampanye/campaign-list?offset=20&limit=10, while all nulls send the bare
     * path.
     */
    @GET("kampanye/campaign-list")
    suspend fun getCampaignList(
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("category_id") categoryId: String?,
        @Query("campaign_id") campaignId: String?,
        @Query("org_status") orgStatus: String?,
        @Query("sort") sort: String?,
        @Query("userpage") userpage: String?
    ): Response<AlvitecPagedEntity<HomeCampaignEntity>>

    @GET("kampanye/campaigns/{campaign_id}/fundraisers/count")
    suspend fun getFundraiserCount(
        @Path("campaign_id") campaignId: String
    ): Response<AlvitecEntity<FundraiserCountEntity>>

    /**
     * Unlike its neighbours, this path carries a v2 segment after kampanye.
     */
    @GET("kampanye/v2/campaigns/{id}/fund")
    suspend fun getFundDetail(
        @Path("id") campaignId: String
    ): Response<AlvitecEntity<CampaignFundDetailEntity>>

    /**
     * This path sits under teras rather than kampanye, and the Boolean is written into the query
     * as true or false.
     */
    @GET("teras/v2/categories")
    suspend fun getCategories(
        @Query("only_favorite") onlyFavorite: Boolean
    ): Response<AlvitecEntity<CategoryV2Entity>>

    /**
     * The given URL replaces the annotation path. An absolute one ignores the base URL and a
     * relative one resolves against it. The body uses AlvitecEntity, not the paged wrapper of
     * getCampaignList.
     */
    @GET
    suspend fun getCampaignListByUrl(
        @Url url: String
    ): Response<AlvitecEntity<HomeCampaignEntity>>

    @GET("kampanye/campaigns/{campaign_id}/disbursement-updates/count")
    suspend fun getDisbursementUpdateCount(
        @Path("campaign_id") campaignId: String
    ): Response<AlvitecEntity<DisbursementUpdateCountEntity>>

    /**
     * The URL resolves the same way as in getCampaignListByUrl, and the body is read as the same
     * wrapper that getCategories uses.
     */
    @GET
    suspend fun getCategoriesByUrl(
        @Url url: String
    ): Response<AlvitecEntity<CategoryV2Entity>>
}
