/*
 * Fetches terms-and-conditions entries and turns each into a display item whose statement names
 * the user. The statement text is built from string resources and the current membership's
 * identity fields. A data result becomes TermsState.Content and an empty or error result becomes
 * TermsState.Error.
 */
package app.insurance.form

import androidx.core.text.buildSpannedString
import app.insurance.display.DisplayTermAndCondition
import app.network.result.ApiState
import auth.state.TermsState
import com.alvitec.android.insurance.R
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormViewModel
import com.alvitec.android.insurance.service.domain.model.TermAndConditionMembership

internal class FetchTermAndConditionJob(
    private val viewModel: PersonalAccidentFormViewModel
) {

    suspend fun run() {
        val result = viewModel.getTermAndConditionMembership.executeInContext(null)
        if (result is ApiState.SuccessState.DataState<*>) {
            // The statement comes only from membership fields, so every term gets the same
            // agreement text. Only id, title and info differ between terms.
            val displayTerms = (result.data as List<TermAndConditionMembership>).map { term ->
                val agreement = buildSpannedString {
                    with(viewModel.insuranceLabelResources.resourceProvider) {
                        val state = viewModel.state as PersonalAccidentFormState
                        // Four resource fragments alternate with full name, date of birth and NIK,
                        // in that order.
                        append(getString(R.string.insurance_member_sjk_form_agreement_with_identity_1))
                        append(state.displayCurrentMembership.fullName)
                        append(getString(R.string.insurance_member_sjk_form_agreement_with_identity_2))
                        append(state.displayCurrentMembership.dateOfBirth)
                        append(getString(R.string.insurance_member_sjk_form_agreement_with_identity_3))
                        append(state.displayCurrentMembership.nik)
                        append(getString(R.string.insurance_member_sjk_form_agreement_with_identity_4))
                    }
                }.toString()
                DisplayTermAndCondition(
                    id = term.id,
                    title = term.title,
                    statement = agreement,
                    info = term.info
                )
            }
            val update = TermAndConditionLoadedUpdate(displayTerms)
            viewModel.updateState(update)
        } else if (result is ApiState.SuccessState.EmptyState || result is ApiState.ErrorState) {
            viewModel.updateState(TermAndConditionLoadFailedUpdate)
        }
    }

    private class TermAndConditionLoadedUpdate(
        private val displayTermAndConditions: List<DisplayTermAndCondition>
    ) : (PersonalAccidentFormState) -> PersonalAccidentFormState {
        override fun invoke(it: PersonalAccidentFormState): PersonalAccidentFormState {
            return it.copy(
                displayTermAndConditionState = TermsState.Content(displayTermAndConditions)
            )
        }
    }

    private object TermAndConditionLoadFailedUpdate :
        (PersonalAccidentFormState) -> PersonalAccidentFormState {
        override fun invoke(
            it: PersonalAccidentFormState
        ): PersonalAccidentFormState {
            return it.copy(
                displayTermAndConditionState = TermsState.Error
            )
        }
    }
}
