/*
 * Runs the registration screen's logic in MVI style: the UI sends RegisterIntent values to
 * handleIntent, which answers with one-shot RegisterEffect values (navigation, loading indicator,
 * toasts), RegisterState updates, and analytics interactions. Social sign-in follows a fixed
 * pattern: a Clicked intent shows loading, tracks the provider and opens its sign-in. A Started
 * intent shows loading, a Success intent is tracked, and Failed or Cancelled intents hide loading.
 * Suspending work, including each analytics call, runs in viewModelScope, so it stops when the
 * ViewModel is cleared.
 */
package com.alvitec.android.session.presentation.register

import session.analytics.RegisterInteractionTracker
import session.analytics.RegistrationTracker
import session.analytics.TrackSessionNonFatalEvent
import session.analytics.UpdateUserAnalyticsProfile
import androidx.lifecycle.viewModelScope
import app.auth.interactor.CheckRegisterDraft
import app.auth.interactor.LoginWithSocialMediaInteractor
import com.alvitec.android.session.R
import com.alvitec.android.session.api.model.VerificationOtpFlow
import com.alvitec.android.session.presentation.register.RegisterViewModel.RegisterEffect.*
import com.alvitec.android.session.presentation.register.RegisterViewModel.RegisterIntent.*
import com.alvitec.commonmodel.OtpType
import app.otp.SessionConfig
import login.Credentials
import analytics4.AnalyticsEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mvi.MviViewModel
import app.network.result.ApiState
import app.providers.OtpState
import app.common.resource.StringResources
import app.signin.SignInCollisionException as SocialCollisionException
import app.user.usecase.UsernameValidationUseCase
import app.user.usecase.ValidateAuthUseCase
import app.content.models.ValidEmail

/**
 * Every dependency is exposed as internal rather than private, so code in the same module can
 * reach these collaborators directly.
 */
