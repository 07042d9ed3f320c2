/*
 * Declares the suspend operations behind login, registration, OTP requests, PIN and password
 * checks, referral OTPs and the session. Of its 30 methods, 23 return ApiState; the other 7 return
 * plain values or Unit and have no error case in their return type. PaymentGateway calls
 * requestAccountOtp, GetPrayTimeWidgetV1 polls isLoggedIn, and ReferralUseCaseFactory hands the
 * repository to VerifyReferralOtpUseCase.
 */
package app.user.repository

import app.content.models.AccountViewModel
import app.content.models.DoLoginJob
import app.network.result.ApiState
import auth.DeleteAccountResult
import auth.LoginOtp
import auth.LoginResult
import auth.DeleteAccountOtp
import auth.RegisterDraft
import auth.RegisterOtp
import auth.ResetPasswordOtp
import auth.ResetPasswordValidateOtp
import auth.UpdateAccountOtp
import com.alvitec.android.user.service.datasource.request.VerifyReferralOtpRequest
import com.alvitec.commonmodel.OtpType
import referral2.ReferralOtp

interface AuthenticationRepository {
    suspend fun changeEmail(email: String, otp: String): ApiState<LoginResult>

    suspend fun changePhone(phoneNumber: String, otp: String): ApiState<LoginResult>

    suspend fun checkAccountStatus(googleToken: String): ApiState<LoginOtp>

    /**
     * Returns DoLoginJob directly, not wrapped in ApiState like most methods here.
     */
    suspend fun checkPhoneNumber(phoneNumber: String, countryCode: String): DoLoginJob

    suspend fun deleteAccount(reason: String): ApiState<Unit>

    /**
     * Returns Unit, as refreshToken and updatePassword do, so the caller gets no result to check.
     */
    suspend fun fetchSession()

    /**
     * Returns plain AccountViewModel, not ApiState.
     */
    suspend fun getAccountDetails(username: String): AccountViewModel

    /**
     * Returns DeleteAccountResult directly, not ApiState.
     */
    suspend fun getAccountInfo(): DeleteAccountResult

    /**
     * getOtpCooldown and getOtpStatus take and return the same types, so calling one in place of
     * the other still compiles.
     */
    suspend fun getOtpCooldown(otpType: OtpType): ApiState<DeleteAccountOtp>

    suspend fun getOtpStatus(otpType: OtpType): ApiState<DeleteAccountOtp>

    suspend fun getPinStatus(identifier: String, otp: String): ApiState<ResetPasswordValidateOtp>

    /**
     * referralCode comes before otp; both are Strings, so a swap compiles.
     */
    suspend fun getReferralInfo(referralCode: String, otp: String): ApiState<ReferralOtp>

    suspend fun getSecurityQuestions(identifier: String): ApiState<ResetPasswordOtp>

    suspend fun getVerificationDetails(registerToken: String): ApiState<RegisterOtp>

    suspend fun getWalletStatus(identifier: String): ApiState<UpdateAccountOtp>

    /**
     * Returns a plain Boolean, not ApiState.
     */
    suspend fun isLoggedIn(): Boolean

    /**
     * The argument order is identifier, otp, pin. All three are Strings, so a swap still compiles.
     */
    suspend fun isPinValid(identifier: String, otp: String, pin: String): ApiState<Boolean>

    suspend fun loginWithEmail(username: String, password: String): ApiState<LoginResult>

    /**
     * Returns RegisterOtp, unlike the LoginResult of loginWithEmail.
     */
    suspend fun loginWithPhone(phoneNumber: String, otp: String): ApiState<RegisterOtp>

    suspend fun logout(): ApiState<Unit>

    suspend fun refreshToken()

    /**
     * Five String arguments in the order fullName, email, phoneNumber, socialMediaId,
     * socialMediaToken. The compiler will not catch a swap.
     */
    suspend fun registerAccount(fullName: String, email: String, phoneNumber: String, socialMediaId: String, socialMediaToken: String): ApiState<LoginResult>

    /**
     * PaymentGateway.resendOtp reads status, passwordToken and remainingRetryTime from this
     * result. A status of go-create-pass, with its hyphens read as underscores, sends the user to
     * password creation instead of OTP entry.
     */
    suspend fun requestAccountOtp(identifier: String, otpType: OtpType): ApiState<ResetPasswordOtp>

    suspend fun requestOtp(username: String, otpType: OtpType): ApiState<LoginOtp>

    suspend fun resetPassword(identifier: String, password: String): ApiState<Unit>

    suspend fun updateAccountRequestOtp(): ApiState<UpdateAccountOtp>

    /**
     * Returns Unit directly, not ApiState, unlike resetPassword.
     */
    suspend fun updatePassword(token: String, refreshToken: String)

    /**
     * otpType is a String here, not the OtpType that requestOtp and requestAccountOtp take.
     */
    suspend fun validateCredentials(username: String, fullName: String, otpType: String): ApiState<RegisterDraft>

    suspend fun verifyPin(identifier: String, pin: String): ApiState<Unit>

    suspend fun verifyReferralOtp(request: VerifyReferralOtpRequest): ApiState<Unit>
}

