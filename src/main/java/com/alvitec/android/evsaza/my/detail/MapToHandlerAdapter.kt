/*
 * Turns a chosen stop reason into a ReasonSubmitClick intent and passes it to the wrapped event
 * callback.
 */
package com.alvitec.android.evsaza.my.detail

import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.ViewIntent
import app.donation2.Reasons

class MapToHandlerAdapter(
    private val onEvent: (ViewIntent) -> Unit
) : (Reasons.Reason) -> Unit {
    override fun invoke(reason: Reasons.Reason) {
        onEvent.invoke(
            ViewIntent.ReasonSubmitClick(
                reason
            )
        )
    }
}
