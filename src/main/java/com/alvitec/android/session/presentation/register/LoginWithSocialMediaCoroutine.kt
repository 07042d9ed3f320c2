package com.alvitec.android.session.presentation.register

import session.analytics.RegistrationTracker
import session.analytics.TrackSessionNonFatalEvent
import login.Credentials
import com.alvitec.android.session.presentation.register.RegisterViewModel.RegisterEffect
import app.auth.interactor.LoginWithSocialMediaInteractor
import model.UserLogin.AuthProvider
import app.content.models.ValidEmail
import app.network.result.ApiState
import tracking.AuthErrorEvent
import app.user.usecase.ValidateAuthUseCase

/**
 * Logs in with a social account. On success it updates settings and analytics, tracks the
 * registration, then navigates back. Every branch hides loading.
 */
internal suspend fun RegisterViewModel.loginWithSocialMediaCoroutine(
    authMethod: Credentials,
    username: String,
    socialUser: ValidEmail,
    accessToken: String,
    idToken: String,
    email: String
) {
    sendEffect(RegisterEffect.ShowLoading)
    // Only Apple may fall back: an empty username is replaced by socialUser.extractDomain().
    val name = when (authMethod) {
        Credentials.EMAIL,
        Credentials.FACEBOOK, Credentials.GOOGLE,
        Credentials.PHONE_NUMBER -> username

        Credentials.APPLE -> if (username.isEmpty()) socialUser.extractDomain()
        else username
    }

    val result = loginWithSocialMedia.executeCatching(
        LoginWithSocialMediaInteractor.SocialMediaLoginParams(
            loginName = name,
            loginId = socialUser.value,
            token = accessToken,
            secret = idToken,
            email = email
        )
    )

    when (result) {
        is ApiState.SuccessState.DataState -> {
            // This when is an expression with no else, so every new Credentials value must be
            // mapped here. Email and phone both map to ALVITEC.
            val provider = when (authMethod) {
                Credentials.FACEBOOK -> AuthProvider.FACEBOOK
                Credentials.GOOGLE -> AuthProvider.GOOGLE
                Credentials.EMAIL -> AuthProvider.ALVITEC
                Credentials.PHONE_NUMBER -> AuthProvider.ALVITEC
                Credentials.APPLE -> AuthProvider.APPLE
            }

            // The result is not checked. The flow continues to analytics and tracking whatever it
            // returns.
            updateUserSettings.executeCatching(
                ValidateAuthUseCase.ValidateAuthParams(
                    loginProvider = provider
                )
            )
            updateUserAnalyticsProfile.executeSuspend(null)

            // falRoutingId and userId are always sent empty. A null username, full name or
            // secondaryId becomes an empty string.
            trackCompleteRegistration.track(
                RegistrationTracker.RegistrationParam(
                    userName = result.data.username.orEmpty(),
                    registerMethod = authMethod.registerMethodName(),
                    fullName = result.data.fullName.orEmpty(),
                    kitaFee = result.data.id,
                    phoneNumber = result.data.secondaryId.orEmpty(),
                    falRoutingId = "",
                    userId = ""
                )
            )

            // The order is fixed: hide loading, clear the error, then navigate back.
            sendEffect(RegisterEffect.HideLoading)
            sendEffect(RegisterEffect.ClearError)
            sendEffect(RegisterEffect.NavigateBack)
            return
        }

        is ApiState.SuccessState.EmptyState -> {
            sendEffect(RegisterEffect.HideLoading)
            val errMsg = "Terjadi kesalahan, coba beberapa saat lagi ya."
            sendEffect(RegisterEffect.ShowToast(errMsg))
            // An empty success carries no server error, so the tracked event gets a fixed message
            // and responseCode "1004".
            val trackErrMsg = AuthErrorEvent.Error(
                code = result.httpCode,
                errorMessage = "Empty Response",
                authMethod = authMethod.toString(),
                responseCode = "1004",
                requestId = result.requestId,
                endpoint = null
            )
            trackSessionNonFatalEvent.track(
                TrackSessionNonFatalEvent.SessionIssue(
                    key = "register_social_failed",
                    value = trackErrMsg
                )
            )
            return
        }

        is ApiState.ErrorState -> {
            sendEffect(RegisterEffect.HideLoading)
            val errMsg = result.errorMessage
            sendEffect(RegisterEffect.ShowToast(errMsg))
            // The server status code is logged as text. Both failure branches use the same key,
            // "register_social_failed".
            val trackErrMsg = AuthErrorEvent.Error(
                code = result.httpCode,
                errorMessage = result.errorMessage,
                authMethod = authMethod.toString(),
                responseCode = result.statusCode.toString(),
                requestId = result.requestId,
                endpoint = null
            )
            trackSessionNonFatalEvent.track(
                TrackSessionNonFatalEvent.SessionIssue(
                    key = "register_social_failed",
                    value = trackErrMsg
                )
            )
            return
        }
    }
}
