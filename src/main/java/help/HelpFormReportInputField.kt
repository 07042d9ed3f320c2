/*
 * Renders the help form's labelled multi-line report field, a character counter and an optional
 * minimum-length warning. The field shows local text state, and each accepted edit is sent up
 * through reportTextChanged. When state.question changes, it flows back down and overwrites that
 * local text. Whether the warning shows is copied from state.isTextTooShort, so the length check
 * itself lives in the caller's state, not here.
 */
package help

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.alvitec.android.help.R
import help.form.presentation.HelpFormViewModel.HelpFormState
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.Card
import ui.theme2.ColorTokens

/**
 * reportTextChanged receives the full new text after each accepted edit and is never called for a
 * rejected one.
 */
@Composable
fun HelpFormReportInputField(
    state: HelpFormState,
    reportTextChanged: (String) -> Unit
) {
    // Starts empty, and the effect below copies state.question in only after composition, so the
    // first frame shows an empty field even when state.question is already filled.
    var text by remember { mutableStateOf("") }
    // Starts false, so the warning stays hidden on the first frame even if state.isTextTooShort is
    // already true, until the effect below runs.
    var showMinimumHint by remember { mutableStateOf(false) }

    // The hint tracks state.isTextTooShort and updates only when that value changes.
    LaunchedEffect(key1 = state.isTextTooShort) {
        showMinimumHint = state.isTextTooShort
    }

    // Copies state.question into the field only when state.question changes, so an outside reset or
    // prefill replaces the local text while typing is shown at once.
    LaunchedEffect(key1 = state.question) {
        text = state.question
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = DonationSpacing.sectionSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    // The same string is used as the label's test tag and its content description,
                    // so tests and accessibility tools both see that string for this label.
                    testTag = "help-form-laporan-input-field"
                    contentDescription = "help-form-laporan-input-field"
                },
            text = stringResource(id = R.string.account_help_question_detail),
            style = TypographyStyles.titleSmall.copy(color = MaterialTheme.colorScheme.onSurface),
        )


        OutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = DonationSpacing.itemSpacing)
                .semantics(mergeDescendants = false) {
                    testTag = "help-form-input-laporan-desc"
                },
            value = text,
            onValueChange = {
                // Input is capped at 500 characters
                if (it.length <= 500) {
                    text = it
                    reportTextChanged.invoke(text)
                }
            },
            textStyle = TypographyStyles.titleSmall.copy(color = MaterialTheme.colorScheme.onSurface),
            placeholder = { Text(text = stringResource(id = R.string.account_help_question_or_advice)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            singleLine = false,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = ColorTokens.inputBorder,
                unfocusedBorderColor = ColorTokens.inputBorder
            ),
        )

        // The counter formats the local text length against 500, so 123 typed characters show 123
        // out of 500. This 500 must match the cap in onValueChange.
        Text(
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = DonationSpacing.itemSpacing),
            text = stringResource(
                id = R.string.character_counter,
                text.length,
                500
            ),
            style = TypographyStyles.titleSmall.copy(color = Card.subtleTextColor(MaterialTheme.colorScheme))
        )

        // Visibility depends only on the mirrored state flag, not on text.length, so the warning
        // can lag until the caller updates isTextTooShort.
        if (showMinimumHint) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = DonationSpacing.itemSpacing)
                    .semantics(mergeDescendants = false) {
                        testTag = "help-form-warning-laporan-desc"
                    },
                text = stringResource(id = R.string.account_help_question_minimum_30_characters),
                style = TypographyStyles.bodySmall.copy(color = ColorTokens.warningText)
            )
        }
    }
}
