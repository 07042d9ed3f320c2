/*
 * Runs a password-creation screen as an MVI view model: the UI sends Intents to handleIntent,
 * which either validates the two password entries into State, emits navigation Effects after
 * firing tracking, or launches the submit path. Submitting is delegated to
 * OnSubmitPasswordCoroutine, which is built from this view model and the intent's fields and
 * invoked at once. doLogin performs the login and, on success, runs settings validation, the
 * analytics profile update and registration tracking before sending two navigation effects. Any
 * other login result sends ShowLoginError.
 */
package com.alvitec.android.session.presentation.createpassword

import login.Credentials
import app.auth.core.StrongPasswordValidator
import app.validation.ValidationResult
import app.auth.interactor.LoginInteractor
import app.auth.interactor.RegisterPasswordInteractor
import app.auth.interactor.ResetSubmitPasswordInteractor
import app.user.usecase.ValidateAuthUseCase
import app.user.usecase.UsernameValidationUseCase
import app.content.models.AuthMethod
import config.defaults.DefaultsHolder
import app.network.result.ApiState
import model.CreatePasswordFlow
import session.analytics.RegistrationTracker
import session.analytics.SetPasswordTracker
import session.analytics.TrackSessionNonFatalEvent
import session.analytics.UpdateUserAnalyticsProfile
import mvi.MviViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The dependencies are internal rather than private, so other code in the module, such as the
 * submit coroutine that receives this instance, can call them. The screen starts from State()'s
 * defaults.
 */
