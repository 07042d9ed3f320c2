/*
 * Declares the Retrofit endpoints for automatic donation schedules: status checks, programs,
 * campaign categories, campaigns, and the schedule lifecycle of create, list, detail, update,
 * enable and disable. Each call is a suspend function returning a Retrofit Response that wraps
 * either AlvitecEntity or the paged AlvitecPagedEntity, so callers check the HTTP outcome and
 * unwrap the body themselves. activateScheduleWithUtm reaches activateSchedule only after copying
 * the request with fetched UTM data. List endpoints page with a "next" query value taken from the
 * previous page.
 */
package com.alvitec.android.evsaza.service.data.remote

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import androidx.annotation.Keep

import evsaza.EvsaZaStatusV2Entity

import com.alvitec.android.evsaza.service.data.entity.EvsaZaCampaignCategoryEntity
import com.alvitec.android.evsaza.service.data.entity.EvsaZaCampaignEntity
import com.alvitec.android.evsaza.service.data.entity.EvsaZaDetailCategoryResponse
import com.alvitec.android.evsaza.service.data.entity.EvsaZaProgramEntity
import com.alvitec.android.evsaza.service.data.entity.EvsaZaStatusEntity
import com.alvitec.android.evsaza.service.data.entity.CampaignScheduleEntity
import com.alvitec.android.evsaza.service.data.entity.FirstScheduleEntity
import com.alvitec.android.evsaza.service.data.entity.IsHaveActiveScheduleEntity
import com.alvitec.android.evsaza.service.data.entity.ProgramHasActiveScheduleEntity
import com.alvitec.android.evsaza.service.data.entity.ReasonEntity
import com.alvitec.android.evsaza.service.data.entity.ScheduleDetailEntity
import com.alvitec.android.evsaza.service.data.entity.ScheduleListEntity
import com.alvitec.android.evsaza.service.data.request.ActivateScheduleRequest
import com.alvitec.android.evsaza.service.data.request.ReactivateScheduleRequest
import com.alvitec.android.evsaza.service.data.request.StopRequest
import com.alvitec.android.evsaza.service.data.request.UpdateScheduleRequest
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.AlvitecPagedEntity
import com.alvitec.common.entities.SuccessEntity

interface EvsaZaService {
    /**
     * Sits under the donation/automate path, unlike the auto-donation path used by
     * getUserEvsaZaStatus, which returns the V2 status entity.
     */
    @GET("katresnan/v1/donation/automate")
    suspend fun getEvsaZaStatus(): Response<AlvitecEntity<EvsaZaStatusEntity>>

    @GET("katresnan/v1/auto-donation/users/status")
    suspend fun getUserEvsaZaStatus(): Response<AlvitecEntity<EvsaZaStatusV2Entity>>

    /**
     * Retrofit URL-encodes the categoryId string before placing it in the path segment.
     */
    @GET("katresnan/v1/donation/automate/categories/{category_id}")
    suspend fun getEvsaZaDetailCategory(@Path("category_id") categoryId: String): Response<AlvitecEntity<EvsaZaDetailCategoryResponse>>

    /**
     * The Int named programId fills the {category_id} path segment.
     */
    @GET("katresnan/v1/auto-donation/categories/{category_id}/check-opt-in")
    suspend fun getProgramHasActiveSchedule(@Path("category_id") programId: Int): Response<AlvitecEntity<ProgramHasActiveScheduleEntity>>

    @GET("katresnan/v1/auto-donation/programs")
    suspend fun getPrograms(): Response<AlvitecEntity<EvsaZaProgramEntity>>

    @GET("katresnan/v1/auto-donation/campaign-categories")
    suspend fun getCampaignCategories(): Response<AlvitecEntity<EvsaZaCampaignCategoryEntity>>

    /**
     * Retrofit leaves a null query value out of the URL, so next = null asks for the first page.
     */
    @GET("katresnan/v1/auto-donation/campaigns/categories/{category_id}")
    suspend fun getCampaignsByCategory(
        @Path("category_id") categoryId: Int,
        @Query("next") next: String?
    ): Response<AlvitecPagedEntity<EvsaZaCampaignEntity>>

