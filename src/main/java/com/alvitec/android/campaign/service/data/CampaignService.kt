/*
 * Declares a Retrofit interface for the campaign backend, plus the Gson request bodies it sends.
 * It covers sort, filter and category lookups, campaign search and paging, adding to, removing
 * from and counting the user's lovelist, and uploading and submitting abuse reports. Each call is
 * a suspend function that returns a Retrofit Response wrapping an AlvitecEntity, or an
 * AlvitecPagedEntity for lists. Paged calls take a `next` value for the following page.
 */
package com.alvitec.android.campaign.service.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.campaign.service.data.entity.CampaignEntity
import com.alvitec.android.campaign.service.data.entity.CampaignNewsEntity
import com.alvitec.android.campaign.service.data.entity.ZenlavioEntity
import com.alvitec.android.campaign.service.data.entity.CategoryEntity
import com.alvitec.android.campaign.service.data.entity.FilterEntity
import com.alvitec.android.campaign.service.data.entity.LoveCampaignEntity
import com.alvitec.android.campaign.service.data.entity.LovelistCampaignEntity
import com.alvitec.android.campaign.service.data.entity.SortEntity
import com.alvitec.android.campaign.service.data.entity.SubmitReportEntity
import com.alvitec.android.campaign.service.data.entity.UnloveCampaignEntity
import com.alvitec.android.campaign.service.data.entity.UploadAttachmentEntity
import com.alvitec.android.campaign.service.data.entity.ViolationCategoryEntity
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.AlvitecPagedEntity
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The paths have no leading slash, so Retrofit resolves them against the base URL of whichever
 * Retrofit instance creates this service.
 */
interface CampaignService {

    @Keep
    class ReportCampaignRequest(
        val campaignId: Int,
        val content: String,
    )

    @Keep
    class LovelistCampaignRequest(
        val campaignId: Int

    )

    @Keep
    class UnlovelistCampaignRequest(
        val campaignId: Int
    )

    @Keep
    class SubmitReportRequest(
        @SerializedName("name")
        val name: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("phone_number")
        val phoneNumber: String,
        @SerializedName("category_id")
        val categoryId: String,
        @SerializedName("category_name")
        val categoryName: String,
        @SerializedName("body")
        val body: String,
        @SerializedName("attachments")
        val attachments: List<String>,
        @SerializedName("campaign_id")
        val campaignId: Long,
        @SerializedName("campaign_short_url")
        val campaignShortUrl: String,
        @SerializedName("optional_tags")
        val optionalTags: List<String>
    )

    @GET("teras/sort/campaign")
    suspend fun fetchCampaignSortOptions(): Response<AlvitecEntity<SortEntity>>

    @GET("teras/v2/prelisted_campaign_categories")
    suspend fun fetchPrelistedCampaignCategories(): Response<AlvitecEntity<CategoryEntity>>

    /**
     * `next` is non-null here, so a `next` parameter is always sent, unlike the nullable `next` in
     * the search calls.
     */
    @GET("core/users/lovelist")
    suspend fun fetchUserLovelist(
        @Query("next") next: String,
    ): Response<AlvitecPagedEntity<LovelistCampaignEntity>>

    @GET
    suspend fun fetchCampaignsByUrl(
        @Url url: String,
    ): Response<AlvitecPagedEntity<CampaignEntity>>

    /**
     * Retrofit URL-encodes the id before putting it into the path.
     */
    @GET("core/zenlavio/{zenlavio_id}")
    suspend fun fetchZenlavioById(
        @Path("zenlavio_id") zenlavioId: String,
    ): Response<AlvitecEntity<ZenlavioEntity>>

    /**
     * Retrofit leaves out any query parameter whose value is null, so callers pass only the
     * filters they need. For example, only `sort` and `keyword` set gives
     * core/campaigns?sort=..&keyword=.. .
     */
    @GET("core/campaigns")
    suspend fun searchCampaigns(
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
        @Query("last_order") lastOrder: Int?,
    ): Response<AlvitecPagedEntity<CampaignEntity>>

    @GET("suramadu/zendesk/report/categories")
    suspend fun fetchViolationCategories(): Response<AlvitecEntity<ViolationCategoryEntity>>

    @POST("core/users/lovelist")
    suspend fun addToLovelist(
        @Body requestBody: LovelistCampaignRequest,
    ): Response<AlvitecEntity<LoveCampaignEntity>>

    /**
     * Takes the same parameters as searchCampaigns, but under the teras path.
     */
    @GET("teras/campaigns")
    suspend fun searchTerasCampaigns(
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

    /**
     * The campaignId argument fills the {secondary_id} placeholder.
     */
    @GET("core/campaigns/{secondary_id}/donated")
    suspend fun fetchDonatedCampaigns(
        @Path("secondary_id") campaignId: String,
        @Query("next") next: String?,
    ): Response<AlvitecPagedEntity<CampaignEntity>>

    @HTTP(method = "DELETE", path = "core/users/lovelist", hasBody = true)
    suspend fun removeFromLovelist(
        @Body requestBody: UnlovelistCampaignRequest,
    ): Response<AlvitecEntity<UnloveCampaignEntity>>

    /**
     * The entity wraps a bare Int instead of an entity class.
     */
    @GET("core/users/lovelist-slice")
    suspend fun fetchLovelistCount(): Response<AlvitecEntity<Int>>

    @GET("teras/filter/campaign")
    suspend fun fetchCampaignFilter(): Response<AlvitecEntity<FilterEntity>>

    /**
     * The body is serialized from SubmitReportRequest, using its snake_case keys.
     */
    @POST("suramadu/zendesk/campaign/submit-report")
    suspend fun submitCampaignReport(
        @Body submitReportRequest: SubmitReportRequest
    ): Response<AlvitecEntity<SubmitReportEntity>>

    /**
     * The body is a raw RequestBody, so the caller sets the content type and bytes. The campaign
     * id goes in the path as a String, and the reporter's email is sent in the Report-Email
     * header.
     */
    @POST("suramadu/zendesk/campaign/image-upload/{campaign_id}")
    suspend fun uploadReportAttachment(
        @Path("campaign_id") campaignId: String,
        @Header("Report-Email") reportEmail: String,
        @Body file: RequestBody
    ): Response<AlvitecEntity<UploadAttachmentEntity>>

    @GET("teras/categories")
    suspend fun fetchCategories(): Response<AlvitecEntity<CategoryEntity>>

    /**
     * The campaign id fills {id}, and a null `next` is left out, which requests the first page.
     */
    @GET("core/campaigns/{id}/updates")
    suspend fun fetchCampaignUpdates(
        @Path("id") campaignId: String,
        @Query("next") next: String?
    ): Response<AlvitecPagedEntity<CampaignNewsEntity>>

    @GET("teras/campaigns/prelisted")
    suspend fun fetchPrelistedCampaigns(): Response<AlvitecEntity<CampaignEntity>>
}
