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
    fun getEligibilityDetails(): Boolean?

    fun markEligible()

    suspend fun deleteOtpRecords(ids: List<Int>): ObjectMarker

    suspend fun fetchCountdown(): ApiState<ZakatSetting>

    suspend fun fetchOtpList(): ApiState<FlagHolder>

    fun getNetworkStatus(): ApiState.SuccessState.DataState<Unit>

    /**
     * linkAccount and registerDevice both take four plain strings. Swapping arguments still
     * compiles, so keep the call order matched to the implementation.
     */
    suspend fun linkAccount(first: String, second: String, third: String, fourth: String): ApiState<Reminder>

    suspend fun registerDevice(first: String, second: String, third: String, fourth: String): ApiState<Reminder>

    suspend fun requestOtpResend(ids: List<Int>): ApiState<Boolean>

    suspend fun setOtpEnabled(enabled: Boolean): ApiState<Boolean>

    suspend fun submitOtpCode(code: String, first: Int, second: Int, type: String): ApiState<Boolean>

    suspend fun switchOtpChannel(ids: List<Int>, channel: String, target: String): ApiState<Boolean>

    suspend fun updateNotificationFlag(enabled: Boolean): ApiState<Boolean>

    /**
     * verifyOtp answers wrapped in ApiState. verifyOtpWithDetails answers with a bare SessionState.
     */
    suspend fun verifyOtp(first: Long, second: Long, third: Long): ApiState<ZakatAmount>

    suspend fun verifyOtpWithDetails(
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
