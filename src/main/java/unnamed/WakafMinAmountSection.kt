/*
 * Shows the minimum wakaf amount inside an info box padded by DonationSpacing.Medium, all within a
 * Card; the text comes from PaymentInfoText, whose result is invoked in place with the current
 * composer and 0.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.infobox.InfoBoxContainer
import ui.theme2.Card
import ui.theme2.DonationSpacing

object WakafMinAmountSection {

    @Composable
    fun Show(
        minAmount: String
    ) {
        Card {
            InfoBoxContainer(
                modifier = Modifier
                    .padding(DonationSpacing.Medium),
            ) {
                PaymentInfoText(minAmount).invoke(currentComposer, 0)
            }
        }
    }
}
