/*
 * Declares the authentication and account calls as suspend functions, so each must be called from
 * a coroutine. Every result is typed NetworkResult<Any?>, so this interface does not fix the
 * body's type, and callers must check or cast it themselves.
 */
package api

import com.alvitec.android.user.service.datasource.remote.services.LoginNewService
import com.alvitec.android.user.service.datasource.remote.services.RegisterService
import com.alvitec.android.user.service.datasource.request.VerifyReferralOtpRequest
import com.alvitec.commonmodel.OtpType
import com.alvitec.common.entities.NetworkResult

/**
 * Every call answers with a NetworkResult. Most methods take two or three plain Strings. Swapping
 * them still compiles, so keep the argument order exactly as each declaration lists it.
 */
interface AuthApi {
    suspend fun loginWithPassword(str: String, str2: String): NetworkResult<Any?>

    /**
     * requestOtp and resendOtp take only the OtpType, with no String beside it.
     */
    suspend fun requestOtp(otpType: OtpType): NetworkResult<Any?>

    suspend fun registerWithEmail(str: String, str2: String): NetworkResult<Any?>

    suspend fun loginWithPhone(str: String, str2: String): NetworkResult<Any?>

    suspend fun checkAccountExists(str: String): NetworkResult<Any?>

    /**
     * refreshSession, deleteAccount and getCurrentUser take no arguments.
     */
    suspend fun refreshSession(): NetworkResult<Any?>

    suspend fun resetPassword(str: String, str2: String): NetworkResult<Any?>

    suspend fun verifyEmail(str: String, str2: String): NetworkResult<Any?>

    suspend fun changePhone(str: String, str2: String): NetworkResult<Any?>

    suspend fun changePassword(str: String, str2: String): NetworkResult<Any?>

    /**
     * loginWithSocialMedia, verifyReferralOtp and saveRegisterDraft take a request object instead
     * of Strings, so the order rule for String arguments does not reach them.
     */
    suspend fun loginWithSocialMedia(request: LoginNewService.SocialMediaLoginRequest): NetworkResult<Any?>

    /**
     * This is the only method taking three Strings; the three must stay in their declared order.
     */
    suspend fun verifyPhone(str: String, str2: String, str3: String): NetworkResult<Any?>

    suspend fun resendOtp(otpType: OtpType): NetworkResult<Any?>

    suspend fun verifyReferralOtp(request: VerifyReferralOtpRequest): NetworkResult<Any?>

    suspend fun saveRegisterDraft(request: RegisterService.RegisterDraftRequest): NetworkResult<Any?>

    /**
     * validateOtp and requestOtpForAction put their String before the OtpType.
     */
    suspend fun validateOtp(str: String, otpType: OtpType): NetworkResult<Any?>

    suspend fun logout(str: String): NetworkResult<Any?>

    suspend fun getUserProfile(str: String): NetworkResult<Any?>

    suspend fun updateEmail(str: String, str2: String): NetworkResult<Any?>

    suspend fun deleteAccount(): NetworkResult<Any?>

    suspend fun requestOtpForAction(str: String, otpType: OtpType): NetworkResult<Any?>

    suspend fun fetchSecurityQuestions(str: String): NetworkResult<Any?>

    suspend fun getCurrentUser(): NetworkResult<Any?>

    suspend fun submitKyc(str: String, str2: String): NetworkResult<Any?>

    suspend fun confirmPin(str: String): NetworkResult<Any?>
}
