/*
 * Adapts a session store and two remote sources to the ReferralDataSource interface, keeping no
 * state beyond the three injected dependencies. Plain getters and setters forward straight to
 * SessionStore, often to an accessor with a different name. Paged fetches call
 * PaymentRemoteDataSource and turn its NetworkResult into an ApiState. GoPay calls go through
 * SharedRemoteGoPayDataSource and turn its ApiResult into a Result, falling back to a shared
 * message when no server message is available.
 */
package payment.repository

import api.ApiResult
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import gopay.entity.GoPayLinkAccountRequest
import gopay.SharedRemoteGoPayDataSource
import app.payment.local.SessionStore
import app.model.PaymentGuide
import app.model.PreListedSummary
import app.model.RegularPaymentMethod
import app.model.Result
import app.network.result.ApiState
import app.network.result.toEmptyState
import app.network.result.toErrorState
import gopay.otp.DeliveryChannel
import gopay.otp.GoPayAccount
import gopay.otp.GoPaySendOtp
import gopay.otp.LinkGoPayResult
import gopay.otp.UnlinkGoPayResult
import gopay.otp.ValidateOtpResult
import app.payment.remote.PaymentRemoteDataSource

/**
 * Failure text returned for every ExceptionResponse, and for any ErrorResponse whose errorBody or
 * errorBody.message is null.
 */
private const val DEFAULT_ERROR_MESSAGE = "Terjadi kesalahan, coba beberapa saat lagi ya."

