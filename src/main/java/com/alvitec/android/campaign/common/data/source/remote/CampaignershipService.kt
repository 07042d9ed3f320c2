/*
 * Declares the Retrofit endpoints for reporting a campaign: fetching violation categories,
 * submitting a report whose body is built from ReportCampaignRequest, and uploading an attachment
 * as a raw request body. Every call is a suspend function that returns a Retrofit Response, so an
 * HTTP error status comes back as a response that callers must check rather than as a thrown
 * exception.
 */
package com.alvitec.android.campaign.common.data.source.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.campaign.report.data.ReportCampaignEntity
import com.alvitec.android.campaign.report.data.UploadAttachmentEntity
import com.alvitec.android.campaign.service.data.entity.ViolationCategoryEntity
import com.alvitec.common.entities.AlvitecEntity
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface CampaignershipService {
    /**
     * Takes no parameters and returns the category list wrapped in AlvitecEntity.
     */
    @GET("suramadu/zendesk/report/categories")
    suspend fun getViolationCategories(): Response<AlvitecEntity<ViolationCategoryEntity>>

    /**
     * The request object is sent as the body, with JSON keys taken from the SerializedName
     * annotations rather than the Kotlin property names.
     */
    @POST("suramadu/zendesk/campaign/submit-report")
    suspend fun submitReport(
        @Body requestBody: ReportCampaignRequest
    ): Response<AlvitecEntity<ReportCampaignEntity>>

    /**
     * Unlike the other two calls, this one returns UploadAttachmentEntity directly, without the
     * AlvitecEntity wrapper. The campaign id travels as a path string here, but as a Long in
     * ReportCampaignRequest.
     */
    @POST("suramadu/zendesk/campaign/image-upload/{campaign_id}")
    suspend fun uploadAttachment(
        @Path("campaign_id") campaignId: String,
        @Header("Report-Email") reportEmail: String,
        @Body file: RequestBody
    ): Response<UploadAttachmentEntity>

    /**
     * Keep stops shrinking from stripping or renaming these fields, which reflective Gson
     * serialization needs to read them and their SerializedName keys.
     */
    @Keep
    class ReportCampaignRequest(
        @SerializedName("name") val name: String,
        @SerializedName("email") val email: String,
        @SerializedName("phone_number") val phoneNumber: String,
        @SerializedName("category_id") val categoryId: String,
        @SerializedName("category_name") val categoryName: String,
        @SerializedName("body") val body: String,
        @SerializedName("attachments") val attachments: List<String>,
        @SerializedName("campaign_id") val campaignId: Long,
        @SerializedName("campaign_short_url") val campaignShortUrl: String,
        @SerializedName("optional_tags") val optionalTags: List<String>
    )
}