class CreatePasswordViewModel(
    internal val loginWithPasswordInteractor: LoginInteractor,
    internal val registerSubmitPassword: RegisterPasswordInteractor,
    internal val resetSubmitPassword: ResetSubmitPasswordInteractor,
    internal val updateUserSettings: ValidateAuthUseCase,
    internal val validateEmailOrPhoneNumber: UsernameValidationUseCase,
    internal val trackCompleteRegistration: RegistrationTracker,
    internal val trackInteraction: SetPasswordTracker,
    internal val validateNewPassword: StrongPasswordValidator,
    internal val updateUserAnalyticsProfile: UpdateUserAnalyticsProfile,
    internal val trackSessionNonFatalEvent: TrackSessionNonFatalEvent,
) : MviViewModel<CreatePasswordViewModel.Intent, CreatePasswordViewModel.State, CreatePasswordViewModel.Effect>(
    State()
) {

    /**
     * Only SubmitPassword and the tracking calls launch coroutines; the other branches update
     * state or send effects before returning.
     */
    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.ForgetPasswordClicked -> {
                track(SetPasswordTracker.ScreenAction.ForgetPasswordEnterClicked)
                // GoToLogin carries no username here, unlike SetPasswordClicked, which passes the
                // one the user entered.
                sendEffect(Effect.GoToLogin(null))
            }

            is Intent.PasswordChanged -> {
                // Each entry is checked for strength on its own, so a weak confirmation field
                // shows its own status. For example, two strong but different entries give Valid,
                // Valid and a false match, which sets isPasswordDifferent.
                val password1Status = validateNewPassword(intent.password1)
                val password2Status = validateNewPassword(intent.password2)
                val isPasswordSame = intent.password2 == intent.password1
                // Save is enabled only when both strength checks pass and the two entries match;
                // any other result keeps it disabled.
                updateState {
                    copy(
                        enableButtonSave = password1Status is ValidationResult.Valid &&
                                password2Status is ValidationResult.Valid &&
                                isPasswordSame,
                        password1Status = password1Status,
                        password2Status = password2Status,
                        isPasswordDifferent = !isPasswordSame
                    )
                }
            }

            is Intent.SetPasswordClicked -> {
                track(SetPasswordTracker.ScreenAction.SetPasswordEnterClicked)
                sendEffect(Effect.GoToLogin(intent.username))
            }

            is Intent.SubmitPassword -> {
                // The launched work belongs to viewModelScope, so it is cancelled when the view
                // model is cleared. The trailing () invokes the object straight after it is built.
                viewModelScope.launch {
                    OnSubmitPasswordCoroutine(
                        this@CreatePasswordViewModel, intent.createPasswordFlow,
                        intent.username, intent.token, intent.password
                    )()
                }
            }
        }
    }

    // Logs in with the new password, then refreshes the user settings and analytics before navigating on.
    internal fun doLogin(
        flow: Credentials, username: String, password: String
    ) {
        viewModelScope.launch {
            // The login call runs on DefaultsHolder.ioDispatcher, and the result is handled back in
            // viewModelScope's context, where state and effects are sent.
            val loginResult = withContext(DefaultsHolder.ioDispatcher) {
                // The interactor is called with the username and the newly chosen password, so a
                // successful login confirms that the password was accepted.
                loginWithPasswordInteractor.executeCatching(
                    LoginInteractor.LoginParams(
                        username = username, password = password
                    )
                )
            }
            // Only DataState counts as success. EmptyState is handled the same way as ErrorState.
            when (loginResult) {
                is ApiState.SuccessState.DataState -> {
                    // The outcome of this call is not inspected, so the flow continues to the
                    // analytics steps whatever it returns.
                    updateUserSettings.executeCatching(
                        ValidateAuthUseCase.ValidateAuthParams(
                            loginProvider = AuthMethod.AuthProvider.ALVITEC
                        )
                    )
                    updateUserAnalyticsProfile.executeSuspend(null)
                    // Null profile fields are sent to tracking as empty strings.
                    trackCompleteRegistration.execute(
                        RegistrationTracker.CompleteRegistrationParam(
                            username = loginResult.data.username ?: "",
                            registerMethod = flow.value,
                            fullName = loginResult.data.fullName ?: "",
                            userId = loginResult.data.id,
                            secondaryId = loginResult.data.secondaryId ?: "",
                            token = loginResult.data.token,
                            refreshToken = loginResult.data.refreshToken,
                        )
                    )
                    // This tracking call runs inline in the login coroutine, unlike the track
                    // helper, which launches its own coroutine.
                    trackInteraction.execute(SetPasswordTracker.ScreenAction.SetPasswordClicked)
                    // The loading flag is cleared before the navigation effects, so the screen
                    // does not keep its spinner while it navigates away.
                    updateState { copy(showLoading = false) }
                    // Two effects are sent in this order, and a collector receives NavigateToMain
                    // before NavigateHome.
                    sendEffect(Effect.NavigateToMain)
                    sendEffect(Effect.NavigateHome)
                }

                is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> {
                    sendEffect(Effect.ShowLoginError)
                }
            }
        }
    }

    /**
     * Tracking is fire-and-forget, so handleIntent can send its navigation effect without waiting
     * for the tracker.
     */
    private fun track(action: SetPasswordTracker.ScreenAction) {
        viewModelScope.launch { trackInteraction.execute(action) }
    }

    /**
     * Both statuses default to Valid and Save starts disabled, so no error is shown and nothing
     * can be submitted before the first PasswordChanged.
     */
    data class State(
        val showLoading: Boolean = false,
        val enableButtonSave: Boolean = false,
        val password1Status: ValidationResult = ValidationResult.Valid,
        val password2Status: ValidationResult = ValidationResult.Valid,
        val isPasswordDifferent: Boolean = false
    )

    sealed class Intent {

        /**
         * This is a plain class rather than a data class, so two instances with the same text are
         * not equal.
         */
        class PasswordChanged(val password1: String, val password2: String) : Intent()
        class SetPasswordClicked(val username: String) : Intent()
        object ForgetPasswordClicked : Intent()
        /**
         * As a data class, two submits with identical fields compare equal.
         */
        data class SubmitPassword(
            val createPasswordFlow: CreatePasswordFlow,
            val username: String,
            val password: String,
            val token: String
        ) : Intent()
    }

    sealed class Effect {
        object NavigateHome : Effect()

        data class GoToLogin(val username: String? = null) : Effect()

        object ShowLoginError : Effect()

        data class ShowToastMessage(val message: String) : Effect()

        object NavigateBack : Effect()

        object NavigateToMain : Effect()
    }
}