class PaymentRepositoryImpl(
    private val remote: PaymentRemoteDataSource,
    private val local: SessionStore,
    private val sharedRemoteGoPay: SharedRemoteGoPayDataSource,
) : ReferralDataSource {
    /**
     * Each getter here reads a differently named SessionStore value; for example getReferralCode
     * returns the stored token and getStatus returns the device id.
     */
    override fun getReferralCode(): String = local.getToken()

    override fun getStatus(): String = local.getDeviceId()

    override fun getExpiresAt(): Long = local.getCreatedAt()

    override fun getBalance(): Long = local.getUpdatedAt()

    override fun getLastUpdatedAt(): Long = local.getSessionExpiry()

    override fun hasPendingReward(): Boolean = local.isFirstLaunch()

    override fun isReferralEnabled(): Boolean = local.isLoggedIn()

    /**
     * Writes the device id slot, so a later getStatus returns this value.
     */
    override fun setReferralCode(paymentGuide: String) {
        local.setDeviceId(paymentGuide)
    }

    /**
     * Writes the session expiry slot, which getLastUpdatedAt reads back.
     */
    override fun setLastSyncTime(timestamp: Long) {
        local.setSessionExpiry(timestamp)
    }

    /**
     * Only the first element of a WithData list becomes the PaymentGuide, so WithData must hold at
     * least one element or first() throws NoSuchElementException; EmptyData and error results go
     * through their shared ApiState converters.
     */
    override suspend fun fetchReferralDetail(page: String): ApiState<PaymentGuide> =
        remote.getPaymentGuide(page).let { result ->
            when (result) {
                is NetworkResult.Success.WithData ->
                    ApiState.SuccessState.DataState(result.value.first().toPaymentGuide())
                is NetworkResult.Success.EmptyData ->
                    result.toEmptyState()
                is ErrorNetworkResult -> result.toErrorState()
            }
        }

    /**
     * Unlike the single-item fetches, every element is mapped, and an empty string is passed as
     * the second DataState argument.
     */
    override suspend fun fetchContacts(page: String): ApiState<List<RegularPaymentMethod>> =
        remote.getPaymentMethod(page).let { result ->
            when (result) {
                is NetworkResult.Success.WithData ->
                    ApiState.SuccessState.DataState(result.value.map { it.toPaymentMethod() }, "")
                is NetworkResult.Success.EmptyData -> result.toEmptyState()
                is ErrorNetworkResult -> result.toErrorState()
            }
        }

    /**
     * On success the response data is wrapped as is. An ErrorResponse prefers the server's
     * message, and an ExceptionResponse always yields the default text. The four calls below use
     * the same mapping, so the caller never sees the underlying exception.
     */
    override suspend fun fetchReferralSection(): Result<GoPayAccount> {
        val response = sharedRemoteGoPay.getGoPayAccount()
        return when (response) {
            is ApiResult.SuccessResponse -> Result.Success(response.data)
            is ApiResult.ErrorResponse -> Result.Failure(
                response.errorBody?.message ?: DEFAULT_ERROR_MESSAGE
            )
            is ApiResult.ExceptionResponse -> Result.Failure(DEFAULT_ERROR_MESSAGE)
        }
    }

    /**
     * Forwards the code and channel unchanged to validateOtp.
     */
    override suspend fun submitReferral(code: String, deliveryChannel: DeliveryChannel): Result<ValidateOtpResult> {
        val response = sharedRemoteGoPay.validateOtp(code, deliveryChannel)
        return when (response) {
            is ApiResult.SuccessResponse -> Result.Success(response.data)
            is ApiResult.ErrorResponse -> Result.Failure(
                response.errorBody?.message ?: DEFAULT_ERROR_MESSAGE
            )
            is ApiResult.ExceptionResponse -> Result.Failure(DEFAULT_ERROR_MESSAGE)
        }
    }

    /**
     * Packs code and referralCode, in that order, into one GoPayLinkAccountRequest before linking.
     */
    override suspend fun redeemCode(code: String, referralCode: String): Result<LinkGoPayResult> {
        val response = sharedRemoteGoPay.linkGoPayAccount(GoPayLinkAccountRequest(code, referralCode))
        return when (response) {
            is ApiResult.SuccessResponse -> Result.Success(response.data)
            is ApiResult.ErrorResponse -> Result.Failure(
                response.errorBody?.message ?: DEFAULT_ERROR_MESSAGE
            )
            is ApiResult.ExceptionResponse -> Result.Failure(DEFAULT_ERROR_MESSAGE)
        }
    }

    /**
     * Takes a Long page where the other paged fetches take a String, and like fetchReferralDetail
     * keeps only the first element, so an empty WithData list throws.
     */
    override suspend fun fetchRewardHistory(page: Long): ApiState<PreListedSummary> =
        remote.getPreListedSummary(page).let { result ->
            when (result) {
                is NetworkResult.Success.WithData ->
                    ApiState.SuccessState.DataState(result.value.first().toPreListedSummary())
                is NetworkResult.Success.EmptyData -> result.toEmptyState()
                is ErrorNetworkResult -> result.toErrorState()
            }
        }

    /**
     * Calls sendOtp, while claimReward calls resendOtp; both return the same GoPaySendOtp type
     * through the same mapping.
     */
    override suspend fun redeemReward(deliveryChannel: DeliveryChannel): Result<GoPaySendOtp> {
        val response = sharedRemoteGoPay.sendOtp(deliveryChannel)
        return when (response) {
            is ApiResult.SuccessResponse -> Result.Success(response.data)
            is ApiResult.ErrorResponse -> Result.Failure(
                response.errorBody?.message ?: DEFAULT_ERROR_MESSAGE
            )
            is ApiResult.ExceptionResponse -> Result.Failure(DEFAULT_ERROR_MESSAGE)
        }
    }

    override suspend fun claimReward(deliveryChannel: DeliveryChannel): Result<GoPaySendOtp> {
        val response = sharedRemoteGoPay.resendOtp(deliveryChannel)
        return when (response) {
            is ApiResult.SuccessResponse -> Result.Success(response.data)
            is ApiResult.ErrorResponse -> Result.Failure(
                response.errorBody?.message ?: DEFAULT_ERROR_MESSAGE
            )
            is ApiResult.ExceptionResponse -> Result.Failure(DEFAULT_ERROR_MESSAGE)
        }
    }

    /**
     * Calls unlinkGoPayAccount, so the Result carries an UnlinkGoPayResult.
     */
    override suspend fun fetchSummary(): Result<UnlinkGoPayResult> {
        val response = sharedRemoteGoPay.unlinkGoPayAccount()
        return when (response) {
            is ApiResult.SuccessResponse -> Result.Success(response.data)
            is ApiResult.ErrorResponse -> Result.Failure(
                response.errorBody?.message ?: DEFAULT_ERROR_MESSAGE
            )
            is ApiResult.ExceptionResponse -> Result.Failure(DEFAULT_ERROR_MESSAGE)
        }
    }

    /**
     * Calls refresh on the store, which is separate from the clear call that reset uses below.
     */
    override fun clearCache() {
        local.refresh()
    }

    override fun reset() {
        local.clear()
    }

    /**
     * Stores the value as the token, which getReferralCode then returns.
     */
    override fun saveToken(paymentGuide: String) {
        local.setToken(paymentGuide)
    }
}
