/*
 * Renders a titled, bordered card of label rows and a shimmering placeholder of the same layout
 * for use while the data is missing. LabelSection walks its list once and dispatches each Label
 * subtype to its own row composable or to a divider. LabelPlaceholder copies the outer padding,
 * title gap, border and row spacing of LabelSection but fills them with empty text carrying the
 * shimmer modifier, so the two can swap in place with little layout shift. The test tags mark the
 * placeholder pieces for UI tests.
 */
package labels

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import common.shimmer
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.borderColor
import ui.theme2.dividerColor
import ui.theme2.textPrimary
import ui.theme2.textSecondary

/**
 * Items are drawn in list order with DonationSpacing.small between them; an empty list still draws
 * the title and an empty bordered box.
 */
@Composable
fun LabelSection(title: String, contents: List<Label>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .padding(DonationSpacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.textPrimary,
            style = TypographyStyles.labelMedium
        )
        Spacer(modifier = Modifier.height(DonationSpacing.large))
        // The Int overload of RoundedCornerShape takes a percentage of the shape's size, so the
        // corners here scale with the box, while LabelPlaceholder uses a fixed 4.dp.
        val shape = RoundedCornerShape(4)
        // The border is drawn on the box edge, the clip keeps children inside the rounded shape,
        // and the padding after them insets the rows from the border.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, MaterialTheme.colorScheme.borderColor, shape)
                .clip(shape)
                .padding(horizontal = DonationSpacing.large, vertical = DonationSpacing.medium),
            verticalArrangement = Arrangement.spacedBy(DonationSpacing.small),
            horizontalAlignment = Alignment.Start
        ) {
            // The when has no else, so it stays exhaustive only because Label is sealed, and a new
            // subtype will not compile until it gets a branch here.
            contents.forEach { label ->
                when (label) {
                    is Label.HighlightLabel -> highlightLabel(label)
                    is Label.NormalLabel -> LabelRow(label)
                    // The branch matches Label.Spacer but calls the Compose Spacer, which gives a
                    // 1.dp full-width line in dividerColor.
                    Label.Spacer -> Spacer(modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(1.dp)
                        .background(MaterialTheme.colorScheme.dividerColor, RectangleShape))
                }
            }

        }
    }
}

/**
 * Same layout as LabelRow, and only the value color differs: ColorTokens.highlight instead of
 * textPrimary.
 */
@Composable
private fun highlightLabel(label: Label.HighlightLabel) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(DonationSpacing.large),
        verticalAlignment = Alignment.Top
    ) {
        // Both texts take weight 1f, so each gets half of the row width left after the
        // DonationSpacing.large gap, and long text wraps inside its half.
        Text(
            text = label.title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.textSecondary,
            style = TypographyStyles.bodySmall
        )
        Text(
            text = label.content,
            modifier = Modifier.weight(1f),
            color = ColorTokens.highlight,
            textAlign = TextAlign.End,
            style = TypographyStyles.labelMedium
        )
    }
}

/**
 * Shows the title on the left in secondary color and the content right-aligned in primary color;
 * the two are top-aligned when either one wraps.
 */
@Composable
fun LabelRow(label: Label.NormalLabel) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(DonationSpacing.large),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label.title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.textSecondary,
            style = TypographyStyles.bodySmall
        )
        Text(
            text = label.content,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.textPrimary,
            textAlign = TextAlign.End,
            style = TypographyStyles.labelMedium
        )
    }
}

/**
 * Mirrors the styles of highlightLabel, so each empty text keeps the height of one line of its
 * style and the shimmer covers that block.
 */
@Composable
fun shimmerRow(shimmering: Boolean) {
    Row(
        modifier = Modifier.testTag("shimmer_row"),
        horizontalArrangement = Arrangement.spacedBy(DonationSpacing.large),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "",
            modifier = Modifier
                .weight(1f)
                .shimmer(RoundedCornerShape(4.dp), shimmering),
            color = MaterialTheme.colorScheme.textSecondary,
            style = TypographyStyles.bodySmall
        )
        Text(
            text = "",
            modifier = Modifier
                .weight(1f)
                .shimmer(RoundedCornerShape(4.dp), shimmering),
            color = ColorTokens.highlight,
            textAlign = TextAlign.End,
            style = TypographyStyles.labelMedium
        )
    }
}

/**
 * A count of zero or less draws no rows, but the title bar and the empty border box still appear.
 */
@Composable
fun LabelPlaceholder(count: Int, shimmering: Boolean = true) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .padding(DonationSpacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title placeholder spans 60 percent of the width, so it reads as a heading and not a
        // full row.
        Text(
            text = "",
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .testTag("shimmer_title")
                .shimmer(RoundedCornerShape(4.dp), shimmering),
            color = MaterialTheme.colorScheme.textPrimary,
            style = TypographyStyles.labelMedium
        )
        Spacer(modifier = Modifier.height(DonationSpacing.large))
        val shape = RoundedCornerShape(4.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("shimmer_content_container")
                .border(1.dp, MaterialTheme.colorScheme.borderColor, shape)
                .clip(shape)
                .padding(horizontal = DonationSpacing.large, vertical = DonationSpacing.medium),
            verticalArrangement = Arrangement.spacedBy(DonationSpacing.small),
            horizontalAlignment = Alignment.Start
        ) {
            // Every generated row carries the same "shimmer_row" tag, so tests can count the rows
            // by that tag.
            repeat(count) {
                shimmerRow(shimmering)
            }
        }
    }
}
