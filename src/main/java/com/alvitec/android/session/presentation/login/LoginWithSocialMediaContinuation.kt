package com.alvitec.android.session.presentation.login

import app.auth.interactor.LoginWithSocialMediaInteractor
import app.content.models.AuthMethod
import app.content.models.ValidEmail
import app.network.result.ApiState
import app.user.usecase.ValidateAuthUseCase
import auth.LoginResult
import com.alvitec.android.commonandroid.R
import com.alvitec.android.session.presentation.login.LoginViewModel.LoginEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import login.LoginType
import session.analytics.LoginInteractionAnalytics
import session.tracking.LoginEvent

internal suspend fun LoginViewModel.onLoginWithSocialMedia(
    loginType: LoginType,
    email: ValidEmail,
    fullName: String,
    phoneNumber: String,
    socialMediaId: String,
    socialMediaToken: String
) {
    val response = withContext(Dispatchers.Default) {
        val displayName = when (loginType) {
            // Apple logins without a name use one taken from the e-mail
            LoginType.APPLE -> fullName.ifEmpty { email.extractDomain() }
            else -> fullName
        }
        loginWithSocialMedia.executeCatching(
            LoginWithSocialMediaInteractor.SocialMediaLoginParams(
                fullName = displayName,
                email = email.value,
                phoneNumber = phoneNumber,
                socialMediaId = socialMediaId,
                socialMediaToken = socialMediaToken
            )
        )
    }
    sendEffect(LoginEffect.ShowLoading(false))

    when (response) {
        is ApiState.SuccessState.DataState<*> -> {
            val authProvider = when (loginType) {
                LoginType.FACEBOOK -> AuthMethod.AuthProvider.FACEBOOK
                LoginType.GOOGLE -> AuthMethod.AuthProvider.GOOGLE
                LoginType.APPLE -> AuthMethod.AuthProvider.APPLE
                LoginType.PASSWORD_PHONE,
                LoginType.PASSWORD_EMAIL,
                LoginType.OTP_PHONE,
                LoginType.OTP_EMAIL,
                LoginType.LINE -> AuthMethod.AuthProvider.ALVITEC
            }

            updateUserSettings.executeCatching(
                ValidateAuthUseCase.ValidateAuthParams(loginProvider = authProvider)
            )

            updateUserAnalyticsProfile.executeSuspend(null)

            val loginResult = response.data as LoginResult
            LoginInteractionAnalytics.Event.LoggedIn(
                username = loginResult.username.orEmpty(),
                loginMethod = authProvider.value,
                fullName = loginResult.fullName.orEmpty(),
                userId = loginResult.userId,
                secondaryId = loginResult.secondaryId.orEmpty(),
                token = loginResult.token,
                refreshToken = loginResult.refreshToken,
                screenName = "login_screen"
            ).let(interactionAnalytics::handleEvent)
            LoginInteractionAnalytics.Event.PasswordSubmitted
                .let(interactionAnalytics::handleEvent)

            sendEffect(LoginEffect.ShowSocialRegistrationPrompt)
            sendEffect(LoginEffect.ClearErrors)
        }
        is ApiState.ErrorState -> {
            sendEffect(LoginEffect.ShowToastMessage(response.errorMessage))
            trackSessionIssue.track(
                LoginEvent.LoginFailed(
                    source = LoginEvent.Source.Type.SOCIAL_MEDIA,
                    message = response.errorMessage,
                    method = loginType.mapLoginMethod(),
                    httpCode = response.httpCode,
                    statusCode = response.statusCode,
                    requestId = response.requestId
                )
            )
        }
        is ApiState.SuccessState.EmptyState -> {
            val message = resourceProvider.getString(R.string.default_empty_response_message)
            sendEffect(LoginEffect.ShowToastMessage(message))
            trackSessionIssue.track(
                LoginEvent.LoginFailed(
                    source = LoginEvent.Source.Type.SOCIAL_MEDIA,
                    message = message,
                    method = loginType.mapLoginMethod(),
                    httpCode = response.httpCode,
                    statusCode = 1004,
                    requestId = response.requestId
                )
            )
        }
        else -> Unit
    }
}
