/*
 * Completes a social media login for an already validated e-mail. A display name is chosen, the
 * social login interactor runs on Dispatchers.Default, loading is hidden, and the ApiState result
 * picks the branch. Success maps the login type to an auth provider, updates user settings and the
 * analytics profile, logs the success events and sends the prompt and clear-errors effects. Error
 * and empty results show a toast and track a LoginFailed event with the SOCIAL_MEDIA source.
 */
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
import app.user.models.LoginType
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
        // For example, APPLE with an empty fullName uses email.domain, while GOOGLE with an empty
        // fullName sends the empty string.
        val displayName = when (loginType) {
            // Apple logins without a name use one taken from the e-mail
            LoginType.APPLE -> fullName.ifEmpty { email.domain }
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
    // Loading is only hidden here; this function never shows it.
    sendEffect(LoginEffect.ShowLoading(false))

    when (response) {
        is ApiState.SuccessState.DataState<*> -> {
            // The when lists every LoginType without an else, so a new type will not compile until
            // it gets a provider. Non-social types all map to ALVITEC.
            val authProvider = when (loginType) {
                LoginType.FACEBOOK -> AuthMethod.AuthProvider.FACEBOOK
                LoginType.GOOGLE -> AuthMethod.AuthProvider.GOOGLE
                LoginType.APPLE -> AuthMethod.AuthProvider.APPLE
                LoginType.SMS,
                LoginType.WHATSAPP,
                LoginType.EMAIL,
                LoginType.USER_PASS,
                LoginType.PHONE_NUMBER -> AuthMethod.AuthProvider.ALVITEC
            }

            updateUserSettings.executeCatching(
                ValidateAuthUseCase.ValidateAuthParams(loginProvider = authProvider)
            )

            updateUserAnalyticsProfile.executeSuspend(null)

            val loginResult = response.data as LoginResult
            // loginMethod comes from the provider name, not mapLoginMethod. For example, GOOGLE
            // gives "google" and SMS gives "alvitec".
            LoginInteractionAnalytics.LoginEvent.LoginSuccess(
                username = loginResult.username.orEmpty(),
                loginMethod = authProvider.name.lowercase(),
                fullName = loginResult.fullName.orEmpty(),
                userId = loginResult.id,
                secondaryId = loginResult.secondaryId.orEmpty(),
                token = loginResult.token,
                refreshToken = loginResult.refreshToken,
                screenName = "login_screen"
            ).let(interactionAnalytics::invoke)
            // PasswordSubmitted is logged on social success as well, right after LoginSuccess.
            LoginInteractionAnalytics.LoginEvent.PasswordSubmitted
                .let(interactionAnalytics::invoke)

            sendEffect(LoginEffect.ShowSocialRegistrationPrompt)
            sendEffect(LoginEffect.ClearErrors)
        }
        is ApiState.ErrorState -> {
            // The server message is shown as-is and tracked with the raw HTTP code, status code
            // and request id.
            sendEffect(LoginEffect.ShowToastMessage(response.errorMessage))
            trackSessionIssue.track(
                LoginEvent.LoginFailed(
                    source = LoginEvent.Source.Type.SOCIAL_MEDIA,
                    message = response.errorMessage,
                    method = mapLoginMethod(loginType),
                    httpCode = response.httpCode,
                    statusCode = response.statusCode,
                    requestId = response.requestId
                )
            )
        }
        is ApiState.SuccessState.EmptyState -> {
            val message = resourceProvider.getString(R.string.default_empty_response_message)
            sendEffect(LoginEffect.ShowToastMessage(message))
            // Uses the same fixed status code 1004 as an empty response in the password flow. The
            // failure method comes from mapLoginMethod, unlike the provider name used on success.
            trackSessionIssue.track(
                LoginEvent.LoginFailed(
                    source = LoginEvent.Source.Type.SOCIAL_MEDIA,
                    message = message,
                    method = mapLoginMethod(loginType),
                    httpCode = response.httpCode,
                    statusCode = 1004,
                    requestId = response.requestId
                )
            )
        }
        else -> Unit
    }
}
