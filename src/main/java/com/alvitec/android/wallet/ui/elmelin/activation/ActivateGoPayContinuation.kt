package com.alvitec.android.wallet.ui.elmelin.activation

import app.model.Result
import app.snackbar.SnackBarState
import com.alvitec.android.wallet.api.navigator.GoPayProcessElmeLinIntentParam
import gopay.otp.GoPayAccount
import kotlinx.coroutines.withContext
import app.dalmerio.ActiveDialogs as DialogState
import payment.display.PaymentState
import usecase.CreateGoPayActivationDeeplink

/**
 * Fetches the GoPay account, then opens the processing page if linked or the linking page if not,
 * both with the same deep link.
 */
internal suspend fun ElmeLinActivationViewModel.activateGoPayElmeLin() {
    setState {
        copy(
            bottomSheet = PaymentState.NoneState,
            activeDialog = DialogState.LOADING
        )
    }

    // Runs on ioDispatcher; the result is handled back on the caller's context.
    val newProcessElmeLinState = withContext(ioDispatcher) {
        getGoPayAccount.executeSuspend(null)
    }

    when (newProcessElmeLinState) {
        is Result.Failure -> {
            setState {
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
            val deepLink = createGoPayActivationDeeplink.buildDeepLink(
                CreateGoPayActivationDeeplink.DeepLinkParams(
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
                    // The loading dialog is cleared before the effect so it is not left showing
                    // behind the opened page.
                    setState {
                        copy(
                            activeDialog = DialogState.NO_DIALOG
                        )
                    }
                    sendEffect(ElmeLinActivationViewModel.Effect.OpenGoPayProcessElmeLinPage(
                        GoPayProcessElmeLinIntentParam(
                            deepLink,
                            currentState.id
                        )
                    ))
                }
                GoPayAccount.NotLinked -> {
                    setState {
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
