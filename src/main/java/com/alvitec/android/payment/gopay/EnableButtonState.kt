/*
 * State reducer that copies the state with the link button enabled; applied when loading ends and
 * after each OTP request.
 */
package com.alvitec.android.payment.gopay

import app.ui.theme.ButtonState
import app.gopay.link.GoPayLinkState

object EnableButtonState : (GoPayLinkState) -> GoPayLinkState {
    override fun invoke(it: GoPayLinkState): GoPayLinkState {
        return it.copy(linkButtonState = ButtonState.ENABLE)
    }
}
