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
import app.donation.PhoneNumberInputFilter
import app.donation.PhoneNumberInputFilter.PhoneNumberInputResult
import payment.gopay.link.GopayLinkTextUpdater

/**
 * Turns intents into state reducers and one-off effects. Linking and OTP calls run in
 * viewModelScope.
 */
class GoPayLinkViewModel(
    private val filterPhoneNumberInput: PhoneNumberInputFilter,
    private val linkOrVerifyGoPayAccount: LinkOrVerifyGoPayUseCase,
    private val sendGopayOtp: VerifyOtp,
    private val ioDispatcher: CoroutineDispatcher,
) : MviViewModel<GoPayLinkViewModel.GoPayLinkIntent, GoPayLinkState, GoPayLinkViewModel.GoPayLinkEffect>(GoPayLinkState()) {

    /**
     * Set only by OnViewCreated. Every OTP page effect asserts it is non-null, so that intent must
     * arrive first.
     */
    private var activationDeeplink: String? = null

    override fun handleIntent(intent: GoPayLinkIntent) {
        when (intent) {
            is GoPayLinkIntent.OnViewCreated -> activationDeeplink = intent.activationDeeplink
            GoPayLinkIntent.CloseBottomSheet -> updateState(HideBottomSheetState)
            GoPayLinkIntent.OnBackPressed -> updateState(CancelConfirmationState)
            GoPayLinkIntent.OnButtonLinkClicked -> viewModelScope.launch {
                OnLinkButtonClickedContinuation()
            }
            is GoPayLinkIntent.OnPhoneNumberChanged -> {
                val result = filterPhoneNumberInput.validatePhoneNumber(intent.value)
                // Invalid input leaves phoneNumber untouched. The button is enabled only if an
                // earlier valid number is already stored.
                if (result == PhoneNumberInputResult.InvalidPhoneNumber) {
                    val enableButton = state.phoneNumber.isNotEmpty()
                    updateState {
                        copy(linkButtonState = if (enableButton) ButtonState.ENABLE else ButtonState.DISABLED)
                    }
                } else if (result is PhoneNumberInputResult.ValidPhoneNumber) {
                    updateState(GopayLinkTextUpdater(result))
                }
            }
            GoPayLinkIntent.CloseDialog -> updateState(HideConfirmationDialogState)
            GoPayLinkIntent.OnConfirmClosePage -> sendEffect(GoPayLinkEffect.ClosePage)
            GoPayLinkIntent.OnConfirmVerifyAccount -> viewModelScope.launch {
                ConfirmOtpContinuation()
            }
        }
    }

    /**
     * Outcomes are checked in order: if auto debit is already on, the page closes; a registered
     * account goes to the OTP page; otherwise the GoGive confirmation sheet shows.
     */
    private suspend fun OnLinkButtonClickedContinuation() {
        // The button shows loading until a later reducer changes it, for example ShowErrorState
        // re-enables it.
        updateState(ShowLoadingState)
        val result = linkOrVerifyGoPayAccount(state.phoneNumber)
        withContext(ioDispatcher) {
            result.apply {
                onSuccess {
                    if (it.autoDebitEnabled) {
                        sendEffect(GoPayLinkEffect.ClosePage)
                    } else if (it.isRegistered) {
                        sendEffect(
                            GoPayLinkEffect.OpenElmeLinOTPPage(
                                state.phoneNumber, activationDeeplink!!, OtpType.GOPAY_LINK_ACCOUNT,
                                it.remainingRetryTime
                            )
                        )
                    } else {
                        updateState(ShowGoGiveConfirmationState)
                    }
                }
                onFailure {
                    // NeedOtp with channel selection opens the OTP page directly. Without channel
                    // selection, an OTP is requested over the preferred channel.
                    if (it is AlvitecError.NeedOtp) {
                        if (it.isChannelSelection()) {
                            sendEffect(
                                GoPayLinkEffect.OpenElmeLinOTPPage(
                                    state.phoneNumber, activationDeeplink!!, OtpType.GOPAY_LINK_ACCOUNT,
                                    it.remainingRetryTime
                                )
                            )
                        } else {
                            sendOtp(it)
                        }
                    } else if (it is AlvitecError.ResponseWithMessage) {
                        when (it.code) {
                            ERROR_CODE_INVALID -> {
                                updateState {
                                    copy(phoneNumberError = PhoneNumberErrorState("Nomor HP tidak terdaftar di GoPay"))
                                }
                            }
                            ERROR_CODE_LINKING, ERROR_CODE_BLOCKED -> updateState(ShowErrorState)
                            // When the error carries no link, the app link is empty. The message
                            // is passed as the web link fallback.
                            ERROR_CODE_WA_UNPROCESSED -> sendEffect(
                                GoPayLinkEffect.OpenActivationLink(it.link ?: "", it.message)
                            )
                            else -> updateState(ShowErrorState)
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests a new OTP unless channel selection is wanted, in which case the OTP page lets the
     * user pick the channel.
     */
    private fun sendOtp(error: AlvitecError.NeedOtp) {
        if (error.isChannelSelection()) {
            sendEffect(
                GoPayLinkEffect.OpenElmeLinOTPPage(
                    state.phoneNumber, activationDeeplink!!, OtpType.GOPAY_LINK_ACCOUNT,
                    error.remainingRetryTime
                )
            )
        } else {
            viewModelScope.launch {
                ConfirmOtpContinuation()
            }
        }
    }

    /**
     * Sends the OTP with the cleaned phone number over preferredChannel. The button is re-enabled
     * whatever the outcome.
     */
    private suspend fun ConfirmOtpContinuation() {
        val result = sendGopayOtp(
            OtpRequest(
                GoGiveUtils.cleanPhoneNumberGojek(state.phoneNumber),
                preferredChannel,
                activationDeeplink
            ),
            OtpType.GOPAY_LINK_ACCOUNT
        )
        withContext(ioDispatcher) {
            updateState(EnableButtonState)
            result.apply {
                onSuccess {
                    updateState(HideConfirmationDialogState)
                    sendEffect(
                        GoPayLinkEffect.OpenElmeLinOTPPage(state.phoneNumber, activationDeeplink!!,
                            OtpType.GOPAY_LINK_ACCOUNT, it.remainingRetryTime)
                    )
                }
                onFailure {
                    if (it is AlvitecError.NeedOtp) {
                        updateState(HideConfirmationDialogState)
                        // With zero or fewer retries left, the page closes instead of opening the
                        // OTP page again.
                        if (it.remainingRetryTime <= 0) {
                            sendEffect(GoPayLinkEffect.ClosePage)
                        } else if (it.isChannelSelection()) {
                            sendEffect(
                                GoPayLinkEffect.OpenElmeLinOTPPage(
                                    state.phoneNumber, activationDeeplink!!, OtpType.GOPAY_LINK_ACCOUNT,
                                    it.remainingRetryTime
                                )
                            )
                        }
                    } else if (it is AlvitecError.ResponseWithMessage) {
                        // An invalid number keeps the dialog open but disables the button and
                        // shows the field error. Other codes only hide the dialog.
                        if (it.code == ERROR_CODE_INVALID) {
                            updateState {
                                copy(
                                    linkButtonState = ButtonState.DISABLED,
                                    phoneNumberError = PhoneNumberErrorState("Nomor HP tidak terdaftar di GoPay")
                                )
                            }
                        } else {
                            updateState(HideConfirmationDialogState)
                        }
                    }
                }
            }
        }
    }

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
         * The delivery channel requested for every OTP sent from this screen.
         */
        private val preferredChannel = DeliveryChannel.WHATSAPP
    }
}
