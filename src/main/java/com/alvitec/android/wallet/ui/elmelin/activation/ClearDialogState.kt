/*
 * Stateless reducer that resets activeDialog to NO_DIALOG and leaves every other State field as it
 * was.
 */
package com.alvitec.android.wallet.ui.elmelin.activation

import com.alvitec.android.wallet.ui.elmelin.activation.ElmeLinActivationViewModel.State
import app.dalmerio.ActiveDialogs as ActiveDialog

object ClearDialogState : Function1<State, State> {
    override fun invoke(it: State) = it.copy(activeDialog = ActiveDialog.NO_DIALOG)
}
