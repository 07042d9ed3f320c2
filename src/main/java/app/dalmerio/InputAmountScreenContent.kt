package app.dalmerio

import app.evsaza.state.ActivateEvsaZaState
import app.schedule.ScheduleInterval
import app.wallet3.BalanceState
import inputamount.AmountStatus
import inputamount.AmountValidationState

/**
 * The activate form's amount part, copied from the form state (ActivateEvsaZaState): the typed
 * amount with its check, the wallet balance below it and the interval that labels the wallet line.
 */
data class InputAmountScreenContent(
    val selectedInterval: ScheduleInterval,
    val amount: Long,
    val amountValidationState: AmountValidationState,
    val inputAmountState: AmountStatus,
    val walletBalanceState: BalanceState,
    val walletErrorLabel: String,
    val minimumDonationLabel: String,
) {
    constructor(state: ActivateEvsaZaState) : this(
        state.selectedInterval,
        state.amount,
        state.amountValidationState,
        state.inputAmountState,
        state.walletBalance,
        state.walletErrorLabel,
        state.minimumDonationLabel,
    )
}
