/*
 * Renders an editable full-name field that keeps its own typed text and reports each change upward
 * through onFullNameChanged. A non-empty autofilled name from the caller takes over the shown
 * text, while typed text stays in remembered local state. The validation state controls enablement
 * and the error message, and the Next key moves focus down to the following field.
 */
package insurance.form.ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import auth.state.ValidState
import com.alvitec.android.insurance.R

@Composable
internal fun FullNameField(
    focusManager: FocusManager,
    state: ValidState,
    fullNameAutoFilled: String,
    onFullNameChanged: (String) -> Unit,
) {
    // Kept across recompositions, but it starts empty again whenever the field re-enters
    // composition.
    var memberName by remember { mutableStateOf("") }

    val isError = state is ValidState.Error

    val errorMessages = if (isError) (state as ValidState.Error).message else ""

    // While fullNameAutoFilled is non-empty, typing updates memberName and the callback but not
    // what is shown; an empty autofill falls back to memberName.
    var displayName = if (fullNameAutoFilled.isEmpty()) memberName else fullNameAutoFilled

    val enable = state !is ValidState.Disable

    // Local text is capped at 100 characters, and the callback gets the same capped text. For
    // example, typing 120 characters shows 100 and reports 100.
    InsuranceFormTextField(
        modifier = Modifier.semantics(mergeDescendants = false, FullNameSemantics),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            },
        ),
        value = displayName,
        label = R.string.insurance_member_sjk_form_full_name_hint,
        enabled = enable,
        isError = isError,
        errorMessage = errorMessages,
        onValueChange = {
            memberName = it.take(100)
            onFullNameChanged(memberName)
        },
    )
}
