/*
 * Function object that stores each new phone number in shared Compose state, then reports it to
 * onAction as PhoneNumberChanged.
 */
package app.help.form

import androidx.compose.runtime.MutableState
import help.form.presentation.HelpFormEvent

class PhoneNumberChangeHandler(
    private val phoneNumber: MutableState<String>,
    private val onAction: (HelpFormEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(newPhoneNumber: String) {
        phoneNumber.value = newPhoneNumber
        onAction(HelpFormEvent.PhoneNumberChanged(phoneNumber.value))
    }
}
