/*
 * Handles an edited nominal. It stores the nominal as a Long, launches validation and a
 * donation-detail refresh in viewModelScope, and checks the total against a maximum. That check
 * decides whether the limit message is shown and whether the pay button is enabled.
 */
package com.alvitec.android.donation.tortevex.paymentstreak.main

import androidx.lifecycle.viewModelScope
import app.visibility.VisibilityState
import app.ui.theme.ButtonState
import com.alvitec.android.donation.R
import com.alvitec.android.donation.tortevex.paymentstreak.main.TorteVexPaymentMainViewModel.State
import kotlinx.coroutines.launch

internal fun TorteVexPaymentMainViewModel.onNominalChanged(nominal: String) {
    // Text that is empty, not a number or too large for a Long becomes 0.
    val nominalLong = nominal.toLongOrNull() ?: 0L

    updateState(SetNominalState(nominalLong))
    viewModelScope.launch { validateDonationNominal() }
    viewModelScope.launch { updateDonationDetail() }

    // For example, 3 recovered times 200_000_000 gives 600_000_000, which is above 500_000_000, so
    // the message is shown and the pay button is DISABLED.
    val displayMaxTotalDonationState = if ((state.originalTotalRecovery * state.currentNominal) > 500_000_000) {
        VisibilityState.Shown(
            message = resourceProvider.getString(R.string.payment_streak_recovery_nominal_maximum)
        )
    } else {
        VisibilityState.Hidden
    }

    val payButtonState = when (displayMaxTotalDonationState) {
        VisibilityState.Hidden -> ButtonState.ENABLE
        else -> ButtonState.DISABLED
    }

    updateState(SetNominalValidationState(displayMaxTotalDonationState, payButtonState))
}

// Mark: Private Functions

private class SetNominalState(
    private val nominal: Long
) : (State) -> State {
    override fun invoke(state: State) =
        state.copy(currentNominal = nominal)
}
