/*
 * Validates an email-or-phone input and writes the outcome into the view model's state through
 * transforms the caller supplies. invoke first applies stateTransform, then runs the view model's
 * validator on input. An invalid result writes primaryInput after a one-second delay. An empty
 * result writes secondaryInput at once, and a valid email or phone writes an empty string.
 */
package com.alvitec.android.donation.createv2

import androidx.lifecycle.viewModelScope
import app.content.models.ValidEmail
import app.content.models.ValidPhone
import app.content.models.ValidationResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EmailOrPhoneInputCoroutine(
    private val viewModel: CreateDonationV2ViewModel,
    private val input: String,
    private val stateTransform: (CreateDonationV2ViewModel.State) -> CreateDonationV2ViewModel.State,
    private val inputStateTransform: (CreateDonationV2ViewModel.State, String) -> CreateDonationV2ViewModel.State,
    private val primaryInput: String,
    private val secondaryInput: String
) {
    suspend fun invoke() {
        viewModel.updateState { stateTransform(this) }

        val result = viewModel.validateEmailOrPhoneNumber.execute(input)

        when {
            result is ValidationResult.Invalid -> {
                // Report the invalid input only after a short pause
                viewModel.pendingJob = viewModel.viewModelScope.launch {
                    delay(1000L)
                    viewModel.updateState { inputStateTransform(this, primaryInput) }
                }
            }

            result == ValidationResult.Empty -> {
                viewModel.updateState { inputStateTransform(this, secondaryInput) }
            }

            // If the result matches none of these four branches, only the stateTransform from the
            // start of invoke has been applied.
            result is ValidEmail -> {
                viewModel.updateState { inputStateTransform(this, "") }
            }

            result is ValidPhone -> {
                viewModel.updateState { inputStateTransform(this, "") }
            }
        }
    }
}
