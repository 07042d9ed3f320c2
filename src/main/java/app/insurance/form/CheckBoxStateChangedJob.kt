/*
 * Rebuilds the terms text after the consent checkbox changes, then decides whether the terms
 * bottom sheet should show and what the checkbox state becomes. Text-field validation and the
 * terms fetch are each launched in viewModelScope and run alongside this job. The terms text is
 * stored first, then the dialog and checkbox values are applied together through
 * CheckBoxStateUpdate, and submit availability is recomputed last.
 */
package app.insurance.form

import androidx.lifecycle.viewModelScope
import app.darkmode.DarkModeStatus
import app.ui.compose.appendWithStyle
import auth.state.BottomSheetVisibility
import auth.state.CheckState
import com.alvitec.android.insurance.R
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormViewModel
import kotlinx.coroutines.launch
import androidx.compose.ui.text.buildAnnotatedString
import ui.theme2.ColorTokens

internal class CheckBoxStateChangedJob(
    private val viewModel: PersonalAccidentFormViewModel
) {

    suspend fun run() {
        // Launched rather than awaited, so run() goes on at once and validation may finish after
        // the dialog logic below.
        viewModel.viewModelScope.launch {
            ValidateTextFieldsContinuation(viewModel).run()
        }

        // Both term fragments get the same color, chosen by whether dark mode status is ENABLED.
        // The link helpers then append into the same builder, so the links follow the two
        // fragments.
        val termText = with(viewModel) {
            buildAnnotatedString {
                appendWithStyle(
                    if (darkModeSetting.status == DarkModeStatus.ENABLED) ColorTokens.enabledColor else ColorTokens.disabledColor,
                    resourceProvider.getString(R.string.insurance_member_sjk_form_term_condition_1)
                )

                appendWithStyle(
                    if (darkModeSetting.status == DarkModeStatus.ENABLED) ColorTokens.enabledColor else ColorTokens.disabledColor,
                    resourceProvider.getString(R.string.insurance_member_sjk_form_term_condition_2)
                )

                addPrivacyPolicyLink(this)
                addSummarySjAccidentMicroLink(this)
            }
        }
        viewModel.setState { it.copy(termAndConditionDialog = termText) }
        val state = viewModel.state as PersonalAccidentFormState
        // The checkbox mirrors the current dialog state. DISMISS gives UNCHECKED, and SHOW or any
        // other value gives CHECKED.
        val checkState = if (state.termAndConditionDialogState == BottomSheetVisibility.DISMISS)
            CheckState.UNCHECKED else CheckState.CHECKED
        val membership = state.displayCurrentMembership
        // The terms dialog is shown only when every identity field is filled and the box is still unchecked
        val dialogVisibility =
            if (membership.nik.isNotEmpty() &&
                membership.fullName.isNotEmpty() &&
                membership.placeOfBirth.isNotEmpty() &&
                membership.dateOfBirth.isNotEmpty() &&
                (viewModel.state as PersonalAccidentFormState).checkBoxState == CheckState.UNCHECKED
            ) {
                BottomSheetVisibility.SHOW
            } else {
                BottomSheetVisibility.DISMISS
            }
        // Both values go into one update so the sheet and checkbox never hold values from
        // different steps.
        viewModel.updateState(CheckBoxStateUpdate(dialogVisibility, checkState))
        viewModel.viewModelScope.launch {
            FetchTermAndConditionJob(viewModel).run()
        }
        viewModel.updateSubmitEnabled()
    }

    /**
     * State transformer handed to updateState. It overwrites only the dialog and checkbox fields.
     */
    private class CheckBoxStateUpdate(
        private val termAndConditionDialogState: BottomSheetVisibility,
        private val checkBoxState: CheckState
    ) : (PersonalAccidentFormState) -> PersonalAccidentFormState {
        override fun invoke(it: PersonalAccidentFormState): PersonalAccidentFormState {
            return it.copy(
                termAndConditionDialogState = termAndConditionDialogState,
                checkBoxState = checkBoxState
            )
        }
    }
}
