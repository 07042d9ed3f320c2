/*
 * Renders an auto-donation summary from an EvsaZaSummaryTable as a bordered, padded card of
 * labelled rows. The rows come in a fixed order: destination, amount, frequency, the optional day
 * and date, then time. Each label comes from a string resource, while each content string is shown
 * exactly as the caller formatted it. A spacer of DonationSpacing.itemSpacing separates every pair
 * of visible rows.
 */
package app.donation.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alvitec.android.evsaza.R
import app.ui.compose.LabeledText
import ui.theme2.Card
import ui.theme2.DonationSpacing

@Composable
fun EvsaZaSummaryView(modifier: Modifier, summary: EvsaZaSummaryTable) {
    // The border is applied before the padding, so the padding sits inside the rounded outline and
    // the rows never touch it.
    Column(
        modifier = modifier
            .border(1.dp, Card.borderColor(MaterialTheme.colors), RoundedCornerShape(DonationSpacing.cornerRadius))
            .padding(DonationSpacing.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The two trailing strings fill LabeledText's third and fourth parameters by position, and
        // each row pairs a -label identifier with a -content identifier.
        LabeledText(
            label = stringResource(R.string.auto_donation_status_detail_destination),
            content = summary.evsaZaTitle,
            "auto-donation-donation-destination-label",
            "auto-donation-donation-destination-content",
        )

        Spacer(modifier = Modifier.height(DonationSpacing.itemSpacing))

        LabeledText(
            label = stringResource(R.string.activate_donation_amount),
            content = summary.amount,
            "auto-donation-donation-nominal-label",
            "auto-donation-donation-nominal-content",
        )

        Spacer(modifier = Modifier.height(DonationSpacing.itemSpacing))

        LabeledText(
            label = stringResource(R.string.activate_donation_frequency),
            content = summary.interval,
            "auto-donation-frequency-label",
            "auto-donation-frequency-content",
        )

        // The day row brings its own leading spacer, so a null day removes both and leaves no
        // doubled gap; for example, with day null and date set, five rows show with four gaps.
        summary.day?.let { day ->
            Spacer(modifier = Modifier.height(DonationSpacing.itemSpacing))

            LabeledText(
                label = stringResource(R.string.activate_interval_day),
                content = day,
                "auto-donation-day-label",
                "auto-donation-day-content",
            )
        }

        summary.date?.let { date ->
            Spacer(modifier = Modifier.height(DonationSpacing.itemSpacing))

            LabeledText(
                label = stringResource(R.string.activate_interval_date),
                content = date,
                "auto-donation-date-label",
                "auto-donation-date-content",
            )
        }

        // This spacer is unconditional because the time row always follows at least the frequency
        // row.
        Spacer(modifier = Modifier.height(DonationSpacing.itemSpacing))

        LabeledText(
            label = stringResource(R.string.activate_donation_time),
            content = summary.time,
            "auto-donation-time-label",
            "auto-donation-time-content",
        )
    }
}
