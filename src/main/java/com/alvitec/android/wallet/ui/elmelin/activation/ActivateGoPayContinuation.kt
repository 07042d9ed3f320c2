/*
 * Starts plan activation through a GoPay account. After showing the loading dialog, it fetches the
 * account on ioDispatcher. A failure clears the dialog and shows its message in a snackbar. On
 * success it builds a deep link from the amount, interval, date, day and the payment id saved by
 * displayElmeLinDetail. A linked account then gets an effect that opens the processing page with
 * its account id, and an unlinked one gets an effect that opens the link-account page. Each
 * outcome clears the dialog before its effect is sent, so the loading dialog never stays behind
 * the next page.
 */
package com.alvitec.android.wallet.ui.elmelin.activation

import app.model.Result
import app.snackbar.SnackBarState
import com.alvitec.android.wallet.api.navigator.GoPayProcessElmeLinIntentParam
import gopay.otp.GoPayAccount
import kotlinx.coroutines.withContext
import app.dalmerio.ActiveDialogs as DialogState
import payment.display.PaymentState
import wallet.elmelin.ElmeLinDeepLinkBuilder

internal suspend fun ElmeLinActivationViewModel.activateGoPayElmeLin() {
    updateState {
        copy(
            bottomSheet = PaymentState.NoneState,
            activeDialog = DialogState.LOADING
        )
    }

    // The account lookup runs on ioDispatcher, and the branches below run back in the caller's
    // context.
    val newProcessElmeLinState = withContext(ioDispatcher) {
        @Suppress("UNCHECKED_CAST")
        (getGoPayAccount.executeSuspend(null) as Result<GoPayAccount>)
    }

    when (newProcessElmeLinState) {
        is Result.Failure -> {
            updateState {
                copy(
                    activeDialog = DialogState.NO_DIALOG,
                    snackBarState = SnackBarState(newProcessElmeLinState.message, null)
                )
            }
        }
        is Result.Success -> {
            // Built before branching because both account outcomes carry it. activationDeeplink
            // falls back to an empty string when no payment id was saved by
            // displayElmeLinDetail.
            val deepLink = createGoPayActivationDeeplink.execute(
                ElmeLinDeepLinkBuilder.Param(
                amount,
                state.selectedInterval,
                state.selectedDate,
                state.selectedDay,
                    activationDeeplink.orEmpty()
                )
            )
            // A linked account goes straight to processing; otherwise GoPay has to be linked first
            when (val currentState = newProcessElmeLinState.data) {
                is GoPayAccount.Linked -> {
                    updateState {
                        copy(
                            activeDialog = DialogState.NO_DIALOG
                        )
                    }
                    sendEffect(ElmeLinActivationViewModel.Effect.OpenGoPayProcessElmeLinPage(
                        GoPayProcessElmeLinIntentParam(
                            deepLink,
                            currentState.accountId
                        )
                    ))
                }
                // Unlinked carries no data, so only the deep link is passed on; the link page is
                // expected to continue activation from it.
                GoPayAccount.Unlinked -> {
                    updateState {
                        copy(
                            activeDialog = DialogState.NO_DIALOG
                        )
                    }
                    sendEffect(ElmeLinActivationViewModel.Effect.OpenGoPayLinkAccountPage(deepLink))
                }
            }
        }
    }
}
