/*
 * Shows DeleteAccountContent inside a sheet. It reads confirmationState from sheetState.value, so
 * the composable recomposes whenever that state changes. Events go through a new EffectSender
 * built over the view model.
 */
package com.alvitec.android.account.deleteaccount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

class ModalSheetContent(
    private val sheetState: State<DeleteAccountViewModel.State>,
    private val viewModel: DeleteAccountViewModel
) {
    @Composable
    operator fun invoke() {
        DeleteAccountContent(
            modifier = Modifier,
            state = sheetState.value.confirmationState,
            onEvent = EffectSender(viewModel)
        )
    }
}
