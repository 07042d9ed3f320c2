/*
 * Handles the submit intent on the create-donation screen by validating the nominal together with
 * the payment group mapped from the selected method's type. A failed check ends in one view event
 * named for that result. Once the nominal is valid, a missing payment method id stops the flow
 * with PaymentMethodNotSelected. For wakaf, the self or other donor form is checked, its errors
 * are written to state, and validity is then read back from state. A valid wakaf submit emits
 * ShowWakafFormOnBehalf; any other submit goes to submitDonation, and the first payment method
 * type refreshes the payment method list in its own coroutine first.
 */
package com.alvitec.android.donation.createv2

import androidx.lifecycle.viewModelScope
import com.alvitec.android.donation.R
import kotlinx.coroutines.launch
import app.payment.mapping.PaymentMethodMapper
import donation3.DonationValidator
import donation3.DonationValidator.DonationResult
import wakaf.WakafTypeForm

suspend fun CreateDonationV2ViewModel.ContinuePaymentButtonTapped(intent: CreateDonationV2ViewModel.ViewIntent.SubmitAction) {
    val amount = state.currentNominal
    val paymentMethodGroup = PaymentMethodMapper.toPaymentGroup(state.selectedPaymentMethod.type)
    val validationResult = validateDonationNominal.execute(
        DonationValidator.Params(amount, paymentMethodGroup)
    )

        when (validationResult) {
            DonationResult.Valid -> {
                val paymentMethodId = state.selectedPaymentMethod.id

                // An empty id means no method is chosen yet; this check runs before any wakaf form
                // check, so no form errors are set in that case.
                if (paymentMethodId.isEmpty()) {
                    sendEffect(CreateDonationV2ViewModel.ViewEvent.PaymentMethodNotSelected())
                    return
                }

                // Non-wakaf flows skip the form checks and count as valid; wakaf flows run two
                // steps, first writing errors, then deciding validity from state.
                val isValid = if (isWakaf) {
                    when (state.wakafTypeForm) {
                        WakafTypeForm.SELF_FORM -> {
                            val newState = state
                            var donorNameError = ""
                            var donorEmailError = ""
                            var donorPhoneError = ""
                            // The name checks are exclusive and ordered: empty, then format
                            // (skipped when e-certificate eligible), then length above 25.
                            // Example: a 30-character name with invalid format that is not
                            // eligible gets the format error, not the too-long error; if eligible,
                            // it gets the too-long error.
                            if (newState.selfName.isEmpty()) {
                                donorNameError =
                                    resourceProvider.getString(R.string.wakaf_campaign_input_name_empty_error_message)
                            } else if (!CreateDonationV2ViewModel.isValidName(newState.selfName) && !newState.isEligibleECertificateWakaf) {
                                donorNameError =
                                    resourceProvider.getString(R.string.wakaf_campaign_input_name_error_message)
                            } else if (newState.selfName.length > 25) {
                                donorNameError =
                                    resourceProvider.getString(R.string.wakaf_campaign_input_name_too_long_error_message)
                            }
                            // Email and phone are required only when the donor is e-certificate
                            // eligible; otherwise their errors stay empty.
                            if (newState.selfEmail.isEmpty() && newState.isEligibleECertificateWakaf) donorEmailError =
                                resourceProvider.getString(R.string.wakaf_campaign_input_email_empty_error_message)
                            if (newState.selfPhoneNumber.isEmpty() && newState.isEligibleECertificateWakaf) donorPhoneError =
                                resourceProvider.getString(R.string.wakaf_campaign_input_phone_number_empty_error_message)
                            // State is updated only when at least one error exists, so a form with
                            // no new errors leaves the stored error fields as they were.
                            if (donorNameError.isNotEmpty() || donorEmailError.isNotEmpty() || donorPhoneError.isNotEmpty()) {
                                setState {
                                    copy(
                                        selfEmailError = donorEmailError,
                                        selfNameError = donorNameError,
                                        selfPhoneNumberError = donorPhoneError
                                    )
                                }
                            }
                        }

                        // Same rules as the self form, applied to the other-person fields and
                        // written to their own error fields.
                        WakafTypeForm.OTHER_FORM -> {
                            val newState = state
                            var recipientNameError = ""
                            var donorEmailError = ""
                            var donorPhoneError = ""
                            if (newState.otherName.isEmpty()) {
                                recipientNameError =
                                    resourceProvider.getString(R.string.wakaf_campaign_input_name_empty_error_message)
                            } else if (!CreateDonationV2ViewModel.isValidName(newState.otherName) && !newState.isEligibleECertificateWakaf) {
                                recipientNameError =
                                    resourceProvider.getString(R.string.wakaf_campaign_input_name_error_message)
                            } else if (newState.otherName.length > 25) {
                                recipientNameError =
                                    resourceProvider.getString(R.string.wakaf_campaign_input_name_too_long_error_message)
                            }
                            if (newState.otherEmail.isEmpty() && newState.isEligibleECertificateWakaf) donorEmailError =
                                resourceProvider.getString(R.string.wakaf_campaign_input_email_empty_error_message)
                            if (newState.otherPhoneNumber.isEmpty() && newState.isEligibleECertificateWakaf) donorPhoneError =
                                resourceProvider.getString(R.string.wakaf_campaign_input_phone_number_empty_error_message)
                            if (recipientNameError.isNotEmpty() || donorEmailError.isNotEmpty() || donorPhoneError.isNotEmpty()) {
                                setState {
                                    copy(
                                        otherNameError = recipientNameError,
                                        otherEmailError = donorEmailError,
                                        otherPhoneNumberError = donorPhoneError
                                    )
                                }
                            }
                        }
                    }
                    // Validity is read back from state, not from the local error strings above, so
                    // it depends on the error fields stored there after the setState calls.
                    when (state.wakafTypeForm) {
                        WakafTypeForm.SELF_FORM -> {
                            val donorName = state.selfName
                            val senderName = state.selfNameError
                            val donorEmail = state.selfEmail
                            val senderEmail = state.selfEmailError
                            val donorPhone = state.selfPhoneNumber
                            val senderPhone = state.selfPhoneNumberError
                            // Valid when the name is filled with no error and, if eligible, email
                            // and phone are also filled with no errors; for example, eligible with
                            // an empty phone gives false.
                            !((donorName.isEmpty() || senderName.isNotEmpty()) || (state.isEligibleECertificateWakaf && (donorEmail.isEmpty() || senderEmail.isNotEmpty() || donorPhone.isEmpty() || senderPhone.isNotEmpty())))
                        }

                        else -> {
                            // Any form other than SELF_FORM is checked with the other-person
                            // fields.
                            val recipientName = state.otherName
                            val senderName = state.otherNameError
                            val donorEmail = state.otherEmail
                            val senderEmail = state.otherEmailError
                            val donorPhone = state.otherPhoneNumber
                            val senderPhone = state.otherPhoneNumberError
                            !((recipientName.isEmpty() || senderName.isNotEmpty()) || (state.isEligibleECertificateWakaf && (donorEmail.isEmpty() || senderEmail.isNotEmpty() || donorPhone.isEmpty() || senderPhone.isNotEmpty())))
                        }
                    }
                } else {
                    true
                }

                if (isValid) {
                    // A wakaf submit ends by emitting the on-behalf event; submitDonation is not
                    // called on this path.
                    if (intent.isWakafSubmit) {
                        with(state) {
                            val info = when (wakafTypeForm) {
                                WakafTypeForm.SELF_FORM -> {
                                    // donorNameState holds the self email when eligible and is
                                    // empty otherwise; the phone value follows the same rule.
                                    val donorNameState =
                                        if (isEligibleECertificateWakaf) selfEmail else ""
                                    val donorPhoneState =
                                        if (isEligibleECertificateWakaf) selfPhoneNumber else ""
                                    // senderName is the localized on-behalf-of-self label, not a
                                    // value taken from the form.
                                    val senderName =
                                        resourceProvider.getString(R.string.wakaf_radio_on_behalf_of_self)
                                    CreateDonationV2ViewModel.ViewEvent.ShowWakafFormOnBehalf(
                                        activeWakafDonor = selfName,
                                        activeDonorEmail = donorNameState,
                                        phoneNumber = donorPhoneState,
                                        senderName = senderName
                                    )
                                }

                                // Mirrors SELF_FORM, using the other-person fields and the
                                // on-behalf-of-other label.
                                WakafTypeForm.OTHER_FORM -> {
                                    val donorNameState =
                                        if (isEligibleECertificateWakaf) otherEmail else ""
                                    val donorPhoneState =
                                        if (isEligibleECertificateWakaf) otherPhoneNumber else ""
                                    val senderName =
                                        resourceProvider.getString(R.string.wakaf_radio_on_behalf_of_other)
                                    CreateDonationV2ViewModel.ViewEvent.ShowWakafFormOnBehalf(
                                        activeWakafDonor = otherName,
                                        activeDonorEmail = donorNameState,
                                        phoneNumber = donorPhoneState,
                                        senderName = senderName
                                    )
                                }
                            }
                            sendEffect(info)
                        }
                    } else {
                        // the first PaymentMethodType constant is submitted from its own coroutine
                        when (state.selectedPaymentMethod.type.ordinal) {
                            // Matching by ordinal ties this branch to declaration order in
                            // PaymentMethodType; reordering that enum changes which type takes
                            // this path.
                            0 -> {
                                // A SubmitAction.None intent becomes null, so the refreshed submit
                                // carries no action.
                                val action =
                                    intent.takeIf { it !is CreateDonationV2ViewModel.ViewIntent.SubmitAction.None }
                                // launch returns at once, so this function finishes before the
                                // config is fetched and the donation is submitted.
                                viewModelScope.launch {
                                    // Logged-in users get the list fetched with the internal
                                    // payment gateway; other users get the list without it.
                                    val newMethods =
                                        if (isLoggedIn) onGetDonationConfigUseCase.pc002WithInternalPG()
                                        else onGetDonationConfigUseCase.pc002WithoutInternalPG()
                                    // The refreshed methods are stored in state before
                                    // submitDonation runs, and the same list is also passed to it
                                    // directly.
                                    setState(
                                        SetPaymentMethodsState(
                                            wallet = newMethods,
                                            action = action
                                        )
                                    )
                                    submitDonation(action, newMethods)
                                }
                            }

                            else -> {
                                // Every other payment type submits right away with the original
                                // intent.
                                submitDonation(intent)
                            }
                        }
                    }
                }
            }

            // For each nominal failure, a tipping intent takes precedence over the wakaf variant,
            // which in turn takes precedence over the plain event.
            DonationResult.BelowMinimum1K -> {
                if (intent.isTipping) sendEffect(CreateDonationV2ViewModel.ViewEvent.ShowMinimum1KTipping)
                else {
                    if (isWakaf) sendEffect(CreateDonationV2ViewModel.ViewEvent.ShowMinimum1KWakaf)
                    else sendEffect(CreateDonationV2ViewModel.ViewEvent.ShowMinimum1K)
                }
            }

            // This result has no wakaf-specific event, so wakaf and regular flows both get
            // ShowMinimum10K.
            DonationResult.BelowMinimum10K -> {
                if (intent.isTipping) sendEffect(CreateDonationV2ViewModel.ViewEvent.ShowMinimum10KTipping)
                else {
                    sendEffect(CreateDonationV2ViewModel.ViewEvent.ShowMinimum10K)
                }
            }

            DonationResult.NotInThousands -> {
                if (intent.isTipping) sendEffect(CreateDonationV2ViewModel.ViewEvent.ShowNotInThousandsTipping)
                else {
                    if (isWakaf) sendEffect(CreateDonationV2ViewModel.ViewEvent.ShowNotInThousandsWakaf)
                    else sendEffect(CreateDonationV2ViewModel.ViewEvent.ShowNotInThousands)
                }
            }

            DonationResult.AboveMaxDonation -> {
                if (intent.isTipping) sendEffect(CreateDonationV2ViewModel.ViewEvent.ShowAboveMaxTipping)
                else {
                    if (isWakaf) sendEffect(CreateDonationV2ViewModel.ViewEvent.ShowAboveMaxWakaf)
                    else sendEffect(CreateDonationV2ViewModel.ViewEvent.ShowAboveMax)
                }
            }

            // Empty ignores isTipping and only tells wakaf apart from regular.
            DonationResult.Empty -> {
                if (isWakaf) sendEffect(CreateDonationV2ViewModel.ViewEvent.ShowEmptyWakaf)
                else sendEffect(CreateDonationV2ViewModel.ViewEvent.ShowEmpty)
            }

            // These two results produce no event and no state change.
            DonationResult.BelowMinimumWithNotInThousands -> {}
            DonationResult.BelowDynamicMinimum -> {}
        }
}
