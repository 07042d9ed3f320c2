package banner

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Where an auto-donation banner is shown: it sets the banner's height and how far its text starts
 * from the left edge, past the background image.
 */
enum class PaymentType(val height: Dp, val contentStartPadding: Dp) {
    PAYMENT_AUTO_DONATION(100.dp, 96.dp),
    PROGRAM(88.dp, 80.dp),
}
