/*
 * Turns a view model into an onEvent function; each event is handed to handleEvent with that view
 * model.
 */
package com.alvitec.android.account.deleteaccount

import model.DeleteAccountEvent

class EffectSender(private val viewModel: DeleteAccountViewModel): (DeleteAccountEvent) -> Unit {
    override fun invoke(event: DeleteAccountEvent) {
        handleEvent(event, viewModel)
    }
}
