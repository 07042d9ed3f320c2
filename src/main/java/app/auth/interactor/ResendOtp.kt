/*
 * Resends a one-time password for one of eight flows and reduces each flow's own response to one
 * sealed ResendOtpResult. A caller builds a ResendOtpRequest subtype and passes it to execute,
 * which routes it by type to the matching handler. Each handler calls a single injected
 * collaborator and maps its reply to a Success or Failed result for that flow. The five token- and
 * ApiState-based flows share one mapping, in which a success with no payload is reported as a
 * failure using a localized fallback message. The link-wallet and refund flows use their own
 * result shapes, which carry only a message or a retry time.
 */
package app.auth.interactor

import app.common.resource.StringResources
import app.common.usecase.SuspendInvoker
import app.model.Result
import app.network.result.ApiState
import app.otp.repository.OtpRepository
import app.refund.ResendRefundOtpFailed
import auth.DeleteAccountOtp
import auth.LoginOtp
import auth.RegisterOtp
import auth.ResetPasswordOtp
import auth.UpdateAccountOtp
import auth.toDeliveryChannel
import com.alvitec.android.commonandroid.R
import com.alvitec.commonmodel.OtpType
import di.factories.SendOtp
import di.factories.VerifyOtp
import referral2.ReferralOtp
import user.referral.SendOtpUseCase

/**
 * Each constructor dependency serves exactly one request kind; resourceProvider is used only to
 * build the fallback message, and none of them holds state between calls.
 */
