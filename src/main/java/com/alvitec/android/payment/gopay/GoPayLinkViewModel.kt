/*
 * Holds the linking screen's state and turns each intent into a state reducer, a coroutine on
 * viewModelScope, or a one-off effect for the activity. The deeplink from OnViewCreated is kept in
 * a field and read later by both the link request and the OTP page effect, so OnViewCreated must
 * arrive first. State changes go through small reducer objects such as ShowLoadingState. The link
 * flow is driven by the use case's event stream, and the OTP flow by a single result.
 */
package com.alvitec.android.payment.gopay

import androidx.lifecycle.viewModelScope
import app.ui.theme.ButtonState
import com.alvitec.commonmodel.OtpType
import payment.gopay.LinkOrVerifyGoPayUseCase
import app.gopay.link.GoPayLinkState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import gopay.otp.DeliveryChannel
import mvi.MviViewModel
import di.factories.VerifyOtp
import di.factories.VerifyPhone
import app.model.Result
import gopay.otp.GoPaySendOtp
import payment.gopay.LinkOrVerifyGoPayUseCase.UiEvent
import app.donation.PhoneNumberInputFilter
import app.donation.PhoneNumberInputFilter.PhoneNumberInputResult
import payment.gopay.link.GopayLinkTextUpdater

class GoPayLinkViewModel(
    private val filterPhoneNumberInput: PhoneNumberInputFilter,
    private val linkOrVerifyGoPayAccount: LinkOrVerifyGoPayUseCase,
    private val sendGopayOtp: VerifyOtp,
    private val ioDispatcher: CoroutineDispatcher,
) : MviViewModel<GoPayLinkViewModel.GoPayLinkIntent, GoPayLinkState, GoPayLinkViewModel.GoPayLinkEffect>(GoPayLinkState()) {

    /**
     * Null until OnViewCreated. The link request falls back to an empty string, while the OTP page
     * effect requires it to be set.
     */
    private var activationDeeplink: String? = null

    override fun handleIntent(intent: GoPayLinkIntent) {
        when (intent) {
            is GoPayLinkIntent.OnViewCreated -> activationDeeplink = intent.activationDeeplink
            GoPayLinkIntent.CloseBottomSheet -> updateState(HideBottomSheetState)
            GoPayLinkIntent.OnBackPressed -> updateState(CancelConfirmationState)
            // Runs the link flow in viewModelScope, so it is cancelled when the view model is
            // cleared.
            GoPayLinkIntent.OnButtonLinkClicked -> viewModelScope.launch {
                OnLinkButtonClickedContinuation()
            }
            is GoPayLinkIntent.OnPhoneNumberChanged -> viewModelScope.launch {
                // Filtering may reject the raw input. On Invalid, the stored number is kept and
                // only the button is set, based on whether that number is empty: a stored
                // non-empty number gives ENABLE, an empty one gives DISABLED.
                val result = filterPhoneNumberInput.execute(intent.value)
                if (result == PhoneNumberInputResult.Invalid) {
                    val enableButton = state.phoneNumber.isNotEmpty()
                    updateState {
                        copy(linkButtonState = if (enableButton) ButtonState.ENABLE else ButtonState.DISABLED)
                    }
                } else if (result is PhoneNumberInputResult.Valid) {
                    // Valid results are applied through GopayLinkTextUpdater; any other result
                    // leaves the state unchanged.
                    updateState(GopayLinkTextUpdater(result))
                }
            }
            GoPayLinkIntent.CloseDialog -> updateState(HideConfirmationDialogState)
            // Closing needs this confirmation from the cancel dialog; OnBackPressed alone only
            // shows that dialog.
            GoPayLinkIntent.OnConfirmClosePage -> sendEffect(GoPayLinkEffect.ClosePage)
            GoPayLinkIntent.OnConfirmVerifyAccount -> viewModelScope.launch {
                ConfirmOtpContinuation()
            }
        }
    }

    /**
     * Links the number: each event of the linking use case sets the button, the sheet or the
     * activation link (a pending account gets the GoGive confirmation sheet).
     */
    private suspend fun OnLinkButtonClickedContinuation() {
        // Collects the use case's events in order, each mapped to one reducer or effect; the
        // empty-string deeplink applies when OnViewCreated has not arrived.
        linkOrVerifyGoPayAccount.execute(VerifyPhone.Params(state.phoneNumber, activationDeeplink.orEmpty())).collect { event ->
            when (event) {
                UiEvent.DisplayLoading -> updateState(ShowLoadingState)
                UiEvent.DisplayError -> updateState(ShowErrorState)
                // HideLoading maps to enabling the button, which undoes ShowLoadingState.
                UiEvent.HideLoading -> updateState(EnableButtonState)
                UiEvent.ShowGoGiveConfirmationSheet -> updateState(ShowGoGiveConfirmationState)
                is UiEvent.OpenActivationLink -> sendEffect(GoPayLinkEffect.OpenActivationLink(event.appLink, event.webLink))
            }
        }
    }

    /**
     * Sends the OTP over preferredChannel, then opens the OTP page; a failed request only hides
     * the dialog. The button is re-enabled whatever the outcome.
     */
    private suspend fun ConfirmOtpContinuation() {
        // The result is cast to Result<*>, and only the Success branch reads its data, as
        // GoPaySendOtp.
        val result = sendGopayOtp.execute(VerifyOtp.Params(preferredChannel)) as Result<*>
        updateState(EnableButtonState)
        updateState(HideConfirmationDialogState)
        if (result is Result.Success) {
            val otp = result.data as GoPaySendOtp
            sendEffect(
                GoPayLinkEffect.OpenElmeLinOTPPage(state.phoneNumber, activationDeeplink!!,
                    OtpType.WHATSAPP, otp.remainingRetryTime)
            )
        }
    }

    /**
     * Every user or lifecycle input the activity can send; handleIntent handles each case.
     */
    sealed interface GoPayLinkIntent {
        data class OnViewCreated(val activationDeeplink: String) : GoPayLinkIntent

        data object CloseBottomSheet : GoPayLinkIntent

        data object OnBackPressed : GoPayLinkIntent

        data object OnButtonLinkClicked : GoPayLinkIntent

        data class OnPhoneNumberChanged(val value: String) : GoPayLinkIntent

        data object CloseDialog : GoPayLinkIntent

        data object OnConfirmClosePage : GoPayLinkIntent

        data object OnConfirmVerifyAccount : GoPayLinkIntent
    }

    /**
     * One-off actions the activity performs in handleEffect, as opposed to state it renders.
     */
    sealed interface GoPayLinkEffect {
        data object ClosePage : GoPayLinkEffect

        data class OpenActivationLink(
            val appLink: String,
            val webLink: String,
        ) : GoPayLinkEffect

        data class OpenElmeLinOTPPage(
            val phoneNumber: String,
            val activationDeeplink: String,
            val otpType: OtpType,
            val remainingRetryTime: Int
        ) : GoPayLinkEffect
    }

    companion object {
        /**
         * Delivery channel used for every OTP request from this view model.
         */
        private val preferredChannel = DeliveryChannel.WHATSAPP
    }
}
