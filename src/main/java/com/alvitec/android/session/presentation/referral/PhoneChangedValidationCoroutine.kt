/*
 * Turns the validator's verdict on the typed text into a ShowError effect. Invalid and empty input
 * each show their own message from string resources, and a valid phone clears the error.
 */
package com.alvitec.android.session.presentation.referral

import com.alvitec.android.session.R
import com.alvitec.android.session.presentation.referral.ReferralVerifyPhoneViewModel.ViewEffect
import app.content.models.ValidEmail
import app.content.models.ValidPhone
import app.content.models.ValidationResult

internal suspend fun ReferralVerifyPhoneViewModel.phoneChangedValidation(phone: String) {
    when (validateEmailOrPhoneNumber.execute(phone)) {
        is ValidationResult.Invalid -> {
            sendEffect(
                ViewEffect.ShowError(
                    true,
                    resourceProvider.getString(R.string.referral_verify_phone_invalid)
                )
            )
        }

        ValidationResult.Empty -> {
            sendEffect(
                ViewEffect.ShowError(
                    true,
                    resourceProvider.getString(R.string.referral_verify_phone_empty)
                )
            )
        }

        is ValidEmail -> {}
        is ValidPhone -> {
            // ShowError with false and an empty message hides the error. A valid email sends
            // nothing, so any earlier error stays on screen.
            sendEffect(
                ViewEffect.ShowError(
                    false,
                    ""
                )
            )
        }

        else -> {}
    }
}
