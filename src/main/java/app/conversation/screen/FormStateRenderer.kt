/*
 * Renders a list of form fields into a complete FormState for display. Invoking it builds a fresh
 * state and applies layout and enablement settings through formStateUpdater. It then maps each
 * field to a text, choice or dropdown rendering, each with its own normalizer and with its state
 * filled by the matching field state updater. Finally it attaches the completion, focus and
 * displayed-fields callbacks, together with the displayed form map and form id, so the caller's
 * handlers are wired into the state being shown.
 */
package app.conversation.screen

import android.text.InputType
import app.conversation.FormField
import app.state2.ChoiceFieldDefaults
import app.state2.ChoiceFieldLabel
import app.state2.ChoiceFieldValidator
import app.state2.DisplayedForm
import app.state2.DropdownDefaults
import app.state2.DropdownHint
import app.state2.DropdownLabel
import app.state2.DropdownValidator
import app.state2.FieldRendering
import app.state2.FieldState
import app.state2.FormState
import zendesk.ui.android.conversation.form.DisplayedField

class FormStateRenderer constructor(
    private val fields: List<FormField>,
    private val onFormCompleted: (List<FormField>) -> Unit,
    private val onFormFocusChanged: (Boolean) -> Unit,
    private val onFormDisplayedFieldsChanged: (DisplayedField, String) -> Unit,
    private val displayedForms: Map<String, DisplayedForm>,
    private val formId: String,
    private val paddingStart: Int,
    private val paddingTop: Int,
    private val paddingEnd: Int,
    private val paddingBottom: Int,
    private val spacing: Int,
    private val cornerRadius: Int,
    private val maxLines: Int,
    private val isEnabled: Boolean,    private val isReadOnly: Boolean,
) : (FormState) -> FormState {

    // Always starts from a default form state; the incoming one is not used.
    override fun invoke(formState: FormState): FormState {
        return FormState().copy {
            // Padding, spacing, corner radius, line limit and the enabled and read-only flags go
            // into the form's update section before any field renderings are added.
            update = formStateUpdater(
                paddingStart,
                paddingTop,
                paddingEnd,
                paddingBottom,
                spacing,
                cornerRadius,
                maxLines,
                isEnabled,
                isReadOnly
            ).invoke(update)
            // mapNotNull drops any field whose type has no branch here, so the renderings keep the
            // fields' order but may be fewer than the fields.
            fieldRenderings = fields.mapNotNull { field ->
                when (field) {
                    is FormField.TextFormField -> FieldRendering.Text(normalize = TextFieldNormalizer(field))
                        .copy { state = TextFieldStateUpdater(field).invoke(state) }
                        .copy {
                            // The requester name field gets word capitalisation with suggestions
                            // turned off; every other text field gets sentence capitalisation.
                            flags = if (field.name == "dataCapture.systemField.requester.name") {
                                // InputType constants are bit flags, so or merges the text class
                                // and its modifier flags into the single value the input expects.
                                InputType.TYPE_CLASS_TEXT or
                                InputType.TYPE_TEXT_FLAG_CAP_WORDS or
                                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                            } else {
                                InputType.TYPE_CLASS_TEXT or
                                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                            }
                        }
                    is FormField.ChoiceFormField -> FieldRendering.Choice(
                        FieldState.Choice(),
                        ChoiceFieldDefaults,
                        ChoiceFieldLabel,
                        ChoiceFieldNormalizer(field),
                        ChoiceFieldValidator
                    )
                        .copy { state = ChoiceFieldStateUpdater(field).invoke(state) }
                    is FormField.DropdownFormField -> FieldRendering.Dropdown(
                        FieldState.Dropdown(),
                        DropdownDefaults,
                        DropdownHint,
                        DropdownFieldNormalizer(field),
                        DropdownLabel,
                        DropdownValidator
                    )
                        .copy { state = DropdownFieldStateUpdater(field).invoke(state) }
                    else -> null
                }
            }
            onCompleteMessageForm = onFormCompleted
            onMessageFormFocusChanged = onFormFocusChanged
            // this@FormStateRenderer picks the renderer's own properties, because the builder's
            // receiver has properties with the same names that would otherwise shadow them.
            onFormDisplayedFieldsChanged = this@FormStateRenderer.onFormDisplayedFieldsChanged
            this.displayedForms = this@FormStateRenderer.displayedForms
            this.formId = this@FormStateRenderer.formId
        }
    }
}
