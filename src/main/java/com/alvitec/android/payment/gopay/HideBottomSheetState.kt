/*
 * Copies the state with the bottom sheet hidden; applied on the CloseBottomSheet intent.
 */
package com.alvitec.android.payment.gopay

import gopaylink.BottomSheetState
import app.gopay.link.GoPayLinkState

object HideBottomSheetState : (GoPayLinkState) -> GoPayLinkState {
    override fun invoke(it: GoPayLinkState): GoPayLinkState {
        return it.copy(bottomSheet = BottomSheetState.HIDDEN)
    }
}
