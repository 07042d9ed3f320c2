package com.alvitec.android.wallet.ui.elmelin.activation

import payment.display.DialogState

/**
 * Reducer that opens the day picker; selectedDay itself is not changed here.
 */
internal object ShowDayPickerState: (ElmeLinActivationViewModel.ElmeLinState) -> ElmeLinActivationViewModel.ElmeLinState {
    override fun invoke(state: ElmeLinActivationViewModel.ElmeLinState): ElmeLinActivationViewModel.ElmeLinState {
        return state.copy(activeDialog = DialogState.DAY_PICKER)
    }
}
