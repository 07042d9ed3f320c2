package api

import app.network.resultmap.safeApiCall
import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.user.service.datasource.remote.services.DeleteAccountService
import com.alvitec.android.user.service.datasource.remote.services.DeleteAccountService.ResendDeleteAccountOtpRequest
import com.alvitec.android.user.service.datasource.remote.services.DeleteAccountService.SendDeleteAccountOtpRequest
import com.alvitec.android.user.service.datasource.remote.services.DeleteAccountService.VerifyDeleteAccountOtpRequest
import com.alvitec.android.user.service.datasource.remote.services.LoginNewService
import com.alvitec.android.user.service.datasource.remote.services.LoginNewService.LoginOtpRequest
import com.alvitec.android.user.service.datasource.remote.services.LoginNewService.LoginRequest
import com.alvitec.android.user.service.datasource.remote.services.PasswordService
import com.alvitec.android.user.service.datasource.remote.services.PasswordService.ResetPasswordRequest
import com.alvitec.android.user.service.datasource.remote.services.PasswordService.ResetPasswordResendOtpRequest
import com.alvitec.android.user.service.datasource.remote.services.PasswordService.ResetPasswordValidateOtpRequest
import com.alvitec.android.user.service.datasource.remote.services.PasswordService.ResetSubmitPasswordRequest
import com.alvitec.android.user.service.datasource.remote.services.PasswordService.UpdatePasswordRequest
import com.alvitec.android.user.service.datasource.remote.services.RegisterService
import com.alvitec.android.user.service.datasource.remote.services.RegisterService.RegisterDraftRequest
import com.alvitec.android.user.service.datasource.remote.services.RegisterService.RegisterOtpRequest
import com.alvitec.android.user.service.datasource.remote.services.RegisterService.RegisterPasswordRequest
import com.alvitec.android.user.service.datasource.remote.services.UpdateAccountService
import com.alvitec.android.user.service.datasource.remote.services.UpdateAccountService.UpdateAccountOtpValidate
import com.alvitec.android.user.service.datasource.request.VerifyReferralOtpRequest
import com.alvitec.commonmodel.OtpType
import user.api.ReferralApi

/**
 * Implements AuthApi by sending each call to one remote service inside safeApiCall. Return types
 * are inferred from the expression bodies, so adding or removing toNetworkResultGeniError changes
 * an override's type, and it must still match AuthApi.
 */
