/*
 * Turns login-screen intents into state changes and one-off effects for the view. handleIntent
 * handles each LoginIntent on the caller's thread. It changes the immutable LoginState only
 * through updateState with reducer objects, and sends view commands through sendEffect. Longer
 * work (username checks, password and social login, OTP requests) runs in viewModelScope, in
 * helper coroutine objects that are handed this view model or in onLoginWithPassword and
 * onLoginWithSocialMedia. handleLoginError and handleLoginResult record a failed LoginEvent and
 * pick effects by numeric result id; they are internal, like the dependencies, so those helpers
 * can reach them. Analytics calls happen synchronously next to the work they describe.
 */
package com.alvitec.android.session.presentation.login

import analytics4.LoginType as AnalyticsLoginType
import androidx.lifecycle.viewModelScope
import app.auth.interactor.LoginInteractor
import app.auth.interactor.LoginWithSocialMediaInteractor
import app.auth.interactor.RequestOtpInteractor
import app.common.resource.StringResources
import app.content.models.ValidEmail
import app.signin.SignInCollisionException
import app.user.models.LoginType
import app.user.usecase.CheckLoginStatus
import app.user.usecase.CheckLoginStatus.LoginStatusResult
import app.user.usecase.UsernameValidationUseCase
import app.user.usecase.ValidateAuthUseCase
import com.alvitec.android.session.R
import com.alvitec.commonmodel.OtpType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mvi.MviViewModel
import session.analytics.LoginInteractionAnalytics
import session.analytics.UpdateUserAnalyticsProfile
import session.tracking.LoginEvent

/**
 * ViewModel of the login screen.
 *
 * Turns each [LoginIntent] into updates of the [LoginState] and one-off [LoginEffect]s,
 * and reports login results and user interactions to the analytics trackers.
 */
