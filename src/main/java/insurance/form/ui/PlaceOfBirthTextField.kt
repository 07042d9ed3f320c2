/*
 * Renders the place-of-birth entry field inside the insurance form's shared text field and passes
 * each edit to onPlaceOfBirthChanged. The typed text is held locally, but a non-empty auto-filled
 * value is shown in its place. The field's enabled and error appearance come from the PIN state it
 * receives.
 */
package insurance.form.ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.ImeAction
import com.alvitec.android.insurance.R
import auth.state.PinState

@Composable
internal fun PlaceOfBirthTextField(
    focusManager: FocusManager,
    pinState: PinState?,
    placeOfBirthAutoFilled: String,
    onPlaceOfBirthChanged: (String) -> Unit,
) {
    // Holds only the user's own typed text across recompositions. It starts empty and ignores
    // later auto-fill changes.
    var placeOfBirth by remember {
        mutableStateOf("")
    }

    InsuranceFormTextField(
        modifier = Modifier.semantics {
            contentDescription = "personal-data-birth-of-place-text-field"
            testTag = "personal-data-birth-of-place-text-field"
        },
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(onNext = {
            focusManager.moveFocus(FocusDirection.Down)
        }),
        value = if (placeOfBirthAutoFilled.isEmpty()) placeOfBirth else placeOfBirthAutoFilled,
        label = R.string.insurance_member_sjk_form_birth_of_place_hint,
        enabled = pinState != PinState.Disable,
        isError = pinState is PinState.Error,
        errorMessage = if (pinState is PinState.Error) pinState.message else "",
        onValueChange = {
            placeOfBirth = it.take(50)
            onPlaceOfBirthChanged(placeOfBirth)
        },
    )
}
