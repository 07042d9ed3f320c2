package app.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.doa.FeedAction
import app.doa.ScreenState

/**
 * The wallet row of the home feed once the balance is loaded: a tap on the label sends the
 * wallet's action (top up, or the pending top-up), a tap elsewhere on the card opens the wallet.
 */
@Composable
fun WalletItemContent(
    displayState: ScreenState.WalletDisplayState.LoadedState,
    onUIEvent: (FeedAction) -> Unit,
    item: ScreenState,
) {
    @Suppress("UNCHECKED_CAST")
    val onWalletAction = remember(onUIEvent, item) { ListItemEventLambda(item, onUIEvent) } as () -> Unit
    @Suppress("UNCHECKED_CAST")
    val onWalletClick = remember(onUIEvent) { DispatchActionCallback(onUIEvent) } as () -> Unit
    TopUpButton(displayState, onWalletAction, onWalletClick)
}