    /**
     * Only type is required; next, limit and filter are each omitted from the query string when
     * null.
     */
    @GET("katresnan/v1/auto-donation/schedules/types/{type}")
    suspend fun getScheduleList(
        @Path("type") type: String,
        @Query("next") next: String?,
        @Query("limit") limit: Int?,
        @Query("filter") filter: String?
    ): Response<AlvitecPagedEntity<ScheduleListEntity>>

    @GET("katresnan/v1/auto-donation/schedules/{schedule_id}")
    suspend fun getScheduleDetail(@Path("schedule_id") scheduleId: String): Response<AlvitecEntity<ScheduleDetailEntity>>

    /**
     * The body is serialized by the configured converter; a null utm in the request follows that
     * converter's null handling.
     */
    @POST("katresnan/v1/auto-donation/schedules")
    suspend fun activateSchedule(@Body requestBody: ActivateScheduleRequest): Response<AlvitecEntity<FirstScheduleEntity>>

    @GET("katresnan/v1/auto-donation/schedules/campaigns/{campaign_id}")
    suspend fun getScheduleByCampaign(@Path("campaign_id") campaignId: String): Response<AlvitecEntity<CampaignScheduleEntity>>

    @GET("katresnan/v1/auto-donation/schedules/joined")
    suspend fun getIsHaveActiveSchedule(): Response<AlvitecEntity<IsHaveActiveScheduleEntity>>

    /**
     * Re-enabling returns FirstScheduleEntity, the same payload type that activateSchedule returns
     * for a new schedule.
     */
    @PUT("katresnan/v1/auto-donation/schedules/{schedule_id}/enable")
    suspend fun reactivateSchedule(
        @Path("schedule_id") scheduleId: String,
        @Body requestBody: ReactivateScheduleRequest
    ): Response<AlvitecEntity<FirstScheduleEntity>>

    /**
     * Disabling takes a StopRequest body, and the reasons shown to the user come from
     * getStopReasons.
     */
    @PUT("katresnan/v1/auto-donation/schedules/{schedule_id}/disable")
    suspend fun stopSchedule(
        @Path("schedule_id") scheduleId: String,
        @Body requestBody: StopRequest
    ): Response<AlvitecEntity<SuccessEntity>>

    @GET("katresnan/v1/auto-donation/stop-reasons")
    suspend fun getStopReasons(): Response<AlvitecEntity<ReasonEntity>>

    @GET("katresnan/v1/auto-donation/campaigns/{campaign_id}/schedule")
    suspend fun getCampaignSchedule(@Path("campaign_id") campaignId: String): Response<AlvitecEntity<CampaignScheduleEntity>>

    /**
     * The wrapped payload is Unit, so success can only be judged from the Response status and the
     * AlvitecEntity wrapper.
     */
    @PUT("katresnan/v1/auto-donation/schedules/{schedule_id}")
    suspend fun updateSchedule(@Path("schedule_id") scheduleId: String, @Body requestBody: UpdateScheduleRequest): Response<AlvitecEntity<Unit>>

    /**
     * Every field is non-null, so interval, amount, category, time and utm must all be supplied
     * when building it.
     */
    @Keep
    data class CreateEvsaZaRequest(
        val interval: String,
        val amount: Long,
        val category: String,
        val time: String,
        val utm: CreateEvsaZaUtm
    ) {
        // utm is printed through CreateEvsaZaUtm's own toString.
        override fun toString(): String {
            return "CreateEvsaZaRequest(interval=$interval, amount=$amount, category=$category, time=$time, utm=$utm)"
        }
    }

    /**
     * All four campaign tracking values are required strings, and none of them has a default.
     */
    @Keep
    data class CreateEvsaZaUtm(
        val source: String,
        val medium: String,
        val campaign: String,
        val content: String
    ) {
        override fun toString(): String {
            // Prints each of the four fields in declaration order, and CreateEvsaZaRequest's
            // toString embeds this output.
            return "CreateEvsaZaUtm(source=$source, medium=$medium, campaign=$campaign, content=$content)"
        }
    }
}
