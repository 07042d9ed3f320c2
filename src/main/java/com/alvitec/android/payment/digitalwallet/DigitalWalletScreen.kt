package com.alvitec.android.payment.digitalwallet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.location.ui.PromoBannerItem
import app.location.ui.WalletCardItem
import app.payment.gopay.showEmptyState
import app.payment.gopay.showWalletCard
import digitalwallet.mvi.DigitalWalletEvent
import digitalwallet.mvi.DigitalWalletViewState
import ui.component.CustomScaffold
import ui.component.TopBarState
import ui.theme.CustomThemeCompose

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
    }
}

@Composable
fun DigitalWalletScaffold(
    paddingValues: PaddingValues,
    state: DigitalWalletViewModel.State,
    sendIntent: (DigitalWalletEvent) -> Unit,
) {
    // Applies the scaffold's padding so content does not sit under the top bar.
    Surface(modifier = Modifier.padding(paddingValues)) {
        // The when covers all three view states, so a new state must get its own branch here.
        when (val displayState = state.displayState) {
            is DigitalWalletViewState.SuccessState -> DigitalWalletItemList(
                items = displayState.digitalWalletItems,
                sendIntent = sendIntent,
            )
            DigitalWalletViewState.ErrorState -> {
                // The error view's action sends RefreshList, which gives the user a retry.
                showEmptyState {
                    sendIntent(DigitalWalletEvent.RefreshList)
                }
            }
            DigitalWalletViewState.LoadingState -> {
                // Loading shows wallet cards rather than an empty screen.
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
        // Every wallet item is drawn as a PromoBannerItem and gets sendIntent, so it can raise
        // events.
        items(items = items) { item ->
            PromoBannerItem(item = item, sendIntent = sendIntent)
        }
    }
}
