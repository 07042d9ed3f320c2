/*
 * Turns a picked RunDay into an OnDayPicked intent and passes it to the activity forwarder.
 */
package com.alvitec.android.wallet.ui.elmelin.activation

import com.alvitec.android.wallet.ui.elmelin.activation.ElmeLinActivationViewModel.Intent as ActivationIntent
import app.network.result.RunDay

class WrapDayIntent(
    private val onIntent: ForwardIntentToActivity
) : Function1<RunDay, Unit> {
    override fun invoke(day: RunDay) {
        onIntent.invoke(ActivationIntent.OnDayPicked(day))
    }
}
