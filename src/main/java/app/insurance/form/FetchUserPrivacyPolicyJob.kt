package app.insurance.form

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import colors.defaultTextColor
import colors.enabledTextColor
import colors.linkTextColor
import com.alvitec.android.insurance.R
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormViewModel
import app.darkmode.DarkModeStatus
import app.network.result.ApiState
import textstyle.appendStyledText

/**
 * Loads the privacy-policy result to decide whether terms are shown, then builds and stores the
 * styled terms text for the form.
 */
internal class FetchUserPrivacyPolicyJob (
    private val viewModel:  PersonalAccidentFormViewModel
) {
    private fun termsReadingLink(): AnnotatedString {
        return buildAnnotatedString {
            appendStyledText(
                color =
                    if (viewModel.darkModeSetting.status == DarkModeStatus.ENABLED) {
                        enabledTextColor
                    } else {
                        defaultTextColor
                    },
                text = viewModel.resourceProvider.getString(R.string.insurance_member_sjk_form_term_condition_1),
            )
            // Tags the terms text so a click on it can be recognised
            pushStringAnnotation("tnc", "tnc")
            appendStyledText(
                color = linkTextColor,
                text = viewModel.resourceProvider.getString(R.string.insurance_member_sjk_form_term_condition_2),
                textDecoration = TextDecoration.Underline,
            )
            // Without this pop, the privacy, summary and closing text would also carry the "tnc"
            // tag.
            pop()

            // These helpers append into this same builder, so the order of calls here is the order
            // the pieces appear.
            viewModel.addPrivacyPolicyLink(this)

            viewModel.addSummarySjAccidentMicroLink(this)

            appendStyledText(
                color =
                    if (viewModel.darkModeSetting.status == DarkModeStatus.ENABLED) {
                        enabledTextColor
                    } else {
                        defaultTextColor
                    },
                text = viewModel.resourceProvider.getString(R.string.insurance_member_sjk_form_term_condition_5),
            )
        }
    }


    suspend operator fun invoke(): Unit {
        // Only DataState shows the terms, and EmptyState or ErrorState hides them. Any other state
        // leaves the flag unchanged.
        viewModel.userPrivacyPolicy.execute(null).let {
            if (it is ApiState.SuccessState.DataState) {
                viewModel.updateState {
                    currentState -> currentState.copy(displayTermAndConditions = true)
                }
            } else  if (it is ApiState.SuccessState.EmptyState  ||
                it is ApiState.ErrorState) {
                viewModel.updateState {
                        currentState -> currentState.copy(displayTermAndConditions = false)
                }
            }
        }

        // Built and stored whatever the fetch returned.
        val termsReadingLink = termsReadingLink()

        viewModel.updateState {
            currentState -> currentState.copy(termsReadingLink = termsReadingLink)
        }

    }
}
