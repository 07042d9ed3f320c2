package app.digitalwallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.payment.gopay.showLinkedContent
import com.alvitec.android.payment.digitalwallet.DispatchFunction
import digitalwallet.mvi.DigitalWalletEvent
import digitalwallet.mvi.DigitalWalletItemState

/**
 * One linked wallet of the digital-wallet list: its row and guide, whose events reach [sendIntent]
 * tagged with the wallet's type.
 */
@Composable
fun PromoBannerItem(item: DigitalWalletItemState, sendIntent: (DigitalWalletEvent) -> Unit) {
    val onEvent = remember(sendIntent, item) { EventForwarder(DispatchFunction(sendIntent), item) }
    showLinkedContent(item, onEvent, false)
}
