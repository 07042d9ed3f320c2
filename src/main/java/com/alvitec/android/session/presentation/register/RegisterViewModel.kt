package com.alvitec.android.session.presentation.register

import Hq.S0_2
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
import event.ErrorEvent
import kotlinx.coroutines.launch
import mvi.MviViewModel
import app.network.result.ApiState
import app.providers.OtpState
import app.common.resource.StringResources
import app.signin.SignInCollisionException as SocialCollisionException
import app.user.usecase.UsernameValidationUseCase
import app.user.usecase.ValidateAuthUseCase
import app.content.models.ValidEmail

class RegisterViewModel(
    private val loginWithSocialMedia: LoginWithSocialMediaInteractor,
    private val updateUserSettings: ValidateAuthUseCase,
    private val validateEmailOrPhoneNumber: UsernameValidationUseCase,
    private val trackCompleteRegistration: RegistrationTracker,
    private val trackRegisterInteraction: RegisterInteractionTracker,
    private val sessionConfig: SessionConfig,
    private val checkRegisterDraft: CheckRegisterDraft,
    private val resourceProvider: StringResources,
    private val updateUserAnalyticsProfile: UpdateUserAnalyticsProfile,
    private val trackSessionNonFatalEvent: TrackSessionNonFatalEvent,
    private val authConfig: OtpState
) : MviViewModel<RegisterViewModel.RegisterIntent, RegisterViewModel.State, RegisterViewModel.RegisterEffect>(
    RegisterViewModel.State()
) {

    var scope: S0_2? = null

    override fun handleIntent(intent: RegisterIntent) {
        when (intent) {
            is OnActivityCreated -> {
                // A null or empty username sends no effect, so the input keeps what it already
                // shows.
                if (!intent.username.isNullOrEmpty())
                    sendEffect(UpdateUsernameInput(intent.username))
            }

            is OnUsernameSubmitted -> {
                // The validation result replaces usernameInputState entirely, so it keeps no part
                // of the previous input state.
                viewModelScope.launch {
                    val usernameInputState = validateEmailOrPhoneNumber.invoke(intent.username)
                    updateState { copy(usernameInputState = usernameInputState) }
                }
            }

            is OnFullNameChanged -> {
                updateState {
                    // A name made only of whitespace counts as invalid.
                    copy(isFullNameValid = intent.fullName.isNotBlank())
                }
            }

            is OnRegisterVerified -> {
                // These three calls run one after another in a single coroutine: the profile is
                // updated, then the registration is tracked, then the social login runs.
                viewModelScope.launch {
                    updateUserSettings.invoke(
                        intent.fullName,
                        intent.email,
                        intent.phoneNumber
                    )
                    trackCompleteRegistration.invoke(intent.registrationMethod)
                    loginWithSocialMedia.invoke(
                        intent.id,
                        intent.token,
                        intent.registrationMethod
                    )
                }
            }

            is OnFullNameSubmitted -> {
                trackRegisterInteraction.invoke(
                    RegisterInteractionTracker.RegisterInteraction.RegisterButtonClicked(
                        intent.username,
                        intent.fullName
                    )
                )
                // The draft check runs after the click is tracked, so the click is recorded even
                // when the check fails.
                viewModelScope.launch {
                    checkRegisterDraft(
                        content = intent.username,
                        phone = intent.fullName,
                        callback = {
                            onSuccess {
                                // A null draft result sends no navigation effect, but HideLoading
                                // below is still sent, so the spinner clears either way.
                                if (it != null) {
                                    when (it.isRegCompleted) {
                                        true -> {
                                            // A finished registration goes to the login page with
                                            // the entered username. An unfinished one goes on to
                                            // OTP verification using the token, retry time and OTP
                                            // type from the server.
                                            sendEffect(GoToLoginPage(intent.username))
                                        }
                                        false -> {
                                            // otpFlow is left at its default, so this effect
                                            // always carries REGISTER.
                                            sendEffect(
                                                GoToVerificationOtp(
                                                    username = intent.username,
                                                    fullName = intent.fullName,
                                                    token = it.token,
                                                    remainingRetryTime = it.retryTime,
                                                    otpType = it.otpType
                                                )
                                            )
                                        }
                                    }
                                }
                                sendEffect(HideLoading)
                            }
                            onError {
                                // The auth method is empty because this path has no social
                                // provider.
                                trackRegisterOtpFailed(it, "")
                                sendEffect(HideLoading)
                                sendEffect(ShowToast(it.errorMessage))
                            }
                        }
                    )
                }
            }

            OnLoginClicked -> {
                trackRegisterInteraction.invoke(RegisterInteractionTracker.RegisterInteraction.LoginClicked)
                // An empty username is passed when the user reaches login by tapping the button.
                sendEffect(GoToLoginPage(""))
            }

            is OnFacebookSignInSuccess -> {
                trackRegisterInteraction.invoke(
                    RegisterInteractionTracker.RegisterInteraction.FacebookSignInSuccess(
                        intent.email,
                        intent.fullName
                    )
                )
            }

            OnFacebookSignInStarted -> {
                sendEffect(ShowLoading)
            }

            // Both cancellation kinds only clear the loading indicator.
            OnFacebookSignInCancelled, OnFacebookSignInCancelledByUser -> {
                sendEffect(HideLoading)
            }

            is OnFacebookSignInFailed -> {
                sendEffect(HideLoading)
                // If localizedMessage is null, an empty toast is sent.
                when (intent.exception) {
                    is SocialCollisionException -> {
                        // The collision toast is sent before the Google redirect, so the message
                        // comes before the screen changes.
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
                trackRegisterInteraction.invoke(
                    RegisterInteractionTracker.RegisterInteraction.GoogleSignInSuccess(intent.email, intent.fullName)
                )
            }

            is OnGoogleSignInFailed -> {
                sendEffect(HideLoading)
                sendEffect(ShowToast(intent.errorMessage))
            }

            OnBackClicked -> {
                trackRegisterInteraction.invoke(RegisterInteractionTracker.RegisterInteraction.BackClicked)
            }

            is OnAutoLoginConfirmed -> {
                // The phone number is always empty here, so codes 4 and 5 open the login page with
                // an empty username.
                handleSocialSignInResult(
                    intent.confirmStatusCode,
                    ""
                )
            }

            // Loading is shown before leaving for the provider. Only the Started, Failed and
            // Cancelled intents touch it again. The Started intents show it once more.
            OnAppleSignInClicked -> {
                sendEffect(ShowLoading)
                trackRegisterInteraction.invoke(
                    RegisterInteractionTracker.RegisterInteraction.RegisterWithSocialMedia(
                        Credentials.APPLE
                    )
                )
                sendEffect(GoToAppleSignIn)
            }

            OnFacebookSignInClicked -> {
                sendEffect(ShowLoading)
                trackRegisterInteraction.invoke(
                    RegisterInteractionTracker.RegisterInteraction.RegisterWithSocialMedia(
                        Credentials.FACEBOOK
                    )
                )
                sendEffect(GoToFacebookSignIn)
            }

            OnGoogleSignInClicked -> {
                sendEffect(ShowLoading)
                trackRegisterInteraction.invoke(
                    RegisterInteractionTracker.RegisterInteraction.RegisterWithSocialMedia(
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
        // Codes outside 1 to 5 match no branch, so nothing is tracked and no effect is sent.
        when (confirmStatusCode) {
            // Codes 1 to 3 repeat the tracking and navigation of the matching sign-in click, but
            // they send no ShowLoading first.
            1 -> {
                trackRegisterInteraction.invoke(
                    RegisterInteractionTracker.RegisterInteraction.RegisterWithSocialMedia(
                        Credentials.APPLE
                    )
                )
                sendEffect(GoToAppleSignIn)
            }
            2 -> {
                trackRegisterInteraction.invoke(
                    RegisterInteractionTracker.RegisterInteraction.RegisterWithSocialMedia(
                        Credentials.FACEBOOK
                    )
                )
                sendEffect(GoToFacebookSignIn)
            }
            3 -> {
                trackRegisterInteraction.invoke(
                    RegisterInteractionTracker.RegisterInteraction.RegisterWithSocialMedia(
                        Credentials.GOOGLE
                    )
                )
                sendEffect(GoToGoogleSignIn)
            }
            // Codes 4 and 5 are handled the same way: the account is tracked as existing and the
            // login page opens with the given phone number.
            4, 5 -> {
                trackRegisterInteraction.invoke(RegisterInteractionTracker.RegisterInteraction.ExistingAccountDetected)
                sendEffect(GoToLoginPage(phoneNumber))
            }
        }
    }

    /**
     * The status code is turned into a string for the event. The last failure field is always
     * null.
     */
    fun trackRegisterOtpFailed(error: ApiState.ErrorState, authMethod: String) {
        trackSessionNonFatalEvent.track(
            TrackSessionNonFatalEvent.SessionIssue(
                "register_otp_failed",
                ErrorEvent.Failure(
                    error.httpCode,
                    error.errorMessage,
                    authMethod,
                    error.statusCode.toString(),
                    error.requestId,
                    null
                )
            )
        )
    }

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
        data class OnAppleSignInFailed(val errorMessage: String) : RegisterIntent()
        object OnAppleSignInClicked : RegisterIntent()
        object OnAppleSignInStarted : RegisterIntent()
        object OnFacebookSignInClicked : RegisterIntent()
        object OnFacebookSignInCancelledByUser : RegisterIntent()
        object OnFacebookSignInStarted : RegisterIntent()
        object OnAppleSignInCancelled : RegisterIntent()
        object OnLoginClicked : RegisterIntent()

        class OnRegisterVerified(
            val id: String,
            val token: String,
            val fullName: String,
            val email: ValidEmail,
            val phoneNumber: String,
            val registrationMethod: Credentials
        ) : RegisterIntent()

        /**
         * See handleSocialSignInResult for how each status code is handled.
         */
        data class OnAutoLoginConfirmed(
            val confirmStatusCode: Int
        ) : RegisterIntent()

        data class OnActivityCreated(val username: String?) : RegisterIntent()
    }

    /**
     * Input starts out Empty, and the full name stays invalid until OnFullNameChanged reports a
     * non-blank value.
     */
    data class State(
        val usernameInputState: UsernameInputState = UsernameInputState.Empty,
        val isFullNameValid: Boolean = false
    )

    sealed class RegisterEffect {
        /**
         * otpFlow defaults to REGISTER when the caller does not set it.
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
        class ClearError : RegisterEffect()
        object ClearUsernameInput : RegisterEffect()
    }

    sealed class UsernameInputState {
        object Empty : UsernameInputState()
        data class InputValidPhone(val enableWaCheckbox: Boolean) : UsernameInputState()
        object InputValidUsername : UsernameInputState()
        data class InputInvalidUsername(val errorMessage: String) : UsernameInputState()
    }

    companion object
}
