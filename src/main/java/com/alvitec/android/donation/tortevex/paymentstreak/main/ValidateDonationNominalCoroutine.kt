/*
 * Runs the amount validation use case for the current nominal, then in one state update derives
 * the wallet balance error label, whether the donation detail sheet is enabled, and the pay button
 * state. Validation runs first as a suspend call, and everything after it reads the view model
 * state inside setState. The total compared against the balance and against the upper limit is
 * originalTotalRecovery times currentNominal, recomputed at each use.
 */
package com.alvitec.android.donation.tortevex.paymentstreak.main

import app.ui.theme.ButtonState
import app.donation.tortevex.model.DonationDetailSheetState
import app.wallet3.BalanceState
import com.alvitec.android.donation.R
import donation.paymentstreak.ValidateOnAmountChanged
import inputamount.AmountValidationState

internal suspend fun TorteVexPaymentMainViewModel.validateDonationNominal() {
    val walletContentDisplay = state.walletContentDisplay
    // Param is null when there is no wallet display, and that null is passed to execute as is.
    val param = walletContentDisplay?.let {
        ValidateOnAmountChanged.Param(it.balanceState, state.currentNominal, state.minimumDonation)
    }

    val amountValidationState = validateOnAmountChanged.execute(param)

    setState {
        var originalDisplay = state.walletContentDisplay
        val currentBalanceState = originalDisplay?.balanceState
        // The label is rewritten only for a Success balance. For any other balance state, or a
        // missing display, the original display is kept untouched.
        if (currentBalanceState is BalanceState.Success) {
            val totalDonation = state.originalTotalRecovery * state.currentNominal
            // For example, originalTotalRecovery 3 and currentNominal 50_000 give 150_000, which
            // exceeds a balance of 100_000 and selects the insufficient-balance string.
            val isInsufficientBalance = totalDonation > currentBalanceState.balance
            originalDisplay = originalDisplay?.withWalletBalanceErrorLabel(
                if (isInsufficientBalance) resourceProvider.getString(R.string.payment_streak_recovery_insufficient_balance) else ""
            )
        }

        // InsufficientBalance still enables the detail sheet; only Empty and Invalid disable it.
        val isDetailVisible =
            when (amountValidationState) {
                is AmountValidationState.InsufficientBalance, AmountValidationState.Valid ->
                    DonationDetailSheetState.ENABLE
                AmountValidationState.Empty, is AmountValidationState.Invalid ->
                    DonationDetailSheetState.DISABLE
            }

        // Upper limit for the total donation nominal
        val isOverMaxDonationNominal =
            state.originalTotalRecovery * state.currentNominal > 500_000_000L

        val balanceState = state.walletContentDisplay?.balanceState
        val payButtonState =
            when (amountValidationState) {
                AmountValidationState.Empty -> {
                    // An Empty result with a nonzero nominal within the limit still enables the
                    // button.
                    if (isOverMaxDonationNominal) ButtonState.DISABLED
                    else if (state.currentNominal == 0L) ButtonState.DISABLED
                    else ButtonState.ENABLE
                }
                is AmountValidationState.InsufficientBalance,
                AmountValidationState.Valid -> {
                    // An over-limit total or an Available balance can disable the button here.
                    // Within the limit, any other balance state leaves it enabled, even for
                    // InsufficientBalance.
                    if (isOverMaxDonationNominal) {
                        ButtonState.DISABLED
                    } else if (balanceState is BalanceState.Success) {
                        val totalDonation = state.originalTotalRecovery * state.currentNominal
                        // This repeats the label's comparison, so within the limit a Success
                        // balance smaller than the total disables the button even when validation
                        // returned Valid.
                        if (totalDonation > balanceState.balance) {
                            ButtonState.DISABLED
                        } else {
                            ButtonState.ENABLE
                        }
                    } else {
                        ButtonState.ENABLE
                    }
                }
                is AmountValidationState.Invalid ->
                    ButtonState.DISABLED
            }

        copy(
            donationDetailSheetState = isDetailVisible,
            amountValidationState = amountValidationState,
            walletContentDisplay = originalDisplay,
            payButtonState = payButtonState,
        )
    }
}
