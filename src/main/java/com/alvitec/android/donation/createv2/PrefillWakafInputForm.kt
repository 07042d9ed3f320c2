/*
 * Handles typing in a wakaf donation form field: it stores the input and derives an error message
 * for it. The current form type decides whether the self-form fields or the plain fields are
 * written. A full name's error goes to a coroutine kept in pendingJob. Email and phone input, with
 * their two error strings, goes to handleEmailOrPhoneInput in a new coroutine.
 */
package com.alvitec.android.donation.createv2

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.donation.state.DonationInputForm
import donationform.FormType
import com.alvitec.android.donation.R

internal suspend fun CreateDonationV2ViewModel.prefillWakafInputForm(
    inputForm: DonationInputForm,
    input: String
) {
    // Cancels the previous call's full-name job so only the newest input's error is applied; the
    // email and phone coroutines below are not kept here, so this does not stop them.
    pendingJob?.cancel()
    buttonEnabled.value = true
    // Read once, so each branch writes the selfForm prompt and error fields when true and the
    // plain ones otherwise.
    val isSelfForm = state.wakafTypeFormState == FormType.SELF_FORM

    when (inputForm) {
        DonationInputForm.FULLNAME -> {
            val isEmptyError = input.isEmpty()
            val isInvalidError = !isValidName(input)
            val isLengthError = input.length > 25

            // The first match wins: empty input gets the empty message, an invalid name the
            // invalid message, and only a valid name over 25 characters, e.g. 26, the too-long
            // one; otherwise the error is blank.
            val message = when {
                isEmptyError -> resourceProvider.getString(R.string.wakaf_campaign_input_name_empty_error_message)
                isInvalidError -> resourceProvider.getString(R.string.wakaf_campaign_input_name_error_message)
                isLengthError -> resourceProvider.getString(R.string.wakaf_campaign_input_name_too_long_error_message)
                else -> ""
            }

            // The name is stored even when it fails validation, so the field keeps what was typed.
            updateState(
                SetFullnameState(
                    isSelfForm = isSelfForm,
                    name = input,
                )
            )

            pendingJob = viewModelScope.launch {
                PrefillFullnameWakaf(
                    isSelfForm = isSelfForm,
                    inputError = message,
                )
            }
        }

        DonationInputForm.EMAIL -> {
            val emailError =
                resourceProvider.getString(R.string.wakaf_campaign_input_email_error_message)
            val emailEmptyError =
                resourceProvider.getString(R.string.wakaf_campaign_input_email_empty_error_message)

            // Both strings are resolved before launching; the lambdas copy the state with the
            // input and the error into the fields chosen by isSelfForm.
            viewModelScope.launch {
                handleEmailOrPhoneInput(
                    input = input,
                    updateInputPrompt = {
                        if (isSelfForm) {
                            this.copy(selfFormEmailPrompt = input)
                        } else {
                            this.copy(emailPrompt = input)
                        }
                    },
                    updateInputError = { message ->
                        if (isSelfForm) {
                            this.copy(selfFormEmailError = message)
                        } else {
                            this.copy(emailError = message)
                        }
                    },
                    errorMessage = emailError,
                    emptyErrorMessage = emailEmptyError
                )
            }
        }

        DonationInputForm.PHONE -> {
            val phoneError =
                resourceProvider.getString(R.string.wakaf_campaign_input_phone_number_error_message)
            val phoneEmptyError =
                resourceProvider.getString(R.string.wakaf_campaign_input_phone_number_empty_error_message)

            viewModelScope.launch {
                handleEmailOrPhoneInput(
                    input = input,
                    updateInputPrompt = {
                        if (isSelfForm) {
                            this.copy(selfFormPhonePrompt = input)
                        } else {
                            this.copy(phonePrompt = input)
                        }
                    },
                    updateInputError = { message ->
                        if (isSelfForm) {
                            this.copy(selfFormPhoneError = message)
                        } else {
                            this.copy(phoneError = message)
                        }
                    },
                    errorMessage = phoneError,
                    emptyErrorMessage = phoneEmptyError
                )
            }
        }
    }

    // Runs as soon as the coroutines are launched, not after they finish.
    buttonEnabled.value = false
}
