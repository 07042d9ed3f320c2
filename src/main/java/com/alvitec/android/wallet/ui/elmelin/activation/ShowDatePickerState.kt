package com.alvitec.android.wallet.ui.elmelin.activation

import payment.display.DialogState

/**
 * Reducer that opens the date picker dialog; the bottom sheet and other fields stay unchanged.
 */
internal object ShowDatePickerState: (ElmeLinActivationViewModel.ElmeLinState) -> ElmeLinActivationViewModel.ElmeLinState {
    override fun invoke(state: ElmeLinActivationViewModel.ElmeLinState): ElmeLinActivationViewModel.ElmeLinState {
        return state.copy(activeDialog = DialogState.DATE_PICKER)
    }
}
