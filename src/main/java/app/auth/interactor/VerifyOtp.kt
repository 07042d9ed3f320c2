/*
 * Verifies a one-time code for one of several account and payment flows and returns a result
 * specific to that flow. `execute` takes the `Params` variant, builds the request that its
 * verifier expects and hands it to one private validate method. Each validate method calls one
 * injected collaborator and turns the response into a `Valid` or `Invalid` `Result` variant. For
 * the GoPay link flow the response is an `app.model.Result`; for every other flow it is an
 * `ApiState`. Nothing is stored between calls apart from the injected dependencies, so calls need
 * no particular order.
 */
package app.auth.interactor

import app.common.resource.StringResources
import app.common.usecase.SuspendInvoker
import app.network.result.ApiState
import app.otp.repository.OtpRepository
import auth.LoginResult
import auth.ResetPasswordValidateOtp
import auth.toDeliveryChannel
import app.refund.VerifyRefundOtpResult
import com.alvitec.android.commonandroid.R
import com.alvitec.android.user.service.datasource.request.VerifyReferralOtpRequest
import com.alvitec.commonmodel.OtpType
import di.factories.VerifyOtpUseCase
import app.model.Result.Failure
import app.model.Result.Success
import user.referral.VerifyReferralOtpUseCase

/**
 * Plugs into `SuspendInvoker` with `Params` as input and `Result` as output, and overrides
 * `execute` to do the dispatch.
 */
