/*
 * Renders a numeric NIK entry field inside the insurance form's shared text field and reports each
 * edit to the caller through onNIKChanged. The field keeps its own typed text but shows the
 * auto-filled value whenever one is supplied. Its enabled and error appearance come from the
 * consent state it is given.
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
import androidx.compose.ui.text.input.KeyboardType
import com.alvitec.android.insurance.R
import auth.state.ConsentState

@Composable
internal fun NikTextField(
    focusManager: FocusManager,
    consentState: ConsentState?,
    nikAutoFilled: String,
    onNIKChanged: (String) -> Unit,
) {
    // Holds only what the user typed, and it survives recomposition. It is not reset when
    // nikAutoFilled changes.
    var nik by remember {
        mutableStateOf("")
    }
    InsuranceFormTextField(
        modifier = Modifier.semantics {
            contentDescription = "personal-data-nik-text-field"
            testTag = "personal-data-nik-text-field"
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(onNext = {
            focusManager.moveFocus(FocusDirection.Down)
        }),
        value = if (nikAutoFilled.isEmpty()) nik else nikAutoFilled,
        label = R.string.insurance_member_sjk_form_nik_hint,
        enabled = consentState != ConsentState.Disable,
        isError = consentState is ConsentState.Error,
        errorMessage = if (consentState is ConsentState.Error) consentState.message else "",
        onValueChange = {
            nik = it.take(16)
            onNIKChanged(nik)
        },
    )
}
