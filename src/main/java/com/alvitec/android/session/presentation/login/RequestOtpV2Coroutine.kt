/*
 * Requests a one-time password for a destination and routes the response. After a loading effect,
 * the view model's loginWithOtpInteractor runs on DefaultsHolder.ioDispatcher, loading is hidden,
 * and the OtpType is mapped to the LoginType of the same name. A data response with a non-empty
 * login token sends GoToVerification. Error and empty responses go to handleLoginResult with the
 * mapped login type.
 */
package com.alvitec.android.session.presentation.login

import app.auth.interactor.RequestOtpInteractor
import app.network.result.ApiState
import app.user.models.LoginType
import com.alvitec.android.commonandroid.R
import com.alvitec.commonmodel.OtpType
import config.defaults.DefaultsHolder
import kotlinx.coroutines.withContext

class RequestOtpV2Coroutine(
    private val viewModel: LoginViewModel,
    private val otpType: OtpType,
    private val destination: String,
) {
    suspend fun run() {
        viewModel.sendEffect(LoginViewModel.LoginEffect.ShowLoading(show = true))

        val resp = withContext(DefaultsHolder.ioDispatcher) {
            // The destination is passed as the username parameter. The same string later names the
            // verification target and the identifier given to handleLoginResult.
            viewModel.loginWithOtpInteractor.executeCatching(
                RequestOtpInteractor.RequestOtpParams(
                    username = destination,
                    otpType = otpType
                )
            )
        }
        // Loading is hidden before the response is inspected, so it is already off when any of the
        // branches below sends its effect.
        viewModel.sendEffect(LoginViewModel.LoginEffect.ShowLoading(show = false))

        // Used as an expression, this when must cover every OtpType, so adding a constant fails
        // compilation until it is mapped. For example, SMS becomes LoginType.SMS.
        when (otpType) {
            OtpType.EMAIL -> LoginType.EMAIL
            OtpType.SMS -> LoginType.SMS
            OtpType.WHATSAPP -> LoginType.WHATSAPP
        }.let { loginTypeFromOtpType ->
            when (resp) {
                is ApiState.SuccessState.DataState -> {
                    resp.data.also { data ->
                        // empty login token: do nothing here
                        if (data.loginToken.isNotEmpty()) {
                            // Verification receives the server's loginToken and remainingRetryTime
                            // together with the original destination and otpType.
                            viewModel.sendEffect(
                                LoginViewModel.LoginEffect.GoToVerification(
                                    username = destination,
                                    loginToken = data.loginToken,
                                    remainingRetryTime = data.remainingRetryTime,
                                    otpType = otpType
                                )
                            )
                        }
                    }
                }

                is ApiState.ErrorState -> {
                    // The response's httpCode is passed as statusCode, and its own statusCode is
                    // passed as resultId.
                    viewModel.handleLoginResult(
                        identifier = destination,
                        loginType = loginTypeFromOtpType,
                        statusCode = resp.httpCode,
                        message = resp.errorMessage,
                        resultId = resp.statusCode
                    )
                }

                is ApiState.SuccessState.EmptyState -> {
                    // An empty success carries no server message, so the default empty-response
                    // string is used, resultId is fixed at 1004, and the HTTP code is still passed
                    // through.
                    viewModel.handleLoginResult(
                        identifier = destination,
                        loginType = loginTypeFromOtpType,
                        statusCode = resp.httpCode,
                        message = viewModel.resourceProvider
                            .getString(R.string.default_empty_response_message),
                        resultId = 1004
                    )
                }
            }
        }
    }
}
