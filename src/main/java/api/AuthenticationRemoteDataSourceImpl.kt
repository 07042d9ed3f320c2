/*
 * Forwards authentication-related calls to the remote services it is given, one service method per
 * override. Each override builds a request object from its arguments where one is needed and calls
 * a single suspend method on one injected service. It converts the response with
 * toNetworkResultGeniError and runs the call and the conversion together inside safeApiCall. The
 * class keeps no state between calls, so the methods may be called in any order, and any sequence
 * the server expects is up to callers. refreshSession is the one override that reaches no service.
 */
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
import com.alvitec.common.entities.NetworkResult
import user.api.ReferralApi

/**
 * Implements AuthApi by sending each call to one remote service inside safeApiCall. Return types
 * are inferred from the expression bodies and must still match AuthApi.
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
     * The constructor parameter is copied into a private property here, while the other five
     * services are declared as properties in the constructor; the methods use both kinds the same
     * way.
     */
    private val deleteAccountService = deleteAccountService

    /**
     * Sends through the delete-account resend endpoint; the OtpType reaches the request only as
     * its value.
     */
    override suspend fun resendOtp(phone: OtpType) =
        safeApiCall { deleteAccountService.resendDeleteAccountOtp(ResendDeleteAccountOtpRequest(phone.value)).toNetworkResultGeniError() }

    /**
     * The caller's request object is passed unchanged to referralOtpService.verifyReferralOtp, so
     * this class adds no fields to it.
     */
    override suspend fun verifyReferralOtp(request: VerifyReferralOtpRequest) =
        safeApiCall { referralOtpService.verifyReferralOtp(request).toNetworkResultGeniError() }

    /**
     * The token is wrapped in UpdateAccountService.UpdateAccountOtpResend and sent to the
     * update-account resend endpoint. No question list is built here; the caller gets whatever
     * that endpoint returns after conversion.
     */
    override suspend fun fetchSecurityQuestions(token: String) =
        safeApiCall {
            updateAccountService.resendOtp(UpdateAccountService.UpdateAccountOtpResend(token))
                .toNetworkResultGeniError()
        }

    /**
     * firstName and lastName go positionally to referralOtpService.getReferralOtp, in that order.
     */
    override suspend fun submitKyc(firstName: String, lastName: String) =
        safeApiCall { referralOtpService.getReferralOtp(firstName, lastName).toNetworkResultGeniError() }

    /**
     * The pin is wrapped in VerifyDeleteAccountOtpRequest and sent to the delete-account verify
     * endpoint; nothing local is cleared by this method.
     */
    override suspend fun logout(pin: String) =
        safeApiCall {
            deleteAccountService.verifyDeleteAccountOtp(VerifyDeleteAccountOtpRequest(pin)).toNetworkResultGeniError()
        }

    /**
     * This takes no arguments, and its result comes from deleteAccountService.checkDeleteAccount.
     */
    override suspend fun getCurrentUser() =
        safeApiCall { deleteAccountService.checkDeleteAccount().toNetworkResultGeniError() }

    override suspend fun registerWithEmail(email: String, otp: String) =
        safeApiCall { registerService.submitRegisterOtp(RegisterOtpRequest(otp, email)).toNetworkResultGeniError() }

    /**
     * Sends the login token and the code as a LoginOtpRequest to validateLoginOtp, so the result is
     * shaped by the login service.
     */
    override suspend fun resetPassword(phone: String, pin: String) =
        safeApiCall { loginNewService.validateLoginOtp(LoginOtpRequest(phone, pin)).toNetworkResultGeniError() }

    /**
     * email and currentOtp fill ResetPasswordValidateOtpRequest positionally, in that order, for
     * passwordService.validateOtp.
     */
    override suspend fun updateEmail(email: String, currentOtp: String) =
        safeApiCall { passwordService.validateOtp(ResetPasswordValidateOtpRequest(email, currentOtp)).toNetworkResultGeniError() }

    /**
     * This calls loginNewService.logout with no request body.
     */
    override suspend fun deleteAccount() =
        safeApiCall { loginNewService.logout().toNetworkResultGeniError() }

    /**
     * pass goes into the first position of RegisterOtpRequest and otp into the second, the reverse
     * of the parameter order. For example, changePassword("111", "secret") sends
     * RegisterOtpRequest("secret", "111") to requestRegisterOtp.
     */
    override suspend fun changePassword(otp: String, pass: String) =
        safeApiCall { registerService.requestRegisterOtp(RegisterOtpRequest(pass, otp)).toNetworkResultGeniError() }

    // Not supported by this data source; always fails.
    override suspend fun refreshSession(): NetworkResult<Any?> = throw NullPointerException()

    /**
     * identifier and type.value fill the first two positions of LoginRequest, and any later fields
     * keep their defaults before the request goes to requestLoginOtp.
     */
    override suspend fun requestOtpForAction(identifier: String, type: OtpType) =
        safeApiCall { loginNewService.requestLoginOtp(LoginRequest(identifier, type.value)).toNetworkResultGeniError() }

    /**
     * Named arguments leave every other LoginRequest field at its default, unlike the positional
     * call in requestOtpForAction.
     */
    override suspend fun loginWithPassword(identifier: String, password: String) =
        safeApiCall { loginNewService.login(LoginRequest(username = identifier, password = password)).toNetworkResultGeniError() }

    /**
     * The password goes before the register token, as RegisterPasswordRequest takes them.
     */
    override suspend fun changePhone(phone: String, newPhone: String) =
        safeApiCall { registerService.submitRegisterPassword(RegisterPasswordRequest(newPhone, phone)).toNetworkResultGeniError() }

    /**
     * The draft request is forwarded unchanged to registerService.registerDraft.
     */
    override suspend fun saveRegisterDraft(request: RegisterDraftRequest) =
        safeApiCall { registerService.registerDraft(request).toNetworkResultGeniError() }

    /**
     * email and currentPassword fill UpdateAccountOtpValidate positionally, in that order, for
     * updateAccountService.validateOtp.
     */
    override suspend fun verifyEmail(email: String, currentPassword: String) =
        safeApiCall { updateAccountService.validateOtp(UpdateAccountOtpValidate(email, currentPassword)).toNetworkResultGeniError() }

    /**
     * The three strings keep their order in UpdatePasswordRequest. Nothing here compares
     * newPassword with confirmPassword, so a mismatch is sent as given.
     */
    override suspend fun verifyPhone(oldPassword: String, newPassword: String, confirmPassword: String) =
        safeApiCall { passwordService.updatePassword(UpdatePasswordRequest(oldPassword, newPassword, confirmPassword)).toNetworkResultGeniError() }

    /**
     * Only the register token is set, so the code field keeps its default.
     */
    override suspend fun confirmPin(phone: String) =
        safeApiCall { registerService.resendRegisterOtp(RegisterOtpRequest(registerToken = phone)).toNetworkResultGeniError() }

    /**
     * Goes through resendLoginOtp with only the login token, so each call hits that endpoint.
     */
    override suspend fun checkAccountExists(identifier: String) =
        safeApiCall { loginNewService.resendLoginOtp(LoginOtpRequest(identifier)).toNetworkResultGeniError() }

    /**
     * This pairs with resendOtp, since both take an OtpType and send only its value. This one
     * calls sendDeleteAccountOtp, while resendOtp calls resendDeleteAccountOtp.
     */
    override suspend fun requestOtp(phone: OtpType) =
        safeApiCall { deleteAccountService.sendDeleteAccountOtp(SendDeleteAccountOtpRequest(phone.value)).toNetworkResultGeniError() }

    /**
     * The social login request is passed through unchanged to
     * loginNewService.loginWithSocialMedia.
     */
    override suspend fun loginWithSocialMedia(request: LoginNewService.SocialMediaLoginRequest) =
        safeApiCall { loginNewService.loginWithSocialMedia(request).toNetworkResultGeniError() }

    /**
     * The OtpType is sent only as its value, next to the identifier.
     */
    override suspend fun validateOtp(identifier: String, type: OtpType) =
        safeApiCall { passwordService.requestPasswordReset(ResetPasswordRequest(identifier, type.value)).toNetworkResultGeniError() }

    /**
     * email and currentPassword fill ResetSubmitPasswordRequest positionally for
     * passwordService.setPassword; no phone value appears in the request.
     */
    override suspend fun loginWithPhone(email: String, currentPassword: String) =
        safeApiCall { passwordService.setPassword(ResetSubmitPasswordRequest(email, currentPassword)).toNetworkResultGeniError() }

    /**
     * Goes through passwordService.resendResetOtp with only the password token set.
     */
    override suspend fun getUserProfile(identifier: String) =
        safeApiCall { passwordService.resendResetOtp(ResetPasswordResendOtpRequest(identifier)).toNetworkResultGeniError() }
}