class LoginViewModel internal constructor(
    internal val loginWithOtpInteractor: RequestOtpInteractor,
    internal val loginWithPasswordInteractor: LoginInteractor,
    internal val loginWithSocialMedia: LoginWithSocialMediaInteractor,
    internal val updateUserSettings: ValidateAuthUseCase,
    internal val validateEmailOrPhoneNumber: UsernameValidationUseCase,
    internal val checkLoginStatus: CheckLoginStatus,
    internal val resourceProvider: StringResources,
    internal val updateUserAnalyticsProfile: UpdateUserAnalyticsProfile,
    internal val interactionAnalytics: LoginInteractionAnalytics,
    internal val trackSessionIssue: LoginEvent,
) : MviViewModel<LoginViewModel.LoginIntent, LoginViewModel.LoginState, LoginViewModel.LoginEffect>(LoginState()) {

    /**
     * Assigned only in handleLoginResult for result id 182001, and replaced by each new such
     * result; null until then.
     */
    internal var loginJob: Job? = null

    /**
     * One-shot commands to the view, sent through sendEffect and never held in LoginState.
     */
    sealed class LoginEffect {
        data class ConfigureViewForPhoneLogin(
            val usernameInputHint: String,
            val username: String?,
        ) : LoginEffect()

        /**
         * The only construction in this class, for OnPasswordVerificationSelected, passes a null
         * OTP button label and keeps the change-username button at its default of true.
         */
        data class ConfigureViewForInputPasswordLogin(
            val buttonRequestOtpLabel: String?,
            val usernameInputHint: String,
            val username: String?,
            val showChangeUsernameButton: Boolean = true,
        ) : LoginEffect()

        /**
         * Sent for OnChangeUsernameClicked with the phone-or-email hint and an empty username,
         * which resets the input.
         */
        data class ConfigureViewAsInitialView(
            val defaultUsernameInputHint: String,
            val defaultUsername: String,
        ) : LoginEffect()

        data class ShowToastMessage(val toastMessage: String) : LoginEffect()

        data class GoToRegister(val username: String) : LoginEffect()

        data class GoToVerification(
            val username: String,
            val loginToken: String,
            val remainingRetryTime: Int,
            val otpType: OtpType,
        ) : LoginEffect()

        object ShowSignUpPrompt : LoginEffect()

        object ShowSocialRegistrationPrompt : LoginEffect()

        data class ShowPasswordError(val errorMessage: String) : LoginEffect()

        object ShowAccountLocked : LoginEffect()

        data class ShowConfirmationDialog(
            val title: String,
            val description: String,
            val confirmTitle: String,
            val cancelTitle: String,
        ) : LoginEffect()

        object DismissDialog : LoginEffect()

        object ShowPasswordRequired : LoginEffect()

        object ShowUsernameError : LoginEffect()

        /**
         * Sent with true for OnLoginSucceeded, OnSignUpClicked and OnSocialLoginStarted. Sent with
         * false for cancellation, dismissal, help, stop, OTP-request start and every social
         * sign-in failure.
         */
        data class ShowLoading(val show: Boolean) : LoginEffect()

        object ClearErrors : LoginEffect()
    }

    sealed class LoginIntent {
        data class OnActivityCreated(val extraUsername: String?) : LoginIntent()

        class OnOtpLoginRequested(val username: String) : LoginIntent()

        data class OnButtonRequestOtpClicked(val username: String) : LoginIntent()

        object OnChangeUsernameClicked : LoginIntent()

        object OnOtpRequestStarted : LoginIntent()

        class OnLoadingCancelled : LoginIntent()

        object OnLoadingDismissedByUser : LoginIntent()

        object OnVerificationDismissed : LoginIntent()

        object OnContinueClicked : LoginIntent()

        object OnCancelClicked : LoginIntent()

        object OnSignUpClicked : LoginIntent()

        object OnSocialLoginStarted : LoginIntent()

        object OnHelpClicked : LoginIntent()

        object OnStopLoading : LoginIntent()

        data class OnPasswordVerificationSelected(val username: String) : LoginIntent()

        /**
         * Its first six fields go to onLoginWithSocialMedia in the order loginMethod, email,
         * fullName, phoneNumber, id, token; typedUsername is only used for analytics.
         */
        class OnLoginSucceeded(
            val id: String,
            val token: String,
            val fullName: String,
            val email: ValidEmail,
            val phoneNumber: String,
            val loginMethod: LoginType,
            val typedUsername: String,
        ) : LoginIntent()

        data class OnFacebookSignInFailed(val exception: Exception) : LoginIntent()

        data class OnAppleSignInFailed(val exception: Exception) : LoginIntent()

        class OnPasswordChanged(val password: String) : LoginIntent()

        class SubmitCredentials(
            val username: String,
            val password: String,
        ) : LoginIntent()

        class UsernameSubmitted(val username: String) : LoginIntent()

        class OnOtpSent(
            val username: String,
            val otpType: OtpType,
        ) : LoginIntent()

        data class OnGoogleSignInFailed(val exception: Exception) : LoginIntent()

        object OnNavigateBack : LoginIntent()

        object OnSmsOtpSelected : LoginIntent()

        object OnWhatsappOtpSelected : LoginIntent()

        object OnForgetPasswordClicked : LoginIntent()

        object OnNewRegisterClicked : LoginIntent()
    }

    /**
     * Snapshot of the screen that reducers replace as a whole. username is nullable, so readers
     * here fall back to "" through orEmpty.
     */
    data class LoginState(
        val loginStatus: LoginStatusResult,
        val isUsernameValid: Boolean,
        val isPasswordValid: Boolean,
        val passwordErrorMessage: String,
        val trackSocialRegistration: Boolean,
        val inputErrorMessage: String,
        val username: String?,
    ) {
        /**
         * Initial state handed to MviViewModel: status Unknown(""), both validity flags false,
         * empty messages and a null username. With the Unknown status, OnContinueClicked sends no
         * effect until the status changes.
         */
        constructor() : this(LoginStatusResult.Unknown(""), false, false, "", false, "", null)
    }

    override fun handleIntent(intent: LoginIntent) {
        when (intent) {
            is LoginIntent.OnActivityCreated -> {
                // The reducer runs before the coroutine below is launched, so the state.username
                // read inside the effect sees the value it set.
                updateState(reducer = UsernameStateReducer(intent.extraUsername))
                // A null or "" extra leaves the view unconfigured; any non-empty username, e.g.
                // "abc", sends ConfigureViewForPhoneLogin.
                val shouldRequestConfiguration = !intent.extraUsername.isNullOrEmpty()
                if (shouldRequestConfiguration) {
                    viewModelScope.launch {
                        sendEffect(
                            LoginEffect.ConfigureViewForPhoneLogin(
                                resourceProvider.getString(R.string.login_phone_or_email),
                                state.username
                            )
                        )
                    }
                }
            }

            is LoginIntent.OnOtpLoginRequested -> {
                viewModelScope.launch {
                    // The helper gets this view model and the typed username. Because it runs in
                    // viewModelScope, it is cancelled together with the view model.
                    OnUsernameChangedV2Coroutine(this@LoginViewModel, intent.username).run()
                }
            }

            is LoginIntent.OnPasswordChanged -> {
                updateState(reducer = SetUsernameFilledState(intent.password))
            }

            is LoginIntent.OnOtpSent -> {
                // State is updated synchronously first, so the OTP coroutine started by sendOtp
                // begins after the change.
                updateState(reducer = SetErrorState(intent))
                sendOtp(type = intent.otpType, username = intent.username)
            }

            is LoginIntent.UsernameSubmitted -> {
                viewModelScope.launch {
                    OnNextButtonTappedCoroutine(this@LoginViewModel, intent.username).run()
                }
                // Logged right after launching, without waiting for the coroutine, so the click is
                // recorded whatever the username check returns.
                interactionAnalytics(LoginInteractionAnalytics.LoginEvent.NextButtonClick(intent.username))
            }

            is LoginIntent.SubmitCredentials -> {
                viewModelScope.launch {
                    onLoginWithPassword(intent.username, intent.password)
                }
            }

            is LoginIntent.OnLoginSucceeded -> {
                // Loading is shown synchronously, before the social login coroutine starts; hiding
                // it is left to later intents or effects.
                sendEffect(LoginEffect.ShowLoading(true))
                viewModelScope.launch {
                    onLoginWithSocialMedia(
                        intent.loginMethod,
                        intent.email,
                        intent.fullName,
                        intent.phoneNumber,
                        intent.id,
                        intent.token
                    )
                }

                // Only GOOGLE, FACEBOOK and APPLE produce a SocialMediaLogin event; every other
                // LoginType falls to else. The event fires as soon as the login is launched,
                // before its outcome is known.
                when (intent.loginMethod) {
                    LoginType.GOOGLE -> interactionAnalytics(LoginInteractionAnalytics.LoginEvent.SocialMediaLogin(intent.email.value, intent.typedUsername, AnalyticsLoginType.GOOGLE))
                    LoginType.FACEBOOK -> interactionAnalytics(LoginInteractionAnalytics.LoginEvent.SocialMediaLogin(intent.email.value, intent.typedUsername, AnalyticsLoginType.FACEBOOK))
                    LoginType.APPLE -> interactionAnalytics(LoginInteractionAnalytics.LoginEvent.SocialMediaLogin(intent.email.value, intent.typedUsername, AnalyticsLoginType.APPLE))
                    else -> Unit
                }
            }

            is LoginIntent.OnLoadingCancelled -> {
                sendEffect(LoginEffect.ShowLoading(false))
            }

            is LoginIntent.OnNavigateBack -> {
                updateState(reducer = ClearFieldsState)
            }

            is LoginIntent.OnContinueClicked -> {
                // Recorded for every status, before the branch below decides the effect.
                interactionAnalytics(LoginInteractionAnalytics.LoginEvent.ContinueRegisterClick)
                // Determine navigation paths based on user's account status
                when (state.loginStatus) {
                    is LoginStatusResult.Ready -> {
                        // Nothing to do for this status
                    }

                    is LoginStatusResult.Suspended -> {
                        // Suspended leads to the sign-up prompt; Ready, Inactive and Unknown send
                        // nothing.
                        sendEffect(LoginEffect.ShowSignUpPrompt)
                    }

                    is LoginStatusResult.Verified -> {
                        sendEffect(LoginEffect.ShowSocialRegistrationPrompt)
                    }

                    is LoginStatusResult.Blocked -> {
                        sendEffect(LoginEffect.ShowUsernameError)
                    }

                    is LoginStatusResult.Pending, LoginStatusResult.Expired -> {
                        // Both Pending and Expired navigate to registration; a null username is
                        // sent as "".
                        sendEffect(LoginEffect.GoToRegister(state.username.orEmpty()))
                    }

                    is LoginStatusResult.Inactive, is LoginStatusResult.Unknown -> {
                        // Nothing to do for these statuses
                    }
                }
            }

            is LoginIntent.OnCancelClicked -> {
                interactionAnalytics(LoginInteractionAnalytics.LoginEvent.CancelRegisterClick)
            }

            is LoginIntent.OnSignUpClicked -> {
                sendEffect(LoginEffect.ShowLoading(true))
            }

            is LoginIntent.OnVerificationDismissed -> {
                sendEffect(LoginEffect.ShowLoading(false))
            }

            is LoginIntent.OnHelpClicked -> {
                sendEffect(LoginEffect.ShowLoading(false))
            }

            is LoginIntent.OnFacebookSignInFailed -> {
                sendEffect(LoginEffect.ShowLoading(false))
                // Only Facebook failures check for a sign-in collision; Google and Apple failures
                // always toast the exception message.
                when (intent.exception) {
                    is SignInCollisionException -> {
                        // On a collision the user gets a localized toast first and then the social
                        // registration prompt, in that order.
                        sendEffect(
                            LoginEffect.ShowToastMessage(
                                toastMessage = resourceProvider.getString(R.string.register_socmed_collision_with_google)
                            )
                        )
                        sendEffect(LoginEffect.ShowSocialRegistrationPrompt)
                    }

                    else ->
                        sendEffect(
                            LoginEffect.ShowToastMessage(
                                toastMessage = intent.exception.localizedMessage ?: ""
                            )
                        )
                }
            }

            is LoginIntent.OnSocialLoginStarted -> {
                sendEffect(LoginEffect.ShowLoading(true))
            }

            is LoginIntent.OnGoogleSignInFailed -> {
                sendEffect(LoginEffect.ShowLoading(false))
                // A null localizedMessage yields a toast with an empty string rather than no
                // toast.
                sendEffect(
                    LoginEffect.ShowToastMessage(
                        toastMessage = intent.exception.localizedMessage ?: ""
                    )
                )
            }

            is LoginIntent.OnStopLoading -> {
                sendEffect(LoginEffect.ShowLoading(false))
            }

            is LoginIntent.OnAppleSignInFailed -> {
                sendEffect(LoginEffect.ShowLoading(false))
                sendEffect(
                    LoginEffect.ShowToastMessage(
                        toastMessage = intent.exception.localizedMessage ?: ""
                    )
                )
            }

            is LoginIntent.OnLoadingDismissedByUser -> {
                sendEffect(LoginEffect.ShowLoading(false))
            }

            is LoginIntent.OnOtpRequestStarted -> {
                sendEffect(LoginEffect.ShowLoading(false))
            }

            is LoginIntent.OnPasswordVerificationSelected -> {
                // Applied before the launch so the state.username read in the effect below sees
                // the reducer's result.
                updateState(reducer = SetErrorSourceState(intent))
                viewModelScope.launch {
                    // The null first argument means no OTP button label; the hint is the same
                    // phone-or-email string used by the other configure effects.
                    sendEffect(
                        LoginEffect.ConfigureViewForInputPasswordLogin(
                            null,
                            resourceProvider.getString(R.string.login_phone_or_email),
                            state.username
                        )
                    )
                }
            }

            is LoginIntent.OnChangeUsernameClicked -> {
                val placeholder = resourceProvider.getString(R.string.login_phone_or_email)
                sendEffect(LoginEffect.ConfigureViewAsInitialView(placeholder, ""))
            }

            is LoginIntent.OnSmsOtpSelected -> {
                interactionAnalytics(LoginInteractionAnalytics.LoginEvent.OtpSmsMethod)
                // Uses the username already held in state, not one from the intent; a null
                // username is sent as "".
                sendOtp(type = OtpType.SMS, username = state.username.orEmpty())
            }

            is LoginIntent.OnWhatsappOtpSelected -> {
                interactionAnalytics(LoginInteractionAnalytics.LoginEvent.OtpWhatsappMethod)
                sendOtp(type = OtpType.WHATSAPP, username = state.username.orEmpty())
            }

            is LoginIntent.OnButtonRequestOtpClicked -> {
                viewModelScope.launch {
                    RequestOtpCoroutine(this@LoginViewModel, intent).run()
                }
            }

            is LoginIntent.OnForgetPasswordClicked -> {
                interactionAnalytics(LoginInteractionAnalytics.LoginEvent.ForgetPasswordClick)
            }

            is LoginIntent.OnNewRegisterClicked -> {
                interactionAnalytics(LoginInteractionAnalytics.LoginEvent.NewRegisterClick)
            }
        }
    }

    /**
     * Each call launches a new coroutine and neither waits for nor cancels an earlier OTP request.
     */
    internal fun sendOtp(type: OtpType, username: String) {
        viewModelScope.launch {
            RequestOtpV2Coroutine(this@LoginViewModel, type, username).run()
        }
    }

    /**
     * Records the failure event first and then picks effects by resultId. Every branch sends
     * ShowPasswordError carrying the identifier, not the message. For example, 182022 sends
     * ShowPasswordError and then DismissDialog, while 181029 sends ShowPasswordError alone.
     */
    internal fun handleLoginError(
        identifier: String,
        loginType: LoginType,
        statusCode: Int,
        message: String,
        resultId: Int,
    ) {
        val event = LoginEvent.Result(
            LoginEvent.Outcome.Failure, identifier, mapLoginMethod(loginType), statusCode,
            resultId, message
        )
        trackSessionIssue(event)

        when (resultId) {
            // These ids end up the same as the else branch; they are only listed explicitly.
            181029, 182005 -> {
                sendEffect(LoginEffect.ShowPasswordError(identifier))
            }

            182007 -> {
                sendEffect(LoginEffect.ShowAccountLocked)
            }

            // The dialog is dismissed after the error effect is queued, so the error is sent
            // first.
            182022 -> {
                sendEffect(LoginEffect.ShowPasswordError(identifier))
                sendEffect(LoginEffect.DismissDialog)
            }

            else -> {
                sendEffect(LoginEffect.ShowPasswordError(identifier))
            }
        }
    }

    /**
     * Unlike handleLoginError, this sends effects before recording the event. Only 182001 shows
     * the identifier-based password error; any other id shows the generic default message from
     * resources and drops the server message from the UI.
     */
    internal fun handleLoginResult(
        identifier: String,
        loginType: LoginType,
        statusCode: Int,
        message: String,
        resultId: Int,
    ) {

        when (resultId) {
            182001 -> {
                // The password-clearing reducer runs synchronously before the error effect is
                // launched, so the field is already cleared when the error is shown.
                updateState(ClearPasswordStateReducer.CLEAR_PASSWORD)
                // Overwrites any Job kept from an earlier 182001 result.
                loginJob = viewModelScope.launch {
                    sendEffect(LoginEffect.ShowPasswordError(identifier))
                }
            }

            else -> {
                val genericErrorMessage = resourceProvider.getString(R.string.login_error_default_message)
                sendEffect(LoginEffect.ShowToastMessage(genericErrorMessage))
            }
        }
        // This event is recorded with Outcome.Failure for every resultId, after the effects above
        // have been sent.
        val event = LoginEvent.Result(
            LoginEvent.Outcome.Failure, identifier, mapLoginMethod(loginType), statusCode, resultId, message
        )
        trackSessionIssue(event)
    }

    /**
     * An exhaustive when expression with no else, so a new LoginType value fails to compile here
     * until it is mapped. The names do not line up one to one: USER_PASS maps to EMAIL, while
     * EMAIL maps to OTP_EMAIL.
     */
    internal fun mapLoginMethod(loginType: LoginType): LoginEvent.LoginMethod {
        return when (loginType) {
            LoginType.FACEBOOK -> LoginEvent.LoginMethod.FACEBOOK
            LoginType.GOOGLE -> LoginEvent.LoginMethod.GOOGLE
            LoginType.APPLE -> LoginEvent.LoginMethod.APPLE
            LoginType.SMS -> LoginEvent.LoginMethod.OTP_SMS
            LoginType.WHATSAPP -> LoginEvent.LoginMethod.OTP_WHATSAPP
            LoginType.EMAIL -> LoginEvent.LoginMethod.OTP_EMAIL
            LoginType.USER_PASS -> LoginEvent.LoginMethod.EMAIL
            LoginType.PHONE_NUMBER -> LoginEvent.LoginMethod.PHONE_NUMBER
        }
    }

    companion object
}
