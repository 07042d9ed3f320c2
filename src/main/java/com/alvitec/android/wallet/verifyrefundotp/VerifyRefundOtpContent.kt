/*
 * Draws the verify-refund OTP screen as a full-size column: a toolbar whose back button emits
 * OnBackClick, then a scrollable area with the withdrawal nominal section and the OTP input. It
 * reads the current state value on each recomposition and turns every callback into a ScreenEvent
 * for onScreenEvent.
 */
package com.alvitec.android.wallet.verifyrefundotp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.ui.compose.Toolbar
import app.wallet.withdraw.WithdrawVerificationContent

import com.alvitec.android.wallet.R

@Composable
fun VerifyRefundOtpContent(
    state: MutableState<VerifyRefundOtpViewModel.State>,
    onScreenEvent: (ScreenEvent) -> Unit,
) {
    Column(modifier = Modifier.Companion.fillMaxSize()) {
        app.ui.compose.Toolbar(
            title = stringResource(R.string.label_ongoing_withdraw_toolbar_title),
            onLeftClick = {
                onScreenEvent.invoke(ScreenEvent.OnBackClick)
            },
        )

        // weight(1f) gives this column all the height left below the toolbar, and the remembered
        // scroll state keeps the scroll position across recompositions.
        Column(modifier = Modifier.Companion.weight(1f).verticalScroll(rememberScrollState())) {
            app.wallet.withdraw.WithdrawVerificationContent(section = state.value.nominalSection)
            // The OTP back callback sends OnCancelRefundClick rather than OnBackClick, so the
            // cancel is tracked before leaving the screen.
            OtpVerifyContent(
                viewModel = state.value.otpSection,
                isOtpValidated = state.value.enableNewOtpFlow,
                isLoading = state.value.showRequestOtpLoading,
                onOtpChanged = { input, inputPos ->
                    onScreenEvent.invoke(
                        ScreenEvent.OnOtpInput(
                            input,
                            inputPos
                        )
                    )
                },
                onResendClick = { onScreenEvent.invoke(ScreenEvent.OnResendClick) },
                onBackClick = {
                    onScreenEvent.invoke(ScreenEvent.OnCancelRefundClick)
                },
                onContinueClick = {
                    onScreenEvent.invoke(ScreenEvent.OnContinueVerifyClick)
                }
            )
        }
    }
}
