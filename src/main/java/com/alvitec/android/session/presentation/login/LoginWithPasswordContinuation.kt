/*
 * Runs a password login for a phone-or-e-mail identifier. The identifier is saved to state and
 * validated; invalid or empty input hides loading and returns. Otherwise the login runs on
 * Dispatchers.Default, loading is hidden once, and the ApiState result picks the branch. Every
 * branch after the request clears passwordErrorMessage.
 */
package com.alvitec.android.session.presentation.login

import app.auth.interactor.LoginInteractor
import app.content.models.AuthMethod
import app.content.models.ValidEmail
import app.content.models.ValidPhone
import app.content.models.ValidationResult
import app.network.result.ApiState
import app.user.usecase.ValidateAuthUseCase
import auth.LoginResult
import com.alvitec.android.commonandroid.R
import com.alvitec.android.session.presentation.login.LoginViewModel.LoginEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.user.models.LoginType
import session.analytics.LoginInteractionAnalytics

internal suspend fun LoginViewModel.onLoginWithPassword(identifier: String, password: String) {
    // Saved before validation, so the state keeps the identifier even when it is rejected.
    updateState { copy(username = identifier) }
    sendEffect(LoginEffect.ShowLoading(true))
    val identifierResult = validateEmailOrPhoneNumber.execute(identifier)
    // A phone maps to PHONE_NUMBER and an e-mail to USER_PASS; only this value separates the two
    // in analytics and error handling.
    val loginType: LoginType = when (identifierResult) {
        is ValidPhone -> LoginType.PHONE_NUMBER
        is ValidEmail -> LoginType.USER_PASS
        is ValidationResult.Invalid -> {
            // Loading was already shown, so each early return must hide it first.
            sendEffect(LoginEffect.ShowLoading(false))
            sendEffect(LoginEffect.ShowToastMessage(identifierResult.message))
            return
        }
        ValidationResult.Empty -> {
            sendEffect(LoginEffect.ShowLoading(false))
            return
        }
    }
    // withContext resumes in the caller's context, so later effects and state updates run there.
    val result = withContext(Dispatchers.Default) {
        loginWithPasswordInteractor.executeCatching(
            LoginInteractor.LoginParams(
                username = identifier,
                password = password
            )
        )
    }
    sendEffect(LoginEffect.ShowLoading(false))

    when (result) {
        is ApiState.SuccessState.DataState<*> -> {
            // Password logins always report the ALVITEC provider, whether the identifier is a
            // phone or an e-mail.
            updateUserSettings.executeCatching(
                ValidateAuthUseCase.ValidateAuthParams(loginProvider = AuthMethod.AuthProvider.ALVITEC)
            )

            updateUserAnalyticsProfile.executeSuspend(null)

            val loginResult = result.data as LoginResult
            // Null username, fullName and secondaryId become empty strings; loginMethod is the
            // lowercased name of mapLoginMethod's result.
            LoginInteractionAnalytics.LoginEvent.LoginSuccess(
                username = loginResult.username.orEmpty(),
                loginMethod = mapLoginMethod(loginType).name.lowercase(),
                fullName = loginResult.fullName.orEmpty(),
                userId = loginResult.id,
                secondaryId = loginResult.secondaryId.orEmpty(),
                token = loginResult.token,
                refreshToken = loginResult.refreshToken,
                screenName = "login_screen"
            ).let(interactionAnalytics::invoke)
            LoginInteractionAnalytics.LoginEvent.PasswordSubmitted
                .let(interactionAnalytics::invoke)

            sendEffect(LoginEffect.ShowSocialRegistrationPrompt)
            sendEffect(LoginEffect.ClearErrors)
            updateState { copy(passwordErrorMessage = "") }
        }

        is ApiState.ErrorState -> {
            // The HTTP code is passed as statusCode and the response's own statusCode as resultId.
            handleLoginError(
                identifier = identifier,
                loginType = loginType,
                statusCode = result.httpCode,
                message = result.errorMessage,
                resultId = result.statusCode
            )
            updateState { copy(passwordErrorMessage = "") }
        }

        is ApiState.SuccessState.EmptyState -> {
            // An empty body is treated as a failure with a localized default message and the fixed
            // id 1004.
            val message = resourceProvider.getString(R.string.default_empty_response_message)
            handleLoginError(
                identifier = identifier,
                loginType = loginType,
                statusCode = result.httpCode,
                message = message,
                resultId = 1004
            )
            updateState { copy(passwordErrorMessage = "") }
        }

        else -> {
            updateState { copy(passwordErrorMessage = "") }
            return
        }
    }
}
