/*
 * Gathers the main display, reason dialog, submit state, stop confirmation, wallet balance and
 * amount into one immutable value. Its defaults describe a loading screen with the dialog hidden,
 * nothing submitted, no stop prompt, an empty balance and a zero amount.
 */
package app.evsaza.event

import app.campaign.report.EvsaZaScreenState
import app.campaign.report.ReasonsDialogState
import app.campaign.report.SubmitState
import app.campaign.report.WalletBalanceDisplayState

data class EvsaZaStatusState(
    val mainDisplayState: EvsaZaScreenState = EvsaZaScreenState.Loading,
    val reasonDialogState: ReasonsDialogState = ReasonsDialogState.HideState,
    val ralveZaState: SubmitState = SubmitState.NotSubmittedState,
    val showStopConfirmation: Boolean = false,
    val walletBalanceDisplayState: WalletBalanceDisplayState = WalletBalanceDisplayState.EmptyState,
    val amount: Long = 0
)
