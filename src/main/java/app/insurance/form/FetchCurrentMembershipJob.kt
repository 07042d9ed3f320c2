/*
 * Loads the user's memberships and prefills the form from one of them. When a membership is
 * chosen, the four identity fields are set to Disable and the form is flagged as prefilled. An
 * empty or error result instead seeds the date picker with a fixed default date.
 */
package app.insurance.form

import app.donation.calendar.CalendarParam
import app.donation.calendar.Month2
import app.insurance.display.DisplayCurrentMembership
import app.insurance.toCertificate
import app.network.result.ApiState
import auth.state.ConsentState
import auth.state.PinState
import auth.state.ToggleState
import auth.state.ValidState
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormViewModel
import com.alvitec.android.insurance.service.domain.model.CurrentMembership

internal class FetchCurrentMembershipJob(
    private val viewModel: PersonalAccidentFormViewModel
) {

    suspend fun run() {
        val result = viewModel.getCurrentMembership.executeInContext(null)
        if (result is ApiState.SuccessState.DataState<*>) {
            // The unchecked cast allows a null list, which is handled like an empty one below.
            val memberships = result.data as List<CurrentMembership>?
            if (!memberships.isNullOrEmpty()) {
                // The first primary entry wins, otherwise the last entry is used. For example, [A,
                // B primary, C] picks B, and [A, B] with no primary also picks B.
                val primaryMembership = memberships.firstOrNull { it.isPrimary }
                val displayMembership = when {
                    primaryMembership != null ->
                        primaryMembership.toCertificate(viewModel.dateFormatter)

                    else -> memberships.last().toCertificate(viewModel.dateFormatter)
                }
                val update = MembershipLoadedUpdate(displayMembership, viewModel)
                viewModel.updateState(update)
            }
        } else if (result is ApiState.SuccessState.EmptyState || result is ApiState.ErrorState) {
            viewModel.updateState(MembershipLoadFailedUpdate)
        }
    }

    private class MembershipLoadedUpdate(
        private val displayCurrentMembership: DisplayCurrentMembership,
        private val viewModel: PersonalAccidentFormViewModel
    ) : (PersonalAccidentFormState) -> PersonalAccidentFormState {
        /**
         * textFieldGroup is taken from viewModel.state rather than from the state argument, then
         * four fields are set to Disable.
         */
        override fun invoke(state: PersonalAccidentFormState): PersonalAccidentFormState {
            return state.copy(
                displayCurrentMembership = displayCurrentMembership,
                textFieldGroup = (viewModel.state as PersonalAccidentFormState)
                    .textFieldGroup
                    .copy(
                        nikState = ConsentState.Disable,
                        fullNameState = ValidState.Disable,
                        placeOfBirthState = PinState.Disable,
                        dateOfBirthState = ToggleState.Disable
                    ),
                isPrefill = true
            )
        }
    }

    private object MembershipLoadFailedUpdate :
        (PersonalAccidentFormState) -> PersonalAccidentFormState {
        override fun invoke(it: PersonalAccidentFormState): PersonalAccidentFormState {
            // Only calendarParam changes here. The identity fields stay editable.
            return it.copy(calendarParam = CalendarParam(15, Month2.JUNE, 1990))
        }
    }
}
