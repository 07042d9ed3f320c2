/*
 * Renders one row of the donation history list: a cropped thumbnail loaded from the item's image
 * URL, then a column with the title above a date and amount line, then a status chip at the end.
 * DonationHistoryItem only lays out the row and passes fields of DonationHistoryDisplayItem to the
 * smaller text and label composables. Each of those composables attaches its own semantics block,
 * so tests and accessibility tools can find every piece by its tag.
 */
package donation2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.donation4.DonationStatus
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import donation.mydonation.DonationHistoryDisplayItem
import image.ImagePlaceholderFactory
import ui.theme2.ColorTokens
import theme.Dimensions
import ui.theme2.TypographyStyles

/**
 * Builds the whole row from one display item, and the whole row reports taps through onClick.
 */
@Composable
fun DonationHistoryItem(
    donation: DonationHistoryDisplayItem,
    onClick: () -> Unit,
) {
    // clickable comes before padding in the chain, so the padded margin also takes taps and shows
    // the ripple, not just the content inside it.
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = Dimensions.medium, vertical = Dimensions.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The same placeholder factory is used while loading and on failure, so a broken URL looks
        // like an image that is still loading. RoundedCornerShape with an Int takes a percent of
        // the size, so 3 on a 65dp square gives roughly a 2dp corner.
        AsyncImage(
            model =
            ImageRequest
                .Builder(LocalContext.current)
                .data(donation.imageUrl)
                .placeholder(ImagePlaceholderFactory)
                .error(ImagePlaceholderFactory)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .width(65.dp)
                .height(65.dp)
                .clip(RoundedCornerShape(3))
                .semantics(properties = HistoryImageSemantics),
            contentScale = ContentScale.Crop,
        )
        // The Row measures weighted children after the image and the status label, so this column
        // gets only the width left over and a long title wraps or ellipsizes instead of pushing
        // the chip out.
        Column(modifier = Modifier.weight(1f)) {
            DonationTitleText(donation.titleLabel)
            Row {
                DonationDateText(donation.dateLabel)
                // The amount label goes through the separator composable, which puts the bullet in
                // front of it so it reads as a continuation of the date.
                DonationSeparatorText(donation.amountLabel)
            }
        }

        // An empty Modifier is passed, so the chip sizes to its text and sits at the top because
        // the row aligns children to Top.
        DonationStatusLabel(donation.status, modifier = Modifier)
    }
}

@Composable
fun DonationStatusLabel(
    status: DonationStatus,
    modifier: Modifier,
) {
    // All four when expressions list every status with no else branch, so adding a status means
    // updating each of them. Pending and Success share border and text colors, while Success and
    // Cancelled share a background.
    val borderColor =
        when (status) {
            DonationStatus.Pending -> ColorTokens.primary
            DonationStatus.Success -> ColorTokens.primary
            DonationStatus.Cancelled -> ColorTokens.neutral
        }

    val text =
        when (status) {
            DonationStatus.Pending -> "Pending"
            DonationStatus.Success -> "Berhasil"
            DonationStatus.Cancelled -> "Dibatalkan"
        }

    val background =
        when (status) {
            DonationStatus.Pending -> MaterialTheme.colorScheme.h()
            DonationStatus.Success -> MaterialTheme.colorScheme.k()
            DonationStatus.Cancelled -> MaterialTheme.colorScheme.k()
        }

    val textColor =
        when (status) {
            DonationStatus.Pending -> ColorTokens.primary
            DonationStatus.Success -> ColorTokens.primary
            DonationStatus.Cancelled -> ColorTokens.neutral
        }

    // Border and background use the same 10dp shape so their outlines match, and padding comes
    // last so it insets the text inside the filled chip.
    Text(
        text = text,
        modifier =
        modifier
            .border(0.5.dp, borderColor, RoundedCornerShape(10.dp))
            .background(background, RoundedCornerShape(10.dp))
            .padding(horizontal = Dimensions.medium, vertical = 3.dp)
            .semantics(properties = DonationStatusSemantics),
        style = TypographyStyles.labelSmall.copy(color = textColor),
    )
}

@Composable
fun DonationSeparatorText(text: String) {
    // The text is the bullet string plus the label, so a label of "50" shows as " • 50". It has no
    // start padding and therefore sits directly after the date.
    Text(
        text = "${" • "}$text",
        modifier =
        Modifier
            .padding(top = Dimensions.small)
            .semantics(properties = DonationAmountSemantics),
        style =
        TypographyStyles.caption.copy(
            color = MaterialTheme.colorScheme.f(),
        ),
    )
}

@Composable
fun DonationDateText(text: String) {
    // The start padding matches the title's, so the date lines up under the title's first letter.
    Text(
        text = text,
        modifier =
        Modifier
            .padding(start = Dimensions.medium, top = Dimensions.small)
            .semantics(properties = DonationDateSemantics),
        style =
        TypographyStyles.labelSmall.copy(
            color = ColorTokens.neutral,
        ),
    )
}

@Composable
fun DonationTitleText(text: String) {
    // The title is capped at two lines with an ellipsis, so long titles cannot make the row grow
    // without limit.
    Text(
        text = text,
        modifier =
        Modifier
            .padding(start = Dimensions.medium, end = Dimensions.medium)
            .fillMaxWidth()
            .semantics(properties = DonationTitleSemantics),
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style =
        TypographyStyles.headlineMedium.copy(
            color = MaterialTheme.colorScheme.f(),
        ),
    )
}
