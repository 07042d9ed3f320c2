package app.user.usecase

import app.common.resource.StringResources
import app.content.models.ValidEmail
import app.content.models.ValidPhone
import app.content.models.ValidationResult
import app.network.result.ApiState
import app.user.repository.AuthenticationRepository
import com.alvitec.android.commonandroid.R
import com.alvitec.commonmodel.OtpType

/**
 * Starts a password reset: asks for an OTP to the user's e-mail or phone number and tells whether
 * the user goes on to verification or straight to creating a password.
 */
class PaymentGateway(
    private val repository: AuthenticationRepository,
    private val validateEmailOrPhoneNumber: UsernameValidationUseCase,
    private val resourceProvider: StringResources
) {
    data class ResetPasswordParams(val emailOrPhoneUser: String)

    sealed class ResetPasswordResult {
        object Idle : ResetPasswordResult()
        object Loading : ResetPasswordResult()
        object Cancelled : ResetPasswordResult()
        data class Error(val message: String) : ResetPasswordResult()
        data class Success(
            val token: String,
            val remainingRetryTime: Int,
            val otpType: OtpType
        ) : ResetPasswordResult()
        data class CreatePasswordRequired(val token: String) : ResetPasswordResult()
    }

    // An e-mail gets its code by e-mail, a phone number by WhatsApp.
    suspend operator fun invoke(params: ResetPasswordParams): ResetPasswordResult {
        val otpType = when (val validation = validateEmailOrPhoneNumber.execute(params.emailOrPhoneUser)) {
            is ValidEmail -> OtpType.EMAIL
            is ValidPhone -> OtpType.WHATSAPP
            is ValidationResult.Invalid -> return ResetPasswordResult.Error(validation.message)
            ValidationResult.Empty -> return ResetPasswordResult.Cancelled
        }
        return resendOtp(params.emailOrPhoneUser, otpType)
    }

    // The status "go-create-pass" means no OTP is needed and the token opens password creation.
    suspend fun resendOtp(username: String, otpType: OtpType): ResetPasswordResult =
        when (val result = repository.requestAccountOtp(username, otpType)) {
            is ApiState.SuccessState.DataState -> {
                val otp = result.data
                if (otp.status.replace("-", "_").equals(STATUS_CREATE_PASSWORD, ignoreCase = true)) {
                    ResetPasswordResult.CreatePasswordRequired(otp.passwordToken)
                } else {
                    ResetPasswordResult.Success(otp.passwordToken, otp.remainingRetryTime, otpType)
                }
            }
            is ApiState.SuccessState.EmptyState ->
                ResetPasswordResult.Error(resourceProvider.formatWithArgs(R.string.default_empty_response_message))
            is ApiState.ErrorState -> ResetPasswordResult.Error(result.errorMessage)
        }

    private companion object {
        const val STATUS_CREATE_PASSWORD = "GO_CREATE_PASS"
    }
}
