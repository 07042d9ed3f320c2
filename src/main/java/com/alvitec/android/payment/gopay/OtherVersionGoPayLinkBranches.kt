/*
 * Carries GoPayLinkViewModel's account-linking and OTP steps as members of an abstract subclass.
 * The link button shows loading and asks linkOrVerifyGoPayAccount about the phone number. Each
 * outcome closes the page, opens the OTP page, shows the confirmation, marks the number, shows the
 * error or opens an activation link. When an OTP must be sent, sendOtp launches
 * ConfirmOtpContinuation, which requests it with the cleaned number and preferred channel and then
 * opens the OTP page or closes the dialog. Results of both steps are handled inside
 * withContext(ioDispatcher).
 */
package com.alvitec.android.payment.gopay

// Left out of the build (README): GoPayLinkViewModel's linking and OTP steps for another version's
// use cases, which answered a Result with onSuccess/onFailure (autoDebitEnabled, isRegistered,
// AlvitecError.NeedOtp and ResponseWithMessage codes, OtpRequest, GoGiveUtils, OtpType.GOPAY_LINK_ACCOUNT).
// The tree's LinkOrVerifyGoPayUseCase answers a flow of UiEvent and VerifyOtp a Result<GoPaySendOtp>;
// the view model now follows those. The lines stand here unchanged.

/** The members as they stood in [GoPayLinkViewModel]. */
internal abstract class OtherVersionGoPayLinkBranches : GoPayLinkViewModel {

    private suspend fun OnLinkButtonClickedContinuation() {
        // Loading is shown first so the screen shows progress while the link call is awaited.
        updateState(ShowLoadingState)
        val result = linkOrVerifyGoPayAccount(state.phoneNumber)
        withContext(ioDispatcher) {
            result.apply {
                onSuccess {
                    // Auto-debit is checked before registration, so an account with both set
                    // closes the page instead of asking for an OTP.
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
                    // A NeedOtp with channel selection opens the OTP page at once; any other
                    // NeedOtp goes to sendOtp. Because of this check, sendOtp here only reaches
                    // its launch branch.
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
                        // Message errors are sorted by code; a failure that is neither NeedOtp nor
                        // ResponseWithMessage changes nothing, so the loading state stays.
                        when (it.code) {
                            // An invalid number is shown as an error under the phone field.
                            ERROR_CODE_INVALID -> {
                                updateState {
                                    copy(phoneNumberError = PhoneNumberErrorState("Nomor HP tidak terdaftar di GoPay"))
                                }
                            }
                            // Linking and blocked codes show the same error state as an unknown
                            // code.
                            ERROR_CODE_LINKING, ERROR_CODE_BLOCKED -> updateState(ShowErrorState)
                            // The activation link falls back to an empty string when the error has
                            // none, and the server's message goes with it.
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
     * With channel selection the user picks the channel on the OTP page; otherwise the OTP is
     * requested straight away.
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
            // Runs in a new coroutine, so sendOtp returns before the OTP request finishes.
            viewModelScope.launch {
                ConfirmOtpContinuation()
            }
        }
    }

    private suspend fun ConfirmOtpContinuation() {
        // The phone number is cleaned with GoGiveUtils before it is sent; the request also carries
        // the preferred channel and the activation deeplink.
        val result = sendGopayOtp(
            OtpRequest(
                GoGiveUtils.cleanPhoneNumberGojek(state.phoneNumber),
                preferredChannel,
                activationDeeplink
            ),
            OtpType.GOPAY_LINK_ACCOUNT
        )
        withContext(ioDispatcher) {
            // The button is enabled again before the outcome is handled, whatever it is.
            updateState(EnableButtonState)
            result.apply {
                onSuccess {
                    // The dialog is hidden before the OTP page opens, and the page gets the
                    // remaining retry time.
                    updateState(HideConfirmationDialogState)
                    sendEffect(
                        GoPayLinkEffect.OpenElmeLinOTPPage(state.phoneNumber, activationDeeplink!!,
                            OtpType.GOPAY_LINK_ACCOUNT, it.remainingRetryTime)
                    )
                }
                onFailure {
                    if (it is AlvitecError.NeedOtp) {
                        updateState(HideConfirmationDialogState)
                        // With no retries left the page closes. With 3 left and channel selection
                        // the OTP page opens; with 3 left and no selection only the dialog is
                        // hidden.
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
                        // Only an invalid number disables the link button and marks the phone
                        // field; any other message error just hides the dialog.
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

}
