/*
 * Runs the donation-creation flow: it sets the pay button to loading, reports the confirmation to
 * tracking, and calls the create use case. On success it navigates with the returned data;
 * otherwise it restores the button and shows a snackbar with a retry label. Each state change goes
 * through a small (State) -> State object passed to updateState.
 */
package com.alvitec.android.donation.tortevex.paymentstreak.main

import app.network.result.ApiState
import app.snackbar.SnackBarState
import app.ui.theme.ButtonState
import app.donation.streak.TorteVexViewModel.Event
import donation3.GetAmountPerDayUseCase.Params
import com.alvitec.android.donation.R
import com.alvitec.android.donation.tortevex.paymentstreak.main.TorteVexPaymentMainViewModel.State

internal suspend fun TorteVexPaymentMainViewModel.createDonation() {
    updateState(SetLoadingState)

    // The tracked total is originalTotalRecovery times currentNominal, so 3 recovered at 10000
    // reports 30000.
    trackDonationTorteVex.handleIntent(
        Event.ConfirmationClicked(
            state.streaksRecovered.size,
            state.currentNominal,
            state.originalTotalRecovery * state.currentNominal
        )
    )

    // EmptyState is handled as a failure, the same as ErrorState, because only DataState carries
    // data for the payment status screen.
    when (val result = createDonationTorteVex.executeInContext(
        Params(
            state.currentNominal,
            state.streaksRecovered
        )
    )) {
        is ApiState.SuccessState.DataState -> {
            // Undo the LOADING set by SetLoadingState before leaving the screen.
            updateState(SetEnabledState)
            sendEffect(PaymentStreakEvent.GoToPaymentStatus(result.data))
        }

        is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> {
            updateState(SetCreateDonationErrorState(this))
        }
    }
}

// Mark: Private Functions

private object SetLoadingState : (State) -> State {
    override fun invoke(state: State) = state.copy(payButtonState = ButtonState.LOADING)
}

private object SetEnabledState : (State) -> State {
    override fun invoke(state: State) = state.copy(payButtonState = ButtonState.ENABLE)
}

/**
 * Resolves the error and retry strings only when applied, and re-enables the button so the user
 * can try again.
 */
private class SetCreateDonationErrorState(
    private val viewModel: TorteVexPaymentMainViewModel
) : (State) -> State {
    override fun invoke(state: State): State {
        val message = viewModel.resourceProvider.getString(
            R.string.payment_streak_recovery_create_donation_error
        )
        val retryMessage = viewModel.resourceProvider.getString(
            R.string.payment_streak_recovery_create_donation_retry
        )

        return state.copy(
            payButtonState = ButtonState.ENABLE,
            snackBarState = SnackBarState(
                message = message,
                actionLabel = retryMessage
            )
        )
    }
}
