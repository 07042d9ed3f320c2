/*
 * Function object that stores each new email in shared Compose state, then reports it to onAction
 * as EmailChanged.
 */
package app.help.form

import androidx.compose.runtime.MutableState
import help.form.presentation.HelpFormEvent

class EmailChangeHandler(
    private val email: MutableState<String>,
    private val onAction: (HelpFormEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(newEmail: String) {
        email.value = newEmail
        onAction(HelpFormEvent.EmailChanged(email.value))
    }
}
