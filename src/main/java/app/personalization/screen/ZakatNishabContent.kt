/*
 * Shows the nishab amount for the chosen zakat period in one row, with the label on the left and
 * the formatted amount on the right. An alert box appears beneath the row when showActiveAlert is
 * false. The period's ordinal picks the label and also decides whether the amount is multiplied by
 * twelve before formatting.
 */
package app.personalization.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alvitec.android.personalization.R
import format.formatCurrency
import ui.theme2.alertBackground
import ui.theme2.TypographyStyles as Typography
import zakat.ZakatPeriod

@Composable
fun ZakatNishabContent(
    showActiveAlert: Boolean,
    zakatPeriod: ZakatPeriod,
    nishabAmount: Long,
) {
    // A local copy is needed because the period branch may rewrite the amount before it is
    // formatted.
    var amount = nishabAmount
    // The first entry is annual (the amount is scaled to a year); the next two read as monthly.
    val periodText = when (zakatPeriod.ordinal) {
        0 -> {
            // For example a nishab of 5,000,000 is shown as 60,000,000; the multiplication is
            // unchecked, so values above Long.MAX_VALUE / 12 wrap around.
            amount *= 12L
            stringResource(R.string.personalization_zakat_nishab_annually)
        }
        // Ordinals 1 and 2 share the monthly label and keep the amount unscaled.
        1 -> stringResource(R.string.personalization_zakat_nishab_monthly)
        2 -> stringResource(R.string.personalization_zakat_nishab_monthly)
        else -> {
            // Any later ordinal shows an empty label and an amount of zero.
            amount = 0L
            ""
        }
    }

    Column {
        Row(
            modifier = Modifier.padding(16.dp)
        ) {
            Text(
                text = periodText,
                style = Typography.bodyLarge
            )

            // fillMaxWidth takes the row width left after the label, and End alignment pushes the
            // amount to the right edge.
            Text(
                text = formatCurrency(amount),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.End,
                style = Typography.bodyLarge,
            )
        }

        // The background is applied after the outer padding, so the 16dp margin stays uncoloured
        // while the text's own padding sits inside the coloured area.
        if (showActiveAlert.not()) {
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                    .background(MaterialTheme.colors.alertBackground)
            ) {
                Text(
                    text = stringResource(R.string.personalization_zakat_nishab_alert),
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    style = Typography.bodyMedium,
                )
            }
        }
    }
}
