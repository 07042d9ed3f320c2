package com.alvitec.android.wallet.ui.elmelin.activation

import com.alvitec.android.wallet.ui.elmelin.activation.ElmeLinActivationViewModel.ElmeLinState
import payment.ActiveDialog

/**
 * Reducer that closes any open dialog and keeps every other field unchanged.
 */
object ClearDialogState : Function1<ElmeLinState, ElmeLinState> {
    override fun invoke(it: ElmeLinState) = it.copy(activeDialog = ActiveDialog.NO_DIALOG)
}
