/*
 * Implements the authentication repository by forwarding each request to a remote API or to local
 * token stores, then turning the outcome into an ApiState or one of the sealed result types. Most
 * network methods share one shape: call remoteDataSource, and on WithData cast the first element
 * of the returned value to one entity type and map it to its domain model. EmptyData goes through
 * toEmptyState and failures through toErrorState. getAccountDetails is the exception: it uses
 * sharedRemoteDataSource, whose ApiResult is mapped by hand. The class keeps no state of its own
 * beyond its injected dependencies, so its methods need no call order among themselves.
 */
package app.user.repository

import api.AuthApi
import app.common.resource.StringResources
import app.content.models.FailedResult
import app.content.models.AccountViewModel
import app.content.models.ActivationSuccess
import app.content.models.DoLoginJob
import app.content.models.RegisterSuccess
import api.ApiResult
import app.network.result.ApiState
import app.network.result.toEmptyState
import app.network.result.toErrorState
import app.settings.TokenLocalDataSource
import auth.DeleteAccountNoData
import auth.DeleteAccountOtp
import auth.DeleteAccountResult
import auth.DeleteAccountStatus
import auth.LoginOtp
import auth.LoginResult
import auth.RegisterDraft
import auth.RegisterOtp
import auth.ResetPasswordOtp
import auth.ResetPasswordValidateOtp
import auth.UpdateAccountOtp
import auth.cache.SessionStore
import auth.remote.AuthRemoteDataSource
import com.alvitec.android.commonandroid.R
import com.alvitec.android.user.service.datasource.entities.CheckDeleteAccountEntity
import com.alvitec.android.user.service.datasource.entities.DeleteAccountOtpEntity
import com.alvitec.android.user.service.datasource.entities.LoginOtpEntity
import com.alvitec.android.user.service.datasource.entities.LoginResultEntity
import com.alvitec.android.user.service.datasource.entities.ReferralOtpEntity
import com.alvitec.android.user.service.datasource.entities.RegisterDraftEntity
import com.alvitec.android.user.service.datasource.entities.RegisterOtpEntity
import com.alvitec.android.user.service.datasource.entities.ResetPasswordOtpEntity
import com.alvitec.android.user.service.datasource.entities.ResetPasswordValidateOtpEntity
import com.alvitec.android.user.service.datasource.entities.UpdateAccountOtpEntity
import com.alvitec.android.user.service.datasource.remote.services.LoginNewService
import com.alvitec.android.user.service.datasource.remote.services.RegisterService
import com.alvitec.android.user.service.datasource.request.VerifyReferralOtpRequest
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.SuccessEntity
import com.alvitec.commonmodel.OtpType
import referral2.ReferralOtp

/**
 * remoteDataSource serves every network call except getAccountDetails, which alone uses
 * sharedRemoteDataSource. Local writes go to both cacheDataSource and sharedTokenLocalDataSource,
 * while isLoggedIn reads only the shared store. resourceProvider is used only for the fallback
 * message in getAccountDetails.
 */
