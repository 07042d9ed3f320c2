/*
 * Draws the insurance campaign's terms card: a title, then two numbered lines. The first line is
 * the tappable product summary, and the second is a fixed text about joining the plan. A tap on
 * the summary is resolved to the string stored in its "summary" annotation and handed to onClick.
 * A tap outside any such annotation does nothing.
 */
package app.campaign.insurance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.alvitec.android.campaign.R
import ui.theme2.DonationSpacing
import designsystem.FixedGap as HorizontalSpace
import ui.theme2.SizeTokens
import designsystem.Space
import ui.theme2.TypographyStyles
import designsystem.cardBackground

@Composable
fun showProductSummary(
    productSummary: AnnotatedString,
    onClick: (String) -> Unit,
) {
    // Background comes before padding, so the rounded card colour fills the whole area and the
    // contents sit inset by the medium spacing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colors.cardBackground,
                shape = RoundedCornerShape(8.dp),
            ).padding(DonationSpacing.medium),
    ) {
        Text(
            text = stringResource(R.string.insurance_campaign_story_tnc_title),
            style = TypographyStyles.bodySmall,
        )

        Space(SizeTokens.EXTRA_SMALL)

        Row {
            showNumberLabel(number = 1)

            Space(SizeTokens.SMALL)

            // ClickableText reports the tapped character offset. Querying the range offset..offset
            // returns only the annotations covering that character, and if several overlap only
            // the first is used.
            ClickableText(
                text = productSummary,
                style = TypographyStyles.bodySmall,
                onClick = { offset ->
                    // Forward the value of the "summary" annotation at the tapped offset
                    productSummary
                        .getStringAnnotations("summary", offset, offset)
                        .firstOrNull()
                        ?.let { range ->
                            onClick(range.item)
                        }
                },
            )
        }

        Space(SizeTokens.EXTRA_SMALL)

        Row {
            showNumberLabel(number = 2)

            // This row uses a fixed 6.dp gap, while the first row uses the SMALL size token.
            HorizontalSpace(6.dp)

            Text(
                text = stringResource(R.string.insurance_campaign_story_tnc_join_planning),
                style = TypographyStyles.bodySmall,
            )
        }
    }
}

/**
 * Shared by both rows; prints the number followed by a period, so 2 becomes "2.".
 */
@Composable
fun showNumberLabel(number: Int) {
    Text(
        text = "$number.",
        style = TypographyStyles.bodySmall,
    )
}
