/*
 * Reducer that opens the date picker by setting activeDialog. Because state holds a single active
 * dialog, this replaces any open one.
 */
package com.alvitec.android.wallet.ui.elmelin.activation

import app.dalmerio.ActiveDialogs as DialogState

internal object ShowDatePickerState: (ElmeLinActivationViewModel.State) -> ElmeLinActivationViewModel.State {
    override fun invoke(state: ElmeLinActivationViewModel.State): ElmeLinActivationViewModel.State {
        return state.copy(activeDialog = DialogState.DATE_PICKER)
    }
}
