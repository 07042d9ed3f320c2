/*
 * Reducer that replaces the UI state's whole item list with the given list. It is used here to
 * drop the donation reminder item after a save.
 */
package com.alvitec.android.payment.summary.instructions

import app.payment.item.ItemViewModel

internal class ReminderListUpdater(private val list: List<ItemViewModel>) : (PaymentInstructionViewModel.DetailUiState) -> PaymentInstructionViewModel.DetailUiState {
    override fun invoke(state: PaymentInstructionViewModel.DetailUiState): PaymentInstructionViewModel.DetailUiState {
        return state.copy(
            items = list
        )
    }

}
