/*
 * Retrofit interface that declares suspend HTTP calls for donation reminders, zakat settings,
 * zakat calculation and cancellation, favourite categories, onboarding completion and
 * recommendation feedback, with the request body classes nested inside. Each call must run inside
 * a coroutine, and each returns the raw Retrofit Response wrapping an AlvitecEntity, so callers
 * check the HTTP status and the wrapper themselves. The nested classes are passed as @Body and
 * serialized by whatever converter the Retrofit instance is built with.
 */
package com.alvitec.android.personalization.service.data

import androidx.annotation.Keep
import com.alvitec.android.personalization.service.data.entity.FinishOnboardingEntity
import com.alvitec.android.personalization.service.data.entity.ZakatAmountEntity
import com.alvitec.android.personalization.service.data.entity.ZakatSettingV2Entity
import com.alvitec.android.user.service.datasource.entities.ReminderEntity
import com.alvitec.common.entities.AlvitecEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface PersonalizationService {

    /**
     * Update and create take the same ReminderRequest body and return the same ReminderEntity, and
     * differ only in HTTP method and path.
     */
    @PUT("core/users/update-donation-reminder")
    suspend fun updateDonationReminder(@Body requestBody: ReminderRequest): Response<AlvitecEntity<ReminderEntity>>

    @POST("core/users/create-donation-reminder")
    suspend fun createDonationReminder(@Body requestBody: ReminderRequest): Response<AlvitecEntity<ReminderEntity>>

    /**
     * A Unit payload means only the AlvitecEntity wrapper is read from the reply.
     */
    @POST("teras/v2/setting_zakat")
    suspend fun postZakatSettingV2(@Body requestBody: ZakatSettingV2Request): Response<AlvitecEntity<Unit>>

    /**
     * This call and updateFavoriteCategoriesV2 send the same SaveFavoriteCategoriesRequest and
     * differ only in the path prefix.
     */
    @PUT("teras/categories")
    suspend fun updateFavoriteCategories(@Body request: SaveFavoriteCategoriesRequest): Response<AlvitecEntity<Unit>>

    @PUT("teras/v2/categories")
    suspend fun updateFavoriteCategoriesV2(@Body request: SaveFavoriteCategoriesRequest): Response<AlvitecEntity<Unit>>

    /**
     * The POST sends the finish flag, and the GET below reads the stored onboarding state back as
     * a FinishOnboardingEntity.
     */
    @POST("teras/v2/finish_onboarding")
    suspend fun postFinishOnboarding(@Body requestBody: FinishOnboardingRequest): Response<AlvitecEntity<Unit>>

    @GET("teras/v2/finish_onboarding")
    suspend fun getFinishOnboarding(): Response<AlvitecEntity<FinishOnboardingEntity>>

    /**
     * Sends monthly income, other income and debt, and gets the computed zakat amount back in the
     * ZakatAmountEntity payload.
     */
    @POST("core/zakat/profession/calculate")
    suspend fun postCalculateProfessionZakat(@Body requestBody: CalculateProfessionZakatRequest): Response<AlvitecEntity<ZakatAmountEntity>>

    @GET("teras/v2/zakat")
    suspend fun getZakatSetting(): Response<AlvitecEntity<ZakatSettingV2Entity>>

    @POST("teras/zakat_cancel")
    suspend fun postCancelZakat(@Body requestBody: CancelZakatRequest): Response<AlvitecEntity<Unit>>

    @POST("teras/set_zakat")
    suspend fun postZakat(@Body requestBody: ZakatRequest): Response<AlvitecEntity<Unit>>

    @POST("teras/campaigns/recommendation/feedback")
    suspend fun postRecommendationFeedback(@Body requestBody: FeedbackRequest): Response<AlvitecEntity<Unit>>

    @Keep
    class ReminderRequest(
        val frequency: String,
        val day: String,
        val time: String,
        val timeLocation: String
    )

    @Keep
    class ZakatSettingRequest(
        val period: String,
        val income: Long,
        val otherIncome: Long,
        val debt: Long,
        val zakatAmount: Long,
        val nisab: Boolean,
        val zakatHomepage: Boolean
    )

    /**
     * Groups the schedule, nisab flag and income figures that postZakatSettingV2 sends in one
     * body.
     */
    @Keep
    data class ZakatSettingV2Request(
        val frequencyOption: FrequencyOption,
        val nisab: Boolean,
        val personalIncome: PersonalIncome,
        val zakatAmount: Long,
    ) {
        // Month, date and time are nullable, so a request may carry only a period.
        @Keep
        data class FrequencyOption(
            val period: String,
            val month: Int?,
            val date: Int?,
            val time: String?
        )

        @Keep
        data class PersonalIncome(
            val debt: Long,
            val income: Long,
            val otherIncome: Long
        )
    }

    @Keep
    class SaveFavoriteCategoriesRequest(
        val favoriteCategories: List<FavoriteCategory>
    ) {
        /**
         * Each entry pairs a category id with its position in the user's favourite ordering.
         */
        @Keep
        class FavoriteCategory(
            val categoryId: Int,
            val favoriteOrder: Int
        )
    }

    @Keep
    class FinishOnboardingRequest(
        val finish: Boolean
    )

    @Keep
    class CalculateProfessionZakatRequest(
        val monthlyIncome: Long,
        val otherIncome: Long,
        val debt: Long
    )

    /**
     * Names the cancelled period by year and month, with a free-text reason.
     */
    @Keep
    class CancelZakatRequest(
        val period: String,
        val year: Int,
        val month: Int,
        val reason: String
    )

    @Keep
    class ZakatRequest(
        val zakat: Boolean,
    )

    /**
     * One feedback request can cover several campaigns, given as a list of ids.
     */
    @Keep
    class FeedbackRequest(
        val campaignsId: List<Int>,
        val matchValue: String,
        val comments: String
    )
}
