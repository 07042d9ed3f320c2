/*
 * Renders a bordered, rounded card from a SummaryBanner model: a title on one line, content on up
 * to two lines, and a CTA text. Clicking the CTA runs the given OpenCtaLinkAction, which opens the
 * banner's ctaLink. Each text gets its content description and test tag from TitleSemantics,
 * DescriptionSemantics or CtaSemantics. mergeDescendants is false, so each text stays its own
 * semantics node. Padding, border color, text colors and typography all come from the theme2
 * tokens.
 */
package summary.prelisted.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alvitec.android.payment.service.domain.model.SummaryBanner
import ui.theme2.Card
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/**
 * Summary banner card with a title, content and a clickable CTA text.
 * Nothing is shown when the banner is disabled.
 *
 * @param summaryBanner The banner to show (title, content, CTA text)
 * @param onClick Triggered when the CTA text is clicked
 */
@Composable
fun SummaryBanner(
    summaryBanner: SummaryBanner,
    onClick: OpenCtaLinkAction,
) {
    /**
     * Horizontal padding around the card.
     */
    val horizontalPadding = (DonationSpacing.screenPadding)

    /**
     * Card corners rounded by 6 percent of the card size.
     */
    val cardShape = RoundedCornerShape(6)

    // The return comes before any layout call, so a disabled banner emits nothing and takes no
    // space, not even the outer horizontal padding.
    if (!summaryBanner.enable) {
        return
    }

    /**
     * Outer column with horizontal padding
     */
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
         // This value pads the inside of the card and also sets the gap above the CTA, so changing
         // cardPadding moves both. The gap between title and content uses textGap instead. Because
         // clip and border come before padding in the chain below, the padding sits inside the
         // border.
         val borderPadding =   DonationSpacing.cardPadding

        /**
         * Card wrapper — clipped, bordered and padded
         */
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(cardShape)
                .border(width = 1.dp,  color = Card.borderColor(MaterialTheme.colorScheme),shape = cardShape)
                .padding(borderPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            /**
             * Title text, single line
             */
            Text(
                modifier = Modifier.semantics(
                    mergeDescendants = false,
                    properties = TitleSemantics,
                ),
                text = summaryBanner.title,
                style = TypographyStyles.titleLarge.copy(
                    color = Card.titleColor(MaterialTheme.colorScheme),
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            /**
             * Content text
             * -> `maxLines = 2`
             */
            Text(
                modifier = Modifier.fillMaxWidth()
                    .semantics(
                        mergeDescendants = false,
                        properties = DescriptionSemantics,
                    )
                    .padding(top = DonationSpacing.textGap),
                text = summaryBanner.content,
                style = TypographyStyles.titleSmall.copy(
                    color = Card.contentColor(MaterialTheme.colorScheme),
                ),

                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            /**
             * CTA Link
             * -> Clickable `Text`
             */
            Text(
                modifier = Modifier.fillMaxWidth()
                    .semantics(
                        mergeDescendants = false,
                        properties = CtaSemantics,
                    )
                    .padding(top = borderPadding)
                    .composed { clickable(onClick = onClick) },
                text = summaryBanner.ctaText,
                style = TypographyStyles.labelLarge.copy(
                    color = ColorTokens.ctaColor,
                ),
            )
        }
    }
}
