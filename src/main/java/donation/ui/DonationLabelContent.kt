/*
 * Shows a donation's base amount and its unique code as two labeled rows on a padded surface
 * column, with a medium spacer between them.
 */
package donation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.alvitec.android.donation.R
import donation.status.compose.LabeledRow
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.Spacer
import app.providers2.DonationDetailItem

@Composable
fun DonationLabelContent(state: DonationDetailItem, isWakaf: Boolean) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .padding(DonationSpacing.padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The checks run in order, so isZakat wins over isWakaf: a zakat item shows the zakat
            // label even when isWakaf is true, and only a non-zakat, non-wakaf item gets the
            // generic donation label.
            LabeledRow(
                when {
                   state.isZakat ->  stringResource(R.string.label_number_of_zakat)
                   isWakaf ->  stringResource(R.string.label_number_of_wakaf)
                   else -> stringResource(R.string.label_number_of_donation)
                },
                state.baseDonation
            )
            Spacer(SizeTokens.MEDIUM)

            // The unique-code row has a fixed label and does not depend on isZakat or isWakaf.
            LabeledRow(stringResource(R.string.label_unique_code), state.uniqueCode)
        }

}
