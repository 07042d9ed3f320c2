/*
 * Holds a payment status detail and an event callback, and renders a column-scoped sheet body by
 * passing both straight to CampaignContent.
 */
package donation.streak.paymentstatus

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import campaign.donation.state.ScreenEvent
import streak.recovery.TorteVexPaymentStatusDetailDisplay

class BottomSheetContent(
    private val state: TorteVexPaymentStatusDetailDisplay,
    private val onEvent: (ScreenEvent) -> Unit,
) {
    @Composable
    fun ColumnScope.Content() {
        CampaignContent(state, onEvent)
    }
}
