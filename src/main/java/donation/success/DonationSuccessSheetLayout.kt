package donation.success

import androidx.compose.runtime.Composable
import app.payment.ui.PaymentResultScreen
import dalmerio.EvsaZaEvent
import dalmerio.DonationSuccessState

@Composable
fun DonationSuccessSheetLayout(state: DonationSuccessState, onEvent: (EvsaZaEvent) -> Unit) {
    // The CTA sends the sheet's CTA click and the close button its close click; keep this pairing
    // when editing.
    PaymentResultScreen(
        config = state.donationStreakCrossSellState.config,
        onButtonCtaClicked = { onEvent(EvsaZaEvent.CrossSellSheetButtonCtaClick) },
        onCloseButtonClicked = { onEvent(EvsaZaEvent.CrossSellSheetButtonCloseClick) }
    )
}
