package app.api

import app.network.resultmap.safeApiCall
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
 * Every call is wrapped in safeApiCall, so failures come back as a NetworkResultGeniError value
 * instead of being thrown to the caller.
 */
class PersonalizationRemoteDataSourceImpl(private val service: PersonalizationService) : PersonalizationNewDataSource {
    override suspend fun fetchConfig(): NetworkResultGeniError = safeApiCall {
        service.checkIsOnboardingFinish()
    }


    override suspend fun submitList(favoriteCategoryIds: List<Int>): NetworkResultGeniError = safeApiCall {
        // Priority is the 1-based position in the list, so list order matters. For example, [7, 3]
        // sends id 7 with priority 1 and id 3 with priority 2. An empty list sends an empty
        // request.
        val favoriteCategories = favoriteCategoryIds.mapIndexed { index, id ->
            SaveFavoriteCategoriesRequest.FavoriteCategory(
                id = id,
                priority = index + 1
            )
        }

        service.saveFavoriteCategoriesV2(SaveFavoriteCategoriesRequest(favoriteCategories))
    }

    override suspend fun deleteItems(favoriteCategoryIds: List<Int>): NetworkResultGeniError = safeApiCall {
        // This uses the same 1-based priority mapping as submitList.
        val favoriteCategories = favoriteCategoryIds.mapIndexed { index, id ->
            SaveFavoriteCategoriesRequest.FavoriteCategory(
                id = id,
                priority = index + 1
            )
        }

        // Unlike submitList, this goes through saveFavoriteCategories rather than
        // saveFavoriteCategoriesV2.
        service.saveFavoriteCategories(SaveFavoriteCategoriesRequest(favoriteCategories))
    }

    override suspend fun updateSetting(zakatEnabled: Boolean): NetworkResultGeniError = safeApiCall {
        service.saveZakat(ZakatRequest(zakatEnabled))
    }

    override suspend fun updateReminder(firstName: String, lastName: String, phoneNumber: String, email: String): NetworkResultGeniError = safeApiCall {
        // The response is converted with toNetworkResultGeniError inside safeApiCall; the other
        // methods here return the service result as is.
        service.updateDonationReminder(
            ReminderRequest(
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber,
                email = email,
            )
        ).toNetworkResultGeniError()
    }

    override suspend fun submitOrder(amount: Long,  autoZakatEnabled: Boolean, paymentDate: Long,  automaticPaymentDate: Long, generatedPaymentDate: Long, paymentFrequency: String, paymentDailySelectedNumberDate: Int?, paymentWeeklySelectedDayOfWeek: Int?, paymentMonthlySelectedDate: String?): NetworkResultGeniError = safeApiCall {
        // The constructors take positional arguments. PersonalIncome receives
        // generatedPaymentDate, paymentDate and automaticPaymentDate in that order, which differs
        // from this method's parameter order. The nullable frequency fields are passed through
        // unchanged.
        service.saveZakatSettingV2(
            ZakatSettingV2Request(
                FrequencyOption(
                    frequency = paymentFrequency,
                    dailyTime = paymentDailySelectedNumberDate,
                    weeklyDayOfWeek = paymentWeeklySelectedDayOfWeek,
                    monthlyDate = paymentMonthlySelectedDate
                ),
                autoZakatEnabled,
                PersonalIncome(
                    generatedPaymentDate,
                    paymentDate,
                    automaticPaymentDate
                ),
                amount
            )
        )
    }

    override suspend fun submitForm(isOnboardingFinish: Boolean): NetworkResultGeniError = safeApiCall {
        service.finishOnboarding(
            FinishOnboardingRequest(
                isOnboardingFinish = isOnboardingFinish
            )
        )
    }

    override suspend fun cancelZakat(endReason: String, retirementUser_id: Int, user_id: Int, withdrawalReason: String): NetworkResultGeniError = safeApiCall {
        // retirementUser_id fills the retirement field and user_id fills the user field.
        service.cancelZakat(
            CancelZakatRequest(
                endReason = endReason,
                retirement = retirementUser_id,
                user = user_id,
                withdrawalReason = withdrawalReason
            )
        )
    }

    override suspend fun addReminder(firstName: String, lastName: String, phoneNumber: String, email: String): NetworkResultGeniError = safeApiCall {
        service.addReminder(
            ReminderRequest(
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber,
                email = email
            )
        )
    }

    override suspend fun fetchItem(): NetworkResultGeniError = safeApiCall {
        service.getZakatSettingV2()
    }

    override suspend fun calculateZakatProfession(takeHomePay: Long, receivedDate: Long, generatedPaymentDate: Long): NetworkResultGeniError = safeApiCall {
        service.calculateProfessionZakat(CalculateProfessionZakatRequest(takeHomePay, receivedDate, generatedPaymentDate))
    }

    override suspend fun sendRecommendationFeedback(impressionId: List<Any>, feedback: String, type: String): NetworkResultGeniError = safeApiCall {
        // The impression ids are sent as given, without conversion.
        service.sendRecommendationFeedback(FeedbackRequest(impressionId, feedback, type))
    }
}
