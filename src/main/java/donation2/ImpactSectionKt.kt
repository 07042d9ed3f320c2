/*
 * Draws the header row of an impact section and a shimmering placeholder skeleton for it.
 * ImpactSectionSkeleton stacks one short bar above two tall full-width cards, and each one calls
 * rememberShimmerProgress for its highlight and uses DonationSpacing for padding and corner
 * radius. ImpactSection places a title that fills the free width, and an optional read-more link
 * at the end that calls onShowMore when tapped.
 */
package donation2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.material.placeholder
import com.alvitec.android.donation.R
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import app.ui.compose.rememberShimmerProgress

@Composable
fun ImpactSectionSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DonationSpacing.contentPadding)
    ) {
        // This short 120dp bar stands in for the title, and its height reuses the contentPadding
        // value rather than a text size.
        Spacer(
            modifier = Modifier
                .width(120.dp)
                .height(DonationSpacing.contentPadding)
                .placeholder(
                    visible = true,
                    highlight = rememberShimmerProgress(),
                    shape = RoundedCornerShape(DonationSpacing.cornerRadius)
                )
        )
        // This adds two full-width 90dp cards, each pushed down from the element above by top
        // padding of contentPadding.
        repeat(2) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = DonationSpacing.contentPadding)
                    .height(90.dp)
                    .placeholder(
                        visible = true,
                        highlight = rememberShimmerProgress(),
                        shape = RoundedCornerShape(DonationSpacing.cornerRadius)
                    )
            )
        }
    }
}

/**
 * showMore defaults to false, so the link appears only when a caller asks for it; the default
 * onShowMore does nothing.
 */
@Composable
fun ImpactSection(
    title: String,
    showMore: Boolean = false,
    onShowMore: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DonationSpacing.contentPadding),
    ) {
        // Weight 1f gives the title all the width the link does not take, and the end padding
        // keeps itemGap between them. Titles longer than two lines are cut with an ellipsis, and
        // the color comes from the material (not material3) theme's onSecondary.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(end = DonationSpacing.itemGap)
                .semantics { testTag = "impact-section-title" },
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TypographyStyles.headlineLarge.copy(
                color = androidx.compose.material.MaterialTheme.colors.onSecondary
            )
        )

        if (showMore) {
            // The link has no weight, so it keeps its own width at the row's end. composed gives
            // the modifier a composition scope, which remember needs so that the
            // MutableInteractionSource survives recomposition.
            Text(
                modifier = Modifier
                    .composed {
                        // clickable without ripple indication
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { onShowMore() }
                    }
                    .semantics { testTag = "impact-section-show-more" },
                text = stringResource(R.string.my_donation_read_more),
                textAlign = TextAlign.End,
                style = TypographyStyles.bodyLarge.copy(
                    color = ColorTokens.link
                )
            )
        }
    }
}
