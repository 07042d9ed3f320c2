/*
 * Function object that stores each new report text in shared Compose state, then reports it to
 * onAction as QuestionChanged.
 */
package app.help.form

import androidx.compose.runtime.MutableState
import help.form.presentation.HelpFormEvent

class ReportTextChangeHandler(
    private val reportText: MutableState<String>,
    private val onAction: (HelpFormEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(reportTextChanged: String) {
        reportText.value = reportTextChanged
        onAction(HelpFormEvent.QuestionChanged(reportText.value))
    }
}
