/*
 * Drives the delete-account screen. handleIntent either changes the single State through
 * updateState or emits one-off Effects through sendEffect. Init and Retry reset displayState to
 * Initial and start loading the account details in viewModelScope. SendDeleteAccountRequest shows
 * a loading dialog and picks a username and OTP channel from the loaded user. It then requests an
 * OTP and, depending on the ApiState result, opens the OTP screen or shows a toast.
 */
package com.alvitec.android.account.deleteaccount

import androidx.lifecycle.viewModelScope
import app.auth.interactor.LogoutInteractor
import app.auth.interactor.ResendOtpInteractor
import app.common.resource.StringResources
import app.content.models.UserDetail
import app.network.result.ApiState
import app.providers.OtpState
import app.user.usecase.GetAndSaveUserDetail
import auth.DeleteAccountStatus
import com.alvitec.android.commonandroid.R
import com.alvitec.commonmodel.OtpType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import mvi.MviViewModel
import session.Session

class DeleteAccountViewModel(
    internal val getAndSaveUserDetail: GetAndSaveUserDetail,
    internal val checkDeleteAccount: LogoutInteractor,
    private val deleteAccountSentOtp: ResendOtpInteractor,
    internal val ioDispatcher: CoroutineDispatcher,
    internal val accountConfig: Session,
    private val resourceProvider: StringResources,
    private val authConfig: OtpState
) : MviViewModel<DeleteAccountViewModel.Intent, DeleteAccountViewModel.State, DeleteAccountViewModel.Effect>(
    initialState = DeleteAccountViewModel.State()
) {
    override fun handleIntent(intent: Intent) {
        when (intent) {
            Intent.Init, Intent.Retry -> {
                // Resetting to Initial first means a Retry from Failed leaves the failed view
                // while loading runs.
                updateState { copy(displayState = State.DisplayState.Initial) }
                // Launched in viewModelScope, so the load is cancelled when the view model is
                // cleared.
                viewModelScope.launch {
                    loadAccountDetails(viewModel = this@DeleteAccountViewModel)
                }
            }

            is Intent.ShowConfirmDialog -> {
                updateState { copy(isShowConfirmDialog = true) }
            }
            is Intent.DismissConfirmDialog -> {
                updateState { copy(isShowConfirmDialog = false) }
            }
            Intent.BackClicked -> sendEffect(Effect.NavigateBack)
            Intent.OnDeleteSuccess -> sendEffect(Effect.NavigateToSuccess)
            Intent.SendDeleteAccountRequest -> {
                // The dialog stays up until executeCatching returns, and it is hidden again before
                // the result is inspected.
                updateState { copy(isShowLoadingDialog = true) }
                // First non-empty of email and phone number
                val username = state.user?.let { user ->
                    when {
                        // Example: email "" and phone "0123" gives username "0123"; a null user
                        // gives "".
                        user.email.isNotEmpty() -> user.email
                        user.phoneNumber.isNotEmpty() -> user.phoneNumber
                        else -> ""
                    }
                } ?: ""
                // EMAIL is chosen only when the user has an email. A user with only a phone
                // number, or no user at all, gets whatever authConfig.getOtpType() returns.
                val channel = if (state.user != null && state.user?.email?.isNotEmpty() == true) {
                    OtpType.EMAIL
                } else {
                    authConfig.getOtpType()
                }
                viewModelScope.launch {
                    val result = deleteAccountSentOtp.executeCatching(channel)
                    // Hiding the dialog before the when means every outcome clears it, including
                    // the ignored else branch.
                    updateState { copy(isShowLoadingDialog = false) }
                    when (result) {
                        is ApiState.SuccessState.DataState -> {
                            // The OTP screen receives the same channel used for the request and
                            // the username chosen above, while token keeps its empty default.
                            sendEffect(
                                Effect.GoToOTPActivity(
                                    // Default retry time when the response has no data
                                    remainingRetryTime = result.data?.remainingRetryTime ?: 30,
                                    otpType = channel,
                                    username = username,
                                )
                            )
                        }
                        is ApiState.ErrorState -> {
                            sendEffect(Effect.ShowToastMessage(message = result.errorMessage))
                        }
                        is ApiState.SuccessState.EmptyState -> {
                            // An empty response has no server text, so a localized fallback
                            // message is shown instead.
                            sendEffect(Effect.ShowToastMessage(message = resourceProvider.getString(R.string.default_empty_response_message)))
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Every intent is a singleton object, so the is and plain matches in handleIntent behave the
     * same.
     */
    sealed class Intent {
        object Init : Intent()
        object Retry : Intent()
        object ShowConfirmDialog : Intent()
        object DismissConfirmDialog : Intent()
        object SendDeleteAccountRequest : Intent()
        object OnDeleteSuccess : Intent()
        object BackClicked : Intent()
    }

    /**
     * The defaults describe the screen before loading: no user, empty policy, no status, both
     * dialogs hidden and displayState Initial.
     */
    data class State(
        val isShowConfirmDialog: Boolean = false,
        val isShowLoadingDialog: Boolean = false,
        val user: UserDetail? = null,
        val accountDeletionPolicy: String = "",
        val deleteAccountStatus: DeleteAccountStatus? = null,
        val displayState: DisplayState = DisplayState.Initial,
    ) {
        /**
         * Initial is set on Init and Retry. Success is set by ContentReducer and Failed by
         * FailedDisplayReducer.
         */
        sealed class DisplayState {
            object Initial : DisplayState()
            object Success : DisplayState()
            object Failed : DisplayState()
        }
    }

    /**
     * Effects are handed to sendEffect rather than kept in State.
     */
    sealed class Effect {
        object NavigateToSuccess : Effect()
        object NavigateBack : Effect()
        data class ShowToastMessage(val message: String) : Effect()
        data class GoToOTPActivity(
                val username: String,
                val token: String = "",
                val remainingRetryTime: Int,
                val otpType: OtpType,
        ) : Effect()
    }
}
