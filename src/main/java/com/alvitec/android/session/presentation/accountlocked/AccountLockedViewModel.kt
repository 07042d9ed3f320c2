package com.alvitec.android.session.presentation.accountlocked

import androidx.lifecycle.viewModelScope
import app.content.models.DraftUsername
import app.content.models.ValidEmail
import app.content.models.ValidPhone
import app.user.usecase.PaymentGateway
import app.user.usecase.UsernameValidationUseCase
import com.alvitec.commonmodel.OtpType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import mvi.MviViewModel
import session.analytics.LockedAccountAnalytics

/**
 * The locked-account screen: the user changes the username, or unlocks the account through an
 * OTP (e-mail, SMS or WhatsApp) or the forgot-password page. The reset itself runs in
 * [ResetPasswordContinuation].
 */
class AccountLockedViewModel internal constructor(
    internal val paymentGateway: PaymentGateway,
    internal val analytics: LockedAccountAnalytics,
    private val validateEmailOrPhoneNumber: UsernameValidationUseCase,
    internal val dispatcher: CoroutineDispatcher,
) : MviViewModel<AccountLockedViewModel.Event, AccountLockedViewModel.State, AccountLockedViewModel.Effect>(State()) {

    enum class ResetType { EMAIL, SMS, WHATSAPP, FORGOT_PASSWORD }

    data class State(val isLoading: Boolean = false)

    sealed class Event {
        data class Initialize(val username: String) : Event()

        /** Change username: back to login with it. */
        object OptionOneClicked : Event()

        /** Log in another way: the verification methods for the username. */
        object OptionTwoClicked : Event()

        data class ResetTypeSelected(val type: ResetType) : Event()
    }

    sealed class Effect {
        data class NavigateToLogin(val username: String) : Effect()
        data class ShowUsernameDialog(val username: String) : Effect()
        data class NavigateToCreatePassword(val username: String, val token: String) : Effect()
        data class NavigateToVerification(
            val username: String,
            val token: String,
            val remainingRetryTime: Int,
            val otpType: OtpType,
        ) : Effect()
        data class ShowMessage(val message: String) : Effect()
        object NavigateToResetPassword : Effect()
    }

    /**
     * The locked username. Anything that is not a valid e-mail is kept as a phone number, as the
     * login analytics do.
     */
    internal var validUsername: DraftUsername = ValidPhone("")

    override fun handleIntent(action: Event) = onEvent(action)

    fun onEvent(event: Event) {
        when (event) {
            is Event.Initialize -> {
                validUsername = ValidPhone(event.username)
                analytics.invoke(LockedAccountAnalytics.LockedAccountEvent.AccountRecoveryPageView)
                viewModelScope.launch {
                    val result = validateEmailOrPhoneNumber.execute(event.username)
                    if (result is ValidEmail) validUsername = result
                }
            }

            Event.OptionOneClicked -> {
                analytics.invoke(LockedAccountAnalytics.LockedAccountEvent.ChangeAccountClick)
                sendEffect(Effect.NavigateToLogin(validUsername.value))
            }

            Event.OptionTwoClicked -> {
                analytics.invoke(LockedAccountAnalytics.LockedAccountEvent.OtherMethodClick)
                sendEffect(Effect.ShowUsernameDialog(validUsername.value))
            }

            is Event.ResetTypeSelected -> viewModelScope.launch {
                ResetPasswordContinuation(this@AccountLockedViewModel, event.type)
            }
        }
    }
}