class AuthenticationRemoteDataSourceImpl(
    private val registerService: RegisterService,
    private val loginNewService: LoginNewService,
    private val passwordService: PasswordService,
    private val updateAccountService: UpdateAccountService,
    private val referralOtpService: ReferralApi,
    deleteAccountService: DeleteAccountService
) :  AuthApi {

    /**
     * Kept as a property so the override bodies below can reach it, like the private val
     * parameters.
     */
    private val deleteAccountService = deleteAccountService

    /**
     * Sends through the delete-account resend endpoint; the OtpType reaches the request only as
     * phone.d().
     */
    override suspend fun resendOtp(phone: OtpType) =
        safeApiCall { deleteAccountService.resendDeleteAccountOtp(ResendDeleteAccountOtpRequest(phone.d())) }

    override suspend fun verifyReferralOtp(request: VerifyReferralOtpRequest) =
        safeApiCall { referralOtpService.verifyReferralOtp(request).toNetworkResultGeniError() }

    override suspend fun updateAccountResendOtp(token: String) =
        safeApiCall {
            updateAccountService.resendOtp(UpdateAccountService.UpdateAccountOtpResend(token))
                .toNetworkResultGeniError()
        }

    override suspend fun submitKyc(firstName: String, lastName: String) =
        safeApiCall { registerService.saveRegistrationDraft(RegisterService.RegisterDraftRequest(firstName, lastName)) }

    override suspend fun verifyDeleteAccountOtp(pin: String) =
        safeApiCall {
            deleteAccountService.verifyDeleteAccountOTP(VerifyDeleteAccountOtpRequest(pin)).toNetworkResultGeniError()
        }

    override suspend fun getCurrentUser() =
        safeApiCall { loginNewService.getCurrentUser() }

    override suspend fun registerWithEmail(email: String, otp: String) =
        safeApiCall { registerService.verify(RegisterOtpRequest(otp, email)) }

    /**
     * Sends phone and pin as a LoginOtpRequest to verifyLoginOTP, so the result is shaped by the
     * login service.
     */
    override suspend fun resetPassword(phone: String, pin: String) =
        safeApiCall { loginNewService.verifyLoginOTP(LoginOtpRequest(phone, pin)) }

    override suspend fun updateEmail(email: String, currentOtp: String) =
        safeApiCall { passwordService.validateOtp(ResetPasswordValidateOtpRequest(email, currentOtp)) }

    override suspend fun deleteAccount() =
        safeApiCall { deleteAccountService.deleteUserAccount() }

    /**
     * Argument order is positional: pass goes first and otp second into RegisterOtpRequest.
     */
    override suspend fun changePassword(otp: String, pass: String) =
        safeApiCall { registerService.verifyPassword(RegisterOtpRequest(pass, otp)) }

    // Not supported by this data source; always fails.
    override suspend fun refreshSession() = throw NullPointerException()

    override suspend fun loginWithPhone(identifier: String, type: OtpType) =
        safeApiCall { loginNewService.login(LoginRequest(identifier, type.d())) }

    /**
     * Named arguments leave every other LoginRequest field at its default, unlike the positional
     * call in loginWithPhone.
     */
    override suspend fun loginWithPassword(identifier: String, password: String) =
        safeApiCall { loginNewService.loginWithPassword(LoginRequest(identifier = identifier, password = password)) }

    /**
     * newPhone is passed before phone; swapping them swaps the fields sent.
     */
    override suspend fun changePhone(phone: String, newPhone: String) =
        safeApiCall { registerService.verifyPhone(RegisterPasswordRequest(newPhone, phone)) }

    override suspend fun saveRegisterDraft(request: RegisterDraftRequest) =
        safeApiCall { registerService.saveRegistrationDraft(request) }

    override suspend fun updateAccountValidateOtp(email: String, currentPassword: String) =
        safeApiCall { updateAccountService.validateOtp(UpdateAccountOtpValidate(email, currentPassword)).toNetworkResultGeniError() }

    override suspend fun updatePassword(oldPassword: String, newPassword: String, confirmPassword: String) =
        safeApiCall { passwordService.updatePassword(UpdatePasswordRequest(oldPassword, newPassword, confirmPassword)).toNetworkResultGeniError() }

    /**
     * Only phone is set, so the other RegisterOtpRequest fields keep their defaults.
     */
    override suspend fun confirmPin(phone: String) =
        safeApiCall { registerService.resendOtp(RegisterOtpRequest(phone = phone)) }

    /**
     * Goes through resendLoginOTP with only the identifier, so each call hits that endpoint.
     */
    override suspend fun checkAccountExists(identifier: String) =
        safeApiCall { loginNewService.resendLoginOTP(LoginOtpRequest(identifier)) }

    override suspend fun sendDeleteAccountOtp(phone: OtpType) =
        safeApiCall { deleteAccountService.requestDeleteAccountOtp(SendDeleteAccountOtpRequest(phone.d())).toNetworkResultGeniError() }

    override suspend fun socialMediaLogin(request: LoginNewService.SocialMediaLoginRequest) =
        safeApiCall { loginNewService.loginWithFirebase(request).toNetworkResultGeniError() }

    /**
     * The OtpType is sent only as type.d(), next to the identifier.
     */
    override suspend fun requestOtpForAction(identifier: String, type: OtpType) =
        safeApiCall { passwordService.resetPassword(ResetPasswordRequest(identifier, type.d())) }

    override suspend fun validateOtp(email: String, currentPassword: String) =
        safeApiCall { passwordService.validateOtpCode(ResetSubmitPasswordRequest(email, currentPassword)) }

    /**
     * Goes through passwordService.resendOtp with only the identifier set.
     */
    override suspend fun getUserProfile(identifier: String) =
        safeApiCall { passwordService.resendOtp(request = ResetPasswordResendOtpRequest(identifier)) }

}