class AuthenticationRepositoryImpl(
    private val cacheDataSource: SessionStore,
    private val remoteDataSource: AuthApi,
    private val sharedRemoteDataSource: AuthRemoteDataSource,
    private val sharedTokenLocalDataSource: TokenLocalDataSource,
    private val resourceProvider: StringResources,
) : AuthenticationRepository {

    /**
     * Packs the five arguments positionally into a SocialMediaLoginRequest and sends it through
     * loginWithSocialMedia. On WithData, the first element is cast to LoginResultEntity, so an
     * element of any other type fails the cast with a ClassCastException instead of producing an
     * error state.
     */
    override suspend fun registerAccount(
        type: String,
        id: String,
        token: String,
        firstName: String,
        lastName: String,
    ): ApiState<LoginResult> = when (
        val result = remoteDataSource.loginWithSocialMedia(
            LoginNewService.SocialMediaLoginRequest(
                type,
                id,
                token,
                firstName,
                lastName,
            ),
        )
    ) {
        is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
            (result.value.first() as LoginResultEntity).toLoginResult(),
        )

        is NetworkResult.Success.EmptyData -> {
            // A successful response without a body is not turned into a LoginResult. It is passed
            // through toEmptyState, so callers must handle the empty state separately from data.
            result.toEmptyState()
        }

        is ErrorNetworkResult -> result.toErrorState()
    }

    /**
     * Takes no arguments. The refreshSession response is mapped through UpdateAccountOtpEntity,
     * the same mapping getWalletStatus uses.
     */
    override suspend fun updateAccountRequestOtp(): ApiState<UpdateAccountOtp> = when (val result = remoteDataSource.refreshSession()) {
        is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
            (result.value.first() as UpdateAccountOtpEntity).toUpdateAccountOtp(),
        )

        is NetworkResult.Success.EmptyData -> {
            result.toEmptyState()
        }

        is ErrorNetworkResult -> result.toErrorState()
    }

    /**
     * Sends the phone number and password to loginWithPhone and keeps only success or failure.
     * Both WithData and EmptyData match NetworkResult.Success and become DataState(Unit), so any
     * response body is discarded.
     */
    override suspend fun resetPassword(phoneNumber: String, plainPassword: String): ApiState<Unit> = when (
        val result = remoteDataSource.loginWithPhone(
            phoneNumber,
            plainPassword,
        )
    ) {
        is NetworkResult.Success -> ApiState.SuccessState.DataState(Unit)

        is ErrorNetworkResult -> result.toErrorState()
    }

    /**
     * Returns a DoLoginJob rather than an ApiState. Any success from changePhone, with or without
     * data, yields the RegisterSuccess object.
     */
    override suspend fun checkPhoneNumber(phoneNumber: String, otp: String): DoLoginJob = when (val result = remoteDataSource.changePhone(phoneNumber, otp)) {
        is NetworkResult.Success -> {
            RegisterSuccess
        }

        is ErrorNetworkResult -> {
            // The error goes through toErrorState first, so the FailedResult carries the same
            // message, status code, HTTP code and request ID that the ApiState-returning methods
            // expose.
            val errorResult = result.toErrorState()

            FailedResult(
                errorMessage = errorResult.errorMessage,
                responseCode = errorResult.statusCode,
                httpCode = errorResult.httpCode,
                requestId = errorResult.requestId,
            )
        }
    }

    /**
     * Copies the CheckDeleteAccountEntity field by field into a DeleteAccountStatus, rebuilding
     * the nested user-status and message objects. An empty success and any network error both
     * collapse into DeleteAccountNoData, so callers cannot tell them apart or see the error
     * details.
     */
    override suspend fun getAccountInfo(): DeleteAccountResult {
        return when (val result = remoteDataSource.getCurrentUser()) {
            is NetworkResult.Success.WithData -> (result.value.first() as CheckDeleteAccountEntity).let {
                DeleteAccountStatus(
                    it.userId,
                    it.isEligible,
                    DeleteAccountStatus.UserStatusResult(
                        it.userStatusResult.isSubscribedToKitajaga,
                        it.userStatusResult.isZenlavio,
                    ),
                    DeleteAccountStatus.Message(it.message.allowed, it.message.notAllowed),
                )
            }

            is NetworkResult.Success.EmptyData, is ErrorNetworkResult -> DeleteAccountNoData
        }
    }

    /**
     * The request object is forwarded unchanged to the remote call.
     */
    override suspend fun verifyReferralOtp(request: VerifyReferralOtpRequest): ApiState<Unit> = when (val result = remoteDataSource.verifyReferralOtp(request)) {
        // An empty response also counts as a successful verification
        is NetworkResult.Success.WithData, is NetworkResult.Success.EmptyData -> ApiState.SuccessState.DataState(Unit)

        is ErrorNetworkResult -> result.toErrorState()
    }

    /**
     * The token and referraledBy values go to submitKyc. A null time on the entity falls back to
     * 60: time = null gives ReferralOtp(60), and time = 30 gives ReferralOtp(30). Unlike most
     * methods here, an explicit "" is passed as the second DataState argument.
     */
    override suspend fun getReferralInfo(token: String, referraledBy: String): ApiState<ReferralOtp> = when (
        val result = remoteDataSource.submitKyc(
            token,
            referraledBy,
        )
    ) {
        is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
            ReferralOtp((result.value.first() as ReferralOtpEntity).time ?: 60),
            "",
        )

        is NetworkResult.Success.EmptyData -> {
            result.toEmptyState()
        }

        is ErrorNetworkResult -> result.toErrorState()
    }

    /**
     * Calls deleteAccount on the remote API. Any success, with or without a body, becomes
     * DataState(Unit).
     */
    override suspend fun logout(): ApiState<Unit> = when (val result = remoteDataSource.deleteAccount()) {
        is ErrorNetworkResult -> result.toErrorState()

        is NetworkResult.Success -> ApiState.SuccessState.DataState(Unit)
    }

    /**
     * Makes no network call. The token and key are first stored together in cacheDataSource. The
     * shared store then receives the token as both its key and its token, and the key as its
     * refresh token.
     */
    override suspend fun updatePassword(token: String, key: String) {
        cacheDataSource.saveCredentials(token, key)
        sharedTokenLocalDataSource.saveKey(token)
        sharedTokenLocalDataSource.saveToken(token)
        sharedTokenLocalDataSource.saveRefreshToken(key)
    }

    /**
     * The three parameters are placed positionally into RegisterDraftRequest, so swapping the
     * arguments changes the request that is sent to saveRegisterDraft.
     */
    override suspend fun validateCredentials(param1: String, param2: String, param3: String): ApiState<RegisterDraft> = when (
        val result = remoteDataSource.saveRegisterDraft(
            RegisterService.RegisterDraftRequest(param1, param2, param3),
        )
    ) {
        is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
            (result.value.first() as RegisterDraftEntity).toRegisterDraft(),
        )

        is NetworkResult.Success.EmptyData -> {
            result.toEmptyState()
        }

        is ErrorNetworkResult -> result.toErrorState()
    }

    /**
     * Sends the full phone number to getUserProfile and maps the first element as a
     * ResetPasswordOtpEntity.
     */
    override suspend fun getSecurityQuestions(fullPhoneNumber: String): ApiState<ResetPasswordOtp> = when (
        val result = remoteDataSource.getUserProfile(
            fullPhoneNumber,
        )
    ) {
        is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
            (result.value.first() as ResetPasswordOtpEntity).toResetPasswordOtp(),
        )

        is NetworkResult.Success.EmptyData -> {
            result.toEmptyState()
        }

        is ErrorNetworkResult -> result.toErrorState()
    }

    /**
     * Forwards the three arguments to verifyPhone in order. The Boolean returned is the success
     * flag of the SuccessEntity, so a false flag still arrives as a DataState rather than an
     * error, and callers must check the value itself.
     */
    override suspend fun isPinValid(phoneNumber: String, password: String, pin: String): ApiState<Boolean> = when (
        val result = remoteDataSource.verifyPhone(
            phoneNumber,
            password,
            pin,
        )
    ) {
        is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
            (result.value.first() as SuccessEntity).success,
            "",
        )

        is NetworkResult.Success.EmptyData -> {
            result.toEmptyState()
        }

        is ErrorNetworkResult -> result.toErrorState()
    }

    /**
     * Both arguments go to loginWithPassword, and the first element is mapped as a
     * LoginResultEntity, like registerAccount.
     */
    override suspend fun loginWithEmail(param1: String, param2: String): ApiState<LoginResult> = when (
        val result = remoteDataSource.loginWithPassword(param1, param2)
    ) {
        is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
            (result.value.first() as LoginResultEntity).toLoginResult(),
        )

        is NetworkResult.Success.EmptyData -> {
            result.toEmptyState()
        }

        is ErrorNetworkResult -> result.toErrorState()
    }

    /**
     * Sends the phone number to confirmPin and maps the first element through RegisterOtpEntity.
     */
    override suspend fun getVerificationDetails(phoneNumber: String): ApiState<RegisterOtp> = when (
        val result = remoteDataSource.confirmPin(
            phoneNumber,
        )
    ) {
        is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
            (result.value.first() as RegisterOtpEntity).toRegisterOtp(),
        )

        is NetworkResult.Success.EmptyData -> {
            result.toEmptyState()
        }

        is ErrorNetworkResult -> result.toErrorState()
    }

    /**
     * Passes the phone number and OTP type to requestOtpForAction, then maps a LoginOtpEntity.
     */
    override suspend fun requestOtp(phone: String, otpType: OtpType): ApiState<LoginOtp> = when (
        val result = remoteDataSource.requestOtpForAction(
            phone,
            otpType,
        )
    ) {
        is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
            (result.value.first() as LoginOtpEntity).toLoginOtp(),
        )

        is NetworkResult.Success.EmptyData -> {
            result.toEmptyState()
        }

        is ErrorNetworkResult -> result.toErrorState()
    }

    /**
     * Calls requestOtp with only the OTP type. The mapping through DeleteAccountOtpEntity is the
     * same as in getOtpStatus, which differs only in calling resendOtp.
     */
    override suspend fun getOtpCooldown(otpType: OtpType): ApiState<DeleteAccountOtp> = when (
        val result = remoteDataSource.requestOtp(
            otpType,
        )
    ) {
        is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
            (result.value.first() as DeleteAccountOtpEntity).toDeleteAccountOtp(),
        )

        is NetworkResult.Success.EmptyData -> {
            result.toEmptyState()
        }

        is ErrorNetworkResult -> result.toErrorState()
    }

    /**
     * Identical to getOtpCooldown except that the remote call is resendOtp.
     */
    override suspend fun getOtpStatus(otpType: OtpType): ApiState<DeleteAccountOtp> = when (
        val result = remoteDataSource.resendOtp(
            otpType,
        )
    ) {
        is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
            (result.value.first() as DeleteAccountOtpEntity).toDeleteAccountOtp(),
        )

        is NetworkResult.Success.EmptyData -> {
            result.toEmptyState()
        }

        is ErrorNetworkResult -> result.toErrorState()
    }

    /**
     * Uses the ApiResult type from sharedRemoteDataSource instead of NetworkResult. Any success
     * becomes ActivationSuccess, and both failure kinds become a FailedResult.
     */
    override suspend fun getAccountDetails(username: String): AccountViewModel = when (
        val result = sharedRemoteDataSource.checkLoginStatus(
            username = username,
        )
    ) {
        is ApiResult.SuccessResponse -> ActivationSuccess
        is ApiResult.ExceptionResponse -> {
            // An exception has no server error body, so a generic message from the string
            // resources is used, with zero codes and an empty request ID.
            FailedResult(
                errorMessage = resourceProvider.formatWithArgs(R.string.default_empty_response_message),
                responseCode = 0,
                httpCode = 0,
                requestId = "",
            )
        }

        is ApiResult.ErrorResponse -> {
            // Each missing error-body field falls back to a default. The code string is parsed
            // with toIntOrNull, so "401" gives 401, while "E12" or a null code gives 0. The HTTP
            // code is taken from the response itself.
            FailedResult(
                errorMessage = result.errorBody?.message ?: "",
                responseCode = result.errorBody?.code?.toIntOrNull() ?: 0,
                httpCode = result.httpCode,
                requestId = result.errorBody?.requestId ?: "",
            )
        }
    }

    /**
     * Sends the username to checkAccountExists and maps the result through LoginOtpEntity, the
     * same mapping requestOtp uses.
     */
    override suspend fun checkAccountStatus(username: String): ApiState<LoginOtp> = when (val result = remoteDataSource.checkAccountExists(username)) {
        is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
            (result.value.first() as LoginOtpEntity).toLoginOtp(),
        )

        is NetworkResult.Success.EmptyData -> {
            result.toEmptyState()
        }

        is ErrorNetworkResult -> result.toErrorState()
    }

    /**
     * Sends the phone number to the remote logout call. Any success becomes DataState(Unit).
     */
    override suspend fun deleteAccount(phone: String): ApiState<Unit> = when (val result = remoteDataSource.logout(phone)) {
        is ErrorNetworkResult -> result.toErrorState()
        is NetworkResult.Success -> ApiState.SuccessState.DataState(Unit)
    }

    /**
     * Makes no network call. It writes an empty device ID to cacheDataSource and an empty key to
     * the shared store. The token and refresh token are not written here.
     */
    override suspend fun refreshToken() {
        cacheDataSource.saveDeviceId("")
        sharedTokenLocalDataSource.saveKey("")
    }

    /**
     * Passes the phone number and password to changePassword and maps a RegisterOtpEntity, like
     * getVerificationDetails.
     */
    override suspend fun loginWithPhone(phoneNumber: String, password: String): ApiState<RegisterOtp> = when (val result = remoteDataSource.changePassword(phoneNumber, password)) {
        is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
            (result.value.first() as RegisterOtpEntity).toRegisterOtp(),
        )

        is NetworkResult.Success.EmptyData -> {
            result.toEmptyState()
        }

        is ErrorNetworkResult -> result.toErrorState()
    }

    /**
     * Reads only the shared token store, not cacheDataSource, and makes no network check. It
     * returns true whenever the stored token string is non-empty.
     */
    override suspend fun isLoggedIn(): Boolean = sharedTokenLocalDataSource.getToken().isNotEmpty()

    /**
     * Sends the phone number and OTP type to validateOtp and maps a ResetPasswordOtpEntity, the
     * same mapping getSecurityQuestions uses.
     */
    override suspend fun requestAccountOtp(phoneNumber: String, otpType: OtpType): ApiState<ResetPasswordOtp> = when (
        val result = remoteDataSource.validateOtp(
            phoneNumber,
            otpType,
        )
    ) {
        is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
            (result.value.first() as ResetPasswordOtpEntity).toResetPasswordOtp(),
        )

        is NetworkResult.Success.EmptyData -> {
            result.toEmptyState()
        }

        is ErrorNetworkResult -> result.toErrorState()
    }

    /**
     * Sends the token to fetchSecurityQuestions and maps an UpdateAccountOtpEntity.
     */
    override suspend fun getWalletStatus(token: String): ApiState<UpdateAccountOtp> = when (
        val result = remoteDataSource.fetchSecurityQuestions(
            token,
        )
    ) {
        is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
            (result.value.first() as UpdateAccountOtpEntity).toUpdateAccountOtp(),
        )

        is NetworkResult.Success.EmptyData -> {
            result.toEmptyState()
        }

        is ErrorNetworkResult -> result.toErrorState()
    }

    /**
     * Forwards both parameters to updateEmail in order and maps the first element as a
     * ResetPasswordValidateOtpEntity.
     */
    override suspend fun getPinStatus(param1: String, param2: String): ApiState<ResetPasswordValidateOtp> = when (
        val result = remoteDataSource.updateEmail(
            param1,
            param2,
        )
    ) {
        is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
            (result.value.first() as ResetPasswordValidateOtpEntity).toResetPasswordValidateOtp(),
        )

        is NetworkResult.Success.EmptyData -> {
            result.toEmptyState()
        }

        is ErrorNetworkResult -> result.toErrorState()
    }

    /**
     * Sends the email and password to registerWithEmail and maps a LoginResultEntity.
     */
    override suspend fun changeEmail(plainEmail: String, plainPassword: String): ApiState<LoginResult> = when (
        val result = remoteDataSource.registerWithEmail(
            plainEmail,
            plainPassword,
        )
    ) {
        is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
            (result.value.first() as LoginResultEntity).toLoginResult(),
        )

        is NetworkResult.Success.EmptyData -> {
            result.toEmptyState()
        }

        is ErrorNetworkResult -> result.toErrorState()
    }

    /**
     * Makes no network call. It writes an empty token to both cacheDataSource and the shared
     * store.
     */
    override suspend fun fetchSession() {
        cacheDataSource.saveToken("")
        sharedTokenLocalDataSource.saveToken("")
    }

    /**
     * Sends the phone number and new password to resetPassword and maps a LoginResultEntity.
     */
    override suspend fun changePhone(plainPhoneNumber: String, plainNewPassword: String): ApiState<LoginResult> = when (
        val result = remoteDataSource.resetPassword(
            plainPhoneNumber,
            plainNewPassword,
        )
    ) {
        is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
            (result.value.first() as LoginResultEntity).toLoginResult(),
        )

        is NetworkResult.Success.EmptyData -> {
            result.toEmptyState()
        }

        is ErrorNetworkResult -> result.toErrorState()
    }

    /**
     * Forwards both parameters to verifyEmail. Like resetPassword, any success becomes
     * DataState(Unit) and the response body is discarded.
     */
    override suspend fun verifyPin(param1: String, param2: String): ApiState<Unit> = when (
        val result = remoteDataSource.verifyEmail(
            param1,
            param2,
        )
    ) {
        is NetworkResult.Success -> ApiState.SuccessState.DataState(Unit)

        is ErrorNetworkResult -> result.toErrorState()
    }
}
