package donation.success

import androidx.compose.runtime.Composable
import app.payment.ui.PaymentResultScreen
import dalmerio.EvsaZaEvent
import dalmerio.DonationSuccessState

@Composable
fun DonationSuccessSheetLayout(state: DonationSuccessState, onEvent: (EvsaZaEvent) -> Unit) {
    // callbackAction sends activate and actionCallback sends dismiss; keep this pairing when
    // editing.
    PaymentResultScreen(
        config = state.donationStreakCrossSellState.config,
        callbackAction = { onEvent(EvsaZaEvent.CrossSellActivateClick) },
        actionCallback = { onEvent(EvsaZaEvent.CrossSellDismissClick) }
    )
}