class VerifyOtp(
    verifyRegisterOtp: RegisterAccountInteractor,
    private val verifyRegisterOtpV2: VerifyRegisterOtpInteractor,
    private val verifyLoginOtp: VerifyLoginOtpInteractor,
    private val verifyResetPasswordOtp: ResetPasswordInteractor,
    private val verifyUpdateAccountOtp: VerifyUpdateAccountOtpInteractor,
    private val verifyReferralOtp: VerifyReferralOtpUseCase,
    private val verifyDeleteAccountOtp: SubmitOtpInteractor,
    private val resourceProvider: StringResources,
    private val verifyGoPayOtp: VerifyOtpUseCase,
    private val refundRepository: OtpRepository
) : SuspendInvoker<VerifyOtp.Params, VerifyOtp.Result>() {

    /**
     * Gives each flow its own input shape. Login, both register variants, reset password and
     * update account carry a token and a code. Referral wraps a ready-made request. Delete account
     * carries only the code. GoPay link and refund also carry the `OtpType` chosen for delivery.
     */
    sealed interface Params {
        data class RegisterOtpV2(val token: String, val otp: String) : Params
        data class RegisterOtp(val token: String, val otp: String) : Params

        data class LoginOtp(val token: String, val otp: String) : Params
        data class ResetPasswordOtp(val token: String, val otp: String) : Params
        data class UpdateAccountOtp(val token: String, val otp: String) : Params
        data class VerifyReferralOtp(val verifyReferralOtpParam: VerifyReferralOtpRequest) :
            Params

        data class VerifyDeleteAccountOtp(val otp: String) : Params
        data class VerifyLinkGoPayOtp(
            val otp: String,
            val otpType: OtpType
        ) : Params

        data class VerifyRefundOtp(val otp: String, val otpType: OtpType) : Params
    }

    /**
     * Holds success and failure variants for each flow. Flows that return no payload on success
     * use singleton objects. The V2 register flow has its own success type but reports failures
     * through `InvalidRegisterOtp`.
     */
    sealed interface Result {
        data class ValidLoginOtp(val loginOtpResult: LoginResult) : Result
        data class ValidResetPasswordOtp(val resetPasswordOtpResult: ResetPasswordValidateOtp) :
            Result

        data class ValidRegisterOtp(val registerOtpResult: LoginResult) : Result
        data class ValidRegisterOtpV2(val registerOtpResult: LoginResult) : Result
        data class ValidLinkGoPayOtp(val gopayAccountId: String) : Result
        data class ValidRefundOtp(val result: VerifyRefundOtpResult) : Result
        object ValidUpdateAccountOtp : Result
        object ValidReferralOtp : Result
        object ValidDeleteAccountOtp : Result

        /**
         * Every four-field `Invalid` variant copies the message, status code, HTTP code and
         * request id from an `ApiState.ErrorState`. When the response is an `EmptyState`, the
         * default message and status 1004 are used instead.
         */
        data class InvalidLoginOtp(
            val errorMessage: String,
            val statusCode: Int,
            val httpCode: Int,
            val requestId: String
        ) : Result

        data class InvalidResetPasswordOtp(
            val errorMessage: String,
            val statusCode: Int,
            val httpCode: Int,
            val requestId: String
        ) : Result

        data class InvalidRegisterOtp(
            val errorMessage: String,
            val statusCode: Int,
            val httpCode: Int,
            val requestId: String
        ) : Result

        /**
         * GoPay link and refund failures keep only a message, so callers get no status or HTTP
         * code for these two flows.
         */
        data class InvalidLinkGoPayAccountOtp(val message: String) : Result
        data class InvalidRefundOtp(val message: String) : Result
        data class InvalidUpdateAccountOtp(
            val errorMessage: String,
            val statusCode: Int,
            val httpCode: Int,
            val requestId: String
        ) : Result

        data class InvalidReferralOtp(
            val errorMessage: String,
            val statusCode: Int,
            val httpCode: Int,
            val requestId: String
        ) : Result

        data class InvalidDeleteAccountOtp(
            val errorMessage: String,
            val statusCode: Int,
            val httpCode: Int,
            val requestId: String
        ) : Result
    }

    /**
     * Resolved from string resources on every read rather than cached. It supplies the message
     * whenever a flow treats an empty success response as a failure.
     */
    private val defaultErrorMessage: String
        get() = resourceProvider.getString(R.string.default_empty_response_message)

    /**
     * A null `params` makes `requireNotNull` throw `IllegalArgumentException` before any verifier
     * runs. The `when` covers the sealed interface exhaustively, so adding a `Params` variant will
     * not compile until it gets a branch here.
     */
    override suspend fun execute(params: Params?): Result = when (val verifyOtpData = requireNotNull(params)) {
        is Params.LoginOtp -> {
            // The token and code are passed by position, so their order must match the constructor
            // of the login params class.
            validateLoginOtp(
                VerifyLoginOtpInteractor.VerifyLoginOtpParams(
                    verifyOtpData.token,
                    verifyOtpData.otp
                )
            )
        }

        is Params.RegisterOtpV2 -> {
            validateRegisterOtpV2(
                VerifyRegisterOtpInteractor.VerifyRegisterOtpParams(
                    verifyOtpData.token,
                    verifyOtpData.otp
                )
            )
        }

        is Params.RegisterOtp -> throw NullPointerException()
        is Params.ResetPasswordOtp -> {
            // The code is passed by name and the token follows by position. Kotlin accepts this
            // only while both arguments stay in their declared positions.
            validateResetPasswordOtp(
                ResetPasswordInteractor.ResetPasswordParams(
                    otp = verifyOtpData.otp,
                    verifyOtpData.token
                )
            )
        }

        is Params.UpdateAccountOtp -> {
            validateUpdateAccountOtp(
                VerifyUpdateAccountOtpInteractor.VerifyUpdateAccountOtpParams(
                    verifyOtpData.token,
                    verifyOtpData.otp
                )
            )
        }

        is Params.VerifyReferralOtp -> {
            // The referral request is passed on unchanged. This flow builds no params of its own.
            validateReferralOtp(verifyReferralOtpParam = verifyOtpData.verifyReferralOtpParam)
        }

        is Params.VerifyDeleteAccountOtp -> {
            // Only the code is sent. Unlike the token-based flows, there is no session token in
            // this request.
            validateDeleteAccountOtp(params = SubmitOtpInteractor.SubmitOtpParams(verifyOtpData.otp))
        }

        is Params.VerifyLinkGoPayOtp -> {
            // The whole variant is passed along, because validation also needs its `otpType` to
            // pick a delivery channel.
            validateLinkGoPayOtp(verifyOtpData)
        }

        is Params.VerifyRefundOtp -> {
            validateRefundOtp(verifyOtpData)
        }
    }

    /**
     * A data response counts as valid whatever its payload. An empty response counts as invalid:
     * it gets the default message and status 1004, while the HTTP code and request id still come
     * from the empty state.
     */
    private suspend fun validateDeleteAccountOtp(params: SubmitOtpInteractor.SubmitOtpParams): Result {
        return when (val deleteAccountListener =
            verifyDeleteAccountOtp.executeCatching(params)) {
            is ApiState.SuccessState.DataState -> {
                Result.ValidDeleteAccountOtp
            }

            is ApiState.ErrorState -> {
                Result.InvalidDeleteAccountOtp(
                    errorMessage = deleteAccountListener.errorMessage,
                    statusCode = deleteAccountListener.statusCode,
                    httpCode = deleteAccountListener.httpCode,
                    requestId = deleteAccountListener.requestId
                )
            }

            is ApiState.SuccessState.EmptyState -> {
                Result.InvalidDeleteAccountOtp(
                    errorMessage = defaultErrorMessage,
                    statusCode = 1004,
                    httpCode = deleteAccountListener.httpCode,
                    requestId = deleteAccountListener.requestId
                )
            }
        }
    }

    private suspend fun validateLinkGoPayOtp(params: Params.VerifyLinkGoPayOtp): Result {
        // If `toDeliveryChannel` yields null, the method returns an invalid result at once with a
        // fixed message that includes the type's `displayName`, and the GoPay use case is never
        // called.
        val deliveryChannel = params.otpType.toDeliveryChannel()
            ?: return Result.InvalidLinkGoPayAccountOtp(message = "OTP melalui ${params.otpType.displayName} tidak didukung!")

        // The use case result is cast to `app.model.Result` of `ValidateOtpResult`. `Success`
        // yields the linked account id and `Failure` forwards its message unchanged. For example,
        // an otp type whose delivery channel resolves and a `Success` holding account id `"A1"`
        // give `ValidLinkGoPayOtp("A1")`.
        return when (val linkGoPayOtpResult =
            verifyGoPayOtp.execute(
                VerifyOtpUseCase.Params(
                    codeOtp = params.otp,
                    otpType = deliveryChannel
                )
            ) as app.model.Result<gopay.otp.ValidateOtpResult>) {
            is Success -> {
                Result.ValidLinkGoPayOtp(linkGoPayOtpResult.data.accountId)
            }

            is Failure -> {
                Result.InvalidLinkGoPayAccountOtp(linkGoPayOtpResult.message)
            }
        }
    }

    /**
     * Follows the same three-way mapping as delete account, but a data response carries the
     * `LoginResult` into `ValidLoginOtp`.
     */
    private suspend fun validateLoginOtp(params: VerifyLoginOtpInteractor.VerifyLoginOtpParams): Result {
        return when (val loginOtpListener =
            verifyLoginOtp.executeCatching(params = params)) {
            is ApiState.SuccessState.DataState -> {
                Result.ValidLoginOtp(loginOtpResult = loginOtpListener.data)
            }

            is ApiState.ErrorState -> {
                Result.InvalidLoginOtp(
                    errorMessage = loginOtpListener.errorMessage,
                    statusCode = loginOtpListener.statusCode,
                    httpCode = loginOtpListener.httpCode,
                    requestId = loginOtpListener.requestId
                )
            }

            is ApiState.SuccessState.EmptyState -> {
                Result.InvalidLoginOtp(
                    errorMessage = defaultErrorMessage,
                    statusCode = 1004,
                    httpCode = loginOtpListener.httpCode,
                    requestId = loginOtpListener.requestId
                )
            }
        }
    }

    /**
     * Uses `executeInContext` instead of `executeCatching`. Both data and empty responses count as
     * success, so only an `ErrorState` produces `InvalidReferralOtp`.
     */
    private suspend fun validateReferralOtp(verifyReferralOtpParam: VerifyReferralOtpRequest): Result {
        return when (val referralOtpListener =
            verifyReferralOtp.executeInContext(verifyReferralOtpParam)) {
            is ApiState.SuccessState.DataState, is ApiState.SuccessState.EmptyState -> {
                Result.ValidReferralOtp
            }

            is ApiState.ErrorState -> {
                Result.InvalidReferralOtp(
                    errorMessage = referralOtpListener.errorMessage,
                    statusCode = referralOtpListener.statusCode,
                    httpCode = referralOtpListener.httpCode,
                    requestId = referralOtpListener.requestId
                )
            }
        }
    }

    /**
     * A data response wraps the refund payload. An empty response becomes a failure with the
     * default message. An error keeps only its message, so the status code, HTTP code and request
     * id are not passed on.
     */
    private suspend fun validateRefundOtp(params: Params.VerifyRefundOtp): Result {
        return when (val refundOtpState = refundRepository.resendOtp(params.otp, params.otpType)) {
            is ApiState.SuccessState.DataState -> {
                Result.ValidRefundOtp(refundOtpState.data)
            }

            is ApiState.SuccessState.EmptyState -> {
                Result.InvalidRefundOtp(message = defaultErrorMessage)
            }

            is ApiState.ErrorState -> {
                Result.InvalidRefundOtp(message = refundOtpState.errorMessage)
            }
        }
    }

    /**
     * Success yields `ValidRegisterOtpV2` with the login result. Both error and empty responses
     * are reported as `InvalidRegisterOtp`, and the empty case uses the default message with
     * status 1004.
     */
    private suspend fun validateRegisterOtpV2(params: VerifyRegisterOtpInteractor.VerifyRegisterOtpParams): Result {
        return when (val registerOtpState =
            verifyRegisterOtpV2.executeCatching(
                params = params
            )) {
            is ApiState.SuccessState.DataState -> {
                Result.ValidRegisterOtpV2(registerOtpState.data)
            }

            is ApiState.ErrorState -> {
                Result.InvalidRegisterOtp(
                    errorMessage = registerOtpState.errorMessage,
                    statusCode = registerOtpState.statusCode,
                    httpCode = registerOtpState.httpCode,
                    requestId = registerOtpState.requestId
                )
            }

            is ApiState.SuccessState.EmptyState -> {
                Result.InvalidRegisterOtp(
                    errorMessage = defaultErrorMessage,
                    statusCode = 1004,
                    httpCode = registerOtpState.httpCode,
                    requestId = registerOtpState.requestId
                )
            }
        }
    }

    /**
     * Success passes the verifier's `ResetPasswordValidateOtp` through to the caller. Errors and
     * empty responses map to `InvalidResetPasswordOtp` in the same way as the login flow.
     */
    private suspend fun validateResetPasswordOtp(params: ResetPasswordInteractor.ResetPasswordParams): Result {
        return when (val verifyResetPasswordState =
            verifyResetPasswordOtp.executeCatching(params = params)) {
            is ApiState.SuccessState.DataState -> {
                Result.ValidResetPasswordOtp(verifyResetPasswordState.data)
            }

            is ApiState.ErrorState -> {
                Result.InvalidResetPasswordOtp(
                    errorMessage = verifyResetPasswordState.errorMessage,
                    statusCode = verifyResetPasswordState.statusCode,
                    httpCode = verifyResetPasswordState.httpCode,
                    requestId = verifyResetPasswordState.requestId
                )
            }

            is ApiState.SuccessState.EmptyState -> {
                Result.InvalidResetPasswordOtp(
                    errorMessage = defaultErrorMessage,
                    statusCode = 1004,
                    httpCode = verifyResetPasswordState.httpCode,
                    requestId = verifyResetPasswordState.requestId
                )
            }
        }
    }

    /**
     * Matching the parent `SuccessState` accepts both data and empty responses as valid, and any
     * payload is ignored. Because this `when` has only two branches, it compiles only while
     * `SuccessState` and `ErrorState` are the sealed subtypes of `ApiState`.
     */
    private suspend fun validateUpdateAccountOtp(params: VerifyUpdateAccountOtpInteractor.VerifyUpdateAccountOtpParams): Result {
        return when (val updateAccountOtpListener =
            verifyUpdateAccountOtp.executeCatching(
                params = params
            )) {
            is ApiState.SuccessState -> {
                Result.ValidUpdateAccountOtp
            }

            is ApiState.ErrorState -> {
                Result.InvalidUpdateAccountOtp(
                    errorMessage = updateAccountOtpListener.errorMessage,
                    statusCode = updateAccountOtpListener.statusCode,
                    httpCode = updateAccountOtpListener.httpCode,
                    requestId = updateAccountOtpListener.requestId
                )
            }
        }
    }
}
