/*
 * Renders a read-only birth date field whose text comes only from the caller's selectedDate,
 * because edits go to a no-op callback. A press on the field calls onClick, and any new value has
 * to come back through selectedDate. The toggle state sets enablement and error: Disable turns the
 * field off, and Error shows its message beneath the field.
 */
package insurance.form.ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import auth.state.ToggleState
import com.alvitec.android.insurance.R

@Composable
internal fun BirthDateField(
    focusManager: FocusManager,
    state: ToggleState,
    selectedDate: String,
    onClick: () -> Unit,
) {
    // Only Disable turns the field off, so every other state, Error included, leaves it pressable.
    val enable = state !is ToggleState.Disable

    val isError = state is ToggleState.Error

    InsuranceFormTextField(
        modifier = Modifier.semantics(
            mergeDescendants = false,
            BirthDateSemantics,
        ),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
            },
        ),
        value = selectedDate,
        label = R.string.insurance_member_sjk_form_birth_of_date_hint,
        enabled = enable,
        isError = isError,
        readOnly = true,
        onPress = {
            onClick()
        },
        errorMessage = if (isError) (state as ToggleState.Error).message else "",
        onValueChange = EmptyStringCallback,
    )
}
