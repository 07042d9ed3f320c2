/*
 * Fetches the user's privacy policy, records whether it counts as agreed, then builds the styled
 * terms text and stores it in form state. The job works only through the view model: its use case,
 * resource provider, dark mode setting and setState. The agreement flag is set before the text is
 * built. Each result goes in through its own setState call.
 */
package app.insurance.form

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import com.alvitec.android.insurance.R
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormViewModel
import app.darkmode.DarkModeStatus
import app.network.result.ApiState
import app.ui.compose.appendWithStyle
import ui.theme2.ColorTokens

internal class FetchUserPrivacyPolicyJob (
    private val viewModel:  PersonalAccidentFormViewModel
) {
    /**
     * Builds the terms line in this order: leading text coloured by the dark mode setting, the
     * underlined terms link, the view model's privacy policy and summary links, then trailing
     * text.
     */
    private fun termsReadingLink(): AnnotatedString {
        return buildAnnotatedString {
            appendWithStyle(
                color =
                    if (viewModel.darkModeSetting.status == DarkModeStatus.ENABLED) {
                        ColorTokens.enabledColor
                    } else {
                        ColorTokens.disabledColor
                    },
                text = viewModel.resourceProvider.getString(R.string.insurance_member_sjk_form_term_condition_1),
            )
            // Tags the terms text so a click on it can be recognised
            pushStringAnnotation("tnc", "tnc")
            appendWithStyle(
                color = ColorTokens.link,
                text = viewModel.resourceProvider.getString(R.string.insurance_member_sjk_form_term_condition_2),
                textDecoration = TextDecoration.Underline,
            )
            // Closes the tnc annotation so the links and text appended after it are not tagged as
            // terms.
            pop()

            viewModel.addPrivacyPolicyLink(this)

            viewModel.addSummarySjAccidentMicroLink(this)

            appendWithStyle(
                color =
                    if (viewModel.darkModeSetting.status == DarkModeStatus.ENABLED) {
                        ColorTokens.enabledColor
                    } else {
                        ColorTokens.disabledColor
                    },
                text = viewModel.resourceProvider.getString(R.string.insurance_member_sjk_form_term_condition_5),
            )
        }
    }


    suspend operator fun invoke(): Unit {
        // A data result marks the policy as agreed, and an empty or error result clears the flag.
        // Any other ApiState leaves the flag as it was.
        viewModel.getUserPrivacyPolicy.executeInContext(null).let {
            if (it is ApiState.SuccessState.DataState) {
                viewModel.setState {
                    currentState -> currentState.copy(isPrivacyPolicyAgreed = true)
                }
            } else  if (it is ApiState.SuccessState.EmptyState  ||
                it is ApiState.ErrorState) {
                viewModel.setState {
                        currentState -> currentState.copy(isPrivacyPolicyAgreed = false)
                }
            }
        }

        // Built after the fetch whatever its result, so the terms text is stored even when the
        // fetch failed.
        val termsReadingLink = termsReadingLink()

        viewModel.setState {
            currentState -> currentState.copy(termAndConditionActivity = termsReadingLink)
        }

    }
}
