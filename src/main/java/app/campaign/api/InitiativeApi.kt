/*
 * Declares Retrofit GET endpoints for an initiative page: the page record, its banners and badges,
 * several totals, and paged lists of campaigns created and supported, impacts, good news and
 * supporters. Nearly every method addresses kampanye/initiative-page by an Int initiative id;
 * getInitiativePage takes a String id, and getInitiativePageByCampaign looks the page up from a
 * campaign id instead. Each returns a Retrofit Response, so callers check success themselves, and
 * there is no shared state or required call order. The total calls all return
 * InitiativeCountEntity except the donation total.
 */
package app.campaign.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import com.alvitec.android.campaign.service.data.entity.InitiativeAmountEntity
import com.alvitec.android.campaign.service.data.entity.InitiativeBadgeEntity
import com.alvitec.android.campaign.service.data.entity.InitiativeCampaignDetailEntity
import com.alvitec.android.campaign.service.data.entity.InitiativeCountEntity
import com.alvitec.android.campaign.service.data.entity.InitiativeEntity
import com.alvitec.android.campaign.service.data.entity.InitiativeGoodNewsEntity
import com.alvitec.android.campaign.service.data.entity.InitiativeImpactEntity
import com.alvitec.android.campaign.service.data.entity.InitiativeSupporterEntity
import com.alvitec.campaignservice.data.entity.InitiativeBannerEntity
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.AlvitecPagedEntity

interface InitiativeApi {
    @GET("kampanye/initiative-page/{initiative_id}/banners")
    suspend fun getInitiativeBanners(@Path("initiative_id") initiativeId: Int): Response<AlvitecEntity<InitiativeBannerEntity>>

    /**
     * limit is a non-null Int and is always sent, while next is omitted when null, so limit = 10
     * with next = null requests campaigns-created?limit=10. Impacts, good news and
     * campaigns-supported follow the same pattern.
     */
    @GET("kampanye/initiative-page/{initiative_id}/campaigns-created")
    suspend fun getCampaignsCreated(
        @Path("initiative_id") initiativeId: Int,
        @Query("limit") limit: Int,
        @Query("next") next: String?
    ): Response<AlvitecPagedEntity<InitiativeCampaignDetailEntity>>

    @GET("kampanye/initiative-page/{initiative_id}/disbursement-updates/count")
    suspend fun getDisbursementUpdatesCount(@Path("initiative_id") initiativeId: Int): Response<AlvitecEntity<InitiativeCountEntity>>

    @GET("kampanye/initiative-page/{initiative_id}/good-news/count")
    suspend fun getGoodNewsCount(@Path("initiative_id") initiativeId: Int): Response<AlvitecEntity<InitiativeCountEntity>>

    @GET("kampanye/initiative-page/{initiative_id}/badges")
    suspend fun getBadges(@Path("initiative_id") initiativeId: Int): Response<AlvitecEntity<InitiativeBadgeEntity>>

    @GET("kampanye/initiative-page/{initiative_id}/impacts")
    suspend fun getImpacts(
        @Path("initiative_id") initiativeId: Int,
        @Query("limit") limit: Int,
        @Query("next") next: String?
    ): Response<AlvitecPagedEntity<InitiativeImpactEntity>>

    /**
     * This is the only lookup that uses the initiative_page_id placeholder and a String argument;
     * the Int ids elsewhere are written into the path as their decimal text.
     */
    @GET("kampanye/initiative-page/{initiative_page_id}")
    suspend fun getInitiativePage(@Path("initiative_page_id") initiativePageId: String): Response<AlvitecEntity<InitiativeEntity>>

    /**
     * The show_all=true query is fixed in the annotation, so every request carries it, and there
     * is no limit or cursor parameter even though the result is a paged wrapper.
     */
    @GET("kampanye/initiative-page/{initiative_id}/supporters?show_all=true")
    suspend fun getSupporters(@Path("initiative_id") initiativeId: Int): Response<AlvitecPagedEntity<InitiativeSupporterEntity>>

    @GET("kampanye/initiative-page/{initiative_id}/donors/count")
    suspend fun getDonorCount(@Path("initiative_id") initiativeId: Int): Response<AlvitecEntity<InitiativeCountEntity>>

    @GET("kampanye/initiative-page/{initiative_id}/good-news")
    suspend fun getGoodNews(
        @Path("initiative_id") initiativeId: Int,
        @Query("limit") limit: Int,
        @Query("next") next: String?
    ): Response<AlvitecPagedEntity<InitiativeGoodNewsEntity>>

    @GET("kampanye/initiative-page/{initiative_id}/campaigns-supported")
    suspend fun getCampaignsSupported(
        @Path("initiative_id") initiativeId: Int,
        @Query("limit") limit: Int,
        @Query("next") next: String?
    ): Response<AlvitecPagedEntity<InitiativeCampaignDetailEntity>>

    @GET("kampanye/initiative-page/{initiative_id}/impacts/count")
    suspend fun getImpactCount(@Path("initiative_id") initiativeId: Int): Response<AlvitecEntity<InitiativeCountEntity>>

    /**
     * Despite the donations/count path, the body is read as InitiativeAmountEntity rather than the
     * count type the other totals share.
     */
    @GET("kampanye/initiative-page/{initiative_id}/donations/count")
    suspend fun getDonationAmount(@Path("initiative_id") initiativeId: Int): Response<AlvitecEntity<InitiativeAmountEntity>>

    @GET("kampanye/initiative-page/{initiative_id}/campaigns-supported/count")
    suspend fun getCampaignsSupportedCount(@Path("initiative_id") initiativeId: Int): Response<AlvitecEntity<InitiativeCountEntity>>

    @GET("kampanye/initiative-page/{initiative_id}/campaigns-created/count")
    suspend fun getCampaignsCreatedCount(@Path("initiative_id") initiativeId: Int): Response<AlvitecEntity<InitiativeCountEntity>>

    /**
     * This lookup is keyed by a String campaign id and answered with a paged wrapper of
     * InitiativeEntity, not the single wrapper that getInitiativePage returns.
     */
    @GET("kampanye/campaigns/{campaign_id}/initiative-page")
    suspend fun getInitiativePageByCampaign(@Path("campaign_id") campaignId: String): Response<AlvitecPagedEntity<InitiativeEntity>>

    @GET("kampanye/initiative-page/{initiative_id}/updates/count")
    suspend fun getUpdatesCount(@Path("initiative_id") initiativeId: Int): Response<AlvitecEntity<InitiativeCountEntity>>
}
