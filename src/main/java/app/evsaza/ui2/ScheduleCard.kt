/*
 * Draws one schedule card of the auto-donation list: the item's image on the left and, on the
 * right, a frequency label with a status badge, a line with the amount and the interval detail,
 * then the title. The whole card is a single tap target that calls onClick. The card holds no
 * state and reads everything from EvsaZaItemVM. Test tags are built from model.id so each card's
 * parts can be found separately in UI tests.
 */
package app.evsaza.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.schedule.ScheduleInterval
import app.ui.compose.testTag
import coil.compose.rememberAsyncImagePainter
import com.alvitec.android.evsaza.R
import com.alvitec.android.evsaza.my.MyEvsaZaSectionItemVM.EvsaZaItem
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.borderDefault
import ui.theme2.textPrimary

@Composable
fun ScheduleCard(
    model: EvsaZaItem.EvsaZaItemVM,
    onClick: () -> Unit
) {
    // Modifier order matters here. The outer padding sits outside the clip, border and clickable,
    // so the ripple stays inside the rounded card. The inner padding comes after clickable, so the
    // whole card, padding included, is the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DonationSpacing.large)
            .clip(RoundedCornerShape(8.dp))
            .testTag("schedule-card")
            .border(1.dp, androidx.compose.material.MaterialTheme.colors.borderDefault, RoundedCornerShape(8.dp))
            .clickable(
                onClick = onClick
            )
            .padding(DonationSpacing.large)
    ) {
        // The image is cropped to a 48dp square and clipped to small rounded corners, so images of
        // any aspect ratio fill the same box.
        Image(
            painter = rememberAsyncImagePainter(model.image),
            contentDescription = "image item",
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(DonationSpacing.extraSmall)),
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives the text column all the width left after the 48dp image.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = DonationSpacing.medium)
        ) {
            Row {
                // weight(1f) pushes the status badge to the end of the row, whatever the label
                // length.
                Text(
                    text = when (model.interval) {
                        ScheduleInterval.DAILY -> stringResource(R.string.status_frequency_daily)
                        ScheduleInterval.WEEKLY -> stringResource(R.string.status_frequency_weekly)
                        ScheduleInterval.MONTHLY -> stringResource(R.string.status_frequency_monthly)
                        // CUSTOM and UNKNOWN show an empty label, but the Text still takes the
                        // weighted space, so the badge stays at the end.
                        ScheduleInterval.CUSTOM, ScheduleInterval.UNKNOWN -> ""
                    },
                    modifier = Modifier
                        .weight(1f)
                        .testTag("${model.id} interval"),
                    style = TypographyStyles.labelLarge,
                )
                // The badge tag uses a hyphen where the other tags use a space: id 7 gives
                // "7-badge" but "7 interval".
                EvsaZaStatus(
                    status = model.status,
                    testTag = "${model.id}-badge"
                )
            }

            // The two strings are joined with " • ". If either one is empty, the separator still
            // shows.
            Text(
                modifier = Modifier
                    .testTag("${model.id} description")
                    .padding(vertical = DonationSpacing.small),
                text = "${model.amountFormatted} • ${model.intervalDetail}",
                style = TypographyStyles.labelSmall.copy(
                    color = ColorTokens.textMuted
                )
            )

            // The title comes last, under the amount line, in the theme's primary text colour.
            Text(
                modifier = Modifier
                    .testTag("${model.id} title"),
                text = model.title,
                style = TypographyStyles.labelMedium.copy(
                    color = MaterialTheme.colorScheme.textPrimary
                )
            )
        }
    }
}
