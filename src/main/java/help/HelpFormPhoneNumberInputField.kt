/*
 * Shows the help form's numeric phone field and keeps it in step with view model state. Local
 * state holds the shown text and the warning. One effect sets or clears the warning when the empty
 * flag changes, and another copies state.phoneNumber into the field when it changes. Each
 * keystroke updates the local text before reporting it through onPhoneNumberChanged.
 */
package help

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.KeyboardType
import com.alvitec.android.help.R
import app.ui.compose.TextField
import ui.theme2.DonationSpacing
import help.form.presentation.HelpFormViewModel

@Composable
fun HelpFormPhoneNumberInputField(
    state: HelpFormViewModel.HelpFormState,
    onPhoneNumberChanged: (String) -> Unit,
) {
    // Starts empty, then the state.phoneNumber effect overwrites it on first composition.
    val phoneNumber = remember { mutableStateOf("") }
    val phoneNumberWarning = remember { mutableStateOf("") }

    // Read during composition, since stringResource is composable and cannot be called inside the
    // effect.
    val warningPhoneNumberCannotBeEmpty =
        stringResource(R.string.account_help_phone_number_cannot_be_empty)

    LaunchedEffect(
        key1 = state.isPhoneNumberEmpty
    ) {
        // Only emptiness is flagged here. Any non-empty value clears the warning to an empty
        // string.
        phoneNumberWarning.value = when {
            state.isPhoneNumberEmpty -> warningPhoneNumberCannotBeEmpty
            else -> ""
        }
    }

    LaunchedEffect(
        key1 = state.phoneNumber
    ) {
        phoneNumber.value = state.phoneNumber
        // A blank number in state is not echoed back. A non-empty one is reported to
        // onPhoneNumberChanged even though it came from state.
        if (phoneNumber.value.isNotEmpty()) {
            onPhoneNumberChanged(phoneNumber.value)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextField(
            modifier = Modifier
                .padding(top = DonationSpacing.phoneFieldTopPadding)
                .semantics { testTag = "help-form-phone-number-input-field" },
            value = phoneNumber.value,
            onValueChanged = remember(onPhoneNumberChanged) {
                {
                    // Set before the callback so the typed text shows even if the caller never
                    // writes it back into state.
                    phoneNumber.value = it
                    onPhoneNumberChanged(
                        phoneNumber.value
                    )
                }
            },
            title = stringResource(R.string.account_help_phone_number),
            helperError = phoneNumberWarning.value,
            enabled = true,
            readOnly = false,
            testTag = "help-form-phone-number-input-field",
            inputTypeTestTag = "help-form-input-phone-number",
            helperTextTestTag = "help-form-warning-phone-number",
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            )
        )
    }
}
