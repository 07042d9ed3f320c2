/*
 * Handles a date picked in the date-of-birth picker. It formats the picked date, stores it and
 * hides the picker sheet. It then revalidates all identity fields through validateTextField.
 * ToggleState results from that validation replace the date-of-birth field state, and submit
 * availability is recomputed at the end.
 */
package app.insurance.form

import app.insurance.personalaccident.ValidateTextField
import auth.state.PanelVisibility
import auth.state.ToggleState
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ChooseDatePickerJob(
    private val viewModel: PersonalAccidentFormViewModel
) {

    suspend fun run() {
        val state = viewModel.state as PersonalAccidentFormState
        val calendarParam = state.calendarParam
        // The date is formatted as day, month display name and year. For example, 15, a month with
        // display name June, and 1990 give "15 June 1990". A null month puts the text null in the
        // middle.
        val dateStr = "${calendarParam.day} ${calendarParam.month?.displayName} ${calendarParam.year}"
        viewModel.validateMatchingLengths(state.displayCurrentMembership.placeOfBirth, dateStr)
        viewModel.updateState(DateSelectedUpdate(dateStr))
        // State is read again here. The earlier state value is the snapshot from before
        // DateSelectedUpdate and still holds the old dateOfBirth.
        val params = with(viewModel.state as PersonalAccidentFormState) {
            ValidateTextField.Params(
                productType = displayCurrentMembership.productType,
                nik = displayCurrentMembership.nik,
                fullName = displayCurrentMembership.fullName,
                placeOfBirth = displayCurrentMembership.placeOfBirth,
                dateOfBirth = displayCurrentMembership.dateOfBirth
            )
        }
        // collect suspends until the validation flow completes, so updateSubmitEnabled sees every
        // effect already applied.
        viewModel.validateTextField.execute(params).collect(EffectCollector(viewModel))
        viewModel.updateSubmitEnabled()
    }

    /**
     * Closes the picker sheet and sets the date in a single copy.
     */
    private class DateSelectedUpdate(
        private val selectedDate: String
    ) : (PersonalAccidentFormState) -> PersonalAccidentFormState {
        override fun invoke(it: PersonalAccidentFormState): PersonalAccidentFormState {
            return it.copy(
                datePickerSheetState = PanelVisibility.HIDDEN,
                displayCurrentMembership = it.displayCurrentMembership.copy(
                    dateOfBirth = selectedDate
                )
            )
        }
    }

    /**
     * Only ToggleState events change state. All other field states are ignored.
     */
    private class EffectCollector(
        private val viewModel: PersonalAccidentFormViewModel
    ) : FlowCollector<Any> {
        /**
         * A ToggleState effect replaces dateOfBirthState through ShowEffectUpdate.
         */
        override suspend fun emit(effect: Any) {
            if (effect is ToggleState) {
                viewModel.updateState(ShowEffectUpdate(effect))
            }
        }
    }
}
