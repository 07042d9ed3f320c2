/*
 * Draws a calculator icon followed by the zakat-calculator label in a single horizontal row. Both
 * items are centred vertically, and the row is inset from the start edge by the shared content
 * padding.
 */
package app.zakat.campaign

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import com.alvitec.android.zakat.R
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

@Composable
fun CalculatorMenuContent() {
    Row(
        modifier = Modifier
            .padding(start = DonationSpacing.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(DonationSpacing.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_calculator),
            contentDescription = null
        )
        Text(
            stringResource(R.string.zakat_calculator),
            style = TypographyStyles.labelLarge
        )
    }
}
