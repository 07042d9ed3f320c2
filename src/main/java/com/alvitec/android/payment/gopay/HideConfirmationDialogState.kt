/*
 * Copies the state with the dialog hidden; used on CloseDialog and after each OTP request.
 */
package com.alvitec.android.payment.gopay

import gopaylink.DialogState
import app.gopay.link.GoPayLinkState

object HideConfirmationDialogState : (GoPayLinkState) -> GoPayLinkState {
    override fun invoke(it: GoPayLinkState): GoPayLinkState {
        return it.copy(dialog = DialogState.HIDDEN)
    }
}
