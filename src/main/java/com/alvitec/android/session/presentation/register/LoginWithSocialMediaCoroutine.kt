/*
 * Signs the user in with a social media identity and turns the interactor's ApiState into state
 * updates, tracking and UI effects. A full name is chosen first, then the login call is made; on
 * data, the login provider is recorded through updateUserSettings, the analytics profile is
 * refreshed and a completed registration is tracked before the screen closes. On an empty or error
 * state, loading is hidden, a toast is shown and a non-fatal session issue named
 * register_social_failed is reported with the HTTP code and request id. Each branch returns, so
 * nothing runs after the when.
 */
package com.alvitec.android.session.presentation.register

import session.analytics.RegistrationTracker
import session.analytics.TrackSessionNonFatalEvent
import login.Credentials
import com.alvitec.android.session.presentation.register.RegisterViewModel.RegisterEffect
import app.auth.interactor.LoginWithSocialMediaInteractor
import app.content.models.AuthMethod.AuthProvider
import app.content.models.ValidEmail
import app.network.result.ApiState
import analytics4.AnalyticsEvent
import app.user.usecase.ValidateAuthUseCase

internal suspend fun RegisterViewModel.loginWithSocialMediaCoroutine(
    authMethod: Credentials,
    username: String,
    socialUser: ValidEmail,
    phoneNumber: String,
    socialMediaId: String,
    socialMediaToken: String
) {
    sendEffect(RegisterEffect.ShowLoading)
    // Only Apple may fall back: an empty username is replaced by the e-mail's domain.
    val name = when (authMethod) {
        Credentials.EMAIL,
        Credentials.FACEBOOK, Credentials.GOOGLE,
        Credentials.PHONE_NUMBER -> username

        Credentials.APPLE -> if (username.isEmpty()) socialUser.domain
        else username
    }

    // The email sent is the social user's full value, not its domain, whichever name was chosen
    // above.
    val result = loginWithSocialMedia.executeCatching(
        LoginWithSocialMediaInteractor.SocialMediaLoginParams(
            fullName = name,
            email = socialUser.value,
            phoneNumber = phoneNumber,
            socialMediaId = socialMediaId,
            socialMediaToken = socialMediaToken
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

            // The return value of this call is not inspected, so the flow continues to analytics
            // and navigation either way.
            updateUserSettings.executeCatching(
                ValidateAuthUseCase.ValidateAuthParams(
                    loginProvider = provider
                )
            )
            updateUserAnalyticsProfile.executeSuspend(null)

            // A null username, full name or secondaryId becomes an empty string.
            trackCompleteRegistration.execute(
                RegistrationTracker.CompleteRegistrationParam(
                    username = result.data.username.orEmpty(),
                    registerMethod = authMethod.value,
                    fullName = result.data.fullName.orEmpty(),
                    userId = result.data.id,
                    secondaryId = result.data.secondaryId.orEmpty(),
                    token = result.data.token,
                    refreshToken = result.data.refreshToken
                )
            )

            // Effects go out in this order: hide loading, clear the shown error, then leave the
            // screen.
            sendEffect(RegisterEffect.HideLoading)
            sendEffect(RegisterEffect.ClearError())
            sendEffect(RegisterEffect.BackEffect)
            return
        }

        is ApiState.SuccessState.EmptyState -> {
            sendEffect(RegisterEffect.HideLoading)
            // The user sees a fixed message, and the tracked event uses a fixed error text and
            // response code, while the HTTP code and request id come from the result.
            val errMsg = "Terjadi kesalahan, coba beberapa saat lagi ya."
            sendEffect(RegisterEffect.ShowToast(errMsg))
            val trackErrMsg = AnalyticsEvent.Error(
                errorMessage = "Empty Response",
                authMethod = authMethod.toString(),
                responseCode = "1004",
                statusCode = result.httpCode,
                requestId = result.requestId,
                otpCode = null
            )
            trackSessionNonFatalEvent.track(
                TrackSessionNonFatalEvent.SessionIssue(
                    issueName = "register_social_failed",
                    payload = trackErrMsg
                )
            )
            return
        }

        is ApiState.ErrorState -> {
            sendEffect(RegisterEffect.HideLoading)
            val errMsg = result.errorMessage
            sendEffect(RegisterEffect.ShowToast(errMsg))
            // Unlike the empty case, both the toast and the tracked event carry the server's error
            // message, and the response code is the result's statusCode as text.
            val trackErrMsg = AnalyticsEvent.Error(
                errorMessage = result.errorMessage,
                authMethod = authMethod.toString(),
                responseCode = result.statusCode.toString(),
                statusCode = result.httpCode,
                requestId = result.requestId,
                otpCode = null
            )
            trackSessionNonFatalEvent.track(
                TrackSessionNonFatalEvent.SessionIssue(
                    issueName = "register_social_failed",
                    payload = trackErrMsg
                )
            )
            return
        }
    }
}
