/*
 * Lays out the help form's fields top to bottom, from phone and email down to the send button.
 * Text and scroll changes land in the MutableStates passed in. Each change is then reported
 * through onAction. The problem field appears only once helpState has a category.
 */
package app.help.form

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import help.HelpFormEmailInputField
import help.HelpFormPhoneNumberInputField
import help.HelpFormProblemSelectionField
import help.HelpFormReportInputField
import help.HelpFormSendButton
import help.HelpFormTopicSelectionField
import help.HelpFormUploadImage
import help.form.presentation.HelpFormEvent
import help.form.presentation.HelpFormViewModel
import java.io.File

@Composable
fun LazyItemScope.FormBodyContent(
    helpState: HelpFormViewModel.HelpFormState,
    onAction: (HelpFormEvent) -> Unit,
    phoneNumber: MutableState<String>,
    email: MutableState<String>,
    scrollState: MutableIntState,
    reportText: MutableState<String>,
    cacheDir: File
) {
    // Keyed on onAction only: a new callback builds a new handler, but a new phoneNumber state
    // arriving with the same onAction keeps the old handler and its old state.
    HelpFormPhoneNumberInputField(helpState, remember(onAction) { PhoneNumberChangeHandler(phoneNumber, onAction) })

    HelpFormEmailInputField(helpState, remember(onAction) { EmailChangeHandler(email, onAction) })

    HelpFormTopicSelectionField(helpState, onAction)

    if (helpState.category != null) {
        // Shown only once a topic is set; the listener has no key, so it keeps the first
        // scrollState.
        HelpFormProblemSelectionField(helpState, remember { PagerPageListener(scrollState) })
    }

    HelpFormReportInputField(helpState, remember(onAction) { ReportTextChangeHandler(reportText, onAction) })

    HelpFormUploadImage(helpState, onAction)

    // Not remembered, so a new HelpFormSubmitAction is built on every recomposition of this item.
    HelpFormSendButton(
        onClicked = HelpFormSubmitAction(
            onAction,
            cacheDir,
            phoneNumber,
            email,
            scrollState,
            reportText
        )
    )
}