class RegisterViewModel(
    internal val loginWithSocialMedia: LoginWithSocialMediaInteractor,
    internal val updateUserSettings: ValidateAuthUseCase,
    internal val validateEmailOrPhoneNumber: UsernameValidationUseCase,
    internal val trackCompleteRegistration: RegistrationTracker,
    internal val trackRegisterInteraction: RegisterInteractionTracker,
    internal val sessionConfig: SessionConfig,
    internal val checkRegisterDraft: CheckRegisterDraft,
    internal val resourceProvider: StringResources,
    internal val updateUserAnalyticsProfile: UpdateUserAnalyticsProfile,
    internal val trackSessionNonFatalEvent: TrackSessionNonFatalEvent,
    internal val authConfig: OtpState
) : MviViewModel<RegisterViewModel.RegisterIntent, RegisterViewModel.RegisterState, RegisterViewModel.RegisterEffect>(
    RegisterViewModel.RegisterState()
) {

    var scope: Job? = null

    override fun handleIntent(intent: RegisterIntent) {
        when (intent) {
            is OnActivityCreated -> {
                // isNullOrEmpty skips only null and zero-length values, so a prefilled username of
                // "  " still reaches the input field, while null or "" leaves it untouched.
                if (!intent.username.isNullOrEmpty())
                    sendEffect(UpdateUsernameInput(intent.username))
            }

            is OnUsernameSubmitted -> {
                viewModelScope.launch {
                    // with makes UsernameChangedCoroutine the receiver, so
                    // usernameChangedCoroutine resolves against that object's members or
                    // extensions inside the launched coroutine.
                    with(UsernameChangedCoroutine) { usernameChangedCoroutine(intent.username) }
                }
            }

            is OnFullNameChanged -> {
                updateState {
                    // copy keeps usernameInputState and replaces only the flag; for example "   "
                    // gives false and "Ana" gives true, because isNotBlank ignores whitespace.
                    copy(isFullNameValid = intent.fullName.isNotBlank())
                }
            }

            is OnRegisterVerified -> {
                // The social account is logged in; the profile update and the registration
                // tracking follow its success.
                viewModelScope.launch {
                    // The arguments are passed in a different order from the intent's declaration:
                    // registrationMethod first, and id and token last.
                    loginWithSocialMediaCoroutine(
                        intent.registrationMethod,
                        intent.fullName,
                        intent.email,
                        intent.phoneNumber,
                        intent.id,
                        intent.token
                    )
                }
            }

            is OnFullNameSubmitted -> {
                // track launches its own coroutine, so the registration check below does not wait
                // for the analytics call to finish.
                track(
                    RegisterInteractionTracker.RegisterInteraction.RegisterBtnClick(
                        intent.username,
                        intent.fullName
                    )
                )
                viewModelScope.launch {
                    checkRegisterStatusV2Coroutine(intent.username, intent.fullName)
                }
            }

            OnLoginClicked -> {
                track(RegisterInteractionTracker.RegisterInteraction.RegisterEnterClicked)
                // The login page opens with an empty username here, while handleSocialSignInResult
                // passes a phone number through.
                sendEffect(GoToLoginPage(""))
            }

            is OnFacebookSignInSuccess -> {
                track(
                    RegisterInteractionTracker.RegisterInteraction.FacebookSignInSuccess(
                        intent.email,
                        intent.fullName
                    )
                )
            }

            OnFacebookSignInStarted -> {
                sendEffect(ShowLoading)
            }

            // The cancellations only clear the loading indicator.
            OnFacebookSignInCancelled, OnFacebookSignInCancelledByUser, OnGoogleSignInCancelled -> {
                sendEffect(HideLoading)
            }

            is OnFacebookSignInFailed -> {
                // Loading is hidden before any toast or redirect, so the indicator from the
                // Started intent never outlives a failure.
                sendEffect(HideLoading)
                // A collision shows a string resource and then redirects to Google sign-in; any
                // other exception shows its localizedMessage, or an empty string when that is
                // null.
                when (intent.exception) {
                    is SocialCollisionException -> {
                        val message = resourceProvider.getString(R.string.register_socmed_collision_with_google)
                        sendEffect(ShowToast(message))
                        sendEffect(GoToGoogleSignIn)
                    }
                    else -> sendEffect(ShowToast(intent.exception.localizedMessage ?: ""))
                }
            }

            OnGoogleSignInStarted -> {
                sendEffect(ShowLoading)
            }

            is OnGoogleSignInSuccess -> {
                track(
                    RegisterInteractionTracker.RegisterInteraction.GoogleSignInSuccess(intent.email, intent.fullName)
                )
            }

            is OnGoogleSignInFailed -> {
                sendEffect(HideLoading)
                sendEffect(ShowToast(intent.errorMessage))
            }

            OnBackClicked -> {
                track(RegisterInteractionTracker.RegisterInteraction.CancelEnterClicked)
            }

            is OnAutoLoginConfirmed -> {
                // The phone number is passed as "", so codes 4 and 5 open the login page with an
                // empty username, the same as OnLoginClicked.
                handleSocialSignInResult(
                    intent.confirmStatusCode,
                    ""
                )
            }

            OnAppleSignInClicked -> {
                // Clicked and Started both emit ShowLoading, so the indicator appears before the
                // provider's own flow begins and is shown again when it starts.
                sendEffect(ShowLoading)
                track(
                    RegisterInteractionTracker.RegisterInteraction.RegisterWithSocmed(
                        Credentials.APPLE
                    )
                )
                sendEffect(GoToAppleSignIn)
            }

            OnFacebookSignInClicked -> {
                sendEffect(ShowLoading)
                track(
                    RegisterInteractionTracker.RegisterInteraction.RegisterWithSocmed(
                        Credentials.FACEBOOK
                    )
                )
                sendEffect(GoToFacebookSignIn)
            }

            OnGoogleSignInClicked -> {
                sendEffect(ShowLoading)
                track(
                    RegisterInteractionTracker.RegisterInteraction.RegisterWithSocmed(
                        Credentials.GOOGLE
                    )
                )
                sendEffect(GoToGoogleSignIn)
            }

            OnAppleSignInStarted -> {
                sendEffect(ShowLoading)
            }

            is OnAppleSignInFailed -> {
                sendEffect(HideLoading)
                sendEffect(ShowToast(intent.errorMessage))
            }

            OnAppleSignInCancelled -> {
                sendEffect(HideLoading)
            }
        }
    }

    // Codes 1-3 open the matching social sign-in; 4 and 5 send the user to the login page
    fun handleSocialSignInResult(
        confirmStatusCode: Int,
        phoneNumber: String
    ) {
        // Codes 1-3 track RegisterWithSocmed exactly as the matching Clicked intents do, but they
        // emit no ShowLoading. For example, code 2 tracks FACEBOOK and emits GoToFacebookSignIn.
        // Any code outside 1-5, such as 0 or 6, matches no branch and does nothing.
        when (confirmStatusCode) {
            1 -> {
                track(
                    RegisterInteractionTracker.RegisterInteraction.RegisterWithSocmed(
                        Credentials.APPLE
                    )
                )
                sendEffect(GoToAppleSignIn)
            }
            2 -> {
                track(
                    RegisterInteractionTracker.RegisterInteraction.RegisterWithSocmed(
                        Credentials.FACEBOOK
                    )
                )
                sendEffect(GoToFacebookSignIn)
            }
            3 -> {
                track(
                    RegisterInteractionTracker.RegisterInteraction.RegisterWithSocmed(
                        Credentials.GOOGLE
                    )
                )
                sendEffect(GoToGoogleSignIn)
            }
            4, 5 -> {
                track(RegisterInteractionTracker.RegisterInteraction.ContinueEnterClicked)
                sendEffect(GoToLoginPage(phoneNumber))
            }
        }
    }

    private fun track(interaction: RegisterInteractionTracker.RegisterInteraction) {
        // Each call starts a separate fire-and-forget coroutine, so a burst of interactions runs
        // concurrently with no ordering guarantee between them.
        viewModelScope.launch { trackRegisterInteraction.execute(interaction) }
    }

    fun trackRegisterOtpFailed(error: ApiState.ErrorState, authMethod: String) {
        // The error is reported under the fixed issue name "register_otp_failed". The numeric
        // statusCode is converted to a string, authMethod is passed through, and the last Error
        // argument is always null.
        trackSessionNonFatalEvent.track(
            TrackSessionNonFatalEvent.SessionIssue(
                "register_otp_failed",
                AnalyticsEvent.Error(
                    error.errorMessage,
                    authMethod,
                    error.statusCode.toString(),
                    error.httpCode,
                    error.requestId,
                    null
                )
            )
        )
    }

    /**
     * Several intents are data classes, which compare by value, while OnUsernameSubmitted,
     * OnFullNameChanged, OnFullNameSubmitted and OnRegisterVerified are plain classes, which
     * compare by identity.
     */
    sealed class RegisterIntent {
        class OnUsernameSubmitted(val username: String) : RegisterIntent()
        class OnFullNameChanged(val fullName: String) : RegisterIntent()
        class OnFullNameSubmitted(val username: String, val fullName: String) : RegisterIntent()

        data class OnGoogleSignInSuccess(val email: String, val fullName: String) : RegisterIntent()
        data class OnFacebookSignInSuccess(val email: String, val fullName: String) : RegisterIntent()
        data class OnFacebookSignInFailed(val exception: Exception) : RegisterIntent()
        object OnFacebookSignInCancelled : RegisterIntent()
        data class OnGoogleSignInFailed(val errorMessage: String) : RegisterIntent()
        object OnBackClicked : RegisterIntent()
        object OnGoogleSignInStarted : RegisterIntent()
        object OnGoogleSignInClicked : RegisterIntent()
        object OnGoogleSignInCancelled : RegisterIntent()
        data class OnAppleSignInFailed(val errorMessage: String) : RegisterIntent()
        object OnAppleSignInClicked : RegisterIntent()
        object OnAppleSignInStarted : RegisterIntent()
        object OnFacebookSignInClicked : RegisterIntent()
        object OnFacebookSignInCancelledByUser : RegisterIntent()
        object OnFacebookSignInStarted : RegisterIntent()
        object OnAppleSignInCancelled : RegisterIntent()
        object OnLoginClicked : RegisterIntent()

        /**
         * The email arrives already typed as ValidEmail; the other fields are plain strings, and
         * the Credentials value selects the provider for the social login.
         */
        class OnRegisterVerified(
            val id: String,
            val token: String,
            val fullName: String,
            val email: ValidEmail,
            val phoneNumber: String,
            val registrationMethod: Credentials
        ) : RegisterIntent()

        /**
         * Its code is routed through handleSocialSignInResult, which acts only on values 1 to 5.
         */
        data class OnAutoLoginConfirmed(
            val confirmStatusCode: Int
        ) : RegisterIntent()

        data class OnActivityCreated(val username: String?) : RegisterIntent()
    }

    /**
     * A fresh state starts with an Empty username input and an invalid full name, so the full name
     * becomes valid only after an OnFullNameChanged intent.
     */
    data class RegisterState(
        val usernameInputState: UsernameInputState = UsernameInputState.Empty,
        val isFullNameValid: Boolean = false
    )

    sealed class RegisterEffect {
        /**
         * otpFlow defaults to REGISTER, so callers set it only when they need a different flow;
         * otpType has no default and must always be given.
         */
        data class GoToVerificationOtp(
            val username: String,
            val fullName: String,
            val token: String,
            val remainingRetryTime: Int,
            val otpFlow: VerificationOtpFlow = VerificationOtpFlow.REGISTER,
            val otpType: OtpType
        ) : RegisterEffect()
        data class GoToCreatePassword(val username: String, val token: String) : RegisterEffect()
        data class GoToLoginPage(val username: String) : RegisterEffect()
        object GoToGoogleSignIn : RegisterEffect()
        object GoToAppleSignIn : RegisterEffect()
        object GoToFacebookSignIn : RegisterEffect()
        data class ShowToast(val message: String) : RegisterEffect()
        object HideLoading : RegisterEffect()
        object ShowLoading : RegisterEffect()
        data class UpdateUsernameInput(val username: String) : RegisterEffect()
        object BackEffect : RegisterEffect()
        /**
         * ClearError is a class, not an object, so each emission is a new instance that never
         * equals the previous one.
         */
        class ClearError : RegisterEffect()
        object ClearUsernameInput : RegisterEffect()
    }

    /**
     * These states describe what the username field currently holds; only InputValidPhone carries
     * the enableWaCheckbox flag, and only InputInvalidUsername carries a message to show.
     */
    sealed class UsernameInputState {
        object Empty : UsernameInputState()
        data class InputValidPhone(val enableWaCheckbox: Boolean) : UsernameInputState()
        object InputValidUsername : UsernameInputState()
        data class InputInvalidUsername(val errorMessage: String) : UsernameInputState()
    }

    companion object
}
