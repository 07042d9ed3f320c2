/*
 * Bridges a LiveData of VerifyRefundOtpViewModel.State into Compose. Each observed value is copied
 * into a remembered MutableState, which both the content and the reload dialog read. The user's
 * choices go out as ScreenEvents through onEvent.
 */
package com.alvitec.android.wallet.verifyrefundotp

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import app.ui.compose.ConditionalDialog
import com.alvitec.android.wallet.R

/**
 * The refund OTP screen (the Kotlin form of VerifyRefundOtpScreenKt.RefundOtpScreen): the content
 * on a background surface and the reload-failure dialog, whose cancel sends OnCancelReloadClick and
 * retry OnReloadRefundDetailClick.
 */
@Composable
fun RefundOtpScreen(stateLiveData: LiveData<VerifyRefundOtpViewModel.State>, onEvent: (ScreenEvent) -> Unit) {
    // Until the LiveData emits, a default State is used, and the dialog follows that default's
    // showReloadDialog.
    val observed = stateLiveData.observeAsState(VerifyRefundOtpViewModel.State())
    val uiState = remember { mutableStateOf(VerifyRefundOtpViewModel.State()) }
    // The assignment runs on every recomposition, so the remembered state always holds the latest
    // emission. VerifyRefundOtpContent receives the MutableState itself, not a copy.
    uiState.value = observed.value
    Surface(color = MaterialTheme.colorScheme.background) {
        VerifyRefundOtpContent(uiState, onEvent)
    }
    ConditionalDialog(
        uiState.value.showReloadDialog,
        stringResource(R.string.withdraw_something_wrong),
        stringResource(R.string.withdraw_fail_to_load_detail),
        stringResource(R.string.withdraw_cancel_button),
        stringResource(R.string.withdraw_try_again_button),
        { onEvent(ScreenEvent.OnCancelReloadClick) },
        { onEvent(ScreenEvent.OnReloadRefundDetailClick) },
        {},
    )
}