class ResendOtp(
    val resendRegisterOtp: RegisterTokenInteractor,
    val resendLoginOtp: LoginTokenInteractor,
    val resendResetPasswordOtp: CheckPasswordTokenInteractor,
    val resendUpdateAccountOtp: VerifyUserNameInteractor,
    val resendReferralOtp: SendOtpUseCase,
    val deleteAccountResendOtp: SendOtpInteractor,
    val resourceProvider: StringResources,
    val resendGoPayOtp: SendOtp,
    val sendGoPayOtp: VerifyOtp,
    val refundRepository: OtpRepository,
) : SuspendInvoker<ResendOtp.ResendOtpRequest, ResendOtp.ResendOtpResult>() {

    /**
     * Read from resources on each call, so it follows the current locale; used only for the
     * EmptyState branches.
     */
    fun getDefaultErrorMessage(): String {
        return resourceProvider.getString(R.string.default_empty_response_message)
    }

    /**
     * requireNotNull throws IllegalArgumentException when request is null. The when is returned as
     * a value over a sealed interface, so adding a new ResendOtpRequest subtype fails to compile
     * until a branch is added here.
     */
    override suspend fun execute(request: ResendOtpRequest?): ResendOtpResult {
        requireNotNull(request)
        return when (request) {
            is ResendOtpRequest.LoginOtp -> onResendLoginOtp(request)
            is ResendOtpRequest.RegisterOtp -> onResendRegisterOtp(request)
            is ResendOtpRequest.ResetPasswordOtp -> onResendResetPasswordOtp(request)
            is ResendOtpRequest.UpdateAccountOtp -> onResendUpdateAccountOtp(request)
            is ResendOtpRequest.ResendReferralOtp -> onResendReferralOtp(request)
            is ResendOtpRequest.DeleteAccountOtp -> onResendDeleteAccountOtp(request)
            is ResendOtpRequest.ResendLinkGoPayOtp -> onResendLinkGoPayOtp(request)
            is ResendOtpRequest.ResendWalletRefundOtp -> onResendWalletRefundOtp(request)
        }
    }

    /**
     * Unlike the token flows, this one passes the request's OtpType straight to the collaborator
     * instead of wrapping it in a params object.
     */
    suspend fun onResendDeleteAccountOtp(request: ResendOtpRequest.DeleteAccountOtp): ResendOtpResult {
        val result = deleteAccountResendOtp.executeCatching(request.otpType)
        return when (result) {
            is ApiState.ErrorState -> ResendOtpResult.ResendDeleteAccountOtpFailed(
                errorMessage = result.errorMessage,
                statusCode = result.statusCode,
                httpCode = result.httpCode,
                requestId = result.requestId
            )
            is ApiState.SuccessState.EmptyState -> ResendOtpResult.ResendDeleteAccountOtpFailed(
                errorMessage = getDefaultErrorMessage(),
                statusCode = 1004,
                httpCode = result.httpCode,
                requestId = result.requestId
            )
            is ApiState.SuccessState.DataState -> ResendOtpResult.ResendDeleteAccountOtpSuccess(result.data)
        }
    }

    /**
     * The requested OtpType is first converted to a delivery channel; the remaining work depends
     * on which of the two injected use cases is picked.
     */
    suspend fun onResendLinkGoPayOtp(request: ResendOtpRequest.ResendLinkGoPayOtp): ResendOtpResult {
        // An OtpType with no delivery channel returns a failure at once, with a fixed message that
        // includes the type's displayName, and no use case is called.
        val channel = request.otpType.toDeliveryChannel() ?: return ResendOtpResult.ResendLinkGoPayOtpFailed(
            message = "OTP melalui ${request.otpType.displayName} tidak didukung!"
        )
        // useDifferentOtpType false (the default) calls resendGoPayOtp (a SendOtp); true calls
        // sendGoPayOtp (a VerifyOtp). Both results are cast to Result<GoPaySendOtp>, so the same
        // Success/Failure mapping applies whichever one ran.
        return when (val result = if (!request.useDifferentOtpType) {
            resendGoPayOtp.execute(SendOtp.Params(channel))
        } else {
            sendGoPayOtp.execute(VerifyOtp.Params(channel))
        } as Result<gopay.otp.GoPaySendOtp>) {
            is Result.Success -> {
                // Only remainingRetryTime is taken from the response data; the rest of it is
                // dropped.
                ResendOtpResult.ResendLinkGoPayOtpSuccess(
                    remainingRetryTime = result.data.remainingRetryTime
                )
            }
            is Result.Failure -> {
                // The failure's message is passed through unchanged, with no fallback to
                // getDefaultErrorMessage.
                ResendOtpResult.ResendLinkGoPayOtpFailed(
                    message = result.message
                )
            }
        }
    }

    /**
     * Template shared by the ApiState handlers: ErrorState copies its four fields; EmptyState
     * keeps httpCode and requestId but substitutes the default message and status code 1004;
     * DataState wraps the payload. For example, an empty reply with httpCode 200 becomes
     * ResendLoginOtpFailed(defaultMessage, 1004, 200, requestId).
     */
    suspend fun onResendLoginOtp(request: ResendOtpRequest.LoginOtp): ResendOtpResult {
        val result = resendLoginOtp.executeCatching(LoginTokenInteractor.LoginTokenParams(request.token))
        return when (result) {
            is ApiState.ErrorState -> ResendOtpResult.ResendLoginOtpFailed(
                errorMessage = result.errorMessage,
                statusCode = result.statusCode,
                httpCode = result.httpCode,
                requestId = result.requestId
            )
            is ApiState.SuccessState.EmptyState -> ResendOtpResult.ResendLoginOtpFailed(
                errorMessage = getDefaultErrorMessage(),
                statusCode = 1004,
                httpCode = result.httpCode,
                requestId = result.requestId
            )
            is ApiState.SuccessState.DataState -> ResendOtpResult.ResendLoginOtpSuccess(result.data)
        }
    }

    /**
     * Takes the phone number and a plain string otpType instead of a token, and calls
     * executeInContext rather than executeCatching, but maps its ApiState exactly as the login
     * flow does.
     */
    suspend fun onResendReferralOtp(request: ResendOtpRequest.ResendReferralOtp): ResendOtpResult {
        val result = resendReferralOtp.executeInContext(SendOtpUseCase.Params(request.phoneNumber, request.otpType))
        return when (result) {
            is ApiState.ErrorState -> ResendOtpResult.ResendReferralOtpFailed(
                errorMessage = result.errorMessage,
                statusCode = result.statusCode,
                httpCode = result.httpCode,
                requestId = result.requestId
            )
            is ApiState.SuccessState.EmptyState -> ResendOtpResult.ResendReferralOtpFailed(
                errorMessage = getDefaultErrorMessage(),
                statusCode = 1004,
                httpCode = result.httpCode,
                requestId = result.requestId
            )
            is ApiState.SuccessState.DataState -> ResendOtpResult.ResendReferralOtpSuccess(result.data)
        }
    }

    /**
     * Same mapping as the login flow, built from RegisterTokenParams around the request token.
     */
    suspend fun onResendRegisterOtp(request: ResendOtpRequest.RegisterOtp): ResendOtpResult {
        val result = resendRegisterOtp.executeCatching(RegisterTokenInteractor.RegisterTokenParams(request.token))
        return when (result) {
            is ApiState.ErrorState -> ResendOtpResult.ResendRegisterOtpFailed(
                errorMessage = result.errorMessage,
                statusCode = result.statusCode,
                httpCode = result.httpCode,
                requestId = result.requestId
            )
            is ApiState.SuccessState.EmptyState -> ResendOtpResult.ResendRegisterOtpFailed(
                errorMessage = getDefaultErrorMessage(),
                statusCode = 1004,
                httpCode = result.httpCode,
                requestId = result.requestId
            )
            is ApiState.SuccessState.DataState -> ResendOtpResult.ResendRegisterOtpSuccess(result.data)
        }
    }

    /**
     * Same mapping as the login flow, built from CheckPasswordTokenInteractor.Params around the
     * request token.
     */
    suspend fun onResendResetPasswordOtp(request: ResendOtpRequest.ResetPasswordOtp): ResendOtpResult {
        val result = resendResetPasswordOtp.executeCatching(CheckPasswordTokenInteractor.Params(request.token))
        return when (result) {
            is ApiState.ErrorState -> ResendOtpResult.ResendResetPasswordOtpFailed(
                errorMessage = result.errorMessage,
                statusCode = result.statusCode,
                httpCode = result.httpCode,
                requestId = result.requestId
            )
            is ApiState.SuccessState.EmptyState -> ResendOtpResult.ResendResetPasswordOtpFailed(
                errorMessage = getDefaultErrorMessage(),
                statusCode = 1004,
                httpCode = result.httpCode,
                requestId = result.requestId
            )
            is ApiState.SuccessState.DataState -> ResendOtpResult.ResendResetPasswordOtpSuccess(result.data)
        }
    }

    /**
     * Same mapping as the login flow, built from VerifyUserNameParams around the request token.
     */
    suspend fun onResendUpdateAccountOtp(request: ResendOtpRequest.UpdateAccountOtp): ResendOtpResult {
        val result = resendUpdateAccountOtp.executeCatching(
            VerifyUserNameInteractor.VerifyUserNameParams(request.token)
        )
        return when (result) {
            is ApiState.ErrorState -> ResendOtpResult.ResendUpdateAccountOtpFailed(
                errorMessage = result.errorMessage,
                statusCode = result.statusCode,
                httpCode = result.httpCode,
                requestId = result.requestId
            )
            is ApiState.SuccessState.EmptyState -> ResendOtpResult.ResendUpdateAccountOtpFailed(
                errorMessage = getDefaultErrorMessage(),
                statusCode = 1004,
                httpCode = result.httpCode,
                requestId = result.requestId
            )
            is ApiState.SuccessState.DataState -> ResendOtpResult.ResendUpdateAccountOtpSuccess(result.data)
        }
    }

    /**
     * Asks the OTP repository with the channel currently in use; no token or phone number is
     * involved.
     */
    suspend fun onResendWalletRefundOtp(request: ResendOtpRequest.ResendWalletRefundOtp): ResendOtpResult {
        val result = refundRepository.getOtpStatus(request.currentOtpType)
        return when (result) {
            is ResendRefundOtpFailed -> ResendOtpResult.ResendRefundOtpFailed(
                message = result.errorMessage
            )
            // The only other answer is the single ResendRefundOtpSuccess. The result carries no
            // server value, so remainingRetryTime always takes the default of 30.
            else -> ResendOtpResult.ResendRefundOtpSuccess()
        }
    }

    /**
     * Input variants, one per flow. Each carries only what its handler forwards: a token, a phone
     * number with a type string, or an OtpType.
     */
    sealed interface ResendOtpRequest {
        data class LoginOtp(val token: String) : ResendOtpRequest
        data class RegisterOtp(val token: String) : ResendOtpRequest
        data class ResetPasswordOtp(val token: String) : ResendOtpRequest
        data class UpdateAccountOtp(val token: String) : ResendOtpRequest
        /**
         * otpType here is a raw String passed to SendOtpUseCase.Params as is, not the OtpType enum
         * used by the later variants.
         */
        data class ResendReferralOtp(val phoneNumber: String, val otpType: String) : ResendOtpRequest
        data class DeleteAccountOtp(val otpType: OtpType) : ResendOtpRequest
        /**
         * useDifferentOtpType only chooses which use case onResendLinkGoPayOtp calls; the delivery
         * channel is derived from otpType in both cases.
         */
        data class ResendLinkGoPayOtp(val otpType: OtpType, val useDifferentOtpType: Boolean = false) : ResendOtpRequest
        /**
         * currentOtpType is forwarded unchanged to OtpRepository.getOtpStatus.
         */
        data class ResendWalletRefundOtp(val currentOtpType: OtpType): ResendOtpRequest
    }

    /**
     * Outputs come in Success/Failed pairs per flow, and callers have to match the pair for the
     * request they sent. Failures of the ApiState flows keep server diagnostics, while the
     * link-wallet and refund failures keep only a message.
     */
    sealed interface ResendOtpResult {
        data class ResendLoginOtpSuccess(val loginOtp: LoginOtp) : ResendOtpResult
        /**
         * statusCode is either the server's code or 1004 when the response was empty; requestId
         * and httpCode always come from the response.
         */
        data class ResendLoginOtpFailed(
            val errorMessage: String,
            val statusCode: Int,
            val httpCode: Int,
            val requestId: String
        ) : ResendOtpResult

        data class ResendRegisterOtpSuccess(val registerOtp: RegisterOtp) : ResendOtpResult
        data class ResendRegisterOtpFailed(
            val errorMessage: String,
            val statusCode: Int,
            val httpCode: Int,
            val requestId: String
        ) : ResendOtpResult

        data class ResendResetPasswordOtpSuccess(val resetPasswordOtp: ResetPasswordOtp) : ResendOtpResult
        data class ResendResetPasswordOtpFailed(
            val errorMessage: String,
            val statusCode: Int,
            val httpCode: Int,
            val requestId: String
        ) : ResendOtpResult

        data class ResendUpdateAccountOtpSuccess(val updateAccountOtp: UpdateAccountOtp) : ResendOtpResult
        data class ResendUpdateAccountOtpFailed(
            val errorMessage: String,
            val statusCode: Int,
            val httpCode: Int,
            val requestId: String
        ) : ResendOtpResult

        data class ResendReferralOtpSuccess(val referralOtp: ReferralOtp) : ResendOtpResult
        data class ResendReferralOtpFailed(
            val errorMessage: String,
            val statusCode: Int,
            val httpCode: Int,
            val requestId: String
        ) : ResendOtpResult

        data class ResendDeleteAccountOtpSuccess(val deleteAccountOtp: DeleteAccountOtp) : ResendOtpResult
        data class ResendDeleteAccountOtpFailed(
            val errorMessage: String,
            val statusCode: Int,
            val httpCode: Int,
            val requestId: String
        ) : ResendOtpResult

        /**
         * The value comes from the response data in onResendLinkGoPayOtpSuccess's mapping, unlike
         * the refund success, which relies on its default.
         */
        data class ResendLinkGoPayOtpSuccess(val remainingRetryTime: Int) : ResendOtpResult

        /**
         * Produced both for an unsupported OtpType and for a Result.Failure, so the two cases
         * differ only in their message text.
         */
        data class ResendLinkGoPayOtpFailed(val message: String) : ResendOtpResult

        data class ResendRefundOtpSuccess(val remainingRetryTime: Int = 30): ResendOtpResult
        /**
         * Holds the repository's errorMessage as is, with no status or request id.
         */
        data class ResendRefundOtpFailed(val message: String): ResendOtpResult
    }

}
