/*
 * Shows the nominal contribution as a section title above a bordered, rounded box that holds the
 * amount with a label beneath it. Both strings are passed in by the caller and shown exactly as
 * given, so any formatting of the amount happens before this point. Each text gets a fixed tag so
 * it can be found by test or accessibility lookups.
 */
package app.insurance.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.alvitec.android.insurance.R
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.SizedSpacer
import ui.theme2.TypographyStyles
import ui.theme2.borderColor
import ui.theme2.secondaryTextColor

@Composable
fun NominalContribution(amount: String, amountLabel: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = DonationSpacing.contentPadding,
                top = DonationSpacing.sectionSpacing,
                end = DonationSpacing.contentPadding,
                bottom = DonationSpacing.itemSpacing
            )
    ) {
        Text(
            text = stringResource(R.string.insurance_member_sjk_form_nominal_contribution_title),
            style = TypographyStyles.SectionTitle.copy(
                color = MaterialTheme.colors.onSecondary
            ),
            modifier = Modifier
                .semantics {
                    // The same fixed string is set as both testTag and contentDescription, so the
                    // node can be found by either one, independent of the translated title.
                    this@semantics.testTag = "nominal-contribution-title-text"
                    this@semantics.contentDescription = "nominal-contribution-title-text"
                }
        )
        SizedSpacer(SizeTokens.NORMAL)
        // In the modifier chain the border comes before the padding, so contentPadding is applied
        // inside the 8dp rounded outline and the texts do not touch it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, MaterialTheme.colors.borderColor, RoundedCornerShape(8.dp))
                .padding(DonationSpacing.contentPadding)
        ) {
            Text(
                text = amount,
                style = TypographyStyles.TextRegular14.copy(
                    color = MaterialTheme.colors.onSecondary
                ),
                modifier = Modifier
                    .semantics {
                        this@semantics.testTag = "nominal-contribution-amount-text"
                        this@semantics.contentDescription = "nominal-contribution-amount-text"
                    }
            )
            SizedSpacer(SizeTokens.EXTRA_SMALL)
            // TextRegular12 with secondaryTextColor sets the label apart from the amount above it,
            // which uses TextRegular14 and onSecondary.
            Text(
                text = amountLabel,
                style = TypographyStyles.TextRegular12.copy(
                    color = MaterialTheme.colors.secondaryTextColor
                ),
                modifier = Modifier
                    .semantics {
                        // This follows the same tagging pattern as the title and the amount, with
                        // its own distinct string.
                        this@semantics.testTag = "nominal-contribution-desc-text"
                        this@semantics.contentDescription = "nominal-contribution-desc-text"
                    }
            )
        }
    }
}
