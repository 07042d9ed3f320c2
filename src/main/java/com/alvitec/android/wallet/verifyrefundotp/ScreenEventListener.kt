/*
 * Turns each screen event into activity behaviour: back goes straight to the back dispatcher, most
 * events become view model intents through sendIntent, and the two cancel events do both.
 */
package com.alvitec.android.wallet.verifyrefundotp

class ScreenEventListener(private val activity: VerifyRefundOtpActivity) : (ScreenEvent) -> Unit {

    override fun invoke(event: ScreenEvent) {
        when (event) {
            ScreenEvent.OnBackClick -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            ScreenEvent.OnCancelRefundClick -> {
                // The tracking intent is sent before back navigation starts, so it is queued while
                // the activity is still handling the click.
                activity.sendIntent(VerifyRefundOtpViewModel.Intent.TrackCancelButtonClicked)
                activity.onBackPressedDispatcher.onBackPressed()
            }

            ScreenEvent.OnCancelReloadClick-> {
                // As with cancel-refund, the cancel-dialog intent is sent first and only then is
                // back navigation triggered.
                activity.sendIntent(VerifyRefundOtpViewModel.Intent.CancelReloadDialog)
                activity.onBackPressedDispatcher.onBackPressed()
            }

            is ScreenEvent.OnOtpInput -> {
                // The event's inputPos is passed unchanged as the intent's position.
                activity.sendIntent(
                    VerifyRefundOtpViewModel.Intent.OnOtpInput(
                        code = event.input,
                        position = event.inputPos
                    )
                )
            }

            ScreenEvent.OnReloadRefundDetailClick -> {
                activity.sendIntent(VerifyRefundOtpViewModel.Intent.ReloadPage)
            }

            ScreenEvent.OnResendClick -> {
                activity.sendIntent(VerifyRefundOtpViewModel.Intent.ResendOtpCode)
            }
            ScreenEvent.OnContinueVerifyClick -> {
               activity.sendIntent(VerifyRefundOtpViewModel.Intent.OnContinueVerifyClick)
            }
        }
    }
}
