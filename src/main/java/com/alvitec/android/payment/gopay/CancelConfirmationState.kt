/*
 * State reducer that copies the given state with its dialog set to CANCEL_CONFIRMATION; applied on
 * back press.
 */
package com.alvitec.android.payment.gopay

import gopaylink.DialogState
import app.gopay.link.GoPayLinkState

object CancelConfirmationState : (GoPayLinkState) -> GoPayLinkState {
    override fun invoke(it: GoPayLinkState): GoPayLinkState {
        return it.copy(dialog = DialogState.CANCEL_CONFIRMATION)
    }
}
