/*
 * Declares the suspend Retrofit calls for favourite categories, onboarding, zakat, donation
 * reminders and campaign recommendation feedback. Every call returns a Retrofit Response wrapping
 * an AlvitecEntity, so callers can check the HTTP status before reading the payload. The nested
 * request classes become JSON request bodies. @Keep stops shrinking tools from removing or
 * renaming them, which keeps their property names usable as body fields.
 */
package com.alvitec.android.personalizationservice.data.source

import androidx.annotation.Keep
import com.alvitec.android.personalizationservice.data.entity.FinishOnboardingEntity
import com.alvitec.android.personalizationservice.data.entity.PersonalizationCategoryDetailEntity
import com.alvitec.android.personalizationservice.data.entity.ZakatAmountEntity
import com.alvitec.android.personalizationservice.data.entity.ZakatSettingEntity
import com.alvitec.android.user.data.entity.ReminderEntity
import com.alvitec.common.entities.AlvitecEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface PersonalizationService {
    /**
     * The Unit payload means callers only get the status and the AlvitecEntity wrapper back, with
     * no data of their own.
     */
    @PUT("teras/categories")
    suspend fun saveFavoriteCategories(
        @Body request: SaveFavoriteCategoriesRequest
    ): Response<AlvitecEntity<Unit>>

    @Keep
    class SaveFavoriteCategoriesRequest(
        val favoriteCategories: List<FavoriteCategory>
    ) {
        // Each entry pairs a category id with an explicit favoriteOrder, so the ranking is sent as
        // a field and not only as the list's order.
        @Keep
        class FavoriteCategory(
            val categoryId: Int,
            val favoriteOrder: Int
        )
    }

    @GET("kuncen/value/product/onboarding/key/onboarding_category")
    suspend fun getOnboardingCategories(): Response<AlvitecEntity<PersonalizationCategoryDetailEntity>>

    /**
     * Sends a single flag. setZakatSetting below sends the full calculation inputs.
     */
    @POST("teras/set_zakat")
    suspend fun setZakat(
        @Body requestBody: ZakatRequest
    ): Response<AlvitecEntity<Unit>>

    @Keep
    class ZakatRequest(val zakat: Boolean)

    @POST("teras/setting_zakat")
    suspend fun setZakatSetting(
        @Body requestBody: ZakatSettingRequest
    ): Response<AlvitecEntity<Unit>>

    /**
     * Money fields are Long. zakatAmount travels alongside the income, otherIncome and debt it was
     * computed from.
     */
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
     * Create and update share ReminderRequest and both return the resulting ReminderEntity. They
     * differ only in HTTP method and path.
     */
    @POST("core/users/create-donation-reminder")
    suspend fun createDonationReminder(@Body requestBody: ReminderRequest): Response<AlvitecEntity<ReminderEntity>>

    @PUT("core/users/update-donation-reminder")
    suspend fun updateDonationReminder(@Body requestBody: ReminderRequest): Response<AlvitecEntity<ReminderEntity>>

    /**
     * The backticks around day and time only quote the identifiers. The property names, and so the
     * body fields, stay day and time.
     */
    @Keep
    class ReminderRequest(
        val frequency: String,
        val `day`: String,
        val `time`: String,
        val timeLocation: String
    )

    @GET("teras/v2/finish_onboarding")
    suspend fun getFinishOnboarding(): Response<AlvitecEntity<FinishOnboardingEntity>>

    /**
     * Same path as getFinishOnboarding: GET reads the onboarding state and POST writes it.
     */
    @POST("teras/v2/finish_onboarding")
    suspend fun finishOnboarding(@Body requestBody: FinishOnboardingRequest): Response<AlvitecEntity<Unit>>

    @Keep
    class FinishOnboardingRequest(val finish: Boolean)

    /**
     * Returns the same ZakatSettingEntity type that holds the zakat settings.
     */
    @GET("teras/zakat")
    suspend fun getZakat2(): Response<AlvitecEntity<ZakatSettingEntity>>

    @POST("teras/zakat_cancel")
    suspend fun cancelZakat(@Body requestBody: CancelZakatRequest): Response<AlvitecEntity<Unit>>

    @Keep
    class CancelZakatRequest(
        val period: String,
        val month: Int,
        val year: Int,
        val reason: String
    )

    /**
     * Its request names the income field monthlyIncome, whereas ZakatSettingRequest calls it
     * income.
     */
    @POST("core/zakat/profession/calculate")
    suspend fun calculateProfessionZakat(@Body requestBody: CalculateProfessionZakatRequest): Response<AlvitecEntity<ZakatAmountEntity>>

    @Keep
    class CalculateProfessionZakatRequest(
        val monthlyIncome: Long,
        val otherIncome: Long,
        val debt: Long
    )

    @POST("teras/campaigns/recommendation/feedback")
    suspend fun postFeedback(@Body requestBody: FeedbackRequest): Response<AlvitecEntity<Unit>>

    /**
     * campaignsId carries several campaign ids in one feedback, while matchValue and comments are
     * free strings.
     */
    @Keep
    class FeedbackRequest(
        val campaignsId: List<Int>,
        val matchValue: String,
        val comments: String
    )
}
