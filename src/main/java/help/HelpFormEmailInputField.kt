/*
 * Shows the help form's email field and keeps it in step with view model state. Local state holds
 * the shown text and the warning. One effect rebuilds the warning when the empty or invalid flag
 * changes, and another copies state.email into the field when it changes. Each keystroke updates
 * the local text before reporting it through onEmailChanged.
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
fun HelpFormEmailInputField(
    state: HelpFormViewModel.HelpFormState,
    onEmailChanged: (String) -> Unit,
) {
    // Starts empty, then the state.email effect overwrites it on first composition.
    val emailInput = remember { mutableStateOf("") }
    val emailWarning = remember { mutableStateOf("") }
    // Resolved during composition because stringResource is composable and cannot run inside the
    // effect coroutines.
    val warningEmailNotValid = stringResource(R.string.account_help_email_not_valid)
    val warningEmailCannotBeEmpty = stringResource(R.string.account_help_email_cannot_be_empty)

    LaunchedEffect(
        key1 = state.isEmailEmpty,
        key2 = state.isEmailInvalid
    ) {
        // Empty takes precedence, so with both flags true the cannot-be-empty text is shown. With
        // neither flag set, the warning becomes an empty string.
        emailWarning.value = when {
            state.isEmailEmpty -> warningEmailCannotBeEmpty
            state.isEmailInvalid -> warningEmailNotValid
            else -> ""
        }
    }

    LaunchedEffect(
        key1 = state.email,
    ) {
        emailInput.value = state.email
        // A blank email in state is not echoed back. A non-empty one is reported to onEmailChanged
        // even though it came from state.
        if (emailInput.value.isNotEmpty()) {
            onEmailChanged(emailInput.value)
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
                .padding(top = DonationSpacing.emailFieldTopPadding)
                .semantics { testTag = "help-form-email-input-field" },
            value = emailInput.value,
            onValueChanged = remember(onEmailChanged) {
                {
                    // Set before the callback so the field shows the keystroke even if the caller
                    // never writes it back into state.
                    emailInput.value = it
                    onEmailChanged(
                        emailInput.value,
                    )
                }
            },
            title = stringResource(R.string.account_help_email),
            helperError = emailWarning.value,
            enabled = true,
            readOnly = false,
            testTag = "help-form-email-input-field",
            inputTypeTestTag = "help-form-input-email",
            helperTextTestTag = "help-form-warning-email",
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email
            )
        )
    }
}
