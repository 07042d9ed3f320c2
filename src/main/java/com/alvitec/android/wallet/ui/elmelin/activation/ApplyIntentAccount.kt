/*
 * Reducer that closes any dialog and stores the run day carried by its OnDayPicked intent.
 */
package com.alvitec.android.wallet.ui.elmelin.activation

import com.alvitec.android.wallet.ui.elmelin.activation.ElmeLinActivationViewModel.Intent as ActivationIntent
import com.alvitec.android.wallet.ui.elmelin.activation.ElmeLinActivationViewModel.State
import app.dalmerio.ActiveDialogs as ActiveDialog

class ApplyIntentAccount(
    private val intent: ActivationIntent
) : Function1<State, State> {
    /**
     * Any other intent kind makes the cast throw when invoked, not when the reducer is built.
     */
    override fun invoke(it: State) = it.copy(activeDialog = ActiveDialog.NO_DIALOG, selectedDay = (intent as ActivationIntent.OnDayPicked).day)

}
