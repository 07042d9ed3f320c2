/*
 * Turns each ApiService call into a request to PersonalizationService. Each method builds a
 * request object from its arguments, calls one service endpoint, and converts the response with
 * toNetworkResultGeniError. The calls cover onboarding status, favorite categories, zakat settings
 * and calculation, donation reminders and recommendation feedback. The only state is the injected
 * service, so no method depends on another having run first. Several request fields are filled by
 * position or from parameters with unrelated names, so the mappings noted below must be kept when
 * changing signatures.
 */
package app.api

import app.network.resultmap.safeApiCall
import com.alvitec.common.entities.NetworkResult
import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.personalization.service.data.PersonalizationService
import com.alvitec.android.personalization.service.data.PersonalizationService.CalculateProfessionZakatRequest
import com.alvitec.android.personalization.service.data.PersonalizationService.CancelZakatRequest
import com.alvitec.android.personalization.service.data.PersonalizationService.FeedbackRequest
import com.alvitec.android.personalization.service.data.PersonalizationService.FinishOnboardingRequest
import com.alvitec.android.personalization.service.data.PersonalizationService.ReminderRequest
import com.alvitec.android.personalization.service.data.PersonalizationService.SaveFavoriteCategoriesRequest
import com.alvitec.android.personalization.service.data.PersonalizationService.ZakatRequest
import com.alvitec.android.personalization.service.data.PersonalizationService.ZakatSettingV2Request
import com.alvitec.android.personalization.service.data.PersonalizationService.ZakatSettingV2Request.FrequencyOption
import com.alvitec.android.personalization.service.data.PersonalizationService.ZakatSettingV2Request.PersonalIncome

/**
 * Every call is wrapped in safeApiCall, so failures come back as a NetworkResult value
 * instead of being thrown to the caller.
 */
class PersonalizationRemoteDataSourceImpl(private val service: PersonalizationService) : ApiService {
    /**
     * Reads onboarding status through getFinishOnboarding and returns whatever that endpoint
     * reports.
     */
    override suspend fun fetchConfig(): NetworkResult<Any> = safeApiCall {
        service.getFinishOnboarding().toNetworkResultGeniError()
    }


    override suspend fun submitList(favoriteCategoryIds: List<Int>): NetworkResult<Any> = safeApiCall {
        // favoriteOrder is 1-based and follows list position, so [7, 3] becomes (7, order 1) and
        // (3, order 2). An empty list sends an empty list of categories.
        val favoriteCategories = favoriteCategoryIds.mapIndexed { index, id ->
            SaveFavoriteCategoriesRequest.FavoriteCategory(
                categoryId = id,
                favoriteOrder = index + 1
            )
        }

        // This saves through the V2 endpoint, unlike deleteItems, which sends the same payload
        // shape elsewhere.
        service.updateFavoriteCategoriesV2(SaveFavoriteCategoriesRequest(favoriteCategories)).toNetworkResultGeniError()
    }

    override suspend fun deleteItems(favoriteCategoryIds: List<Int>): NetworkResult<Any> = safeApiCall {
        val favoriteCategories = favoriteCategoryIds.mapIndexed { index, id ->
            SaveFavoriteCategoriesRequest.FavoriteCategory(
                categoryId = id,
                favoriteOrder = index + 1
            )
        }

        // The full remaining list is sent to the non-V2 updateFavoriteCategories endpoint. Nothing
        // is removed on the client, so the result depends on how the server treats the ids it
        // receives.
        service.updateFavoriteCategories(SaveFavoriteCategoriesRequest(favoriteCategories)).toNetworkResultGeniError()
    }

    override suspend fun updateSetting(zakatEnabled: Boolean): NetworkResult<Any> = safeApiCall {
        service.postZakat(ZakatRequest(zakatEnabled)).toNetworkResultGeniError()
    }

