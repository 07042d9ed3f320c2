package com.alvitec.android.payment.summary.instructions

import S.N2_2
import androidx.compose.runtime.State

suspend fun PaymentInstructionScreenEffect(
    scaffoldState: N2_2,
    state: State<PaymentInstructionViewModel.DetailUiState>,
) {
    // Acts only when the flag is set; a false flag leaves the sheet unchanged.
    if (state.value.shouldShowSheet) {
        scaffoldState.d()
    }
}
