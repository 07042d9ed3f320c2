/*
 * Draws the digital wallet page from a State snapshot and reports every user action back as a
 * DigitalWalletEvent through sendIntent; none of these composables hold state of their own.
 * DigitalWalletScreen wraps the themed scaffold and overlays the stop-link dialog and the spinner.
 * DigitalWalletScaffold chooses its content from displayState, and DigitalWalletItemList lists the
 * wallet items.
 */
package com.alvitec.android.payment.digitalwallet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.digitalwallet.ui.PromoBannerItem
import digitalwallet.mvi.DigitalWalletItemState as WalletCardItem
import app.payment.gopay.showEmptyState
import app.payment.gopay.showWalletCard
import digitalwallet.mvi.DigitalWalletEvent
import digitalwallet.mvi.DigitalWalletViewState
import ui.component.CustomScaffold
import ui.component.TopBarState
import theme.AppTheme as CustomThemeCompose
import androidx.compose.ui.window.Dialog
import app.payment.gopay.GopayStopLinkedSheet
import dialog.Spinner

@Composable
fun DigitalWalletScreen(state: DigitalWalletViewModel.State, sendIntent: (DigitalWalletEvent) -> Unit) {
    CustomThemeCompose {
        CustomScaffold(
            topBarState = TopBarState(title = "Dompet Digital"),
            content = { paddingValues ->
                DigitalWalletScaffold(
                    paddingValues = paddingValues,
                    state = state,
                    sendIntent = sendIntent,
                )
            }
        )
        // The stop-link sheet that StopLinkClicked opens, and the spinner while unlinking.
        if (state.showStopBottomSheet) {
            // Dismissing the dialog, the close button and the cancel button all send
            // CloseBottomSheet; only the stop-link button sends UnlinkConfirmed.
            Dialog(onDismissRequest = { sendIntent(DigitalWalletEvent.CloseBottomSheet) }) {
                Surface {
                    GopayStopLinkedSheet(
                        onCloseButtonClick = { sendIntent(DigitalWalletEvent.CloseBottomSheet) },
                        onCancelButtonClick = { sendIntent(DigitalWalletEvent.CloseBottomSheet) },
                        onStopLinkedButtonClick = { sendIntent(DigitalWalletEvent.UnlinkConfirmed) },
                    )
                }
            }
        }
        // This flag is separate from showStopBottomSheet, so the spinner and the sheet can both be
        // shown by the same state.
        if (state.showLoadingDialog) Spinner()
    }
}

@Composable
fun DigitalWalletScaffold(
    paddingValues: PaddingValues,
    state: DigitalWalletViewModel.State,
    sendIntent: (DigitalWalletEvent) -> Unit,
) {
    Surface(modifier = Modifier.padding(paddingValues)) {
        // Success carries the item list, Error shows an empty state with a reload action, and
        // Loading shows the wallet card placeholder.
        when (val displayState = state.displayState) {
            is DigitalWalletViewState.Success -> DigitalWalletItemList(
                items = displayState.digitalWalletItems,
                sendIntent = sendIntent,
            )
            DigitalWalletViewState.Error -> {
                showEmptyState {
                    // The only way out of the error state from this screen is this ReloadClick
                    // event.
                    sendIntent(DigitalWalletEvent.ReloadClick)
                }
            }
            DigitalWalletViewState.Loading -> {
                showWalletCard()
            }
        }
    }
}

@Composable
fun DigitalWalletItemList(items: List<WalletCardItem>, sendIntent: (DigitalWalletEvent) -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        // Each item renders as a PromoBannerItem that receives sendIntent, so its clicks reach the
        // same view model. LazyColumn composes only the visible items, and an empty list draws
        // nothing.
        items(items = items) { item ->
            PromoBannerItem(item = item, sendIntent = sendIntent)
        }
    }
}
