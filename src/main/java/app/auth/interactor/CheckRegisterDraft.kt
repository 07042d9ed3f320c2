/*
 * Turns a draft registration request (username, full name, OTP type) into one screen-level
 * outcome. It sends the request through the register interactor on the IO dispatcher, then maps
 * the resulting ApiState in two stages. A success is read for its register token and status
 * string. An error is read for its status code and, for an existing account, the kind of username.
 * Every path ends in exactly one RegisterDraftResult, so callers only branch on the sealed result
 * and never see raw ApiState.
 */
package app.auth.interactor

import app.common.resource.StringResources
import app.common.usecase.SuspendInvoker
import app.content.models.DraftUsername
import app.content.models.ValidEmail
import app.content.models.ValidPhone
import app.network.result.ApiState
import auth.RegisterErrorType
import com.alvitec.android.user.service.R
import com.alvitec.commonmodel.OtpType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CheckRegisterDraft(
    private val registerDraftInteractor: RegisterInteractor,
    private val ioDispatcher: CoroutineDispatcher,
    private val resourceProvider: StringResources
) : SuspendInvoker<CheckRegisterDraft.RegisterDraftParam, CheckRegisterDraft.RegisterDraftResult>() {

    /**
     * Backend status codes that are compared against ErrorState.statusCode; any other error code
     * becomes UnknownError.
     */
    companion object {
        private const val REGISTERED_DRAFT_ACCOUNT_EXIST = 181009
        private const val REGISTERED_DRAFT_BY_FB = 182002
        private const val REGISTERED_DRAFT_BY_GOOGLE = 182003
        private const val REGISTERED_DRAFT_BY_APPLE = 182016
    }

    data class RegisterDraftParam(
        val validDraftUsername: DraftUsername,
        val fullName: String,
        val otpType: OtpType
    )

    override suspend fun execute(params: RegisterDraftParam?): RegisterDraftResult {
        /**
         * Null params throw IllegalArgumentException before any network work starts.
         */
        requireNotNull(params)
        /**
         * Only the interactor call runs on ioDispatcher; the mapping below runs back on the
         * caller's context once withContext returns.
         */
        return withContext(ioDispatcher) {
            registerDraftInteractor.executeCatching(RegisterInteractor.RegisterParams(
                username = params.validDraftUsername.value,
                fullName = params.fullName,
                otpType = params.otpType.value
            ))
        }
            .let { value ->
                when (value) {
                    is ApiState.SuccessState -> {
                        // An EmptyState yields null data, which later routes to EmptyRegisterToken
                        // whatever the status would have been.
                        val data = when (value) {
                            is ApiState.SuccessState.DataState -> value.data
                            is ApiState.SuccessState.EmptyState -> null
                        }

                        // Status values use '-' where the enum names use '_'
                        val registerStatus = RegisterErrorType.values().find {
                            // For example, a status of "go-verification-otp" becomes
                            // "go_verification_otp" and matches GO_VERIFICATION_OTP ignoring case.
                            // A null data or status compares against null, matches nothing and
                            // falls back to UNKNOWN.
                            it.name.equals(data?.status?.replace("-", "_"), ignoreCase = true)
                        } ?: RegisterErrorType.UNKNOWN

                        when {
                            // A usable token is required before the status matters: null data or
                            // an empty token gives EmptyRegisterToken even when the status is
                            // recognised.
                            data != null && data.registerToken.isNotEmpty() -> {
                                when (registerStatus) {
                                    // The OTP screen needs the original name and OTP type plus the
                                    // server's retry time, so these are copied forward alongside
                                    // the token.
                                    RegisterErrorType.GO_VERIFICATION_OTP ->
                                        RegisterDraftResult.GoToVerificationOtp(
                                            validDraftUsername = params.validDraftUsername,
                                            fullName = params.fullName,
                                            token = data.registerToken,
                                            remainingRetryTime = data.remainingRetryTime,
                                            otpType = params.otpType
                                        )

                                    // Password creation only needs the username and token, so
                                    // fullName and otpType are dropped here.
                                    RegisterErrorType.GO_CREATE_PASS ->
                                        RegisterDraftResult.GoToCreatePassword(
                                            validDraftUsername = params.validDraftUsername,
                                            token = data.registerToken
                                        )

                                    // The token is present but the status matched no known value,
                                    // so a localized default error message is returned instead of
                                    // the token.
                                    RegisterErrorType.UNKNOWN ->
                                        RegisterDraftResult.UnknownRegisterStatus(
                                            message = resourceProvider.getString(R.string.error_register_default_message)
                                        )
                                }
                            }
                            else ->
                                RegisterDraftResult.EmptyRegisterToken(resourceProvider.getString(R.string.error_register_default_message))
                        }
                    }

                    is ApiState.ErrorState -> {
                        // Each known code maps to its own result that wraps the whole ErrorState,
                        // so callers keep the server's message and code.
                        when (value.statusCode) {
                            REGISTERED_DRAFT_BY_FB ->
                                RegisterDraftResult.RegisteredByFb(value)

                            REGISTERED_DRAFT_BY_GOOGLE ->
                                RegisterDraftResult.RegisteredByGoogle(value)

                            REGISTERED_DRAFT_BY_APPLE ->
                                RegisterDraftResult.RegisteredByApple(value)

                            // One "account exists" code is split by which DraftUsername subtype
                            // the caller validated, giving an email-specific or a phone-specific
                            // result.
                            REGISTERED_DRAFT_ACCOUNT_EXIST -> when (params.validDraftUsername) {
                                is ValidEmail ->
                                    RegisterDraftResult.RegisteredByEmail(value)

                                is ValidPhone ->
                                    RegisterDraftResult.RegisteredByPhone(value)
                            }

                            else -> RegisterDraftResult.UnknownError(value)
                        }
                    }
                }
            }
    }

    /**
     * Outcomes fall into three groups: navigation results carry the data the next step needs,
     * "registered by" and UnknownError results wrap the ErrorState, and the message results carry
     * a localized string.
     */
    sealed class RegisterDraftResult {
        data class EmptyRegisterToken(val message: String) : RegisterDraftResult()

        data class GoToCreatePassword(
            val validDraftUsername: DraftUsername,
            val token: String
        ) : RegisterDraftResult()

        data class GoToVerificationOtp(
            val validDraftUsername: DraftUsername,
            val fullName: String,
            val token: String,
            val remainingRetryTime: Int,
            val otpType: OtpType
        ) : RegisterDraftResult()

        data class RegisteredByApple(val errorResult: ApiState.ErrorState) : RegisterDraftResult()

        data class RegisteredByEmail(val errorResult: ApiState.ErrorState) : RegisterDraftResult()

        data class RegisteredByFb(val errorResult: ApiState.ErrorState) : RegisterDraftResult()

        data class RegisteredByGoogle(val errorResult: ApiState.ErrorState) : RegisterDraftResult()

        data class RegisteredByPhone(val errorResult: ApiState.ErrorState) : RegisterDraftResult()

        data class UnknownError(val errorResult: ApiState.ErrorState) : RegisterDraftResult()

        data class UnknownRegisterStatus(val message: String) : RegisterDraftResult()
    }
}
