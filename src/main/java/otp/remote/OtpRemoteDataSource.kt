package otp.remote

import app.common.FlagHolder
import app.common.ObjectMarker
import app.common.SessionState
import app.common.ZakatAmount
import app.common.ZakatSetting
import app.content.models.Reminder
import app.network.result.ApiState

/**
 * The personalization calls: onboarding, favourite categories, zakat settings and reminders. Most
 * answers come wrapped in ApiState.
 */
interface OtpRemoteDataSource {
    fun isPlanCompleted(): Boolean?

    fun markPlanCompleted()

    suspend fun submitFavoriteCategories(ids: List<Int>): ObjectMarker

    suspend fun fetchZakatSetting(): ApiState<ZakatSetting>

    suspend fun fetchFinishOnboarding(): ApiState<FlagHolder>

    fun markPersonalizationComplete(): ApiState.SuccessState.DataState<Unit>

    /**
     * updateReminder and createReminder both take four plain strings. Swapping arguments still
     * compiles, so keep the call order matched to the implementation.
     */
    suspend fun updateReminder(first: String, second: String, third: String, fourth: String): ApiState<Reminder>

    suspend fun createReminder(first: String, second: String, third: String, fourth: String): ApiState<Reminder>

    suspend fun saveFavoriteCategories(ids: List<Int>): ApiState<Boolean>

    suspend fun setZakatEnabled(enabled: Boolean): ApiState<Boolean>

    suspend fun cancelZakat(code: String, first: Int, second: Int, type: String): ApiState<Boolean>

    suspend fun switchOtpChannel(ids: List<Int>, channel: String, target: String): ApiState<Boolean>

    suspend fun updateNotificationFlag(enabled: Boolean): ApiState<Boolean>

    /**
     * calculateProfessionZakat answers wrapped in ApiState. saveZakatSetting answers with a bare SessionState.
     */
    suspend fun calculateProfessionZakat(first: Long, second: Long, third: Long): ApiState<ZakatAmount>

    suspend fun saveZakatSetting(
        zakatAmount: Long,
        isMoreThanNisab: Boolean,
        monthlyIncome: Long,
        otherIncome: Long,
        debt: Long,
        period: String,
        month: Int?,
        date: Int?,
        time: String?
    ): SessionState
}
