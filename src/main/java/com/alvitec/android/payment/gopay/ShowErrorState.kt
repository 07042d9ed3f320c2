/*
 * Copies the state with the link button enabled again and the error bottom sheet shown; applied
 * when the link use case emits DisplayError.
 */
package com.alvitec.android.payment.gopay

import app.ui.theme.ButtonState
import gopaylink.BottomSheetState
import app.gopay.link.GoPayLinkState

object ShowErrorState : (GoPayLinkState) -> GoPayLinkState {
    override fun invoke(it: GoPayLinkState): GoPayLinkState {
        return it.copy(
            linkButtonState = ButtonState.ENABLE,
            bottomSheet = BottomSheetState.ERROR
        )
    }
}
