/*
 * Runs the create-password screen's submit action as a one-shot command built from fixed inputs.
 * Calling it first puts the view model into loading with the save button disabled, then branches
 * on the flow. The reset branch calls the reset interactor and either navigates back or shows an
 * error toast. The register branch validates the identifier, registers the password against the
 * token, and on success starts login. All state changes and effects go through the supplied view
 * model.
 */
package com.alvitec.android.session.presentation.createpassword

import analytics4.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.auth.interactor.RegisterPasswordInteractor
import app.auth.interactor.ResetSubmitPasswordInteractor
import app.content.models.FailedResult
import app.content.models.RegisterSuccess
import app.content.models.ValidEmail
import app.content.models.ValidPhone
import app.content.models.ValidationResult
import app.network.result.ApiState
import login.Credentials
import com.alvitec.android.session.presentation.createpassword.CreatePasswordViewModel.Effect
import kotlinx.coroutines.launch
import model.CreatePasswordFlow
import session.analytics.SetPasswordTracker
import session.analytics.TrackSessionNonFatalEvent

// Submits the new password: registers and logs in, or resets the password, depending on the flow.
class OnSubmitPasswordCoroutine(
    private val viewModel: CreatePasswordViewModel,
    private val submitType: CreatePasswordFlow,
    private val phoneNumber: String,
    private val registerToken: String,
    private val password: String
) {
    suspend operator fun invoke() {
        // Disabling the button before any suspending call keeps repeated taps from starting a
        // second submission while this one runs.
        viewModel.updateState {
            copy(
                showLoading = true,
                enableButtonSave = false
            )
        }
        when (submitType) {
            CreatePasswordFlow.RESET_PASSWORD -> {
                resetPassword()
            }
            CreatePasswordFlow.REGISTER -> {
                // The phone number field may hold an email or a phone number. The validation
                // result picks the credentials type that is later passed to login and to
                // analytics.
                val validResult = viewModel.validateEmailOrPhoneNumber.execute(phoneNumber)

                // Only the Invalid case yields null, after it has already restored the button and
                // shown its message.
                val credentials: Credentials? = when(validResult){
                    is ValidationResult.Invalid -> {
                        viewModel.updateState {
                            copy(
                                showLoading = false,
                                enableButtonSave = true
                            )
                        }
                        viewModel.sendEffect(Effect.ShowToastMessage(validResult.message))
                        null
                    }
                    ValidationResult.Empty -> {
                        // An empty input restores the button silently, with no toast, and leaves
                        // invoke at once.
                        viewModel.updateState { copy(showLoading = false, enableButtonSave = true) }
                        return
                    }
                    is ValidEmail -> {
                        Credentials.EMAIL
                    }
                    is ValidPhone -> {
                        Credentials.PHONE_NUMBER
                    }
                }

                // By this point the UI has already been reset for the null case, so returning is
                // all that remains.
                if (credentials == null) return

                val registerResult = viewModel.registerSubmitPassword.execute(
                    RegisterPasswordInteractor.Params(registerToken = registerToken, password = password)
                )

                when (registerResult) {
                    is RegisterSuccess -> {
                        // Login is launched in the view model's own scope rather than awaited, so
                        // it outlives this call. This branch leaves showLoading true and the
                        // button disabled.
                        viewModel.viewModelScope.launch {
                            viewModel.doLogin(
                                flow = credentials,
                                username = phoneNumber,
                                password = password
                            )
                        }
                    }
                    is FailedResult -> {
                        val apiErrorModel = registerResult
                        // Records the failure as a non-fatal session issue, with the credentials
                        // type as the auth method and the server's response code, HTTP code and
                        // request id.
                        viewModel.trackSessionNonFatalEvent.track(
                            TrackSessionNonFatalEvent.SessionIssue(
                                issueName = "register_set_password_failed",
                                payload = AnalyticsEvent.Error(
                                    errorMessage = apiErrorModel.errorMessage,
                                    authMethod = credentials.toString(),
                                    responseCode = apiErrorModel.responseCode.toString(),
                                    statusCode = apiErrorModel.httpCode,
                                    requestId = apiErrorModel.requestId,
                                    otpCode = null
                                )
                            )
                        )
                        viewModel.sendEffect(Effect.ShowToastMessage(apiErrorModel.errorMessage))
                        viewModel.updateState {
                            copy(
                                showLoading = false,
                                enableButtonSave = true
                            )
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    private suspend fun resetPassword() {
        // Failures come back as ApiState values instead of being thrown. The params take the
        // password first, then the token.
        val result = viewModel.resetSubmitPassword.executeCatching(
            ResetSubmitPasswordInteractor.Params(password, registerToken)
        )
        when (result) {
            is ApiState.SuccessState<*> -> {
                // On success, enableButtonSave is never reset, because the screen is about to
                // navigate away.
                viewModel.trackInteraction.execute(SetPasswordTracker.ScreenAction.ForgetPasswordClicked)
                viewModel.updateState {
                    copy(showLoading = false)
                }
                // loading is cleared before NavigateBack is sent.
                viewModel.sendEffect(Effect.NavigateBack)
            }
            is ApiState.ErrorState -> {
                // The error toast is sent before the button is re-enabled so the user can retry.
                viewModel.sendEffect(Effect.ShowToastMessage(result.errorMessage))
                viewModel.updateState { copy(showLoading = false, enableButtonSave = true) }
            }
            else -> Unit
        }
    }
}
