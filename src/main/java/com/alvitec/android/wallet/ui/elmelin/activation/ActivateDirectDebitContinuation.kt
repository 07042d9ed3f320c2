/*
 * Creates a scheduled plan paid by automatic debit. It hides the bottom sheet and shows a loading
 * dialog. It then builds the create parameter from the selected interval, the selected day or date
 * and the amount, and runs the creation on ioDispatcher. On success it clears the dialog and sends
 * an effect that opens the returned activation link in the web payment screen; on error it clears
 * the dialog and shows the message in a snackbar.
 */
package com.alvitec.android.wallet.ui.elmelin.activation

import analytics.events.ElmelinTracker.ElmelinEvent.ScheduleEvent
import app.elmelin.ElmeLinCreateParam
import app.elmelin.ElmeLinInterval
import app.elmelin.PaymentMethodType2
import app.refund.ActivationResult
import app.snackbar.SnackBarState
import kotlinx.coroutines.withContext
import app.dalmerio.ActiveDialogs as DialogState
import payment.display.PaymentState
import wallet.schedule.Interval
import util.time.DayOfWeek2

internal suspend fun ElmeLinActivationViewModel.activateDirectDebitElmeLin() {
    trackElmeLin.trackEvent(ScheduleEvent.PickPaymentMethodClicked)
    updateState {
        copy(
            bottomSheet = PaymentState.NoneState,
            activeDialog = DialogState.LOADING
        )
    }

    // Weekly plans use only the selected day and monthly plans only the selected date, so the
    // other selection is ignored here.
    val interval = when (state.selectedInterval) {
        Interval.WEEKLY -> {
            // Both enums run Monday first, so the day maps by position (RunDay's MONDAY is no
            // DayOfWeek2 name).
            ElmeLinInterval.Weekly(DayOfWeek2.entries[state.selectedDay.ordinal])
        }
        Interval.MONTHLY -> {
            ElmeLinInterval.Monthly(state.selectedDate)
        }
    }
    val param = ElmeLinCreateParam(
        interval,
        amount.toInt(),
        PaymentMethodType2.AutoDebit(walletConfig.remoteConfigProvider.lookup("auto_top_up_xendit"))
    )

    // Only the plan creation runs on ioDispatcher; the state updates and the effect run back in
    // the caller's context.
    when (val result = withContext(ioDispatcher) {
        createElmeLinPlan.execute(param)
    }) {
        is ActivationResult.Success -> {
            updateState {
                copy(
                    activeDialog = DialogState.NO_DIALOG
                )
            }
            sendEffect(ElmeLinActivationViewModel.Effect.OpenWebPaymentActivity(result.activationLink))
        }
        is ActivationResult.Error -> {
            updateState {
                copy(
                    activeDialog = DialogState.NO_DIALOG,
                    snackBarState = SnackBarState(result.message, null)
                )
            }
        }
    }
}
