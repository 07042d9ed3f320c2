/*
 * Copies the state with the link button in LOADING; EnableButtonState later reverses it.
 */
package com.alvitec.android.payment.gopay

import app.ui.theme.ButtonState
import app.gopay.link.GoPayLinkState

object ShowLoadingState : (GoPayLinkState) -> GoPayLinkState {
    override fun invoke(it: GoPayLinkState): GoPayLinkState {
        return it.copy(linkButtonState = ButtonState.LOADING)
    }
}
