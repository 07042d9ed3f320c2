/*
 * Groups the optional states of the nik, full name, birthplace and birth date fields, each null by
 * default.
 */
package app.insurance.display

import auth.state.ConsentState
import auth.state.PinState
import auth.state.ToggleState
import auth.state.ValidState

data class TextFieldGroup(
    val nikState: ConsentState? = null,
    val fullNameState: ValidState? = null,
    val placeOfBirthState: PinState? = null,
    val dateOfBirthState: ToggleState? = null
)