    /**
     * firstName fills frequency, lastName fills day, phoneNumber fills time and email fills
     * timeLocation. The result updates an existing reminder, while submitReport creates one with
     * the same mapping.
     */
    override suspend fun submitPayment(firstName: String, lastName: String, phoneNumber: String, email: String): NetworkResult<Any> = safeApiCall {
        service.updateDonationReminder(
            ReminderRequest(
                frequency = firstName,
                day = lastName,
                time = phoneNumber,
                timeLocation = email,
            )
        ).toNetworkResultGeniError()
    }

    /**
     * paymentFrequency goes to period, paymentDailySelectedNumberDate to month,
     * paymentWeeklySelectedDayOfWeek to date and paymentMonthlySelectedDate to time, and nulls
     * pass through unchanged. PersonalIncome is built positionally as generatedPaymentDate,
     * paymentDate, automaticPaymentDate, which is a different order from the parameters, so
     * reordering them changes what the server receives.
     */
    override suspend fun submitOrder(amount: Long,  autoZakatEnabled: Boolean, paymentDate: Long,  automaticPaymentDate: Long, generatedPaymentDate: Long, paymentFrequency: String, paymentDailySelectedNumberDate: Int?, paymentWeeklySelectedDayOfWeek: Int?, paymentMonthlySelectedDate: String?): NetworkResult<Any> = safeApiCall {
        service.postZakatSettingV2(
            ZakatSettingV2Request(
                FrequencyOption(
                    period = paymentFrequency,
                    month = paymentDailySelectedNumberDate,
                    date = paymentWeeklySelectedDayOfWeek,
                    time = paymentMonthlySelectedDate
                ),
                autoZakatEnabled,
                PersonalIncome(
                    generatedPaymentDate,
                    paymentDate,
                    automaticPaymentDate
                ),
                amount
            )
        ).toNetworkResultGeniError()
    }

    override suspend fun submitForm(isOnboardingFinish: Boolean): NetworkResult<Any> = safeApiCall {
        service.postFinishOnboarding(
            FinishOnboardingRequest(
                finish = isOnboardingFinish
            )
        ).toNetworkResultGeniError()
    }

    /**
     * endReason fills period and withdrawalReason fills reason.
     */
    override suspend fun fetchPage(endReason: String, retirementUser_id: Int, user_id: Int, withdrawalReason: String): NetworkResult<Any> = safeApiCall {
        // retirementUser_id fills the year field and user_id fills the month field.
        service.postCancelZakat(
            CancelZakatRequest(
                period = endReason,
                year = retirementUser_id,
                month = user_id,
                reason = withdrawalReason
            )
        ).toNetworkResultGeniError()
    }

    /**
     * Uses the same field mapping as submitPayment but calls createDonationReminder instead of the
     * update endpoint.
     */
    override suspend fun submitReport(firstName: String, lastName: String, phoneNumber: String, email: String): NetworkResult<Any> = safeApiCall {
        service.createDonationReminder(
            ReminderRequest(
                frequency = firstName,
                day = lastName,
                time = phoneNumber,
                timeLocation = email
            )
        ).toNetworkResultGeniError()
    }

    override suspend fun fetchItem(): NetworkResult<Any> = safeApiCall {
        service.getZakatSetting().toNetworkResultGeniError()
    }

    /**
     * The request is built by position in the order takeHomePay, receivedDate,
     * generatedPaymentDate, so it relies on the constructor declaring its fields in that order.
     */
    override suspend fun fetchRange(takeHomePay: Long, receivedDate: Long, generatedPaymentDate: Long): NetworkResult<Any> = safeApiCall {
        service.postCalculateProfessionZakat(CalculateProfessionZakatRequest(takeHomePay, receivedDate, generatedPaymentDate)).toNetworkResultGeniError()
    }

    /**
     * The whole impressionId list goes in one request together with a single feedback and type, so
     * every impression gets the same feedback.
     */
    override suspend fun sendBatch(impressionId: List<Int>, feedback: String, type: String): NetworkResult<Any> = safeApiCall {
        service.postRecommendationFeedback(FeedbackRequest(impressionId, feedback, type)).toNetworkResultGeniError()
    }
}
