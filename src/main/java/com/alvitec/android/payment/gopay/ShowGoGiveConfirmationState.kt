/*
 * Copies the state with the GOGIVE_CONFIRMATION bottom sheet shown, on the use case's
 * ShowGoGiveConfirmationSheet event.
 */
package com.alvitec.android.payment.gopay

import gopaylink.BottomSheetState
import app.gopay.link.GoPayLinkState

object ShowGoGiveConfirmationState : (GoPayLinkState) -> GoPayLinkState {
    override fun invoke(it: GoPayLinkState): GoPayLinkState {
        return it.copy(bottomSheet = BottomSheetState.GOGIVE_CONFIRMATION)
    }
}
