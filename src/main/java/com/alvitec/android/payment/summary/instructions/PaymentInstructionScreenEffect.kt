/*
 * Suspends to show the bottom sheet when the current state asks for it; when shouldShowSheet is
 * false it returns without hiding the sheet.
 */
package com.alvitec.android.payment.summary.instructions

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State

@OptIn(ExperimentalMaterialApi::class)
suspend fun PaymentInstructionScreenEffect(
    scaffoldState: ModalBottomSheetState,
    state: State<PaymentInstructionViewModel.DetailUiState>,
) {
    if (state.value.shouldShowSheet) {
        scaffoldState.show()
    }
}
