package com.alvitec.android.donation.createv2

import com.alvitec.android.donation.R
import kotlinx.coroutines.delay

/**
 * The typed wakaf name's check (the FULLNAME branch of the left-out `PrefillWakafInputForm`): after a one-second wait,
 * the first error that holds (empty, then not letters and spaces, then longer than 25 characters) is set on the self
 * or the other form; a valid name clears it.
 */
internal suspend fun CreateDonationV2ViewModel.prefillFullnameWakafError(isSelfForm: Boolean, input: String) {
    delay(1000)
    val message = when {
        input.isEmpty() -> resourceProvider.getString(R.string.wakaf_campaign_input_name_empty_error_message)
        !CreateDonationV2ViewModel.isValidName(input) -> resourceProvider.getString(R.string.wakaf_campaign_input_name_error_message)
        input.length > 25 -> resourceProvider.getString(R.string.wakaf_campaign_input_name_too_long_error_message)
        else -> ""
    }
    updateState { if (isSelfForm) copy(selfNameError = message) else copy(otherNameError = message) }
}
