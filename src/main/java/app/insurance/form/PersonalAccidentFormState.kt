/*
 * Holds the immutable screen state of the personal accident form: sheet and dialog visibility, the
 * terms checkbox and button state, loaded terms and membership, the form parameters and text
 * fields, and display text.
 */
package app.insurance.form

import androidx.compose.ui.text.AnnotatedString
import app.donation.calendar.CalendarParam
import app.insurance.display.DisplayCurrentMembership
import app.insurance.display.DisplayTermAndCondition
import app.insurance.display.TextFieldGroup
import app.ui.theme.ButtonState
import auth.state.BottomSheetVisibility
import auth.state.CheckState
import auth.state.PanelVisibility
import auth.state.TermsState
import com.alvitec.android.insurance.api.model.PersonalAccidentFormParam

/**
 * The defaults describe the first frame: terms loading, sheets closed, box unchecked, button
 * disabled, empty text and no loading dialog. Every property is a val, so updates go through
 * copy().
 */
data class PersonalAccidentFormState(
    val displayTermAndConditionState: TermsState = TermsState.Loading,
    val termAndConditionDialogState: BottomSheetVisibility = BottomSheetVisibility.DISMISS,
    val datePickerSheetState: PanelVisibility = PanelVisibility.HIDDEN,
    val checkBoxState: CheckState = CheckState.UNCHECKED,
    val buttonState: ButtonState = ButtonState.DISABLED,
    val displayTermAndConditions: List<DisplayTermAndCondition> = emptyList(),
    val displayCurrentMembership: DisplayCurrentMembership = DisplayCurrentMembership.EMPTY,
    val calendarParam: CalendarParam = CalendarParam(null, null, null),
    val personalAccidentParam: PersonalAccidentFormParam = PersonalAccidentFormParam(),
    val textFieldGroup: TextFieldGroup = TextFieldGroup(null, null, null, null),
    val termAndConditionActivity: AnnotatedString = AnnotatedString(""),
    val termAndConditionDialog: AnnotatedString = AnnotatedString(""),
    val isPrivacyPolicyAgreed: Boolean = false,
    val isLoadingDialog: Boolean = false,
    val amount: String = "",
    val isPrefill: Boolean = false
)
