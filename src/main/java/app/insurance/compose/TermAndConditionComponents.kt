/*
 * Renders the terms-and-conditions row of the personal accident form: a checkbox followed by
 * annotated text whose tapped spans become form actions. Checkbox state comes only from the
 * caller's CheckState. A tap does not flip it locally; it sends CheckBoxStateChanged through
 * sendIntent and waits for new state from the caller. The text reacts to string annotations tagged
 * "tnc", "privacy-policy" and "summary-sj-accident-micro".
 */
package app.insurance.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import auth.state.CheckState
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormAction
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.SizedSpacer
import ui.theme2.TypographyStyles
import ui.theme2.containerColor

/**
 * Maps a tapped character offset to the annotation tags covering it and fires the matching action
 * builder for each one.
 */
@Composable
fun TermsAndConditionsText(
    modifier: Modifier,
    style: TextStyle,
    termAndConditionAnnotatedString: AnnotatedString,
    sendIntent: (PersonalAccidentFormAction) -> Unit,
) {
  ClickableText(
      text = termAndConditionAnnotatedString,
      modifier = modifier,
      style = style,
  ) {
    // The query range is the single tapped offset, so only spans containing that character match.
    val tncClickAction =
        termAndConditionAnnotatedString.getStringAnnotations(tag = "tnc", start = it, end = it)
            .firstOrNull()
    if (tncClickAction != null) {
      // The builder takes sendIntent and returns a handler that is invoked at once. The three tag
      // checks run independently, so an offset covered by several tags triggers each matching
      // handler in order.
      ClickOtherAction(sendIntent)()
    }
    val termsClickAction =
        termAndConditionAnnotatedString.getStringAnnotations(
                tag = "privacy-policy", start = it, end = it)
            .firstOrNull()
    if (termsClickAction != null) {
      ClickFooterAction(sendIntent)()
    }
    // "summary-sj-accident-micro" spans go to the header action, while "privacy-policy" spans go
    // to the footer action.
    val summaryClickAction =
        termAndConditionAnnotatedString.getStringAnnotations(
                tag = "summary-sj-accident-micro", start = it, end = it)
            .firstOrNull()
    if (summaryClickAction != null) {
      ClickHeaderAction(sendIntent)()
    }
  }
}

/**
 * The first padding insets the rounded container from the screen edges. The second padding then
 * spaces the content inside the 8 dp rounded background.
 */
@Composable
fun TermAndConditionCheckbox(
    checkBoxState: CheckState,
    termAndConditionAnnotatedString: AnnotatedString,
    sendIntent: (PersonalAccidentFormAction) -> Unit
) {
  Row(
      modifier =
          Modifier.fillMaxWidth()
              .padding(
                  horizontal = DonationSpacing.contentPadding,
                  vertical = DonationSpacing.verticalPadding)
              .background(MaterialTheme.colors.containerColor, RoundedCornerShape(8.dp))
              .padding(DonationSpacing.contentPadding)) {
        // Any CheckState other than CHECKED shows as unchecked. The new boolean from
        // onCheckedChange is ignored, so the box changes only when the caller passes an updated
        // state.
        Checkbox(
            checked = checkBoxState == CheckState.CHECKED,
            onCheckedChange = {
              sendIntent.invoke(PersonalAccidentFormAction.CheckBoxStateChanged)
            },
            modifier =
                Modifier.size(24.dp)
                    .semantics(
                        mergeDescendants = false,
                        properties = {
                          contentDescription = "term-and-condition-checkbox"
                          testTag = "term-and-condition-checkbox"
                        }),
            colors =
                CheckboxDefaults.colors(
                    checkedColor = ColorTokens.accent,
                    uncheckedColor = ColorTokens.accent,
                ))
        SizedSpacer(SizeTokens.SMALL)
        // With an empty annotated string the row shows the checkbox and spacer alone.
        if (termAndConditionAnnotatedString.isNotEmpty()) {
          TermsAndConditionsText(
              modifier =
                  Modifier.semantics(
                      mergeDescendants = false,
                      properties = {
                        contentDescription = "term-and-condition-desc-text"
                        testTag = "term-and-condition-desc-text"
                      }),
              style = TypographyStyles.bodySmall.copy(color = MaterialTheme.colors.onSecondary),
              termAndConditionAnnotatedString = termAndConditionAnnotatedString,
              sendIntent = sendIntent)
        }
      }
}
